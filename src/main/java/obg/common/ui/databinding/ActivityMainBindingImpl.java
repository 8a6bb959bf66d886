/*
 * Fills ActivityMainBinding from an inflated activity_main. sViewsWithIds assigns each view id a
 * slot in the array filled by mapBindings, with the root LinearLayout in slot 0. The private
 * constructor casts those slots into the base fields. The layout has no variables, so the
 * dirty-flag cycle (invalidate, rebind, execute) only sets one flag and clears it again.
 */
package obg.common.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Finds the views of activity_main by id; the layout has no variables or expressions.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding  {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The numbers are slots in the bindings array. For example, app_bar goes into slot 1 and
        // is passed on as appBar.
        sViewsWithIds.put(obg.common.ui.R.id.app_bar, 1);
        sViewsWithIds.put(obg.common.ui.R.id.toolbar, 2);
        sViewsWithIds.put(obg.common.ui.R.id.tabs, 3);
        sViewsWithIds.put(obg.common.ui.R.id.main_content, 4);
        sViewsWithIds.put(obg.common.ui.R.id.bottom_bar, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 6 leaves room for the root in slot 0 and the five id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not slot order; that is why
        // bottom_bar, in slot 5, comes second.
        super(bindingComponent, root, 0
            , (com.global.ui.view.PxAppBarLayout) bindings[1]
            , (com.global.ui.view.PxBottomBar) bindings[5]
            , (android.widget.FrameLayout) bindings[4]
            , (obg.common.ui.view.ThemedTabLayout) bindings[3]
            , (obg.common.ui.view.ThemedToolbar) bindings[2]
            );
        // Slot 0 always holds the root view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the binding to its root so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are read and written only under this lock.
        synchronized(this) {
                // 0x1L is the only flag there is.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The layout declares no variables, so every id is accepted and nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    /**
     * No observable fields are bound, so a change never asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is all this method does, because there are no expressions to
        // evaluate.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
