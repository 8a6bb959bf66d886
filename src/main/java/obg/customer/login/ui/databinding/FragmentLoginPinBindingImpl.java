/*
 * Binds the PIN login screen's inflated view tree to fields and applies fixed theme styling to it.
 * The constructor resolves every view through mapBindings into a 23-slot array, hands those slots
 * to the base class, clears the binding tags and calls invalidateAll, which sets flag 0x4 and
 * schedules a rebind. executeBindings then sets typography and numpad text colours, and it hands
 * every pass on to the included notification binding. mDirtyFlags is the shared state:
 * invalidateAll and the change handlers set bits under the object's lock, and executeBindings
 * reads and clears them under the same lock.
 */
package obg.customer.login.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import obg.common.ui.theme.model.ColorSchemeType;
import obg.common.ui.theme.model.TypographySchemeType;
import obg.common.ui.view.ThemedButton;
import obg.common.ui.view.ThemedNumpadButton;
import obg.common.ui.view.ThemedTextView;
import obg.customer.login.ui.BR;
import obg.customer.login.ui.viewmodel.EnterPINViewModel;

public class FragmentLoginPinBindingImpl extends FragmentLoginPinBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1 (contentLayout) is the parent of an included notification layout, and that
        // binding is stored in slot 14. The size of 23 must match the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(1, 
            new String[] {"notification"},
            new int[] {14},
            new int[] {obg.common.ui.R.layout.notification});
        // Views that have no binding expressions are found by id and put in slots 15 to 22, after
        // the slots used by the tagged views and the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(obg.customer.login.ui.R.id.enter_pin_dots_group, 15);
        sViewsWithIds.put(obg.customer.login.ui.R.id.enter_pin_dot_one, 16);
        sViewsWithIds.put(obg.customer.login.ui.R.id.enter_pin_dot_two, 17);
        sViewsWithIds.put(obg.customer.login.ui.R.id.enter_pin_dot_three, 18);
        sViewsWithIds.put(obg.customer.login.ui.R.id.enter_pin_dot_four, 19);
        sViewsWithIds.put(obg.customer.login.ui.R.id.enter_pin_code_edit_text, 20);
        sViewsWithIds.put(obg.customer.login.ui.R.id.gridLayout, 21);
        sViewsWithIds.put(obg.customer.login.ui.R.id.enter_pin_remove, 22);
    }
    // views
    @NonNull
    private final com.global.ui.view.PxScrollView scrollView;
    @NonNull
    private final com.global.ui.view.PxRelativeLayout contentLayout;

    /**
     * mapBindings walks root and fills one array slot for each tagged view, include and id listed
     * above, so every index in the private constructor refers to this array.
     */
    public FragmentLoginPinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    /**
     * The 2 passed to super is the count of observed local fields, which matches the notification
     * (id 0) and view model (id 1) cases in onFieldChange. The casts assume the layout has these
     * view types at these slots, so a changed layout must change these indices too.
     */
    private FragmentLoginPinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (obg.common.ui.view.ThemedTextView) bindings[3]
            , (obg.common.ui.view.ThemedEditText) bindings[20]
            , (obg.common.ui.view.ThemedImageView) bindings[19]
            , (obg.common.ui.view.ThemedImageView) bindings[16]
            , (obg.common.ui.view.ThemedImageView) bindings[18]
            , (obg.common.ui.view.ThemedImageView) bindings[17]
            , (com.global.ui.view.PxLinearLayout) bindings[15]
            , (obg.common.ui.view.ThemedNumpadButton) bindings[11]
            , (obg.common.ui.view.ThemedTextView) bindings[2]
            , (obg.common.ui.view.ThemedNumpadButton) bindings[8]
            , (obg.common.ui.view.ThemedNumpadButton) bindings[7]
            , (obg.common.ui.view.ThemedNumpadButton) bindings[12]
            , (obg.common.ui.view.ThemedNumpadButton) bindings[4]
            , (obg.common.ui.view.ThemedImageButton) bindings[22]
            , (obg.common.ui.view.ThemedNumpadButton) bindings[10]
            , (obg.common.ui.view.ThemedNumpadButton) bindings[9]
            , (obg.common.ui.view.ThemedNumpadButton) bindings[6]
            , (obg.common.ui.view.ThemedNumpadButton) bindings[5]
            , (obg.common.ui.view.ThemedNumpadButton) bindings[13]
            , (com.global.ui.view.PxGridLayout) bindings[21]
            , (obg.common.ui.databinding.NotificationBinding) bindings[14]
            );
        // Clearing the tags removes the binding markers that mapBindings used to find these views.
        this.enterPinAttemptsLeftText.setTag(null);
        this.enterPinEight.setTag(null);
        this.enterPinEmailText.setTag(null);
        this.enterPinFive.setTag(null);
        this.enterPinFour.setTag(null);
        this.enterPinNine.setTag(null);
        this.enterPinOne.setTag(null);
        this.enterPinSeven.setTag(null);
        this.enterPinSix.setTag(null);
        this.enterPinThree.setTag(null);
        this.enterPinTwo.setTag(null);
        this.enterPinZero.setTag(null);
        // Slots 0 and 1 are not passed to super, so this class keeps them in its own fields.
        this.scrollView = (com.global.ui.view.PxScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.contentLayout = (com.global.ui.view.PxRelativeLayout) bindings[1];
        this.contentLayout.setTag(null);
        // Links the included notification binding to this one so that the two are rebound
        // together.
        setContainedBinding(this.notification);
        setRootTag(root);
        // Runs last, after every field is set, so the first pass sees all the views. It also
        // replaces the all-ones initial flags with 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((EnterPINViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable EnterPINViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNotification((obg.common.ui.databinding.NotificationBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((EnterPINViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) sets bit 0x1 and returns true. A change to a single
     * property returns false and schedules nothing here.
     */
    private boolean onChangeNotification(obg.common.ui.databinding.NotificationBinding Notification, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Follows the same rule as onChangeNotification, using bit 0x2 for the view model.
     */
    private boolean onChangeViewModel(EnterPINViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.notification.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            ThemedTextView.setTypography(this.enterPinAttemptsLeftText, TypographySchemeType.Body2);
            ThemedButton.setTypography(this.enterPinEight, TypographySchemeType.Numpad);
            ThemedNumpadButton.setNumPadTextColor(this.enterPinEight, ColorSchemeType.PINNumpad001);
            ThemedTextView.setTypography(this.enterPinEmailText, TypographySchemeType.Body2);
            ThemedButton.setTypography(this.enterPinFive, TypographySchemeType.Numpad);
            ThemedNumpadButton.setNumPadTextColor(this.enterPinFive, ColorSchemeType.PINNumpad001);
            ThemedButton.setTypography(this.enterPinFour, TypographySchemeType.Numpad);
            ThemedNumpadButton.setNumPadTextColor(this.enterPinFour, ColorSchemeType.PINNumpad001);
            ThemedButton.setTypography(this.enterPinNine, TypographySchemeType.Numpad);
            ThemedNumpadButton.setNumPadTextColor(this.enterPinNine, ColorSchemeType.PINNumpad001);
            ThemedButton.setTypography(this.enterPinOne, TypographySchemeType.Numpad);
            ThemedNumpadButton.setNumPadTextColor(this.enterPinOne, ColorSchemeType.PINNumpad001);
            ThemedButton.setTypography(this.enterPinSeven, TypographySchemeType.Numpad);
            ThemedNumpadButton.setNumPadTextColor(this.enterPinSeven, ColorSchemeType.PINNumpad001);
            ThemedButton.setTypography(this.enterPinSix, TypographySchemeType.Numpad);
            ThemedNumpadButton.setNumPadTextColor(this.enterPinSix, ColorSchemeType.PINNumpad001);
            ThemedButton.setTypography(this.enterPinThree, TypographySchemeType.Numpad);
            ThemedNumpadButton.setNumPadTextColor(this.enterPinThree, ColorSchemeType.PINNumpad001);
            ThemedButton.setTypography(this.enterPinTwo, TypographySchemeType.Numpad);
            ThemedNumpadButton.setNumPadTextColor(this.enterPinTwo, ColorSchemeType.PINNumpad001);
            ThemedButton.setTypography(this.enterPinZero, TypographySchemeType.Numpad);
            ThemedNumpadButton.setNumPadTextColor(this.enterPinZero, ColorSchemeType.PINNumpad001);
        }
        // Runs whatever bits were set, so the included notification is rebound on every pass.
        executeBindingsOn(notification);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): notification
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
