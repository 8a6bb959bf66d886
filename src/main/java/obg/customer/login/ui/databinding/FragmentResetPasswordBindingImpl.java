/*
 * Binds the views of the reset-password screen, including an included notification layout, and
 * applies fixed theme colours and typography to its inputs, label and button. The constructor maps
 * an 11-slot array, hands slots to the base class, keeps the root and label in its own fields,
 * clears the tags and calls invalidateAll. invalidateAll and the notification change handler set
 * bits in mDirtyFlags under the object's lock. executeBindings clears them, styles only on bit 0x2
 * and rebinds the include on every pass.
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
import obg.common.ui.view.ThemedEditText;
import obg.common.ui.view.ThemedTextInputLayout;
import obg.common.ui.view.ThemedTextView;
import obg.customer.login.ui.BR;

public class FragmentResetPasswordBindingImpl extends FragmentResetPasswordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include sits directly under the root view in slot 0, and its binding is stored in
        // slot 7. Slots 8 to 10 hold views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"notification"},
            new int[] {7},
            new int[] {obg.common.ui.R.layout.notification});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(obg.customer.login.ui.R.id.reset_password_fields_layout, 8);
        sViewsWithIds.put(obg.customer.login.ui.R.id.security_question_input_layout, 9);
        sViewsWithIds.put(obg.customer.login.ui.R.id.security_question_spinner, 10);
    }
    // views
    @NonNull
    private final com.global.ui.view.PxLinearLayout rootLayout;
    @NonNull
    private final obg.common.ui.view.ThemedTextView labelText;

    public FragmentResetPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 11 slots from the view tree, and each index used below refers to
        // this array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentResetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed local field, the notification binding at id 0. Slots 0 (root) and
        // 1 (label) are not passed to super and are kept in this class's fields.
        super(bindingComponent, root, 1
            , (obg.common.ui.view.ThemedEditText) bindings[3]
            , (obg.common.ui.view.ThemedTextInputLayout) bindings[2]
            , (obg.common.ui.databinding.NotificationBinding) bindings[7]
            , (obg.common.ui.view.ThemedButton) bindings[6]
            , (com.global.ui.view.PxLinearLayout) bindings[8]
            , (obg.common.ui.view.ThemedTextInputLayout) bindings[4]
            , (obg.common.ui.view.ThemedEditText) bindings[5]
            , (obg.common.ui.view.ThemedTextInputLayout) bindings[9]
            , (android.widget.Spinner) bindings[10]
            );
        this.email.setTag(null);
        this.emailInputLayout.setTag(null);
        this.rootLayout = (com.global.ui.view.PxLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.labelText = (obg.common.ui.view.ThemedTextView) bindings[1];
        this.labelText.setTag(null);
        // Links the included binding so that it is rebound together with this one.
        setContainedBinding(this.notification);
        this.resetPassword.setTag(null);
        this.securityAnsInputLayout.setTag(null);
        this.securityAnswer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNotification((obg.common.ui.databinding.NotificationBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change sets bit 0x1. That bit triggers a pass, but the styling block
     * checks 0x2, so such a pass only rebinds the include.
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
        if ((dirtyFlags & 0x2L) != 0) {
            ThemedEditText.setColorScheme(this.email, ColorSchemeType.Input003);
            ThemedEditText.setTypography(this.email, TypographySchemeType.Body);
            ThemedTextInputLayout.setColorScheme(this.emailInputLayout, ColorSchemeType.Input005);
            ThemedTextInputLayout.setTypography(this.emailInputLayout, TypographySchemeType.Caption);
            ThemedTextView.setTypography(this.labelText, TypographySchemeType.ButtonText);
            ThemedButton.setTextColor(this.resetPassword, ColorSchemeType.ButtonPrimary002);
            ThemedButton.setTypography(this.resetPassword, TypographySchemeType.ButtonPrimary);
            ThemedTextInputLayout.setColorScheme(this.securityAnsInputLayout, ColorSchemeType.Input005);
            ThemedTextInputLayout.setTypography(this.securityAnsInputLayout, TypographySchemeType.Caption);
            ThemedEditText.setColorScheme(this.securityAnswer, ColorSchemeType.Input003);
            ThemedEditText.setTypography(this.securityAnswer, TypographySchemeType.Body);
        }
        executeBindingsOn(notification);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): notification
        flag 1 (0x2L): null
    flag mapping end*/
}
