/*
 * Declares the view fields of the enter-customer-data layout and the static ways to inflate or
 * bind it. The constructor only stores views that a subclass has already located. The inflate and
 * bind methods route through ViewDataBinding with the fragment_enter_customer_data layout. When no
 * binding component is given, they use the default one from DataBindingUtil.
 */
package obg.customer.login.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.global.ui.view.PxLinearLayout;

import obg.common.ui.databinding.NotificationBinding;
import obg.common.ui.view.ThemedEditText;
import obg.common.ui.view.ThemedLoadingButton;
import obg.common.ui.view.ThemedTextInputLayout;

public abstract class FragmentEnterCustomerDataBinding extends ViewDataBinding {
  @NonNull
  public final ThemedLoadingButton continueButton;

  @NonNull
  public final Spinner documentTypeSpinner;

  @NonNull
  public final ProgressBar fetchCountryListProgressBar;

  @NonNull
  public final Spinner nationalitySpinner;

  /**
   * Binding object for the included notification layout, rather than a plain view.
   */
  @NonNull
  public final NotificationBinding notification;

  @NonNull
  public final ThemedEditText personalCodeEdittext;

  @NonNull
  public final ThemedTextInputLayout personalCodeInputLayout;

  @NonNull
  public final PxLinearLayout resetPasswordFieldsLayout;

  protected FragmentEnterCustomerDataBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ThemedLoadingButton continueButton, Spinner documentTypeSpinner,
      ProgressBar fetchCountryListProgressBar, Spinner nationalitySpinner,
      NotificationBinding notification, ThemedEditText personalCodeEdittext,
      ThemedTextInputLayout personalCodeInputLayout, PxLinearLayout resetPasswordFieldsLayout) {
    // _localFieldCount tells the base class how many observable slots to reserve for later
    // registrations.
    super(_bindingComponent, _root, _localFieldCount);
    this.continueButton = continueButton;
    this.documentTypeSpinner = documentTypeSpinner;
    this.fetchCountryListProgressBar = fetchCountryListProgressBar;
    this.nationalitySpinner = nationalitySpinner;
    this.notification = notification;
    this.personalCodeEdittext = personalCodeEdittext;
    this.personalCodeInputLayout = personalCodeInputLayout;
    this.resetPasswordFieldsLayout = resetPasswordFieldsLayout;
  }

  @NonNull
  public static FragmentEnterCustomerDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the returned root is not attached to any
    // view hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEnterCustomerDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEnterCustomerDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and, when attachToRoot is true, becomes the parent the
    // inflated view is added to.
    return ViewDataBinding.<FragmentEnterCustomerDataBinding>inflateInternal(inflater, obg.customer.login.ui.R.layout.fragment_enter_customer_data, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentEnterCustomerDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEnterCustomerDataBinding>inflateInternal(inflater, obg.customer.login.ui.R.layout.fragment_enter_customer_data, null, false, component);
  }

  /**
   * For a view already inflated from this layout, uses the default binding component.
   */
  public static FragmentEnterCustomerDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEnterCustomerDataBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding from the layout id and casts the result to this type.
    return (FragmentEnterCustomerDataBinding)bind(component, view, obg.customer.login.ui.R.layout.fragment_enter_customer_data);
  }
}
