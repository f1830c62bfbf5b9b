/*
 * Shows or hides a toolbar's enclosing AppBarLayout from one Boolean. setShowToolbar stores the
 * value, sets bit 0x1 and requests a rebind. executeBindings clears the bits and applies the
 * visibility when 0x1 or the full-invalidate bit 0x2 is set. Nothing is observed, so only the
 * setter or invalidateAll triggers an update.
 */
package com.quaranix.airx3proconfig.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quaranix.airx3proconfig.R;
import com.quaranix.airx3proconfig.binding.converters.CommonBindingConverterMethods;

public class ToolbarMainBindingImpl extends ToolbarMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The toolbar carries an id rather than a binding tag, so this table tells mapBindings to
        // put R.id.toolbar in slot 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
    }
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout mboundView0;
    private long mDirtyFlags = -1L;
    public ToolbarMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ToolbarMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero observable slots, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.mboundView0 = (com.google.android.material.appbar.AppBarLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 satisfies the 0x3 mask, so a full pass re-applies the visibility.
                mDirtyFlags = 0x2L;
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
        if (122 == variableId) {
            setShowToolbar((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowToolbar(@Nullable java.lang.Boolean showToolbar) {
        this.mShowToolbar = showToolbar;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(122);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showToolbar = mShowToolbar;
        boolean javaLangBooleanUnboxshowToolbarshowTo = false;

        // A null showToolbar unboxes to false, and the converter's result for false is applied to
        // the AppBarLayout.
        if ((dirtyFlags & 0x3L) != 0) {

            // read androidx.databinding.ViewDataBinding.safeUnbox(showToolbar)
            javaLangBooleanUnboxshowToolbarshowTo = androidx.databinding.ViewDataBinding.safeUnbox(showToolbar);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView0.setVisibility(CommonBindingConverterMethods.convertBooleanToVisibility(javaLangBooleanUnboxshowToolbarshowTo));
        }
    }
    /* flag mapping
        flag 0 (0x1L): showToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
