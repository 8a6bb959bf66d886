/*
 * Exposes the views of the fragment_login_password layout as typed final fields and keeps the
 * PasswordViewModel they are bound to. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that one layout resource, so callers receive a
 * concrete subclass picked by the data binding library instead of constructing one. That subclass
 * fills the fields through the protected constructor and must implement setViewModel, which stores
 * the value that getViewModel returns.
 */
package obg.customer.login.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.global.ui.view.PxLinearLayout;

import obg.common.ui.databinding.NotificationBinding;
import obg.common.ui.view.ThemedButton;
import obg.common.ui.view.ThemedEditText;
import obg.common.ui.view.ThemedLoadingButton;
import obg.common.ui.view.ThemedTextInputLayout;
import obg.customer.login.ui.viewmodel.PasswordViewModel;

public abstract class FragmentLoginPasswordBinding extends ViewDataBinding {
  @NonNull
  public final ThemedEditText email;

  @NonNull
  public final ThemedTextInputLayout emailInputLayout;

  @NonNull
  public final ThemedButton forgotPasswordButton;

  @NonNull
  public final ThemedLoadingButton loginButton;

  /**
   * Holds the binding of an included layout rather than a plain view, so it has its own variables
   * and its own pending updates.
   */
  @NonNull
  public final NotificationBinding notification;

  @NonNull
  public final ThemedEditText password;

  @NonNull
  public final PxLinearLayout passwordContainer;

  @NonNull
  public final ThemedTextInputLayout passwordInputLayout;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final ThemedButton signUpButton;

  @NonNull
  public final PxLinearLayout signUpFooter;

  @Bindable
  protected PasswordViewModel mViewModel;

  /**
   * _localFieldCount is passed to the base class as the number of observable objects it can track
   * by index; each view argument is stored unchanged in its field.
   */
  protected FragmentLoginPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ThemedEditText email, ThemedTextInputLayout emailInputLayout,
      ThemedButton forgotPasswordButton, ThemedLoadingButton loginButton,
      NotificationBinding notification, ThemedEditText password, PxLinearLayout passwordContainer,
      ThemedTextInputLayout passwordInputLayout, NestedScrollView scroll,
      ThemedButton signUpButton, PxLinearLayout signUpFooter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.email = email;
    this.emailInputLayout = emailInputLayout;
    this.forgotPasswordButton = forgotPasswordButton;
    this.loginButton = loginButton;
    this.notification = notification;
    this.password = password;
    this.passwordContainer = passwordContainer;
    this.passwordInputLayout = passwordInputLayout;
    this.scroll = scroll;
    this.signUpButton = signUpButton;
    this.signUpFooter = signUpFooter;
  }

  public abstract void setViewModel(@Nullable PasswordViewModel viewModel);

  @Nullable
  public PasswordViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses DataBindingUtil's default component and creates the views with no parent, the same as
   * passing a null root with attachToRoot false.
   */
  @NonNull
  public static FragmentLoginPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLoginPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout parameters for the inflated
    // views; with true they are also added to it.
    return ViewDataBinding.<FragmentLoginPasswordBinding>inflateInternal(inflater, obg.customer.login.ui.R.layout.fragment_login_password, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentLoginPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginPasswordBinding>inflateInternal(inflater, obg.customer.login.ui.R.layout.fragment_login_password, null, false, component);
  }

  /**
   * The view must be the root of a hierarchy already inflated from fragment_login_password, since
   * the lookup is keyed to that layout resource.
   */
  public static FragmentLoginPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLoginPasswordBinding)bind(component, view, obg.customer.login.ui.R.layout.fragment_login_password);
  }
}
