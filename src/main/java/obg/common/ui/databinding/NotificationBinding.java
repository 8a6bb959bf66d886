/*
 * Gives typed access to the notification layout's frame and title views, and inflates or binds
 * that layout. Overloads that take no component pass DataBindingUtil's default component on to
 * their deprecated twin, which hands R.layout.notification to ViewDataBinding and casts the result
 * back to this type.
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
import obg.common.ui.view.ThemedFrameLayout;
import obg.common.ui.view.ThemedTextView;

/**
 * Typed access to notification, the in-app banner: its frame (collapsed at first) and title.
 */
public abstract class NotificationBinding extends ViewDataBinding {
  /**
   * Both view fields are final and set only by the constructor, so a binding always refers to the
   * views it was built with.
   */
  @NonNull
  public final ThemedFrameLayout notificationFrame;

  @NonNull
  public final ThemedTextView notificationTitle;

  /**
   * The order of the parameters must match the casts from the bindings array in the Impl
   * constructor.
   */
  protected NotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ThemedFrameLayout notificationFrame,
      ThemedTextView notificationTitle) {
    // The local field count tells the base class how many observable objects a subclass may watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.notificationFrame = notificationFrame;
    this.notificationTitle = notificationTitle;
  }

  @NonNull
  public static NotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (NotificationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.notification, root, attachToRoot, component);
  }

  @NonNull
  public static NotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the view gets no layout params until it is added to a container.
    return (NotificationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.notification, null, false, component);
  }

  public static NotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts ViewDataBinding's result, so the view passed must be the root of the notification
    // layout.
    return (NotificationBinding)bind(component, view, R.layout.notification);
  }
}
