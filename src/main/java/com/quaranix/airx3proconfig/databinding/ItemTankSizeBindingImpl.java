/*
 * Keeps one tank size row in step with its SelectableStringModel: the setter or a model change
 * sets bits in mDirtyFlags and requests a rebind, and executeBindings later reads and clears those
 * bits and updates only the views whose inputs changed. The background is selectedRed or mainRed
 * depending on isSelected, and the text is the model's value. The model is observed through slot
 * 0, so changes it reports arrive in onFieldChange without the caller setting the model again.
 * Every read and write of mDirtyFlags happens under the binding's own lock.
 */
package com.quaranix.airx3proconfig.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quaranix.airx3proconfig.R;

/**
 * Binds one tank size row. The text is the model's value (minutes); the row's background shows
 * whether it is the selected one. Clicks are handled by the list adapter.
 */
public class ItemTankSizeBindingImpl extends ItemTankSizeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemTankSizeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root and the tank size text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemTankSizeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: the model, in slot 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        // Slot 0 of the mapped views is the root ConstraintLayout; the binding tags used for
        // mapping are cleared on it and on the text, and setRootTag ties the root view back to
        // this binding.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tankSizeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-invalidate bit, replacing the all-ones start value; both masks in
                // executeBindings include 0x8, so the first pass sets background and text.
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
        // Any other variable id returns false, telling a generic caller that this layout has no
        // such variable.
        boolean variableSet = true;
        // 113 is the selectableStringModel variable id.
        if (113 == variableId) {
            setSelectableStringModel((com.quaranix.airx3proconfig.models.SelectableStringModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSelectableStringModel(@Nullable com.quaranix.airx3proconfig.models.SelectableStringModel SelectableStringModel) {
        // The model notifies isSelected (71) and value (136); observing it keeps the row in step.
        updateRegistration(0, SelectableStringModel);
        this.mSelectableStringModel = SelectableStringModel;
        synchronized(this) {
            // Bit 0x1 is in both masks of executeBindings, so a new model refreshes background and
            // text together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSelectableStringModel((com.quaranix.airx3proconfig.models.SelectableStringModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSelectableStringModel(com.quaranix.airx3proconfig.models.SelectableStringModel SelectableStringModel, int fieldId) {
        // Field id 0 means the model reported all its properties changed, so it dirties the same
        // bit as a new model; returning true requests a rebind, while unknown ids return false and
        // cause none.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 71) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 136) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Dirty bits: 0x1 model, 0x2 isSelected, 0x4 value, 0x8 full invalidate.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quaranix.airx3proconfig.models.SelectableStringModel selectableStringModel = mSelectableStringModel;
        boolean selectableStringModelIsSelected = false;
        java.lang.String selectableStringModelValue = null;
        int colorMainRed = 0;

        // 0xb is full invalidate, model and isSelected; a change reported only for value sets 0x4,
        // which this mask skips, so the background is not recomputed.
        if ((dirtyFlags & 0xbL) != 0) {
                if (selectableStringModel != null) {
                    // read selectableStringModel.isSelected
                    selectableStringModelIsSelected = selectableStringModel.getIsSelected();
                }
                // With no model isSelected stays false, so the row falls back to mainRed.
                colorMainRed = getColorFromResource(mboundView0, selectableStringModelIsSelected ? R.color.selectedRed : R.color.mainRed);
        }
        // 0xd is full invalidate, model and value; a change only to isSelected (0x2) leaves the
        // text as it is.
        if ((dirtyFlags & 0xdL) != 0) {
                if (selectableStringModel != null) {
                    // read selectableStringModel.value
                    selectableStringModelValue = selectableStringModel.getValue();
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(colorMainRed));
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tankSizeText, selectableStringModelValue);
        }
    }
    // dirty flags
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
