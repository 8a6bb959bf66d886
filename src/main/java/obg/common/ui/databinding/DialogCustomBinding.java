/*
 * Gives typed access to the dialog_custom layout: static inflate overloads build the view tree
 * through ViewDataBinding.inflateInternal, bind overloads wrap a view that already exists, and the
 * constructor keeps the root frame in a public final field. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated ones, so every path ends at the same
 * layout id. DialogCustomBindingImpl supplies the frame from its bindings array and applies the
 * Dialog001 colour scheme on the full rebind that its constructor schedules through invalidateAll.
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
import obg.common.ui.view.ThemedLinearLayout;

/**
 * Typed access to dialog_custom, whose root is the frame the dialog rows are added to.
 */
public abstract class DialogCustomBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor and never reassigned, so callers can keep it for the
   * binding's lifetime.
   */
  @NonNull
  public final ThemedLinearLayout customDialogMainFrame;

  /**
   * The order of the parameters must match the casts from the bindings array in the Impl
   * constructor.
   */
  protected DialogCustomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ThemedLinearLayout customDialogMainFrame) {
    // The Impl passes 0 here, so no observable fields are tracked, which matches its onFieldChange
    // always returning false.
    super(_bindingComponent, _root, _localFieldCount);
    this.customDialogMainFrame = customDialogMainFrame;
  }

  @NonNull
  public static DialogCustomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCustomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (DialogCustomBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_custom, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCustomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the root's layout parameters are not resolved
    // against any container, and the caller must add the returned root view to one itself.
    return (DialogCustomBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_custom, null, false, component);
  }

  public static DialogCustomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCustomBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogCustomBinding)bind(component, view, R.layout.dialog_custom);
  }
}
