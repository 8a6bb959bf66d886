/*
 * Backs the token change-password binding with a concrete view tree and a fixed theme. Its
 * constructor maps seven slots, passes them to the parent, clears their tags and invalidates
 * everything so a first pass runs. mDirtyFlags, guarded by synchronized(this), tracks pending
 * work: bit 0x2 from invalidateAll triggers styling, while bit 0x1 from a whole-object
 * notification change only triggers the nested flush. executeBindings consumes the mask and then
 * always runs the notification binding.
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

public class FragmentChangePasswordWithTokenBindingImpl extends FragmentChangePasswordWithTokenBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Seven slots: the root at 0, the five themed views, and slot 6 for the notification layout
    // included under the root.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0, 
        new String[] {"notification"},
        new int[] {6},
        new int[] {R.layout.notification});
    sViewsWithIds = null;
  }

  // bit 0: notification changed, bit 1: full rebind requested
  private long mDirtyFlags = -1L;

  @NonNull
  private final PxLinearLayout mboundView0;

  public FragmentChangePasswordWithTokenBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FragmentChangePasswordWithTokenBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // A local field count of 1 covers the notification binding as id 0; bindings[5] is the done
    // button and bindings[6] the notification binding.
    super(bindingComponent, root, 1
        , (ThemedButton) bindings[5]
        , (ThemedEditText) bindings[2]
        , (ThemedTextInputLayout) bindings[1]
        , (obg.common.ui.databinding.NotificationBinding) bindings[6]
        , (ThemedEditText) bindings[4]
        , (ThemedTextInputLayout) bindings[3]
        );
    // The tags used to find the views during mapping are cleared once the views are held in
    // fields.
    this.btnDone.setTag(null);
    this.mboundView0 = (com.global.ui.view.PxLinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.newPassword.setTag(null);
    this.newPasswordInputLayout.setTag(null);
    // Links the nested binding to this one as its container.
    setContainedBinding(this.notification);
    this.repeatPassword.setTag(null);
    this.repeatPasswordInputLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // Invalidates the included layout too, so both bindings rebind in the same pass.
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
    // The nested binding's pending work counts as pending here.
    if (notification.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included binding follows the same lifecycle owner.
    notification.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeNotification((obg.common.ui.databinding.NotificationBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeNotification(obg.common.ui.databinding.NotificationBinding Notification, int fieldId) {
    // Field-level notifications other than BR._all leave the mask unchanged and return false.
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
    // Taking and zeroing the mask under the lock keeps changes made during the pass for the next
    // one.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Styles are applied only on a full rebind; with dirtyFlags 0x1, 0x1 & 0x2 is 0 and the block
    // is skipped.
    if ((dirtyFlags & 0x2L) != 0) {
        ThemedButton.setTextColor(this.btnDone, ColorSchemeType.ButtonPrimary002);
      ThemedButton.setTypography(this.btnDone, TypographySchemeType.ButtonPrimary);
        ThemedEditText.setColorScheme(this.newPassword, ColorSchemeType.Input003);
      ThemedEditText.setTypography(this.newPassword, TypographySchemeType.Body);
        ThemedTextInputLayout.setColorScheme(this.newPasswordInputLayout, ColorSchemeType.Input005);
      ThemedTextInputLayout.setTypography(this.newPasswordInputLayout, TypographySchemeType.Caption);
        ThemedEditText.setColorScheme(this.repeatPassword, ColorSchemeType.Input003);
      ThemedEditText.setTypography(this.repeatPassword, TypographySchemeType.Body);
        ThemedTextInputLayout.setColorScheme(this.repeatPasswordInputLayout, ColorSchemeType.Input005);
      ThemedTextInputLayout.setTypography(this.repeatPasswordInputLayout, TypographySchemeType.Caption);
    }
    executeBindingsOn(notification);
  }
}
