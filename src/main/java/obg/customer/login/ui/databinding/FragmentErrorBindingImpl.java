/*
 * Shows an error screen from an ErrorViewModel. errorTitle goes into the first text view and
 * errorMessage into the second, while fixed theme settings colour and style both texts and the
 * refresh button. setViewModel registers the model in observable slot 0. Its property notices
 * reach onChangeViewModel, which records them as bits in mDirtyFlags. executeBindings later clears
 * those bits and updates only the affected texts. No value flows back to the model.
 */
package obg.customer.login.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import obg.customer.login.ui.BR;
import obg.customer.login.ui.viewmodel.ErrorViewModel;

public class FragmentErrorBindingImpl extends FragmentErrorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    /**
     * Bits: 0x1 is the view model reference or all its properties, 0x2 is errorTitle, 0x4 is
     * errorMessage and 0x8 is the setup pass; -1 holds all bits until invalidateAll runs in the
     * constructor.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final com.global.ui.view.PxScrollView mboundView0;
    @NonNull
    private final obg.common.ui.view.ThemedTextView mboundView1;
    @NonNull
    private final obg.common.ui.view.ThemedTextView mboundView2;
    static {
        sIncludes = null;
        // error_icon and pin_created_icon have no expressions and take slots 4 and 5 of the
        // six-slot bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(obg.customer.login.ui.R.id.error_icon, 4);
        sViewsWithIds.put(obg.customer.login.ui.R.id.pin_created_icon, 5);
    }

    public FragmentErrorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentErrorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves observable slot 0 for the view model; slot 3 is the refresh button, which
        // the setup pass themes.
        super(bindingComponent, root, 1
            , (obg.common.ui.view.ThemedImageView) bindings[4]
            , (obg.common.ui.view.ThemedIconifyTextView) bindings[5]
            , (obg.common.ui.view.ThemedButton) bindings[3]
            );
        this.mboundView0 = (com.global.ui.view.PxScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (obg.common.ui.view.ThemedTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (obg.common.ui.view.ThemedTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.refresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough, because both the title mask 0xb and the message mask 0xd
                // include it, so a full pass rewrites both texts and the theme.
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
        // Only viewModel is known here; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((ErrorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ErrorViewModel ViewModel) {
        // Moves the property observer to the new model, so its notices arrive in onFieldChange
        // under slot 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((ErrorViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(ErrorViewModel ViewModel, int fieldId) {
        // BR._all is handled as if the model were replaced, so both texts are reread.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        if (fieldId == BR.errorTitle) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        if (fieldId == BR.errorMessage) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Notices for other properties need no work here, so no rebind is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and cleared under the lock, so a notice arriving mid-pass marks the
            // next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelErrorTitle = null;
        java.lang.String viewModelErrorMessage = null;
        obg.customer.login.ui.viewmodel.ErrorViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {

            // Example: an errorMessage notice sets 0x4; 0x4 & 0xb is 0, so the title is left
            // untouched, while 0x4 & 0xd is 4, so only the message is read and written.
            if ((dirtyFlags & 0xbL) != 0) {
                // A null model leaves the title null, and null is what gets written.
                if (viewModel != null) {
                    // read viewModel.errorTitle
                    viewModelErrorTitle = viewModel.getErrorTitle();
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.errorMessage
                    viewModelErrorMessage = viewModel.getErrorMessage();
                }
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, viewModelErrorTitle);
        }
        // Theme settings never change, so they run only on the setup pass.
        if ((dirtyFlags & 0x8L) != 0) {

            obg.common.ui.view.ThemedTextView.setTextColor(this.mboundView1, obg.common.ui.theme.model.ColorSchemeType.DialogFullPage002);
            obg.common.ui.view.ThemedTextView.setTypography(this.mboundView1, obg.common.ui.theme.model.TypographySchemeType.Headline);
            obg.common.ui.view.ThemedTextView.setTextColor(this.mboundView2, obg.common.ui.theme.model.ColorSchemeType.DialogFullPage003);
            obg.common.ui.view.ThemedTextView.setTypography(this.mboundView2, obg.common.ui.theme.model.TypographySchemeType.Body);
            obg.common.ui.view.ThemedButton.setTextColor(this.refresh, obg.common.ui.theme.model.ColorSchemeType.ButtonPrimary002);
            obg.common.ui.view.ThemedButton.setTypography(this.refresh, obg.common.ui.theme.model.TypographySchemeType.ButtonPrimary);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, viewModelErrorMessage);
        }
    }
}
