/*
 * Exposes the change-password screen's views as typed final fields: the done button, the old, new
 * and repeat password fields with their input layouts, and the nested notification binding. The
 * static inflate and bind methods funnel into ViewDataBinding.inflateInternal or bind with the
 * fragment_change_password layout ID. The overloads without a component fill in DataBindingUtil's
 * default component. A concrete subclass receives the views it found through the protected
 * constructor.
 */
package obg.customer.login.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import obg.common.ui.databinding.NotificationBinding;
import obg.common.ui.view.ThemedButton;
import obg.common.ui.view.ThemedEditText;
import obg.common.ui.view.ThemedTextInputLayout;
import obg.customer.login.ui.R;

@SuppressWarnings("unchecked")
public abstract class FragmentChangePasswordBinding extends ViewDataBinding {
  @NonNull
  public final ThemedButton btnDone;

  @NonNull
  public final ThemedEditText newPassword;

  @NonNull
  public final ThemedTextInputLayout newPasswordInputLayout;

  /**
   * Unlike the other fields, this is a nested binding for an included layout rather than a view;
   * its own views are reached through it.
   */
  @NonNull
  public final NotificationBinding notification;

  @NonNull
  public final ThemedEditText oldPassword;

  @NonNull
  public final ThemedTextInputLayout oldPasswordInputLayout;

  @NonNull
  public final ThemedEditText repeatPassword;

  @NonNull
  public final ThemedTextInputLayout repeatPasswordInputLayout;

  /**
   * _localFieldCount sizes the base class's table of observed objects; each view argument must
   * already belong to the inflated hierarchy rooted at _root.
   */
  protected FragmentChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ThemedButton btnDone, ThemedEditText newPassword,
      ThemedTextInputLayout newPasswordInputLayout, NotificationBinding notification,
      ThemedEditText oldPassword, ThemedTextInputLayout oldPasswordInputLayout,
      ThemedEditText repeatPassword, ThemedTextInputLayout repeatPasswordInputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDone = btnDone;
    this.newPassword = newPassword;
    this.newPasswordInputLayout = newPasswordInputLayout;
    this.notification = notification;
    this.oldPassword = oldPassword;
    this.oldPasswordInputLayout = oldPasswordInputLayout;
    this.repeatPassword = repeatPassword;
    this.repeatPasswordInputLayout = repeatPasswordInputLayout;
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that is already inflated instead of creating one, so the view should be the root
   * of this layout.
   */
  public static FragmentChangePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChangePasswordBinding>inflateInternal(inflater, R.layout.fragment_change_password, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root's layout params are not resolved against
    // a parent, and the caller attaches the view later.
    return ViewDataBinding.<FragmentChangePasswordBinding>inflateInternal(inflater, R.layout.fragment_change_password, null, false, component);
  }

  @Deprecated
  public static FragmentChangePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentChangePasswordBinding)bind(component, view, R.layout.fragment_change_password);
  }
}
