/*
 * Gives typed access to the themed_loading_button layout's action button and loading bar, and
 * inflates or binds that layout. The overloads without a component forward DataBindingUtil's
 * default component to their deprecated twins. Those pass R.layout.themed_loading_button to
 * ViewDataBinding and cast the result to this type.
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
import obg.common.ui.view.ThemedProgressbar;

/**
 * Typed access to themed_loading_button: the button and the loading bar that ThemedLoadingButton
 * animates between.
 */
public abstract class ThemedLoadingButtonBinding extends ViewDataBinding {
  /**
   * Filled from bindings slot 2, the view the layout finds by the btn_action id rather than by a
   * binding tag.
   */
  @NonNull
  public final ThemedButton btnAction;

  /**
   * Filled from bindings slot 1; the layout's own root frame sits in slot 0 and stays private to
   * the subclass.
   */
  @NonNull
  public final ThemedProgressbar loadingBar;

  /**
   * The order of the parameters must match the casts from the bindings array in the Impl
   * constructor.
   */
  protected ThemedLoadingButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ThemedButton btnAction,
      ThemedProgressbar loadingBar) {
    // The fields are assigned after super returns, so they are still null while the base
    // constructor runs.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.loadingBar = loadingBar;
  }

  @NonNull
  public static ThemedLoadingButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ThemedLoadingButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (ThemedLoadingButtonBinding) ViewDataBinding.inflateInternal(inflater, R.layout.themed_loading_button, root, attachToRoot, component);
  }

  @NonNull
  public static ThemedLoadingButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ThemedLoadingButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the view has no layout params until it is added to a container.
    return (ThemedLoadingButtonBinding) ViewDataBinding.inflateInternal(inflater, R.layout.themed_loading_button, null, false, component);
  }

  public static ThemedLoadingButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ThemedLoadingButtonBinding bind(@NonNull View view, @Nullable Object component) {
    return (ThemedLoadingButtonBinding)bind(component, view, R.layout.themed_loading_button);
  }
}
