/*
 * Gives typed access to the dialog_custom_title layout through its one title view, and inflates or
 * binds that layout. Each inflate or bind overload that takes no component passes
 * DataBindingUtil's default component to the deprecated overload with the same other arguments.
 * That overload hands the layout id to ViewDataBinding and casts the result to this type.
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
import obg.common.ui.view.ThemedTextView;

/**
 * Typed access to dialog_custom_title, a single title text view.
 */
public abstract class DialogCustomTitleBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view a subclass passes; NonNull is a promise to
   * callers and is not checked here.
   */
  @NonNull
  public final ThemedTextView dialogCustomTitle;

  /**
   * The order of the parameters must match the casts from the bindings array in the Impl
   * constructor.
   */
  protected DialogCustomTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ThemedTextView dialogCustomTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogCustomTitle = dialogCustomTitle;
  }

  @NonNull
  public static DialogCustomTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With a root, the inflated view takes layout params from it, and is added to it only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCustomTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (DialogCustomTitleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_custom_title, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCustomTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCustomTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (DialogCustomTitleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_custom_title, null, false, component);
  }

  public static DialogCustomTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCustomTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves to ViewDataBinding's static bind helper, whose result is cast, so the view must be
    // the root of this layout.
    return (DialogCustomTitleBinding)bind(component, view, R.layout.dialog_custom_title);
  }
}
