/*
 * Maps the inflated view tree onto the binding's fields, records pending work as bits in
 * mDirtyFlags, and pushes view-model values into the views. The setters and change callbacks set
 * bits under the instance lock and request a rebind. executeBindings then takes a snapshot of the
 * mask and clears it. It reads email and password only for the bits that are set, writes them to
 * the edit texts, applies fixed theme styles after a full invalidation, and then runs the included
 * notification binding. The notification binding is invalidated and given the lifecycle owner
 * together with this one.
 */
package obg.customer.login.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import obg.customer.login.ui.BR;

public class FragmentVerifyAccountBindingImpl extends FragmentVerifyAccountBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The bindings array has 8 slots. Slot 1, the main frame, contains an include of the
        // notification layout, and that include is stored at index 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"notification"},
            new int[] {7},
            new int[] {obg.common.ui.R.layout.notification});
        // No views are located by id alone; every bound view is found through its binding tag.
        sViewsWithIds = null;
    }
    @NonNull
    private final com.global.ui.view.PxScrollView mboundView0;

    public FragmentVerifyAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an 8-element array. Index 0 is the scroll root, 1
        // the main frame, 2 to 5 the input layouts and edit texts, 6 the button and 7 the
        // notification binding, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentVerifyAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field slot 0 is the notification binding and slot 1 is the view model;
        // onFieldChange switches on these same numbers.
        super(bindingComponent, root, 2
            , (obg.common.ui.view.ThemedEditText) bindings[3]
            , (obg.common.ui.view.ThemedTextInputLayout) bindings[2]
            , (obg.common.ui.databinding.NotificationBinding) bindings[7]
            , (obg.common.ui.view.ThemedEditText) bindings[5]
            , (obg.common.ui.view.ThemedTextInputLayout) bindings[4]
            , (obg.common.ui.view.ThemedLoadingButton) bindings[6]
            , (com.global.ui.view.PxRelativeLayout) bindings[1]
            );
        // Clears the tags that mapBindings used to find each view.
        this.email.setTag(null);
        this.emailInputLayout.setTag(null);
        this.mboundView0 = (com.global.ui.view.PxScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the included notification binding as a child of this binding.
        setContainedBinding(this.notification);
        this.password.setTag(null);
        this.passwordInputLayout.setTag(null);
        this.verifyAccountCreatePinButton.setTag(null);
        this.verifyAccountMainFrame.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the views get their styles and initial text even
        // before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs 0x10, the unnamed flag 4. It is the only bit that
                // triggers the theme block, and it also matches both text masks (0x16 and 0x1a),
                // so a full invalidation rebinds everything.
                mDirtyFlags = 0x10L;
        }
        notification.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if any local bit is set or if the included notification binding
            // still has unbound changes.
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
        // Only the viewModel variable belongs to this layout; any other id returns false so the
        // caller can tell it was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((obg.customer.login.ui.viewmodel.VerifyAccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable obg.customer.login.ui.viewmodel.VerifyAccountViewModel ViewModel) {
        // Moves the observer in slot 1 from the previous view model to the new one, so later
        // property changes arrive at onChangeViewModel.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 lies in both text masks, so setting a new model rereads email and password
            // in the next executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the lifecycle owner so the included binding observes with the same owner as
        // this one.
        notification.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The id here is the slot given to updateRegistration; any other slot is ignored and
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeNotification((obg.common.ui.databinding.NotificationBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((obg.customer.login.ui.viewmodel.VerifyAccountViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNotification(obg.common.ui.databinding.NotificationBinding Notification, int fieldId) {
        // BR._all means the whole notification object reported a change; other property ids are
        // not tracked here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(obg.customer.login.ui.viewmodel.VerifyAccountViewModel ViewModel, int fieldId) {
        // A full change of the model marks 0x2, which rereads both fields.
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
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock, so changes that arrive while binding set
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPasswordEmail = null;
        obg.customer.login.ui.viewmodel.VerifyAccountViewModel viewModel = mViewModel;
        java.lang.String viewModelPassword = null;

        // 0x1e covers bits 1 to 4 (model, email, password, full invalidation); when none are set,
        // no view-model getter is called.
        if ((dirtyFlags & 0x1eL) != 0) {

                // 0x16 is model, email or full invalidation. When the model is null the email
                // string stays null and that null is written to the view.
                if ((dirtyFlags & 0x16L) != 0) {
                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    // read viewModel.email
                    java.lang.String viewModelEmail = null;

                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {

                        viewModelEmail = viewModel.getEmail();
                    }
                    if (viewModelJavaLangObjectNull) {
                        viewModelPasswordEmail = viewModelEmail;
                    }
                }
                // 0x1a is model, password or full invalidation, following the same null handling
                // as the email branch.
                if ((dirtyFlags & 0x1aL) != 0) {
                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    // read viewModel.password
                    java.lang.String viewModelPassword_ = null;

                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {

                        viewModelPassword_ = viewModel.getPassword();
                    }
                    if (viewModelJavaLangObjectNull) {
                        viewModelPassword = viewModelPassword_;
                    }
                }
        }
        if ((dirtyFlags & 0x16L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.email, viewModelPasswordEmail);
        }
        // This block runs only when invalidateAll has set 0x10, since no setter or callback sets
        // that bit.
        if ((dirtyFlags & 0x10L) != 0) {

            obg.common.ui.view.ThemedEditText.setColorScheme(this.email, obg.common.ui.theme.model.ColorSchemeType.Input003);
            obg.common.ui.view.ThemedEditText.setTypography(this.email, obg.common.ui.theme.model.TypographySchemeType.Body);
            obg.common.ui.view.ThemedTextInputLayout.setColorScheme(this.emailInputLayout, obg.common.ui.theme.model.ColorSchemeType.Input005);
            obg.common.ui.view.ThemedTextInputLayout.setTypography(this.emailInputLayout, obg.common.ui.theme.model.TypographySchemeType.Caption);
            obg.common.ui.view.ThemedEditText.setColorScheme(this.password, obg.common.ui.theme.model.ColorSchemeType.Input003);
            obg.common.ui.view.ThemedEditText.setTypography(this.password, obg.common.ui.theme.model.TypographySchemeType.Body);
            obg.common.ui.view.ThemedTextInputLayout.setColorScheme(this.passwordInputLayout, obg.common.ui.theme.model.ColorSchemeType.Input005);
            obg.common.ui.view.ThemedTextInputLayout.setTypography(this.passwordInputLayout, obg.common.ui.theme.model.TypographySchemeType.Caption);
            obg.common.ui.view.ThemedLoadingButton.setTypography(this.verifyAccountCreatePinButton, obg.common.ui.theme.model.TypographySchemeType.ButtonPrimary);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.password, viewModelPassword);
        }
        // Runs the included notification binding's pending work after this layout's own views are
        // updated.
        executeBindingsOn(notification);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): notification
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.email
        flag 3 (0x8L): viewModel.password
        flag 4 (0x10L): null
    flag mapping end*/
}
