/*
 * Gives typed access to the dialog_custom_checkbox layout, a single ThemedCheckbox kept in a
 * public final field. The static inflate overloads create the tree through
 * ViewDataBinding.inflateInternal and the bind overloads wrap an existing view; the component-free
 * versions pass DataBindingUtil's default component to the deprecated ones.
 * DialogCustomCheckboxBindingImpl takes the check box from its bindings array and sets the
 * Dialog004 colour scheme and Body2 typography once, on the full rebind its constructor schedules.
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
import obg.common.ui.view.ThemedCheckbox;

/**
 * Typed access to dialog_custom_checkbox, a single check box.
 */
public abstract class DialogCustomCheckboxBinding extends ViewDataBinding {
  /**
   * Final and set in the constructor, so the check box's checked state is read directly from this
   * view.
   */
  @NonNull
  public final ThemedCheckbox dialogCustomCheckbox;

  /**
   * The order of the parameters must match the casts from the bindings array in the Impl
   * constructor.
   */
  protected DialogCustomCheckboxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ThemedCheckbox dialogCustomCheckbox) {
    // Zero is the local field count passed by the Impl, so no observable data drives this check
    // box.
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogCustomCheckbox = dialogCustomCheckbox;
  }

  @NonNull
  public static DialogCustomCheckboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCustomCheckboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The result is cast from the ViewDataBinding created for R.layout.dialog_custom_checkbox;
    // when attachToRoot is true the root is added to the given parent.
    return (DialogCustomCheckboxBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_custom_checkbox, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCustomCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCustomCheckboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (DialogCustomCheckboxBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_custom_checkbox, null, false, component);
  }

  public static DialogCustomCheckboxBinding bind(@NonNull View view) {
    // Forwards with the default component so both bind overloads end at the same layout-id lookup.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCustomCheckboxBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogCustomCheckboxBinding)bind(component, view, R.layout.dialog_custom_checkbox);
  }
}
