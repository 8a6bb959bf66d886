/*
 * Gives typed access to the dialog_custom_button_secondary layout, a single ThemedButton held in a
 * public final field. Inflate overloads build the view tree and bind overloads attach to a view
 * already inflated; each overload without a component forwards DataBindingUtil's default component
 * to its deprecated twin, so both routes share one layout id.
 * DialogCustomButtonSecondaryBindingImpl casts the first bindings entry to ThemedButton and, on
 * the full rebind queued by its constructor, gives it the ButtonText001 colour and ButtonText
 * typography.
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
 * Typed access to dialog_custom_button_secondary, a single flat button.
 */
public abstract class DialogCustomButtonSecondaryBinding extends ViewDataBinding {
  /**
   * Set only in the constructor; the same view object stays in place for as long as the binding
   * exists.
   */
  @NonNull
  public final ThemedButton dialogCustomButtonSecondary;

  /**
   * The order of the parameters must match the casts from the bindings array in the Impl
   * constructor.
   */
  protected DialogCustomButtonSecondaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ThemedButton dialogCustomButtonSecondary) {
    // Zero local fields are passed by the Impl, so nothing observable is registered for this
    // layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogCustomButtonSecondary = dialogCustomButtonSecondary;
  }

  @NonNull
  public static DialogCustomButtonSecondaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCustomButtonSecondaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (DialogCustomButtonSecondaryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_custom_button_secondary, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCustomButtonSecondaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCustomButtonSecondaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Parent is null and attachToRoot is false, so the caller owns adding the button to a
    // container and its layout parameters are resolved only then.
    return (DialogCustomButtonSecondaryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_custom_button_secondary, null, false, component);
  }

  public static DialogCustomButtonSecondaryBinding bind(@NonNull View view) {
    // Resolves the default component first so that both bind overloads end at ViewDataBinding.bind
    // with this layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCustomButtonSecondaryBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogCustomButtonSecondaryBinding)bind(component, view, R.layout.dialog_custom_button_secondary);
  }
}
