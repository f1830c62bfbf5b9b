/*
 * Concrete binding for an option row: it observes one OptionModel, colors the root layout's
 * background by the option's selected state and sets the label text from its labelStringIndex key.
 * setOptionModel, onChangeOptionModel and invalidateAll record what changed as bits in mDirtyFlags
 * and ask for a rebind. executeBindings consumes those bits, so the background and the label are
 * each refreshed only when their own inputs changed.
 */
package com.quaranix.airx3proconfig.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quaranix.airx3proconfig.R;

public class RowOptionBindingImpl extends RowOptionBinding {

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
    @NonNull
    private final android.widget.TextView mboundView1;

    public RowOptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped, index 0 the root layout and index 1 the label text view, and one
        // observation slot is reserved for the model.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RowOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is in both apply masks, 0xb and 0xd, so a full invalidation redraws both
                // the background and the label.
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
        if (92 == variableId) {
            setOptionModel((com.quaranix.airx3proconfig.models.entities.live.json_generated.OptionModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOptionModel(@Nullable com.quaranix.airx3proconfig.models.entities.live.json_generated.OptionModel OptionModel) {
        // Slot 0 starts observing the new option, so its later change notifications reach
        // onChangeOptionModel; bit 0x1 then refreshes both background and label.
        updateRegistration(0, OptionModel);
        this.mOptionModel = OptionModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOptionModel((com.quaranix.airx3proconfig.models.entities.live.json_generated.OptionModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOptionModel(com.quaranix.airx3proconfig.models.entities.live.json_generated.OptionModel optionModel, int fieldId) {
        // Field id 0 dirties both outputs, 71 only the selection-dependent background (0x2) and 76
        // only the label (0x4), as the flag mapping lists; other ids are ignored.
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
        else if (fieldId == 76) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are swapped out under the lock, so a change that lands while views are
            // being updated triggers another pass.
            mDirtyFlags = 0;
        }
        com.quaranix.airx3proconfig.models.entities.live.json_generated.OptionModel optionModel = mOptionModel;
        boolean optionModelIsSelected = false;
        java.lang.String optionModelLabelStringIndex = null;
        int drawableMainRed = 0;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (optionModel != null) {
                        // read optionModel.labelStringIndex
                        optionModelLabelStringIndex = optionModel.getLabelStringIndex();
                    }
            }
            // Example: a selection change sets only 0x2, which matches 0xb but not 0xd, so the
            // background is recolored while the label text is left as it is.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (optionModel != null) {
                        // read optionModel.isSelected
                        optionModelIsSelected = optionModel.getIsSelected();
                    }
                if((dirtyFlags & 0xbL) != 0) {
                    if(optionModelIsSelected) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read optionModelIsSelected ? @color/selectedRed : @color/mainRed
                    drawableMainRed = getColorFromResource(mboundView0, optionModelIsSelected ? R.color.selectedRed : R.color.mainRed);
            }
        }
        // Selected options get selectedRed and others mainRed, resolved through the root view's
        // resources; with no model isSelected stays false, so the row shows mainRed.
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(drawableMainRed));
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The key is turned into text by getStringForKeyBinding; the third argument is a
            // literal null here, and with no model the key passed is null too.
            com.quaranix.airx3proconfig.binding.adapters.CommonBindingAdapterMethods.getStringForKeyBinding(this.mboundView1, optionModelLabelStringIndex, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): optionModel
        flag 1 (0x2L): optionModel.isSelected
        flag 2 (0x4L): optionModel.labelStringIndex
        flag 3 (0x8L): null
        flag 4 (0x10L): !optionModelIsSelected ? @color/selectedRed : @color/mainRed
        flag 5 (0x20L): optionModelIsSelected ? @color/selectedRed : @color/mainRed
    flag mapping end*/
}
