/*
 * Applies fixed theme colors and typography to the one-time-code screen's views and keeps its
 * included notification binding in step. No variable can be set, so only two bits are used: 0x2,
 * set by invalidateAll, and 0x1, set when the nested notification binding reports a change through
 * onFieldChange. executeBindings writes the theme only on 0x2, and on every pass it lets the
 * notification binding run its own pending bindings. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each forward to that nested binding.
 */
package obg.customer.login.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import obg.customer.login.ui.BR;

public class FragmentTwoFactorAuthenticationOTPBindingImpl extends FragmentTwoFactorAuthenticationOTPBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1 of the 15-slot bindings array, the view given to passwordContainer, contains the
        // included notification layout, whose binding is placed at slot 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {"notification"},
            new int[] {11},
            new int[] {obg.common.ui.R.layout.notification});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with an id but no expression take slots 12 to 14; slots 0 to 10 hold the root, the
        // views with theme expressions and the included binding.
        sViewsWithIds.put(obg.customer.login.ui.R.id.otp_text_view, 12);
        sViewsWithIds.put(obg.customer.login.ui.R.id.resend_code_ll, 13);
        sViewsWithIds.put(obg.customer.login.ui.R.id.remember_me_ll, 14);
    }
    // views
    @NonNull
    private final obg.common.ui.view.ThemedTextView mboundView4;
    @NonNull
    private final obg.common.ui.view.ThemedTextView mboundView8;

    public FragmentTwoFactorAuthenticationOTPBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentTwoFactorAuthenticationOTPBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 matches the single observed object, the notification binding at local field 0;
        // slot 0, the NestedScrollView, is the root.
        super(bindingComponent, root, 1
            , (obg.common.ui.view.ThemedTextView) bindings[3]
            , (obg.common.ui.view.ThemedLoadingButton) bindings[9]
            , (obg.common.ui.databinding.NotificationBinding) bindings[11]
            , (obg.common.ui.view.ThemedTextView) bindings[2]
            , (obg.common.ui.view.otpview.OTPTextView) bindings[12]
            , (obg.common.ui.view.ThemedTextView) bindings[6]
            , (com.global.ui.view.PxLinearLayout) bindings[1]
            , (obg.common.ui.view.ThemedCheckbox) bindings[7]
            , (com.global.ui.view.PxLinearLayout) bindings[14]
            , (com.global.ui.view.PxLinearLayout) bindings[13]
            , (obg.common.ui.view.ThemedTextView) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (obg.common.ui.view.ThemedTextView) bindings[10]
            );
        this.errorMessageTextview.setTag(null);
        this.loginButton.setTag(null);
        // Slots 4 and 8 are themed text views without ids, so they are held privately here rather
        // than as public fields of the parent class.
        this.mboundView4 = (obg.common.ui.view.ThemedTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView8 = (obg.common.ui.view.ThemedTextView) bindings[8];
        this.mboundView8.setTag(null);
        // Registers notification as a child binding, so its changes reach onFieldChange as local
        // field 0.
        setContainedBinding(this.notification);
        this.otpSentHeaderTextview.setTag(null);
        this.otpValidTimeTextview.setTag(null);
        this.passwordContainer.setTag(null);
        this.rememberMeCheckbox.setTag(null);
        this.resendCodeTv.setTag(null);
        this.scroll.setTag(null);
        this.switchMethodTextview.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the invalidate-all bit is set, and the nested binding is invalidated as
                // well, so both rebuild on the next pass.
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
        // Pending work in the nested notification binding counts as pending here too, so a caller
        // waiting on this binding also waits for it.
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested binding gets the same lifecycle owner as this screen.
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
        // Any change reported by the notification binding sets 0x1 and requests a rebind;
        // executeBindings tests no 0x1 mask, so that pass only runs executeBindingsOn for the
        // nested binding.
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
        // The theme values are constant, so they are applied only on invalidate all, such as the
        // first pass from the constructor; a pass started only by the notification skips them.
        if ((dirtyFlags & 0x2L) != 0) {

            obg.common.ui.view.ThemedTextView.setTypography(this.errorMessageTextview, (obg.common.ui.theme.model.TypographySchemeType.Body3));
            obg.common.ui.view.ThemedLoadingButton.setTypography(this.loginButton, (obg.common.ui.theme.model.TypographySchemeType.ButtonPrimary));
            obg.common.ui.view.ThemedTextView.setTextColor(this.mboundView4, (obg.common.ui.theme.model.ColorSchemeType.TwoFAMenu));
            obg.common.ui.view.ThemedTextView.setTypography(this.mboundView4, (obg.common.ui.theme.model.TypographySchemeType.Body3));
            obg.common.ui.view.ThemedTextView.setTypography(this.mboundView8, (obg.common.ui.theme.model.TypographySchemeType.Body3));
            obg.common.ui.view.ThemedTextView.setTextColor(this.mboundView8, (obg.common.ui.theme.model.ColorSchemeType.TwoFAMenu));
            obg.common.ui.view.ThemedTextView.setTextColor(this.otpSentHeaderTextview, (obg.common.ui.theme.model.ColorSchemeType.TwoFATitle));
            obg.common.ui.view.ThemedTextView.setTypography(this.otpSentHeaderTextview, (obg.common.ui.theme.model.TypographySchemeType.Body));
            obg.common.ui.view.ThemedTextView.setTextColor(this.otpValidTimeTextview, (obg.common.ui.theme.model.ColorSchemeType.TwoFAMenu));
            obg.common.ui.view.ThemedTextView.setTypography(this.otpValidTimeTextview, (obg.common.ui.theme.model.TypographySchemeType.Body3));
            obg.common.ui.view.ThemedCheckbox.setColorScheme(this.rememberMeCheckbox, (obg.common.ui.theme.model.ColorSchemeType.ButtonText001));
            obg.common.ui.view.ThemedTextView.setTextColor(this.resendCodeTv, (obg.common.ui.theme.model.ColorSchemeType.ButtonText001));
            obg.common.ui.view.ThemedTextView.setTypography(this.resendCodeTv, (obg.common.ui.theme.model.TypographySchemeType.Body3));
            obg.common.ui.view.ThemedTextView.setTypography(this.switchMethodTextview, (obg.common.ui.theme.model.TypographySchemeType.ButtonPrimary));
            obg.common.ui.view.ThemedTextView.setTextColor(this.switchMethodTextview, (obg.common.ui.theme.model.ColorSchemeType.ButtonText001));
        }
        // Runs after this binding's own writes and on every pass, so the notification's pending
        // changes are flushed even when no flag here was set.
        executeBindingsOn(notification);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): notification
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
