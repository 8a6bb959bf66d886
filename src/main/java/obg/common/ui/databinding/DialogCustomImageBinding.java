/*
 * Gives typed access to the dialog_custom_image layout, a single ThemedImageView held in a public
 * final field. Inflate overloads create the view and bind overloads wrap one already inflated;
 * each overload without a component forwards DataBindingUtil's default component to its deprecated
 * counterpart. Unlike the sibling dialog bindings, DialogCustomImageBindingImpl only clears its
 * dirty flags in executeBindings and sets nothing on the view, so any drawable or tint has to be
 * set by the caller through the field.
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
import obg.common.ui.view.ThemedImageView;

/**
 * Typed access to dialog_custom_image, a single image view for the dialog's icon.
 */
public abstract class DialogCustomImageBinding extends ViewDataBinding {
  /**
   * Nothing is bound to this view by the Impl, so its image stays as inflated until code sets it
   * here.
   */
  @NonNull
  public final ThemedImageView dialogCustomImage;

  /**
   * The order of the parameters must match the casts from the bindings array in the Impl
   * constructor.
   */
  protected DialogCustomImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ThemedImageView dialogCustomImage) {
    // The Impl passes 0 local fields, so no observable property is watched for the image.
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogCustomImage = dialogCustomImage;
  }

  @NonNull
  public static DialogCustomImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCustomImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (DialogCustomImageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_custom_image, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCustomImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCustomImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, attachToRoot is fixed to false, so the caller adds the returned root to the
    // dialog itself.
    return (DialogCustomImageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_custom_image, null, false, component);
  }

  public static DialogCustomImageBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component, which is null unless one was registered.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCustomImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogCustomImageBinding)bind(component, view, R.layout.dialog_custom_image);
  }
}
