/*
 * Binds the views of the PIN-created screen and applies fixed button and text styling. The
 * constructor maps six slots, passes them to the base class, clears the tags and calls
 * invalidateAll, which sets bit 0x1. executeBindings consumes that bit under the object's lock.
 * The class has no variables and no observed fields, so only invalidateAll sets a dirty bit.
 */
package obg.customer.login.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import obg.common.ui.theme.model.ColorSchemeType;
import obg.common.ui.theme.model.TypographySchemeType;
import obg.common.ui.view.ThemedButton;
import obg.common.ui.view.ThemedTextView;

public class FragmentPinCreatedBindingImpl extends FragmentPinCreatedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. Only the icon is found by id, in slot 5, after the five
        // tagged views in slots 0 to 4.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(obg.customer.login.ui.R.id.pin_created_icon, 5);
    }

    public FragmentPinCreatedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentPinCreatedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero observed local fields, so onFieldChange has no id to handle. Slot 0 is
        // the root frame, slots 1 and 2 are the title and message, and slots 3 and 4 are the two
        // buttons.
        super(bindingComponent, root, 0
            , (obg.common.ui.view.ThemedButton) bindings[3]
            , (obg.common.ui.view.ThemedButton) bindings[4]
            , (obg.common.ui.view.ThemedImageView) bindings[5]
            , (com.global.ui.view.PxLinearLayout) bindings[0]
            , (obg.common.ui.view.ThemedTextView) bindings[2]
            , (obg.common.ui.view.ThemedTextView) bindings[1]
            );
        this.pinCreatedDepositButton.setTag(null);
        this.pinCreatedExploreButton.setTag(null);
        this.pinCreatedMainFrame.setTag(null);
        this.pinCreatedMessage.setTag(null);
        this.pinCreatedTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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

        return true;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            ThemedButton.setTextColor(this.pinCreatedDepositButton, ColorSchemeType.ButtonPrimary002);
            ThemedButton.setTypography(this.pinCreatedDepositButton, TypographySchemeType.ButtonPrimary);
            ThemedButton.setTextColor(this.pinCreatedExploreButton, ColorSchemeType.ButtonPrimary002);
            ThemedButton.setTypography(this.pinCreatedExploreButton, TypographySchemeType.ButtonPrimary);
            ThemedTextView.setTypography(this.pinCreatedMessage, TypographySchemeType.Body2);
            ThemedTextView.setTypography(this.pinCreatedTitle, TypographySchemeType.Title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
