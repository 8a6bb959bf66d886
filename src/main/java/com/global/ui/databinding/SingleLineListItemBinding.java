/*
 * Binds the single_line_list_item layout: the constructor maps the inflated views into an array
 * and keeps the root and the title, while inflate and bind create instances through
 * DataBindingUtil. The layout has no variables or expressions, so the dirty flags are the only
 * state. invalidateAll sets one bit and asks for a rebind, and executeBindings only clears it.
 */
package com.global.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Typed access to single_line_list_item, a list row with one line of text.
 */
public class SingleLineListItemBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The title goes to slot 1 of the mapped array; slot 0 holds the tagged root, so
        // mapBindings is asked for two slots.
        sViewsWithIds.put(com.global.ui.R.id.title, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView title;

    public SingleLineListItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable fields, which fits onFieldChange always reporting no change.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that bind checked and mapBindings read, so the root's plain tag is
        // free again.
        this.mboundView0.setTag(null);
        this.title = (android.widget.TextView) bindings[1];
        setRootTag(root);
        // Sets bit 0 so the first rebind runs; hasPendingBindings answers true until
        // executeBindings has cleared the flags.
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

    /**
     * The layout declares no variables, so every id is accepted and nothing is stored.
     */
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
        // There are no expressions to evaluate, so clearing the flags is all a rebind does.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static SingleLineListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses whatever default component DataBindingUtil holds, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SingleLineListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<SingleLineListItemBinding>inflate(inflater, com.global.ui.R.layout.single_line_list_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SingleLineListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of a single_line_list_item layout, tagged "layout/single_line_list_item_0".
     */
    @NonNull
    public static SingleLineListItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view with no tag also fails, and the message then ends in "null".
        if (!"layout/single_line_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SingleLineListItemBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
