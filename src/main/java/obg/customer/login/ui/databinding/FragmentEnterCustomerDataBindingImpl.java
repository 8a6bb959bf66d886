/*
 * Fills in the enter-customer-data binding: it locates the layout's views, wires in the included
 * notification layout as a child binding and applies fixed theme settings. No variable is bound.
 * The only pass that writes to views is the setup pass, marked by bit 0x2, which sets typography
 * and colour schemes on the continue button, two text views and the personal code field.
 * Invalidation, the pending-work check, the lifecycle owner and binding execution are each passed
 * on to the notification binding, keeping the two in step.
 */
package obg.customer.login.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.global.ui.view.PxLinearLayout;
import com.global.ui.view.PxRelativeLayout;

import obg.common.ui.databinding.NotificationBinding;
import obg.common.ui.theme.model.ColorSchemeType;
import obg.common.ui.theme.model.TypographySchemeType;
import obg.common.ui.view.ThemedEditText;
import obg.common.ui.view.ThemedLoadingButton;
import obg.common.ui.view.ThemedTextInputLayout;
import obg.common.ui.view.ThemedTextView;
import obg.customer.login.ui.BR;

public class FragmentEnterCustomerDataBindingImpl extends FragmentEnterCustomerDataBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Twelve slots cover the located views; the include table places the layout tagged
    // notification under the view in slot 1 and puts its binding in slot 7.
    sIncludes = new ViewDataBinding.IncludedLayouts(12);
    sIncludes.setIncludes(1, 
            new String[] {"notification"},
            new int[] {7},
            new int[] {obg.common.ui.R.layout.notification});
    // Views with ids but no expressions go into slots 8 to 11 so mapBindings can fill them.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(obg.customer.login.ui.R.id.fetch_country_list_progress_bar, 8);
    sViewsWithIds.put(obg.customer.login.ui.R.id.nationality_spinner, 9);
    sViewsWithIds.put(obg.customer.login.ui.R.id.reset_password_fields_layout, 10);
    sViewsWithIds.put(obg.customer.login.ui.R.id.document_type_spinner, 11);
  }

  @NonNull
  private final PxRelativeLayout mboundView0;

  @NonNull
  private final PxLinearLayout mboundView1;

  @NonNull
  private final ThemedTextView mboundView2;

  @NonNull
  private final ThemedTextView mboundView3;

  /**
   * Bit 0x1 records a notice from the notification binding and 0x2 marks the setup pass; -1 keeps
   * every bit set until the constructor runs invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public FragmentEnterCustomerDataBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private FragmentEnterCustomerDataBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 7 holds the NotificationBinding built for the include rather than a view, which is why
    // it is cast to a binding type.
    super(bindingComponent, root, 1
        , (ThemedLoadingButton) bindings[6]
        , (Spinner) bindings[11]
        , (ProgressBar) bindings[8]
        , (Spinner) bindings[9]
        , (NotificationBinding) bindings[7]
        , (ThemedEditText) bindings[5]
        , (ThemedTextInputLayout) bindings[4]
        , (PxLinearLayout) bindings[10]
        );
    this.continueButton.setTag(null);
    this.mboundView0 = (PxRelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (PxLinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (ThemedTextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (ThemedTextView) bindings[3];
    this.mboundView3.setTag(null);
    // Makes this binding the container of the included notification binding, so the child's
    // rebinds are driven through this one.
    setContainedBinding(this.notification);
    this.personalCodeEdittext.setTag(null);
    this.personalCodeInputLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          // Only 0x2 is needed because that bit drives all the theme setup; the notification
          // binding is invalidated as well, so both redo their setup on the next pass.
          mDirtyFlags = 0x2L;
    }
    notification.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Work queued in the notification binding counts as pending here, because it runs through this
    // binding's executeBindings.
    if (notification.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
      // No variables are declared, so any id is accepted and nothing is stored.
      return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passed on so the included layout observes with the same lifecycle.
    notification.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeNotification((NotificationBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeNotification(NotificationBinding Notification, int fieldId) {
    // A BR._all notice from the notification binding sets 0x1, and returning true asks for a
    // rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The theme values are constants, so they are applied only on the setup pass.
    if ((dirtyFlags & 0x2L) != 0) {

      ThemedLoadingButton.setTypography(this.continueButton, TypographySchemeType.ButtonPrimary);
      obg.common.ui.view.ThemedTextView.setTypography(this.mboundView2, obg.common.ui.theme.model.TypographySchemeType.Headline);
      obg.common.ui.view.ThemedTextView.setTypography(this.mboundView3, obg.common.ui.theme.model.TypographySchemeType.Body);
      ThemedEditText.setColorScheme(this.personalCodeEdittext, ColorSchemeType.Input003);
      ThemedEditText.setTypography(this.personalCodeEdittext, TypographySchemeType.Body3);
      ThemedTextInputLayout.setColorScheme(this.personalCodeInputLayout, ColorSchemeType.Input005);
      ThemedTextInputLayout.setTypography(this.personalCodeInputLayout, TypographySchemeType.Body3);
    }
    // Runs on every pass, so the notification binding updates whenever this one executes.
    executeBindingsOn(notification);
  }
}
