/*
 * Exposes the views of the two-factor one-time-code screen as final fields, including the nested
 * binding of an included notification layout. It also offers static factories that either inflate
 * that layout or bind an existing view. It declares no variable to set, so callers work with the
 * views directly once they hold an instance. Every factory ends in ViewDataBinding, which builds
 * the concrete subclass; that subclass fills these fields through the protected constructor.
 */
package obg.customer.login.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.global.ui.view.PxLinearLayout;

import obg.common.ui.databinding.NotificationBinding;
import obg.common.ui.view.ThemedCheckbox;
import obg.common.ui.view.ThemedLoadingButton;
import obg.common.ui.view.ThemedTextView;
import obg.common.ui.view.otpview.OTPTextView;
import obg.customer.login.ui.R;

public abstract class FragmentTwoFactorAuthenticationOTPBinding extends ViewDataBinding {
  @NonNull
  public final ThemedTextView errorMessageTextview;

  @NonNull
  public final ThemedLoadingButton loginButton;

  /**
   * Holds the binding of the included notification layout rather than a view; that layout's own
   * views are reached through it.
   */
  @NonNull
  public final NotificationBinding notification;

  @NonNull
  public final ThemedTextView otpSentHeaderTextview;

  @NonNull
  public final OTPTextView otpTextView;

  @NonNull
  public final ThemedTextView otpValidTimeTextview;

  @NonNull
  public final PxLinearLayout passwordContainer;

  @NonNull
  public final ThemedCheckbox rememberMeCheckbox;

  @NonNull
  public final PxLinearLayout rememberMeLl;

  @NonNull
  public final PxLinearLayout resendCodeLl;

  @NonNull
  public final ThemedTextView resendCodeTv;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final ThemedTextView switchMethodTextview;

  /**
   * Only subclasses call this, with views already located in the inflated hierarchy;
   * _localFieldCount is the number of observed objects the base class should track.
   */
  protected FragmentTwoFactorAuthenticationOTPBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ThemedTextView errorMessageTextview, ThemedLoadingButton loginButton,
      NotificationBinding notification, ThemedTextView otpSentHeaderTextview,
      OTPTextView otpTextView, ThemedTextView otpValidTimeTextview,
      PxLinearLayout passwordContainer, ThemedCheckbox rememberMeCheckbox,
      PxLinearLayout rememberMeLl, PxLinearLayout resendCodeLl, ThemedTextView resendCodeTv,
      NestedScrollView scroll, ThemedTextView switchMethodTextview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorMessageTextview = errorMessageTextview;
    this.loginButton = loginButton;
    this.notification = notification;
    this.otpSentHeaderTextview = otpSentHeaderTextview;
    this.otpTextView = otpTextView;
    this.otpValidTimeTextview = otpValidTimeTextview;
    this.passwordContainer = passwordContainer;
    this.rememberMeCheckbox = rememberMeCheckbox;
    this.rememberMeLl = rememberMeLl;
    this.resendCodeLl = resendCodeLl;
    this.resendCodeTv = resendCodeTv;
    this.scroll = scroll;
    this.switchMethodTextview = switchMethodTextview;
  }

  @NonNull
  public static FragmentTwoFactorAuthenticationOTPBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with the default component and no parent, so the root is left unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTwoFactorAuthenticationOTPBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates to the four-argument form, filling in DataBindingUtil's default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTwoFactorAuthenticationOTPBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Every factory uses the same layout id, R.layout.fragment_two_factor_authentication_o_t_p, so
    // renaming that layout means updating each reference in this class.
    return ViewDataBinding.<FragmentTwoFactorAuthenticationOTPBinding>inflateInternal(inflater, R.layout.fragment_two_factor_authentication_o_t_p, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentTwoFactorAuthenticationOTPBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean no layout params come from a parent and nothing is attached.
    return ViewDataBinding.<FragmentTwoFactorAuthenticationOTPBinding>inflateInternal(inflater, R.layout.fragment_two_factor_authentication_o_t_p, null, false, component);
  }

  public static FragmentTwoFactorAuthenticationOTPBinding bind(@NonNull View view) {
    // Binds a hierarchy already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTwoFactorAuthenticationOTPBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view comes from this layout, whose id the base class uses to choose
    // the binding.
    return (FragmentTwoFactorAuthenticationOTPBinding)bind(component, view, R.layout.fragment_two_factor_authentication_o_t_p);
  }
}
