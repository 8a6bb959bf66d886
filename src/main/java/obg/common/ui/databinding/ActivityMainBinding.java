/*
 * Holds typed references to the views of activity_main, each set once in the constructor. The
 * static inflate and bind methods pass DataBindingUtil's default component on to the
 * ViewDataBinding helpers, using this layout's id. They cast the result to this type, so the id
 * must always be R.layout.activity_main.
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
import com.global.ui.view.PxBottomBar;

import obg.common.ui.R;
import obg.common.ui.view.ThemedTabLayout;
import obg.common.ui.view.ThemedToolbar;

/**
 * Typed access to the views of activity_main: the app bar with toolbar and tabs, the frame holding
 * the main content and the bottom bar.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  /**
   * This field and the four after it are final and never null, and they are assigned only by the
   * constructor.
   */
  @NonNull
  public final PxAppBarLayout appBar;

  @NonNull
  public final PxBottomBar bottomBar;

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
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PxAppBarLayout appBar,
      PxBottomBar bottomBar,
      FrameLayout mainContent,
      ThemedTabLayout tabs,
      ThemedToolbar toolbar) {
    // The base class must be set up before the views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.bottomBar = bottomBar;
    this.mainContent = mainContent;
    this.tabs = tabs;
    this.toolbar = toolbar;
  }

  /**
   * The parent is used for the layout params of the inflated root, which is added to it only when
   * attachToRoot is true.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The cast relies on this layout id producing an ActivityMainBinding.
    return (ActivityMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root is returned unattached.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ActivityMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  /**
   * The given view has to be the root of an inflated activity_main.
   */
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding of that layout for the view, cast to this type.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
