/*
 * Exposes each view of the terms-and-conditions screen layout as a final field and holds the
 * TermsAndConditionsViewModel the screen is bound to. Every static inflate and bind factory ends
 * in ViewDataBinding, which builds the concrete subclass. That subclass fills these fields through
 * the protected constructor and implements setViewModel. Callers get an instance from a factory
 * and then hand over a view model through setViewModel. getViewModel only returns what was last
 * stored there.
 */
package obg.customer.login.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.global.ui.view.PxLinearLayout;
import com.global.ui.view.PxRelativeLayout;

import obg.common.ui.view.ThemedButton;
import obg.common.ui.view.ThemedDivider;
import obg.common.ui.view.ThemedTextView;
import obg.customer.login.ui.R;
import obg.customer.login.ui.viewmodel.TermsAndConditionsViewModel;

public abstract class FragmentTermsAndConditionsBinding extends ViewDataBinding {
  @NonNull
  public final ThemedButton btnAccept;

  @NonNull
  public final ThemedButton btnDecline;

  @NonNull
  public final PxRelativeLayout buttonContainer;

  @NonNull
  public final ThemedDivider divider;

  @NonNull
  public final PxLinearLayout mainFrame;

  @NonNull
  public final ThemedTextView sgaUpdatedAboveButtonText;

  @NonNull
  public final ThemedTextView sgaUpdatedText;

  @NonNull
  public final PxLinearLayout termsAndConditions;

  @NonNull
  public final ProgressBar termsProgressBar;

  @NonNull
  public final ThemedTextView text;

  @NonNull
  public final ThemedTextView titleThemedtextview;

  /**
   * Written only by the subclass's setViewModel, so it stays null until a view model is set and
   * getViewModel can return null.
   */
  @Bindable
  protected TermsAndConditionsViewModel mViewModel;

  /**
   * Only subclasses call this, passing views already found in the inflated hierarchy;
   * _localFieldCount is the number of observed objects the base class should track.
   */
  protected FragmentTermsAndConditionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ThemedButton btnAccept, ThemedButton btnDecline,
      PxRelativeLayout buttonContainer, ThemedDivider divider, PxLinearLayout mainFrame,
      ThemedTextView sgaUpdatedAboveButtonText, ThemedTextView sgaUpdatedText,
      PxLinearLayout termsAndConditions, ProgressBar termsProgressBar, ThemedTextView text,
      ThemedTextView titleThemedtextview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAccept = btnAccept;
    this.btnDecline = btnDecline;
    this.buttonContainer = buttonContainer;
    this.divider = divider;
    this.mainFrame = mainFrame;
    this.sgaUpdatedAboveButtonText = sgaUpdatedAboveButtonText;
    this.sgaUpdatedText = sgaUpdatedText;
    this.termsAndConditions = termsAndConditions;
    this.termsProgressBar = termsProgressBar;
    this.text = text;
    this.titleThemedtextview = titleThemedtextview;
  }

  public abstract void setViewModel(@Nullable TermsAndConditionsViewModel viewModel);

  @Nullable
  public TermsAndConditionsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload below with the default component, so the root is
    // inflated without a parent and left unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as the four-argument form, with DataBindingUtil's default component filled in.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the terms layout and returns the binding built for it; when
    // attachToParent is true the new root is added to parent.
    return ViewDataBinding.<FragmentTermsAndConditionsBinding>inflateInternal(inflater, R.layout.fragment_terms_and_conditions, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean no layout params are taken from a parent and nothing is
    // attached.
    return ViewDataBinding.<FragmentTermsAndConditionsBinding>inflateInternal(inflater, R.layout.fragment_terms_and_conditions, null, false, component);
  }

  public static FragmentTermsAndConditionsBinding bind(@NonNull View view) {
    // Wraps a hierarchy already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTermsAndConditionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view comes from fragment_terms_and_conditions, whose layout id the
    // base class uses to pick the matching binding.
    return (FragmentTermsAndConditionsBinding)bind(component, view, R.layout.fragment_terms_and_conditions);
  }
}
