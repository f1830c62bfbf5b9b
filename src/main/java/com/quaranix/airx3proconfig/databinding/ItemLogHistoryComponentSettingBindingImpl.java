/*
 * Binds one row to a ComponentSettingLogModel: the text view shows its displayValue and turns bold
 * when isTitle is true. setModel observes the model in slot 0, and onChangeModel turns the model's
 * property changes into dirty bits. Only the whole model, displayValue and isTitle are recognised.
 * executeBindings takes and clears those bits under the lock and then runs only the text update,
 * the typeface update, or both, depending on which bits are set. A null model leaves the text
 * empty and the style normal.
 */
package com.quaranix.airx3proconfig.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds one row of the component settings on the log history details screen. The text is the
 * model's displayValue; a title row is shown in bold.
 */
public class ItemLogHistoryComponentSettingBindingImpl extends ItemLogHistoryComponentSettingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No included layouts and no views found by id alone, so mapBindings fills the slots from
        // the layout's binding tags only.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemLogHistoryComponentSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root and the text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemLogHistoryComponentSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: the model, in slot 0.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets the full-invalidate bit so the first pass binds both the text and the style.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 is enough because both masks in executeBindings include it.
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
        // 89 is the model variable id.
        if (89 == variableId) {
            // Any other variable id makes setVariable return false and changes nothing.
            setModel((com.quaranix.airx3proconfig.features.history.ComponentSettingLogModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.quaranix.airx3proconfig.features.history.ComponentSettingLogModel Model) {
        // Registering before storing moves the observer from the old model to the new one, so
        // changes on a replaced model no longer reach this row.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0 exists here; changes reported for any other slot are ignored.
                return onChangeModel((com.quaranix.airx3proconfig.features.history.ComponentSettingLogModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.quaranix.airx3proconfig.features.history.ComponentSettingLogModel Model, int fieldId) {
        // fieldId 0 means the whole model changed, so bit 0x1 refreshes both the text and the
        // style.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 34) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 72) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Other property changes return false and schedule no rebind.
        return false;
    }

    /**
     * Dirty bits: 0x1 model, 0x2 displayValue, 0x4 isTitle, 0x8 full invalidate.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the bits together under the lock means a change that arrives
            // during this pass starts a new pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quaranix.airx3proconfig.features.history.ComponentSettingLogModel model = mModel;
        java.lang.String modelDisplayValue = null;
        boolean modelIsTitle = false;

        // 0xb is 0x1 | 0x2 | 0x8, meaning a new model, a displayValue change or a full invalidate;
        // for example, flags of 0x4 skip this block.
        if ((dirtyFlags & 0xbL) != 0) {
                if (model != null) {
                    // read model.displayValue
                    modelDisplayValue = model.getDisplayValue();
                }
        }
        // 0xd is 0x1 | 0x4 | 0x8, the same as above with isTitle in place of displayValue.
        if ((dirtyFlags & 0xdL) != 0) {
                if (model != null) {
                    // read model.isTitle
                    modelIsTitle = model.isTitle();
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelDisplayValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // A null typeface uses the default family with the chosen style, so a null model gives
            // normal text.
            this.mboundView1.setTypeface(null, modelIsTitle ? android.graphics.Typeface.BOLD : android.graphics.Typeface.NORMAL);
        }
    }
    // dirty flags
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
