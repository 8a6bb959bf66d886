/*
 * Keeps the terms screen's views in step with a TermsAndConditionsViewModel. setViewModel
 * registers the model as observed field 0, and each later property change reported through
 * onFieldChange sets one bit in mDirtyFlags and schedules a rebind. executeBindings takes and
 * clears those bits under the lock, re-reads from the model only the properties whose bits are
 * set, and writes them to the views. The fixed theme colors and typography depend on no property,
 * so they are written only when the invalidate-all bit is set, as happens once from the
 * constructor.
 */
package obg.customer.login.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import obg.customer.login.ui.BR;
import obg.customer.login.ui.R;

public class FragmentTermsAndConditionsBindingImpl extends FragmentTermsAndConditionsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding expression get slots 8 to 10 of the 11-slot
        // bindings array; slots 0 to 7 hold the views that have expressions, with slot 0 the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.terms_progress_bar, 8);
        sViewsWithIds.put(R.id.terms_and_conditions, 9);
        sViewsWithIds.put(R.id.buttonContainer, 10);
    }

    public FragmentTermsAndConditionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's hierarchy once and returns the 11 views in the slots
        // described above, which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentTermsAndConditionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed objects and matches the single local field id 0 used by
        // setViewModel and onFieldChange; slot 0, mainFrame, is the root.
        super(bindingComponent, root, 1
            , (obg.common.ui.view.ThemedButton) bindings[7]
            , (obg.common.ui.view.ThemedButton) bindings[6]
            , (com.global.ui.view.PxRelativeLayout) bindings[10]
            , (obg.common.ui.view.ThemedDivider) bindings[4]
            , (com.global.ui.view.PxLinearLayout) bindings[0]
            , (obg.common.ui.view.ThemedTextView) bindings[5]
            , (obg.common.ui.view.ThemedTextView) bindings[3]
            , (com.global.ui.view.PxLinearLayout) bindings[9]
            , (android.widget.ProgressBar) bindings[8]
            , (obg.common.ui.view.ThemedTextView) bindings[2]
            , (obg.common.ui.view.ThemedTextView) bindings[1]
            );
        // Clears the tags mapBindings used to find the bound views; the three id-only views at
        // slots 8 to 10 are not in this list.
        this.btnAccept.setTag(null);
        this.btnDecline.setTag(null);
        this.divider.setTag(null);
        this.mainFrame.setTag(null);
        this.sgaUpdatedAboveButtonText.setTag(null);
        this.sgaUpdatedText.setTag(null);
        this.text.setTag(null);
        this.titleThemedtextview.setTag(null);
        // Links this binding to the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Starts with only the invalidate-all bit, which is part of every mask tested in
        // executeBindings, so the first pass reads every property and applies the theme.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x80 alone already matches every condition in
                // executeBindings.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value of the field, means executeBindings
            // still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id leaves the binding untouched and returns
        // false so the caller knows the variable is not used here.
        if (BR.viewModel == variableId) {
            setViewModel((obg.customer.login.ui.viewmodel.TermsAndConditionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable obg.customer.login.ui.viewmodel.TermsAndConditionsViewModel ViewModel) {
        // Moves observation to the new model at local field 0, so its property changes arrive
        // through onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is part of every property mask, so a new model re-reads all six properties;
            // with a null model the reads are skipped and the views get visibility 0
            // (View.VISIBLE) and null text.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its viewModel changed, then schedules
        // executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the view model, is observed, so any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((obg.customer.login.ui.viewmodel.TermsAndConditionsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(obg.customer.login.ui.viewmodel.TermsAndConditionsViewModel ViewModel, int fieldId) {
        // BR._all means the whole model changed and is treated like setting a new model (bit 0x1);
        // each named property maps to its own bit, and true asks for a rebind, while an unknown
        // property id returns false and causes none.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.text) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.sgaUpdateVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.sgaUpdatedText) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.buttonVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.sgaUpdateSummaryVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.sgaUpdatedSummaryText) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags inside the lock means a change that arrives while
            // views are being written sets fresh bits for the next pass instead of being cleared
            // unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what reach the views when the view model is null: 0 for every
        // visibility and null for every text.
        int viewModelButtonVisibility = 0;
        int viewModelSgaUpdateVisibility = 0;
        java.lang.String viewModelSgaUpdatedText = null;
        java.lang.String viewModelSgaUpdatedSummaryText = null;
        int viewModelSgaUpdateSummaryVisibility = 0;
        obg.customer.login.ui.viewmodel.TermsAndConditionsViewModel viewModel = mViewModel;
        android.text.SpannableStringBuilder viewModelText = null;

        // 0xff covers all eight bits, so the reads are skipped only when nothing is dirty.
        if ((dirtyFlags & 0xffL) != 0) {


            // Each mask is the property's own bit plus 0x1 (new model) and 0x80 (invalidate all):
            // 0x91 is 0x80|0x10|0x1 for buttonVisibility. A text change alone sets 0x2, which
            // matches only 0x83, so only getText is called.
            if ((dirtyFlags & 0x91L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.buttonVisibility
                        viewModelButtonVisibility = viewModel.getButtonVisibility();
                    }
            }
            if ((dirtyFlags & 0xa1L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.sgaUpdateSummaryVisibility
                        viewModelSgaUpdateSummaryVisibility = viewModel.getSgaUpdateSummaryVisibility();
                    }
            }
            if ((dirtyFlags & 0xc1L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.sgaUpdatedSummaryText
                        viewModelSgaUpdatedSummaryText = viewModel.getSgaUpdatedSummaryText();
                    }
            }
            if ((dirtyFlags & 0x85L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.sgaUpdateVisibility
                        viewModelSgaUpdateVisibility = viewModel.getSgaUpdateVisibility();
                    }
            }
            if ((dirtyFlags & 0x83L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.text
                        viewModelText = viewModel.getText();
                    }
            }
            if ((dirtyFlags & 0x89L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.sgaUpdatedText
                        viewModelSgaUpdatedText = viewModel.getSgaUpdatedText();
                    }
            }
        }
        if ((dirtyFlags & 0x91L) != 0) {

            // One visibility value drives both buttons and the divider, so they always show or
            // hide together.
            this.btnAccept.setVisibility(viewModelButtonVisibility);
            this.btnDecline.setVisibility(viewModelButtonVisibility);
            this.divider.setVisibility(viewModelButtonVisibility);
        }
        // Only the invalidate-all bit reaches here; a new model or a property change never
        // reapplies these theme settings.
        if ((dirtyFlags & 0x80L) != 0) {

            obg.common.ui.view.ThemedButton.setTextColor(this.btnAccept, (obg.common.ui.theme.model.ColorSchemeType.ButtonText001));
            obg.common.ui.view.ThemedButton.setTypography(this.btnAccept, (obg.common.ui.theme.model.TypographySchemeType.ButtonText));
            obg.common.ui.view.ThemedButton.setTextColor(this.btnDecline, (obg.common.ui.theme.model.ColorSchemeType.ButtonText001));
            obg.common.ui.view.ThemedButton.setTypography(this.btnDecline, (obg.common.ui.theme.model.TypographySchemeType.ButtonText));
            obg.common.ui.view.ThemedDivider.setColorScheme(this.divider, (obg.common.ui.theme.model.ColorSchemeType.Divider001));
            obg.common.ui.view.ThemedTextView.setTypography(this.text, (obg.common.ui.theme.model.TypographySchemeType.BodyTnC));
            obg.common.ui.view.ThemedTextView.setTextColor(this.text, (obg.common.ui.theme.model.ColorSchemeType.TwoFAMenu));
            obg.common.ui.view.ThemedTextView.setTypography(this.titleThemedtextview, (obg.common.ui.theme.model.TypographySchemeType.Headline));
        }
        // The summary text above the buttons has its visibility and its text on separate bits, so
        // a change to one does not rewrite the other.
        if ((dirtyFlags & 0xa1L) != 0) {

            this.sgaUpdatedAboveButtonText.setVisibility(viewModelSgaUpdateSummaryVisibility);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sgaUpdatedAboveButtonText, viewModelSgaUpdatedSummaryText);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            this.sgaUpdatedText.setVisibility(viewModelSgaUpdateVisibility);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sgaUpdatedText, viewModelSgaUpdatedText);
        }
        if ((dirtyFlags & 0x83L) != 0) {

            // The SpannableStringBuilder from getText is handed to the view, so any spans it
            // carries can style the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, viewModelText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.text
        flag 2 (0x4L): viewModel.sgaUpdateVisibility
        flag 3 (0x8L): viewModel.sgaUpdatedText
        flag 4 (0x10L): viewModel.buttonVisibility
        flag 5 (0x20L): viewModel.sgaUpdateSummaryVisibility
        flag 6 (0x40L): viewModel.sgaUpdatedSummaryText
        flag 7 (0x80L): invalidate all
    flag mapping end*/
}
