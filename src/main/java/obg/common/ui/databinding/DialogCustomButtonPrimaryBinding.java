/*
 * Gives typed access to the dialog_custom_button_primary layout, whose single view is a
 * ThemedButton kept in a public final field. Static inflate overloads create the view tree and
 * bind overloads wrap an existing one; those without a component pass DataBindingUtil's default
 * component to the deprecated overloads. DialogCustomButtonPrimaryBindingImpl takes the button
 * from the first entry of its bindings array and sets its ButtonPrimary002 text colour and
 * ButtonPrimary typography on the first full rebind, which its constructor requests through
 * invalidateAll.
 */
package obg.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import obg.common.ui.R;
import obg.common.ui.view.ThemedButton;

/**
 * Typed access to dialog_custom_button_primary, a single raised button.
 */
public abstract class DialogCustomButtonPrimaryBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the first entry of the Impl's bindings array.
   */
  @NonNull
  public final ThemedButton dialogCustomButtonPrimary;

  /**
   * The order of the parameters must match the casts from the bindings array in the Impl
   * constructor.
   */
  protected DialogCustomButtonPrimaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ThemedButton dialogCustomButtonPrimary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogCustomButtonPrimary = dialogCustomButtonPrimary;
  }

  @NonNull
  public static DialogCustomButtonPrimaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is null unless one was registered with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCustomButtonPrimaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (DialogCustomButtonPrimaryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_custom_button_primary, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCustomButtonPrimaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCustomButtonPrimaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the button's layout parameters from the layout are not applied until
    // the caller adds it to a container.
    return (DialogCustomButtonPrimaryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_custom_button_primary, null, false, component);
  }

  public static DialogCustomButtonPrimaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCustomButtonPrimaryBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here picks the binding class, so the view should be the root of an
    // inflated dialog_custom_button_primary.
    return (DialogCustomButtonPrimaryBinding)bind(component, view, R.layout.dialog_custom_button_primary);
  }
}
