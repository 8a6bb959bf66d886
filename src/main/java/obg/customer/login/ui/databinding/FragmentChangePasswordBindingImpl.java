/*
 * Fills the change-password binding from a real view tree and keeps its fixed theme applied. The
 * constructor maps nine tagged slots into an array, hands them to the parent constructor, clears
 * the tags and calls invalidateAll to schedule a first pass. mDirtyFlags, read and written under
 * synchronized(this), records pending work: invalidateAll sets the full-rebind bit, and a
 * whole-object change from the nested notification binding sets the other. executeBindings takes
 * and clears the mask, applies the schemes when a full rebind is due, then flushes the
 * notification binding.
 */
package obg.customer.login.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.global.ui.view.PxLinearLayout;

import obg.common.ui.R;
import obg.common.ui.databinding.NotificationBinding;
import obg.common.ui.theme.model.ColorSchemeType;
import obg.common.ui.theme.model.TypographySchemeType;
import obg.common.ui.view.ThemedButton;
import obg.common.ui.view.ThemedEditText;
import obg.common.ui.view.ThemedTextInputLayout;
import obg.customer.login.ui.BR;

public class FragmentChangePasswordBindingImpl extends FragmentChangePasswordBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 8 holds the notification layout, which is included directly under the root view at slot
    // 0.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(0, 
        new String[] {"notification"},
        new int[] {8},
        new int[] {R.layout.notification});
    sViewsWithIds = null;
  }

  // bit 0: notification changed, bit 1: full rebind requested
  private long mDirtyFlags = -1L;

  @NonNull
  private final PxLinearLayout mboundView0;

  public FragmentChangePasswordBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array order matters: the private constructor reads bindings[7] as the done button and
    // bindings[8] as the notification binding.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private FragmentChangePasswordBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field: id 0 is the notification binding, the only case onFieldChange handles.
    super(bindingComponent, root, 1
        , (ThemedButton) bindings[7]
        , (ThemedEditText) bindings[4]
        , (ThemedTextInputLayout) bindings[3]
        , (obg.common.ui.databinding.NotificationBinding) bindings[8]
        , (ThemedEditText) bindings[2]
        , (ThemedTextInputLayout) bindings[1]
        , (ThemedEditText) bindings[6]
        , (ThemedTextInputLayout) bindings[5]
        );
    this.btnDone.setTag(null);
    this.mboundView0 = (com.global.ui.view.PxLinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.newPassword.setTag(null);
    this.newPasswordInputLayout.setTag(null);
    setContainedBinding(this.notification);
    this.oldPassword.setTag(null);
    this.oldPasswordInputLayout.setTag(null);
    this.repeatPassword.setTag(null);
    this.repeatPasswordInputLayout.setTag(null);
    setRootTag(root);
    // The queued pass sees bit 0x2, so every themed view is styled once.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning 0x2 instead of OR-ing is enough, because a full rebind also flushes the
        // notification binding.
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
    if (notification.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables are stored; true comes back for any id.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    notification.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Any other id returns false, meaning nothing here needs a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeNotification((obg.common.ui.databinding.NotificationBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeNotification(obg.common.ui.databinding.NotificationBinding Notification, int fieldId) {
    // Only the whole-object signal BR._all marks bit 0x1; finer field ids are ignored.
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
    // The mask is copied and reset under the lock, so a change arriving mid-pass sets fresh bits
    // for the next pass instead of being wiped.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The schemes are constants, so they run only on a full rebind. For example, with dirtyFlags
    // 0x1, 0x1 & 0x2 is 0 and only the flush below runs.
    if ((dirtyFlags & 0x2L) != 0) {
        ThemedButton.setTextColor(this.btnDone, ColorSchemeType.ButtonPrimary002);
      ThemedButton.setTypography(this.btnDone, TypographySchemeType.ButtonPrimary);
        ThemedEditText.setColorScheme(this.newPassword, ColorSchemeType.Input003);
      ThemedEditText.setTypography(this.newPassword, TypographySchemeType.Body);
        ThemedTextInputLayout.setColorScheme(this.newPasswordInputLayout, ColorSchemeType.Input005);
      ThemedTextInputLayout.setTypography(this.newPasswordInputLayout, TypographySchemeType.Caption);
        ThemedEditText.setColorScheme(this.oldPassword, ColorSchemeType.Input003);
      ThemedEditText.setTypography(this.oldPassword, TypographySchemeType.Body);
        ThemedTextInputLayout.setColorScheme(this.oldPasswordInputLayout, ColorSchemeType.Input005);
      ThemedTextInputLayout.setTypography(this.oldPasswordInputLayout, TypographySchemeType.Caption);
        ThemedEditText.setColorScheme(this.repeatPassword, ColorSchemeType.Input003);
      ThemedEditText.setTypography(this.repeatPassword, TypographySchemeType.Body);
        ThemedTextInputLayout.setColorScheme(this.repeatPasswordInputLayout, ColorSchemeType.Input005);
      ThemedTextInputLayout.setTypography(this.repeatPasswordInputLayout, TypographySchemeType.Caption);
    }
    executeBindingsOn(notification);
  }
}
