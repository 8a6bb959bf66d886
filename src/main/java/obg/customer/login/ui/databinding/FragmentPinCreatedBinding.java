package obg.customer.login.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.global.ui.view.PxLinearLayout;
import obg.common.ui.view.ThemedButton;
import obg.common.ui.view.ThemedImageView;
import obg.common.ui.view.ThemedTextView;
import obg.customer.login.ui.R;

/**
 * Binding for the PIN-created layout; the view fields are set once in the constructor.
 */
public abstract class FragmentPinCreatedBinding extends ViewDataBinding {
  @NonNull
  public final ThemedButton pinCreatedDepositButton;

  @NonNull
  public final ThemedButton pinCreatedExploreButton;

  @NonNull
  public final ThemedImageView pinCreatedIcon;

  @NonNull
  public final PxLinearLayout pinCreatedMainFrame;

  @NonNull
  public final ThemedTextView pinCreatedMessage;

  @NonNull
  public final ThemedTextView pinCreatedTitle;

  protected FragmentPinCreatedBinding(Object _bindingComponent, View _root, int _localFieldCount, ThemedButton pinCreatedDepositButton, ThemedButton pinCreatedExploreButton, ThemedImageView pinCreatedIcon, PxLinearLayout pinCreatedMainFrame, ThemedTextView pinCreatedMessage, ThemedTextView pinCreatedTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pinCreatedDepositButton = pinCreatedDepositButton;
    this.pinCreatedExploreButton = pinCreatedExploreButton;
    this.pinCreatedIcon = pinCreatedIcon;
    this.pinCreatedMainFrame = pinCreatedMainFrame;
    this.pinCreatedMessage = pinCreatedMessage;
    this.pinCreatedTitle = pinCreatedTitle;
  }

  @NonNull
  public static FragmentPinCreatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPinCreatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentPinCreatedBinding>inflateInternal(inflater, R.layout.fragment_pin_created, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentPinCreatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPinCreatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPinCreatedBinding>inflateInternal(inflater, R.layout.fragment_pin_created, null, false, component);
  }

  public static FragmentPinCreatedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPinCreatedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from fragment_pin_created.
    return (FragmentPinCreatedBinding)bind(component, view, R.layout.fragment_pin_created);
  }
}
