package obg.customer.login.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import obg.common.ui.view.ThemedButton;
import obg.common.ui.view.ThemedIconifyTextView;
import obg.common.ui.view.ThemedImageView;
import obg.customer.login.ui.R;
import obg.customer.login.ui.viewmodel.ErrorViewModel;

/**
 * Binding for the error screen layout; the view fields are set once in the constructor.
 */
public abstract class FragmentErrorBinding extends ViewDataBinding {
  @NonNull
  public final ThemedImageView errorIcon;

  @NonNull
  public final ThemedIconifyTextView pinCreatedIcon;

  @NonNull
  public final ThemedButton refresh;

  @Bindable
  protected ErrorViewModel mViewModel;

  protected FragmentErrorBinding(Object _bindingComponent, View _root, int _localFieldCount, ThemedImageView errorIcon, ThemedIconifyTextView pinCreatedIcon, ThemedButton refresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorIcon = errorIcon;
    this.pinCreatedIcon = pinCreatedIcon;
    this.refresh = refresh;
  }

  public abstract void setViewModel(@Nullable ErrorViewModel viewModel);

  @Nullable
  public ErrorViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentErrorBinding>inflateInternal(inflater, R.layout.fragment_error, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentErrorBinding>inflateInternal(inflater, R.layout.fragment_error, null, false, component);
  }

  public static FragmentErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from fragment_error.
    return (FragmentErrorBinding)bind(component, view, R.layout.fragment_error);
  }
}
