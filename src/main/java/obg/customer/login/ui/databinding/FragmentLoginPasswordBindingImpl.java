/*
 * Binds a PasswordViewModel to the password login screen by recording what changed as bits in
 * mDirtyFlags and applying only the matching view updates on the next rebind. setViewModel and the
 * change callbacks set bits under a lock on this object; executeBindings takes and clears the
 * mask, reads email and password from the view model for the bits present, writes them into the
 * two text fields, and applies fixed theme colors and typography only when bit 0x10 from
 * invalidateAll is set. The included notification binding is linked as a contained binding and is
 * invalidated, rebound and given the lifecycle owner together with this one.
 */
package obg.customer.login.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import obg.customer.login.ui.BR;

public class FragmentLoginPasswordBindingImpl extends FragmentLoginPasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The bindings array has 12 slots; the notification layout is included inside the view at
        // slot 1 (passwordContainer) and its binding is stored at slot 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"notification"},
            new int[] {10},
            new int[] {obg.common.ui.R.layout.notification});
        sViewsWithIds = new android.util.SparseIntArray();
        // sign_up_footer is located by its id and stored at slot 11; it has no binding expressions
        // in executeBindings.
        sViewsWithIds.put(obg.customer.login.ui.R.id.sign_up_footer, 11);
    }
    /**
     * The view at slot 8 has no public field; it is kept only so executeBindings can set its
     * typography.
     */
    @NonNull
    private final obg.common.ui.view.ThemedTextView mboundView8;

    public FragmentLoginPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills the 12-slot array laid out by the two static tables;
        // the private constructor then casts each slot to its field type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentLoginPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observable local fields: index 0 for notification and index 1 for
        // the view model, the same indices onFieldChange switches on.
        super(bindingComponent, root, 2
            , (obg.common.ui.view.ThemedEditText) bindings[3]
            , (obg.common.ui.view.ThemedTextInputLayout) bindings[2]
            , (obg.common.ui.view.ThemedButton) bindings[7]
            , (obg.common.ui.view.ThemedLoadingButton) bindings[6]
            , (obg.common.ui.databinding.NotificationBinding) bindings[10]
            , (obg.common.ui.view.ThemedEditText) bindings[5]
            , (com.global.ui.view.PxLinearLayout) bindings[1]
            , (obg.common.ui.view.ThemedTextInputLayout) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (obg.common.ui.view.ThemedButton) bindings[9]
            , (com.global.ui.view.PxLinearLayout) bindings[11]
            );
        // Each bound view's tag is cleared after mapping, and setRootTag then records this binding
        // on the root so it can be looked up from that view.
        this.email.setTag(null);
        this.emailInputLayout.setTag(null);
        this.forgotPasswordButton.setTag(null);
        this.loginButton.setTag(null);
        this.mboundView8 = (obg.common.ui.view.ThemedTextView) bindings[8];
        this.mboundView8.setTag(null);
        // Links the included binding to this one so its rebinds are driven from here.
        setContainedBinding(this.notification);
        this.password.setTag(null);
        this.passwordContainer.setTag(null);
        this.passwordInputLayout.setTag(null);
        this.scroll.setTag(null);
        this.signUpButton.setTag(null);
        setRootTag(root);
        // Sets bit 0x10, so the first executeBindings pass reads both view model values and
        // applies every theme setting.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 alone triggers every branch in executeBindings
                // because each mask there (0x1e, 0x16, 0x1a, 0x10) contains that bit.
                mDirtyFlags = 0x10L;
        }
        notification.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if any bit is still set here or if the included notification binding has
            // pending work of its own.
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
        // Only BR.viewModel is accepted; any other id returns false so the caller knows the
        // variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((obg.customer.login.ui.viewmodel.PasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable obg.customer.login.ui.viewmodel.PasswordViewModel ViewModel) {
        // Registration index 1 replaces the observer on the previous view model with one on this
        // value, so later email and password notifications arrive in onChangeViewModel.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks the whole view model as replaced; both the 0x16 and 0x1a masks contain
            // it, so both text fields are refreshed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding uses the same lifecycle owner as this one.
        notification.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration index: 0 is the notification binding, 1 the view model;
        // any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeNotification((obg.common.ui.databinding.NotificationBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((obg.customer.login.ui.viewmodel.PasswordViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNotification(obg.common.ui.databinding.NotificationBinding Notification, int fieldId) {
        // Returning true marks the change as handled, which makes the base class schedule a
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(obg.customer.login.ui.viewmodel.PasswordViewModel ViewModel, int fieldId) {
        // Each property has its own bit: _all sets 0x2, email 0x4, password 0x8. For example an
        // email change sets 0x4, which 0x16 catches but 0x1a does not, so only the email field is
        // rewritten.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.email) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.password) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock, so bits set by another thread while the
        // views are updated stay for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEmail = null;
        obg.customer.login.ui.viewmodel.PasswordViewModel viewModel = mViewModel;
        java.lang.String viewModelPassword = null;

        // 0x1e is the union of the email (0x16) and password (0x1a) masks; with a null viewModel
        // both strings stay null and are still passed to setText below.
        if ((dirtyFlags & 0x1eL) != 0) {


            // Bit 0x2, 0x4 or 0x10: view model replaced, email changed, or full invalidation.
            if ((dirtyFlags & 0x16L) != 0) {

                if (viewModel != null) {
                    // read viewModel.email
                    viewModelEmail = viewModel.getEmail();
                }
            }
            // Bit 0x2, 0x8 or 0x10: view model replaced, password changed, or full invalidation.
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.password
                    viewModelPassword = viewModel.getPassword();
                }
            }
        }
        if ((dirtyFlags & 0x16L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.email, viewModelEmail);
        }
        // These theme values are constants, so they are applied only on full invalidation and not
        // on view model changes.
        if ((dirtyFlags & 0x10L) != 0) {

            obg.common.ui.view.ThemedEditText.setColorScheme(this.email, obg.common.ui.theme.model.ColorSchemeType.Input003);
            obg.common.ui.view.ThemedEditText.setTypography(this.email, obg.common.ui.theme.model.TypographySchemeType.Body);
            obg.common.ui.view.ThemedTextInputLayout.setColorScheme(this.emailInputLayout, obg.common.ui.theme.model.ColorSchemeType.Input005);
            obg.common.ui.view.ThemedTextInputLayout.setTypography(this.emailInputLayout, obg.common.ui.theme.model.TypographySchemeType.Caption);
            obg.common.ui.view.ThemedButton.setTextColor(this.forgotPasswordButton, obg.common.ui.theme.model.ColorSchemeType.ButtonText001);
            obg.common.ui.view.ThemedButton.setTypography(this.forgotPasswordButton, obg.common.ui.theme.model.TypographySchemeType.ButtonText);
            obg.common.ui.view.ThemedLoadingButton.setTypography(this.loginButton, obg.common.ui.theme.model.TypographySchemeType.ButtonPrimary);
            obg.common.ui.view.ThemedTextView.setTypography(this.mboundView8, obg.common.ui.theme.model.TypographySchemeType.ButtonText);
            obg.common.ui.view.ThemedEditText.setColorScheme(this.password, obg.common.ui.theme.model.ColorSchemeType.Input003);
            obg.common.ui.view.ThemedEditText.setTypography(this.password, obg.common.ui.theme.model.TypographySchemeType.Body);
            obg.common.ui.view.ThemedTextInputLayout.setColorScheme(this.passwordInputLayout, obg.common.ui.theme.model.ColorSchemeType.Input005);
            obg.common.ui.view.ThemedTextInputLayout.setTypography(this.passwordInputLayout, obg.common.ui.theme.model.TypographySchemeType.Caption);
            obg.common.ui.view.ThemedButton.setTextColor(this.signUpButton, obg.common.ui.theme.model.ColorSchemeType.ButtonText001);
            obg.common.ui.view.ThemedButton.setTypography(this.signUpButton, obg.common.ui.theme.model.TypographySchemeType.ButtonText);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.password, viewModelPassword);
        }
        // Runs the included binding's pending updates as part of this same pass.
        executeBindingsOn(notification);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): notification
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.email
        flag 3 (0x8L): viewModel.password
        flag 4 (0x10L): null
    flag mapping end*/
}
