/*
 * Declares the typed binding for the fragment_verify_account layout. It holds the views that the
 * layout binds: the email and password inputs with their layouts, the included notification
 * binding, the create-PIN loading button and the main frame. It also holds the bound
 * VerifyAccountViewModel. Every inflate and bind factory ends in ViewDataBinding.inflateInternal
 * or bind with R.layout.fragment_verify_account. FragmentVerifyAccountBindingImpl fills the view
 * fields and implements setViewModel.
 */
package obg.customer.login.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.global.ui.view.PxRelativeLayout;

import obg.common.ui.databinding.NotificationBinding;
import obg.common.ui.view.ThemedEditText;
import obg.common.ui.view.ThemedLoadingButton;
import obg.common.ui.view.ThemedTextInputLayout;
import obg.customer.login.ui.R;
import obg.customer.login.ui.viewmodel.VerifyAccountViewModel;

public abstract class FragmentVerifyAccountBinding extends ViewDataBinding {
  public final ThemedEditText email;
  public final ThemedTextInputLayout emailInputLayout;
  public final NotificationBinding notification;
  public final ThemedEditText password;
  public final ThemedTextInputLayout passwordInputLayout;
  public final ThemedLoadingButton verifyAccountCreatePinButton;
  public final PxRelativeLayout verifyAccountMainFrame;
  /**
   * Observable view-model slot that getViewModel reads back; only the subclass's setViewModel
   * writes it, and it stays null until a view model is set.
   */
  @Bindable
  protected VerifyAccountViewModel mViewModel;
  /**
   * _localFieldCount is the number of observable slots the base class tracks; the subclass passes
   * 2, one for the notification binding and one for the view model.
   */
  protected FragmentVerifyAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ThemedEditText email, ThemedTextInputLayout emailInputLayout,
      NotificationBinding notification, ThemedEditText password,
      ThemedTextInputLayout passwordInputLayout, ThemedLoadingButton verifyAccountCreatePinButton,
      PxRelativeLayout verifyAccountMainFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.email = email;
    this.emailInputLayout = emailInputLayout;
    this.notification = notification;
    this.password = password;
    this.passwordInputLayout = passwordInputLayout;
    this.verifyAccountCreatePinButton = verifyAccountCreatePinButton;
    this.verifyAccountMainFrame = verifyAccountMainFrame;
  }

  /**
   * The implementation must store the model in mViewModel and schedule a rebind so the views pick
   * up its values.
   */
  public abstract void setViewModel(@Nullable VerifyAccountViewModel viewModel);

  @Nullable
  public VerifyAccountViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the process-wide default binding component, so callers that do not supply their own
   * component go through here.
   */
  public static FragmentVerifyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVerifyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with root as the parent and attaches it only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentVerifyAccountBinding>inflateInternal(inflater, R.layout.fragment_verify_account, root, attachToRoot, component);
  }

  public static FragmentVerifyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVerifyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a hierarchy itself.
    return ViewDataBinding.<FragmentVerifyAccountBinding>inflateInternal(inflater, R.layout.fragment_verify_account, null, false, component);
  }

  public static FragmentVerifyAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVerifyAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that has already been inflated from fragment_verify_account rather than
    // inflating a new one, and casts the result to this type.
    return (FragmentVerifyAccountBinding)bind(component, view, R.layout.fragment_verify_account);
  }
}
