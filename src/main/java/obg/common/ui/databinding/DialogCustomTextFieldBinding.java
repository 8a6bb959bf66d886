/*
 * Gives typed access to the dialog_custom_text_field layout, a row of two ThemedTextView fields
 * for a title and a value, plus two bindable String properties of the same names. Static inflate
 * overloads create the view tree and bind overloads wrap an existing view; those without a
 * component forward DataBindingUtil's default component to the deprecated overloads. The setters
 * are abstract, so a concrete subclass decides how a new title or value reaches the views, while
 * the getters only read the protected fields.
 */
package obg.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import obg.common.ui.R;
import obg.common.ui.view.ThemedTextView;

/**
 * Typed access to dialog_custom_text_field, one title/value row of a dialog, and its two
 * variables title and value.
 */
public abstract class DialogCustomTextFieldBinding extends ViewDataBinding {
  /**
   * Both text views are assigned once in the constructor, in the order title then value.
   */
  @NonNull
  public final ThemedTextView dialogCustomTextFieldTitle;

  @NonNull
  public final ThemedTextView dialogCustomTextFieldValue;

  /**
   * Bindable gives the property an id that notifyPropertyChanged and layout expressions can refer
   * to; the field is null until something assigns it.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected String mValue;

  /**
   * The order of the parameters must match the casts from the bindings array in the Impl
   * constructor.
   */
  protected DialogCustomTextFieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ThemedTextView dialogCustomTextFieldTitle, ThemedTextView dialogCustomTextFieldValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogCustomTextFieldTitle = dialogCustomTextFieldTitle;
    this.dialogCustomTextFieldValue = dialogCustomTextFieldValue;
  }

  /**
   * Abstract, so what happens to the views on a new or null title depends on the concrete
   * subclass.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    // Reads the field as it stands and returns null when no title has been stored.
    return mTitle;
  }

  public abstract void setValue(@Nullable String value);

  @Nullable
  public String getValue() {
    // Returns the current field value, null when no value has been stored.
    return mValue;
  }

  @NonNull
  public static DialogCustomTextFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCustomTextFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogCustomTextFieldBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_custom_text_field, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCustomTextFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCustomTextFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the row stays detached, and the caller adds it to
    // the dialog frame.
    return (DialogCustomTextFieldBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_custom_text_field, null, false, component);
  }

  public static DialogCustomTextFieldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCustomTextFieldBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class, so the view should be the root of an inflated
    // dialog_custom_text_field.
    return (DialogCustomTextFieldBinding)bind(component, view, R.layout.dialog_custom_text_field);
  }
}
