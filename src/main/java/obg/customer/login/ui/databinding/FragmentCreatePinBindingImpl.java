/*
 * Binds the create-PIN layout to a CreatePINViewModel in both directions. The pin and
 * pinConfirmation properties are written into two edit texts, and text typed into those fields is
 * pushed back through setPin and setPinConfirmation. Change notices from the view model arrive in
 * onFieldChange, which sets bits in mDirtyFlags. executeBindings later takes and clears those bits
 * and refreshes only the fields they cover. Bit 0x8 marks the setup pass, which attaches the two
 * text watchers and applies Body typography to three text views.
 */
package obg.customer.login.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import obg.customer.login.ui.BR;
import obg.customer.login.ui.viewmodel.CreatePINViewModel;

public class FragmentCreatePinBindingImpl extends FragmentCreatePinBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    /**
     * Bit layout: 0x1 is the view model reference or all its properties, 0x2 is pin, 0x4 is
     * pinConfirmation and 0x8 is the setup pass. Starting at -1 sets every bit, so
     * hasPendingBindings reports true until the constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1;

    /**
     * Runs when the confirm field's text changes once this watcher is attached; it copies the text
     * into the view model, and drops it when no view model has been set yet.
     */
    private InverseBindingListener confirmPinCodeEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.pinConfirmation
            String viewModelPinConfirmation = TextViewBindingAdapter.getTextString(confirmPinCodeEditText);
            // viewModel
            CreatePINViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setPinConfirmation(viewModelPinConfirmation);
            }
        }
    };

    /**
     * Same as the confirm listener, but reads the select field and feeds setPin.
     */
    private InverseBindingListener selectPinCodeEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.pin
            String viewModelPin = TextViewBindingAdapter.getTextString(selectPinCodeEditText);
            // viewModel
            CreatePINViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setPin(viewModelPin);
            }
        }
    };
    static {
        sIncludes = null;
        // Maps the ids of views that carry no binding expressions to slots 6 to 17 of the bindings
        // array so mapBindings can find them; slot 0 is the root and slots 1 to 5 are the tagged
        // views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(obg.customer.login.ui.R.id.select_pin_main_frame, 6);
        sViewsWithIds.put(obg.customer.login.ui.R.id.select_pin_dots_group, 7);
        sViewsWithIds.put(obg.customer.login.ui.R.id.select_pin_dot_one, 8);
        sViewsWithIds.put(obg.customer.login.ui.R.id.select_pin_dot_two, 9);
        sViewsWithIds.put(obg.customer.login.ui.R.id.select_pin_dot_three, 10);
        sViewsWithIds.put(obg.customer.login.ui.R.id.select_pin_dot_four, 11);
        sViewsWithIds.put(obg.customer.login.ui.R.id.confirm_pin_main_frame, 12);
        sViewsWithIds.put(obg.customer.login.ui.R.id.confirm_pin_dots_group, 13);
        sViewsWithIds.put(obg.customer.login.ui.R.id.confirm_pin_dot_one, 14);
        sViewsWithIds.put(obg.customer.login.ui.R.id.confirm_pin_dot_two, 15);
        sViewsWithIds.put(obg.customer.login.ui.R.id.confirm_pin_dot_three, 16);
        sViewsWithIds.put(obg.customer.login.ui.R.id.confirm_pin_dot_four, 17);
    }

    public FragmentCreatePinBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 18 slots, one per located view, and hands the filled array to the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentCreatePinBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; slot 0 holds the view model registration made
        // in setViewModel.
        super(bindingComponent, root, 1
            , (obg.common.ui.view.ThemedEditText) bindings[4]
            , (obg.common.ui.view.ThemedImageView) bindings[17]
            , (obg.common.ui.view.ThemedImageView) bindings[14]
            , (obg.common.ui.view.ThemedImageView) bindings[16]
            , (obg.common.ui.view.ThemedImageView) bindings[15]
            , (com.global.ui.view.PxLinearLayout) bindings[13]
            , (obg.common.ui.view.ThemedTextView) bindings[3]
            , (com.global.ui.view.PxRelativeLayout) bindings[12]
            , (obg.common.ui.view.ThemedTextView) bindings[5]
            , (com.global.ui.view.PxRelativeLayout) bindings[0]
            , (obg.common.ui.view.ThemedEditText) bindings[2]
            , (obg.common.ui.view.ThemedImageView) bindings[11]
            , (obg.common.ui.view.ThemedImageView) bindings[8]
            , (obg.common.ui.view.ThemedImageView) bindings[10]
            , (obg.common.ui.view.ThemedImageView) bindings[9]
            , (com.global.ui.view.PxLinearLayout) bindings[7]
            , (obg.common.ui.view.ThemedTextView) bindings[1]
            , (com.global.ui.view.PxRelativeLayout) bindings[6]
            );
        // Clears the tags the layout used to mark bound views, now that mapBindings has located
        // them.
        this.confirmPinCodeEditText.setTag(null);
        this.confirmPinInfoText.setTag(null);
        this.confirmPinWrongPinText.setTag(null);
        this.createPinMainFrame.setTag(null);
        this.selectPinCodeEditText.setTag(null);
        this.selectPinInfoText.setTag(null);
        setRootTag(root);
        // Queues the first full pass; until it runs, the edit texts have no watchers and so do not
        // feed the view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough: both the pin mask 0xb and the confirmation mask 0xd
                // include 0x8, so this one bit refreshes every field and the setup.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known here; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((CreatePINViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CreatePINViewModel ViewModel) {
        // Moves the property observer from any previous view model to this one, so later notices
        // reach onFieldChange with slot 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 makes the next pass reread both properties from the new model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((CreatePINViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(CreatePINViewModel ViewModel, int fieldId) {
        // BR._all means any property may have changed, so it is handled like a new view model;
        // returning true requests a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        if (fieldId == BR.pin) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        if (fieldId == BR.pinConfirmation) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Other properties do not affect this layout, so no rebind is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a notice arriving during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPinConfirmation = null;
        java.lang.String viewModelPin = null;
        obg.customer.login.ui.viewmodel.CreatePINViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {

            // Example: a pin notice sets only 0x2; 0x2 & 0xd is 0, so the confirmation is neither
            // read nor rewritten, while 0x2 & 0xb is 2, so only the pin is refreshed.
            if ((dirtyFlags & 0xdL) != 0) {
                // With no view model the value stays null, and null is what the field is given.
                if (viewModel != null) {
                    // read viewModel.pinConfirmation
                    viewModelPinConfirmation = viewModel.getPinConfirmation();
                }
            }
            if ((dirtyFlags & 0xbL) != 0) {
                if (viewModel != null) {
                    // read viewModel.pin
                    viewModelPin = viewModel.getPin();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.confirmPinCodeEditText, viewModelPinConfirmation);
        }
        // Runs only on the setup pass, so the watchers and typography are applied once rather than
        // on every property change.
        if ((dirtyFlags & 0x8L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.confirmPinCodeEditText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, confirmPinCodeEditTextandroidTextAttrChanged);
            obg.common.ui.view.ThemedTextView.setTypography(this.confirmPinInfoText, obg.common.ui.theme.model.TypographySchemeType.Body);
            obg.common.ui.view.ThemedTextView.setTypography(this.confirmPinWrongPinText, obg.common.ui.theme.model.TypographySchemeType.Body);
            TextViewBindingAdapter.setTextWatcher(this.selectPinCodeEditText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, selectPinCodeEditTextandroidTextAttrChanged);
            obg.common.ui.view.ThemedTextView.setTypography(this.selectPinInfoText, obg.common.ui.theme.model.TypographySchemeType.Body);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            TextViewBindingAdapter.setText(this.selectPinCodeEditText, viewModelPin);
        }
    }
}
