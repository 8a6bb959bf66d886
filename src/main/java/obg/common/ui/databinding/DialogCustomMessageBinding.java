/*
 * Gives typed access to the dialog_custom_message layout, a single ThemedTextView held in a public
 * final field. Static inflate overloads create the view tree and bind overloads wrap an existing
 * view; those without a component hand DataBindingUtil's default component to the deprecated ones,
 * so all paths use the same layout id. DialogCustomMessageBindingImpl casts the first bindings
 * entry to ThemedTextView and sets its Dialog004 text colour and Body typography on the full
 * rebind queued by its constructor.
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
 * Typed access to dialog_custom_message, a single message text view.
 */
public abstract class DialogCustomMessageBinding extends ViewDataBinding {
  /**
   * Set once in the constructor; the message text itself is not bound by the layout, so callers
   * set it on this view.
   */
  @NonNull
  public final ThemedTextView dialogCustomMessage;

  /**
   * The order of the parameters must match the casts from the bindings array in the Impl
   * constructor.
   */
  protected DialogCustomMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ThemedTextView dialogCustomMessage) {
    // Zero local fields come from the Impl, so no observable data is registered for the message.
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogCustomMessage = dialogCustomMessage;
  }

  @NonNull
  public static DialogCustomMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCustomMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (DialogCustomMessageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_custom_message, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCustomMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCustomMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false leaves the view detached; layout parameters are
    // resolved only once the caller adds it to a container.
    return (DialogCustomMessageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_custom_message, null, false, component);
  }

  public static DialogCustomMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCustomMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, so the view should be the root of an inflated
    // dialog_custom_message.
    return (DialogCustomMessageBinding)bind(component, view, R.layout.dialog_custom_message);
  }
}
