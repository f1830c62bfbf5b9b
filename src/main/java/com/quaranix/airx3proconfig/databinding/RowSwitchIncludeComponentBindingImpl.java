/*
 * Mirrors a ComponentModel onto a row: its isIncluded value sets the switch's checked state and
 * its labelStringIndex sets the title. The model is the only observed object. setComponentModel
 * and model property notifications set dirty bits, and executeBindings re-reads only the values
 * those bits cover. invalidateAll sets bit 0x8, which both update masks include, to force a full
 * refresh.
 */
package com.quaranix.airx3proconfig.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class RowSwitchIncludeComponentBindingImpl extends RowSwitchIncludeComponentBinding {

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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings fills three slots, read by the casts below as 0 the root ConstraintLayout, 1
     * rowTitle and 2 rowSwitch.
     */
    public RowSwitchIncludeComponentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowSwitchIncludeComponentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed object: the model at local field 0.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rowSwitch.setTag(null);
        this.rowTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns 0x8, replacing the all-ones initial value, so the next pass refreshes both the
     * switch and the title.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (15 == variableId) {
            setComponentModel((com.quaranix.airx3proconfig.models.entities.live.json_generated.ComponentModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setComponentModel(@Nullable com.quaranix.airx3proconfig.models.entities.live.json_generated.ComponentModel ComponentModel) {
        updateRegistration(0, ComponentModel);
        this.mComponentModel = ComponentModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeComponentModel((com.quaranix.airx3proconfig.models.entities.live.json_generated.ComponentModel) object, fieldId);
        }
        return false;
    }
    /**
     * Field 0 sets 0x1, which refreshes both views. Field 76 sets 0x2, which is in mask 0xb, so
     * only the title is refreshed. Field 68 sets 0x4, which is in mask 0xd, so only the switch is
     * refreshed. Other ids are ignored.
     */
    private boolean onChangeComponentModel(com.quaranix.airx3proconfig.models.entities.live.json_generated.ComponentModel ComponentModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 76) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 68) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the flags under the lock, so changes made during the pass schedule
        // another one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean componentModelIsIncluded = false;
        java.lang.String componentModelLabelStringIndex = null;
        com.quaranix.airx3proconfig.models.entities.live.json_generated.ComponentModel componentModel = mComponentModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xb covers invalidate, model replaced and field 76. A null model leaves the
            // label null.
            if ((dirtyFlags & 0xbL) != 0) {
                    if (componentModel != null) {
                        // read componentModel.labelStringIndex
                        componentModelLabelStringIndex = componentModel.getLabelStringIndex();
                    }
            }
            // Mask 0xd covers invalidate, model replaced and field 68. A null model leaves the
            // switch unchecked.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (componentModel != null) {
                        // read componentModel.isIncluded
                        componentModelIsIncluded = componentModel.getIsIncluded();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rowSwitch, componentModelIsIncluded);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Passes the label index with a null second argument to getStringForKeyBinding, which
            // fills rowTitle.
            com.quaranix.airx3proconfig.binding.adapters.CommonBindingAdapterMethods.getStringForKeyBinding(this.rowTitle, componentModelLabelStringIndex, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
