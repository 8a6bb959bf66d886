/*
 * Exposes the views of the fragment_login_pin layout as typed final fields, namely a code text
 * field, four ThemedImageView fields, ten ThemedNumpadButton fields and one ThemedImageButton, two
 * text views, two containers and an included notification binding, and keeps the EnterPINViewModel
 * they are bound to. Every inflate and bind overload ends in ViewDataBinding with the same layout
 * resource, so the data binding library supplies the concrete subclass. That subclass fills the
 * fields through the protected constructor and must implement setViewModel, whose stored value
 * getViewModel returns.
 */
package obg.customer.login.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.global.ui.view.PxGridLayout;
import com.global.ui.view.PxLinearLayout;

import obg.common.ui.databinding.NotificationBinding;
import obg.common.ui.view.ThemedEditText;
import obg.common.ui.view.ThemedImageButton;
import obg.common.ui.view.ThemedImageView;
import obg.common.ui.view.ThemedNumpadButton;
import obg.common.ui.view.ThemedTextView;
import obg.customer.login.ui.viewmodel.EnterPINViewModel;

public abstract class FragmentLoginPinBinding extends ViewDataBinding {
  @NonNull
  public final ThemedTextView enterPinAttemptsLeftText;

  @NonNull
  public final ThemedEditText enterPinCodeEditText;

  /**
   * The four ThemedImageView fields are declared, and taken by the constructor, in alphabetical
   * order of their names (Four, One, Three, Two), not in their order on screen.
   */
  @NonNull
  public final ThemedImageView enterPinDotFour;

  @NonNull
  public final ThemedImageView enterPinDotOne;

  @NonNull
  public final ThemedImageView enterPinDotThree;

  @NonNull
  public final ThemedImageView enterPinDotTwo;

  @NonNull
  public final PxLinearLayout enterPinDotsGroup;

  /**
   * The ten numpad buttons follow the same alphabetical order (Eight, Five, Four, Nine, One,
   * Seven, Six, Three, Two, Zero), so constructor arguments must be passed in that order rather
   * than digit order.
   */
  @NonNull
  public final ThemedNumpadButton enterPinEight;

  @NonNull
  public final ThemedTextView enterPinEmailText;

  @NonNull
  public final ThemedNumpadButton enterPinFive;

  @NonNull
  public final ThemedNumpadButton enterPinFour;

  @NonNull
  public final ThemedNumpadButton enterPinNine;

  @NonNull
  public final ThemedNumpadButton enterPinOne;

  @NonNull
  public final ThemedImageButton enterPinRemove;

  @NonNull
  public final ThemedNumpadButton enterPinSeven;

  @NonNull
  public final ThemedNumpadButton enterPinSix;

  @NonNull
  public final ThemedNumpadButton enterPinThree;

  @NonNull
  public final ThemedNumpadButton enterPinTwo;

  @NonNull
  public final ThemedNumpadButton enterPinZero;

  @NonNull
  public final PxGridLayout gridLayout;

  /**
   * Holds the binding of an included layout rather than a plain view, with its own variables and
   * its own pending updates.
   */
  @NonNull
  public final NotificationBinding notification;

  @Bindable
  protected EnterPINViewModel mViewModel;

  /**
   * _localFieldCount is forwarded unchanged as the number of observable objects the base class
   * tracks by index; the twenty-one view arguments are stored as given.
   */
  protected FragmentLoginPinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ThemedTextView enterPinAttemptsLeftText, ThemedEditText enterPinCodeEditText,
      ThemedImageView enterPinDotFour, ThemedImageView enterPinDotOne,
      ThemedImageView enterPinDotThree, ThemedImageView enterPinDotTwo,
      PxLinearLayout enterPinDotsGroup, ThemedNumpadButton enterPinEight,
      ThemedTextView enterPinEmailText, ThemedNumpadButton enterPinFive,
      ThemedNumpadButton enterPinFour, ThemedNumpadButton enterPinNine,
      ThemedNumpadButton enterPinOne, ThemedImageButton enterPinRemove,
      ThemedNumpadButton enterPinSeven, ThemedNumpadButton enterPinSix,
      ThemedNumpadButton enterPinThree, ThemedNumpadButton enterPinTwo,
      ThemedNumpadButton enterPinZero, PxGridLayout gridLayout, NotificationBinding notification) {
    super(_bindingComponent, _root, _localFieldCount);
    this.enterPinAttemptsLeftText = enterPinAttemptsLeftText;
    this.enterPinCodeEditText = enterPinCodeEditText;
    this.enterPinDotFour = enterPinDotFour;
    this.enterPinDotOne = enterPinDotOne;
    this.enterPinDotThree = enterPinDotThree;
    this.enterPinDotTwo = enterPinDotTwo;
    this.enterPinDotsGroup = enterPinDotsGroup;
    this.enterPinEight = enterPinEight;
    this.enterPinEmailText = enterPinEmailText;
    this.enterPinFive = enterPinFive;
    this.enterPinFour = enterPinFour;
    this.enterPinNine = enterPinNine;
    this.enterPinOne = enterPinOne;
    this.enterPinRemove = enterPinRemove;
    this.enterPinSeven = enterPinSeven;
    this.enterPinSix = enterPinSix;
    this.enterPinThree = enterPinThree;
    this.enterPinTwo = enterPinTwo;
    this.enterPinZero = enterPinZero;
    this.gridLayout = gridLayout;
    this.notification = notification;
  }

  /**
   * Left abstract: storing into mViewModel and scheduling any rebind is the subclass's job, and
   * getViewModel only returns whatever was stored.
   */
  public abstract void setViewModel(@Nullable EnterPINViewModel viewModel);

  @Nullable
  public EnterPINViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentLoginPinBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component and creates the views with no parent, the same as a
    // null root with attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLoginPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout parameters; with true the
    // inflated views are also added to it.
    return ViewDataBinding.<FragmentLoginPinBinding>inflateInternal(inflater, obg.customer.login.ui.R.layout.fragment_login_pin, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentLoginPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginPinBinding>inflateInternal(inflater, obg.customer.login.ui.R.layout.fragment_login_pin, null, false, component);
  }

  public static FragmentLoginPinBinding bind(@NonNull View view) {
    // The view must be the root of a hierarchy already inflated from fragment_login_pin, since the
    // lookup is keyed to that layout resource.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginPinBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind returning the binding class the library has registered for
    // fragment_login_pin.
    return (FragmentLoginPinBinding)bind(component, view, obg.customer.login.ui.R.layout.fragment_login_pin);
  }
}
