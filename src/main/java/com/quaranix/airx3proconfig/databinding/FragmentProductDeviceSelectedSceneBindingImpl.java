/*
 * Concrete binding for the device-selected scene layout: it locates its four views and tracks a
 * dirty bit mask but pushes no data into them. executeBindings only clears the flags, and
 * setViewModel only stores the reference. The constructor maps the views, records itself on the
 * root and calls invalidateAll, which sets bit 0x2 and asks the base class to schedule a rebind.
 */
package com.quaranix.airx3proconfig.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quaranix.airx3proconfig.R;
import com.quaranix.airx3proconfig.features.product_single_interaction.ProductViewModel;

public class FragmentProductDeviceSelectedSceneBindingImpl extends FragmentProductDeviceSelectedSceneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array; slot 0 is kept for the root container, so
        // mapBindings is asked for 4 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageHoldingLayout, 1);
        sViewsWithIds.put(R.id.componentTitle, 2);
        sViewsWithIds.put(R.id.settingRecyclerView, 3);
    }

    public FragmentProductDeviceSelectedSceneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the views indexed by the slots above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentProductDeviceSelectedSceneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (RelativeLayout) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (RecyclerView) bindings[3]
            );
        // Clears the root view's plain tag, which is no longer needed once the root is held as
        // mainView.
        this.mainView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the mask rather than ORing into it: 0x2 is the only flag, so a full
                // invalidation sets exactly that bit.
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
        // Only variable id 137 is handled; any other id returns false, telling the caller the
        // variable does not belong to this binding.
        if (137 == variableId) {
            setViewModel((ProductViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ProductViewModel ViewModel) {
        // No dirty bit is set and no rebind is requested, because executeBindings reads no
        // variable.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so every change notification is reported as unhandled.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole binding pass; after it, hasPendingBindings returns
            // false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
