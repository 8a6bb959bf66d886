/*
 * Binds a title and a value string into a dialog row made of two themed text views inside a themed
 * linear layout. Setters store the new string, set a dirty bit and request a rebind.
 * executeBindings later takes and clears the bits under the object's lock, then updates only the
 * views whose inputs changed. A null value hides the value view and lets the title wrap to any
 * number of lines; a null title hides the title. Text colours are applied only on a full rebind.
 */
package obg.common.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import obg.common.ui.BR;

@SuppressWarnings("unchecked")
public class DialogCustomTextFieldBindingImpl extends DialogCustomTextFieldBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final obg.common.ui.view.ThemedLinearLayout mboundView0;

    public DialogCustomTextFieldBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds the three views of the layout: index 0 is the root container, and 1
        // and 2 are the title and value views passed to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogCustomTextFieldBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (obg.common.ui.view.ThemedTextView) bindings[1]
            , (obg.common.ui.view.ThemedTextView) bindings[2]
            );
        this.dialogCustomTextFieldTitle.setTag(null);
        this.dialogCustomTextFieldValue.setTag(null);
        this.mboundView0 = (obg.common.ui.view.ThemedLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit is set, but 0x4 falls inside both the 0x5 and 0x6 masks
                // in executeBindings, so all three update blocks run.
                mDirtyFlags = 0x4L;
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
        if (BR.value == variableId) {
            setValue((String) variable);
        }
        else if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setValue(@Nullable String Value) {
        this.mValue = Value;
        synchronized(this) {
            // OR-ing keeps the bits of other pending changes until executeBindings clears them.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.value);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared in one locked step. A setter that runs during the view
        // updates therefore sets a fresh bit for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mValue = this.mValue;
        java.lang.String titleJavaLangStringNull = this.mTitle;
        boolean valueEmptyObjMValueNullJavaLangObjectNull = false;
        int Title = 0;
        int Value = 0;
        boolean titleJavaLangStringNullJavaLangObjectNull = false;
        int valueEmptyTitleJavaLangStringNullValueEmptyInt81TitleViewGONEInt8 = 0;

        // Runs when the value changed or on a full rebind. A null value yields title max lines
        // Integer.MAX_VALUE and visibility 8 (GONE) for the value view; a non-null value yields
        // one title line and visibility 0 (VISIBLE).
        if ((dirtyFlags & 0x5L) != 0) {

                    // read mValue == null
                    valueEmptyObjMValueNullJavaLangObjectNull = (mValue) == (null);
                if((dirtyFlags & 0x5L) != 0) {
                    if(valueEmptyObjMValueNullJavaLangObjectNull) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read mValue == null ? Integer.MAX_VALUE: 1
                    Title = ((valueEmptyObjMValueNullJavaLangObjectNull) ? (java.lang.Integer.MAX_VALUE) : (1));
                    // read mValue == null ? 8 : 0
                    Value = ((valueEmptyObjMValueNullJavaLangObjectNull) ? (8) : (0));
        }
        // Runs when the title changed or on a full rebind; a null title gives visibility 8, hiding
        // the title view.
        if ((dirtyFlags & 0x6L) != 0) {

                // read title == null
                titleJavaLangStringNullJavaLangObjectNull = (titleJavaLangStringNull) == (null);
                if((dirtyFlags & 0x6L) != 0) {
                    if(titleJavaLangStringNullJavaLangObjectNull) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                // read title == null ? 8 : 0
                valueEmptyTitleJavaLangStringNullValueEmptyInt81TitleViewGONEInt8 = ((titleJavaLangStringNullJavaLangObjectNull) ? (8) : (0));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.dialogCustomTextFieldTitle.setMaxLines(Title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dialogCustomTextFieldValue, mValue);
            this.dialogCustomTextFieldValue.setVisibility(Value);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dialogCustomTextFieldTitle, titleJavaLangStringNull);
            this.dialogCustomTextFieldTitle.setVisibility(valueEmptyTitleJavaLangStringNullValueEmptyInt81TitleViewGONEInt8);
        }
        // The Dialog004 colour scheme depends on no variable, so it is set only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {

            obg.common.ui.view.ThemedTextView.setTextColor(this.dialogCustomTextFieldTitle, obg.common.ui.theme.model.ColorSchemeType.Dialog004);
            obg.common.ui.view.ThemedTextView.setTextColor(this.dialogCustomTextFieldValue, obg.common.ui.theme.model.ColorSchemeType.Dialog004);
        }
    }
    // dirty flag: 0x1L value, 0x2L title, 0x4L full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
