package obg.customer.login.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.global.ui.view.PxLinearLayout;
import com.global.ui.view.PxRelativeLayout;
import obg.common.ui.view.ThemedEditText;
import obg.common.ui.view.ThemedImageView;
import obg.common.ui.view.ThemedTextView;
import obg.customer.login.ui.R;
import obg.customer.login.ui.viewmodel.CreatePINViewModel;

/**
 * Binding for the create-PIN layout (select and confirm pages); the view fields are set once in the constructor.
 */
public abstract class FragmentCreatePinBinding extends ViewDataBinding {
  @NonNull
  public final ThemedEditText confirmPinCodeEditText;

  @NonNull
  public final ThemedImageView confirmPinDotFour;

  @NonNull
  public final ThemedImageView confirmPinDotOne;

  @NonNull
  public final ThemedImageView confirmPinDotThree;

  @NonNull
  public final ThemedImageView confirmPinDotTwo;

  @NonNull
  public final PxLinearLayout confirmPinDotsGroup;

  @NonNull
  public final ThemedTextView confirmPinInfoText;

  @NonNull
  public final PxRelativeLayout confirmPinMainFrame;

  @NonNull
  public final ThemedTextView confirmPinWrongPinText;

  @NonNull
  public final PxRelativeLayout createPinMainFrame;

  @NonNull
  public final ThemedEditText selectPinCodeEditText;

  @NonNull
  public final ThemedImageView selectPinDotFour;

  @NonNull
  public final ThemedImageView selectPinDotOne;

  @NonNull
  public final ThemedImageView selectPinDotThree;

  @NonNull
  public final ThemedImageView selectPinDotTwo;

  @NonNull
  public final PxLinearLayout selectPinDotsGroup;

  @NonNull
  public final ThemedTextView selectPinInfoText;

  @NonNull
  public final PxRelativeLayout selectPinMainFrame;

  @Bindable
  protected CreatePINViewModel mViewModel;

  protected FragmentCreatePinBinding(Object _bindingComponent, View _root, int _localFieldCount, ThemedEditText confirmPinCodeEditText, ThemedImageView confirmPinDotFour, ThemedImageView confirmPinDotOne, ThemedImageView confirmPinDotThree, ThemedImageView confirmPinDotTwo, PxLinearLayout confirmPinDotsGroup, ThemedTextView confirmPinInfoText, PxRelativeLayout confirmPinMainFrame, ThemedTextView confirmPinWrongPinText, PxRelativeLayout createPinMainFrame, ThemedEditText selectPinCodeEditText, ThemedImageView selectPinDotFour, ThemedImageView selectPinDotOne, ThemedImageView selectPinDotThree, ThemedImageView selectPinDotTwo, PxLinearLayout selectPinDotsGroup, ThemedTextView selectPinInfoText, PxRelativeLayout selectPinMainFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmPinCodeEditText = confirmPinCodeEditText;
    this.confirmPinDotFour = confirmPinDotFour;
    this.confirmPinDotOne = confirmPinDotOne;
    this.confirmPinDotThree = confirmPinDotThree;
    this.confirmPinDotTwo = confirmPinDotTwo;
    this.confirmPinDotsGroup = confirmPinDotsGroup;
    this.confirmPinInfoText = confirmPinInfoText;
    this.confirmPinMainFrame = confirmPinMainFrame;
    this.confirmPinWrongPinText = confirmPinWrongPinText;
    this.createPinMainFrame = createPinMainFrame;
    this.selectPinCodeEditText = selectPinCodeEditText;
    this.selectPinDotFour = selectPinDotFour;
    this.selectPinDotOne = selectPinDotOne;
    this.selectPinDotThree = selectPinDotThree;
    this.selectPinDotTwo = selectPinDotTwo;
    this.selectPinDotsGroup = selectPinDotsGroup;
    this.selectPinInfoText = selectPinInfoText;
    this.selectPinMainFrame = selectPinMainFrame;
  }

  public abstract void setViewModel(@Nullable CreatePINViewModel viewModel);

  @Nullable
  public CreatePINViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCreatePinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCreatePinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentCreatePinBinding>inflateInternal(inflater, R.layout.fragment_create_pin, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentCreatePinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCreatePinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCreatePinBinding>inflateInternal(inflater, R.layout.fragment_create_pin, null, false, component);
  }

  public static FragmentCreatePinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreatePinBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from fragment_create_pin.
    return (FragmentCreatePinBinding)bind(component, view, R.layout.fragment_create_pin);
  }
}
