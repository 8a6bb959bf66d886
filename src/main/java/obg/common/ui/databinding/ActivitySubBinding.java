/*
 * Holds typed references to the four views of activity_sub, each set once in the constructor. The
 * static inflate and bind methods pass DataBindingUtil's default component on to the
 * ViewDataBinding helpers using activity_sub's id, and cast the result to this type. There is no
 * bottom bar field, which is why SubActivity sets bottomBar to null.
 */
package obg.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.global.ui.view.PxAppBarLayout;

import obg.common.ui.R;
import obg.common.ui.view.ThemedTabLayout;
import obg.common.ui.view.ThemedToolbar;

/**
 * Typed access to the views of activity_sub: the app bar with toolbar and tabs and the frame
 * holding the content.
 */
public abstract class ActivitySubBinding extends ViewDataBinding {
  /**
   * This field and the three after it are final and never null, and they are assigned only by the
   * constructor.
   */
  @NonNull
  public final PxAppBarLayout appBar;

  @NonNull
  public final FrameLayout mainContent;

  @NonNull
  public final ThemedTabLayout tabs;

  @NonNull
  public final ThemedToolbar toolbar;

  /**
   * The order of the parameters must match the casts from the bindings array in the Impl
   * constructor.
   */
  protected ActivitySubBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PxAppBarLayout appBar,
      FrameLayout mainContent,
      ThemedTabLayout tabs,
      ThemedToolbar toolbar) {
    // The base class must be set up before the views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.mainContent = mainContent;
    this.tabs = tabs;
    this.toolbar = toolbar;
  }

  /**
   * The parent supplies the layout params; the root is added to it only when attachToRoot is true.
   */
  @NonNull
  public static ActivitySubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The cast relies on activity_sub's id producing an ActivitySubBinding.
    return (ActivitySubBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_sub, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySubBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySubBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ActivitySubBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_sub, null, false, component);
  }

  /**
   * The given view has to be the root of an inflated activity_sub.
   */
  public static ActivitySubBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySubBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding of that layout for the view, cast to this type.
    return (ActivitySubBinding)bind(component, view, R.layout.activity_sub);
  }
}
