/*
 * Declares the views of the reset-password layout as public final fields and offers static
 * factories that inflate or bind that layout. The inflate overloads without a component pass
 * DataBindingUtil's default component to the overloads that take one. Those call
 * ViewDataBinding.inflateInternal with R.layout.fragment_reset_password and cast the result. A
 * subclass supplies the concrete views through the protected constructor.
 */
package obg.customer.login.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.global.ui.view.PxLinearLayout;

import obg.common.ui.databinding.NotificationBinding;
import obg.common.ui.view.ThemedButton;
import obg.common.ui.view.ThemedEditText;
import obg.common.ui.view.ThemedTextInputLayout;
import obg.customer.login.ui.R;

public abstract class FragmentResetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final ThemedEditText email;

  @NonNull
  public final ThemedTextInputLayout emailInputLayout;

  /**
   * Holds the binding of the included notification layout, not a view; the views of that layout
   * are reached through it.
   */
  @NonNull
  public final NotificationBinding notification;

  @NonNull
  public final ThemedButton resetPassword;

  @NonNull
  public final PxLinearLayout resetPasswordFieldsLayout;

  @NonNull
  public final ThemedTextInputLayout securityAnsInputLayout;

  @NonNull
  public final ThemedEditText securityAnswer;

  @NonNull
  public final ThemedTextInputLayout securityQuestionInputLayout;

  @NonNull
  public final Spinner securityQuestionSpinner;

  /**
   * _localFieldCount sizes the base class's table of observed fields. The views are stored as
   * given, so the subclass must pass them already cast to these types.
   */
  protected FragmentResetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ThemedEditText email, ThemedTextInputLayout emailInputLayout, NotificationBinding notification,
      ThemedButton resetPassword, PxLinearLayout resetPasswordFieldsLayout,
      ThemedTextInputLayout securityAnsInputLayout, ThemedEditText securityAnswer,
      ThemedTextInputLayout securityQuestionInputLayout, Spinner securityQuestionSpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.email = email;
    this.emailInputLayout = emailInputLayout;
    this.notification = notification;
    this.resetPassword = resetPassword;
    this.resetPasswordFieldsLayout = resetPasswordFieldsLayout;
    this.securityAnsInputLayout = securityAnsInputLayout;
    this.securityAnswer = securityAnswer;
    this.securityQuestionInputLayout = securityQuestionInputLayout;
    this.securityQuestionSpinner = securityQuestionSpinner;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the inflated view is not
   * added to it.
   */
  @NonNull
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentResetPasswordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_reset_password, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout parameters are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentResetPasswordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_reset_password, null, false, component);
  }

  /**
   * The view must come from fragment_reset_password, because the result is cast to this type.
   */
  public static FragmentResetPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentResetPasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentResetPasswordBinding)bind(component, view, R.layout.fragment_reset_password);
  }
}
