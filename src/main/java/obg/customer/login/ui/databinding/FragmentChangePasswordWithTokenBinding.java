/*
 * Exposes the token-based change-password screen's views as typed final fields: the done button,
 * the new and repeat password fields with their input layouts, and the nested notification
 * binding. There is no old-password field. inflate and bind resolve through ViewDataBinding with
 * the fragment_change_password_with_token layout ID. Overloads without a component supply
 * DataBindingUtil's default one before delegating.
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
public abstract class FragmentChangePasswordWithTokenBinding extends ViewDataBinding {
  @NonNull
  public final ThemedButton btnDone;

  @NonNull
  public final ThemedEditText newPassword;

  @NonNull
  public final ThemedTextInputLayout newPasswordInputLayout;

  /**
   * A nested binding for an included layout rather than a view; its own views are reached through
   * it.
   */
  @NonNull
  public final NotificationBinding notification;

  @NonNull
  public final ThemedEditText repeatPassword;

  @NonNull
  public final ThemedTextInputLayout repeatPasswordInputLayout;

  /**
   * The subclass passes the views in field order, and each must come from the hierarchy under
   * _root.
   */
  protected FragmentChangePasswordWithTokenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ThemedButton btnDone, ThemedEditText newPassword,
      ThemedTextInputLayout newPasswordInputLayout, NotificationBinding notification,
      ThemedEditText repeatPassword, ThemedTextInputLayout repeatPasswordInputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDone = btnDone;
    this.newPassword = newPassword;
    this.newPasswordInputLayout = newPasswordInputLayout;
    this.notification = notification;
    this.repeatPassword = repeatPassword;
    this.repeatPasswordInputLayout = repeatPasswordInputLayout;
  }

  /**
   * With a parent and attachToRoot false, the parent supplies layout params, but the caller still
   * has to add the view.
   */
  @NonNull
  public static FragmentChangePasswordWithTokenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentChangePasswordWithTokenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds to an existing view tree instead of inflating one, so the view should be this layout's
   * root.
   */
  public static FragmentChangePasswordWithTokenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangePasswordWithTokenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChangePasswordWithTokenBinding>inflateInternal(inflater, R.layout.fragment_change_password_with_token, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentChangePasswordWithTokenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent here means the root view's layout params are left unresolved.
    return ViewDataBinding.<FragmentChangePasswordWithTokenBinding>inflateInternal(inflater, R.layout.fragment_change_password_with_token, null, false, component);
  }

  @Deprecated
  public static FragmentChangePasswordWithTokenBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentChangePasswordWithTokenBinding)bind(component, view, R.layout.fragment_change_password_with_token);
  }
}
