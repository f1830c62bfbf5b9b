/*
 * Keeps the configuration row's text and background in step with a ConfigurationModel. Setting the
 * model, or an observable change on it, sets bits in mDirtyFlags under the object lock and asks
 * for a rebind. executeBindings later takes and clears those bits in one locked step and updates
 * only the views they cover. Bit 0x1 means the model was replaced or wholly changed, 0x2 that
 * selected changed, and 0x4 that everything was invalidated.
 */
package com.quaranix.airx3proconfig.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quaranix.airx3proconfig.R;

public class RowConfigurationBindingImpl extends RowConfigurationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With both null, mapBindings collects only the views that carry binding expressions.
        sViewsWithIds = null;
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RowConfigurationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns two slots: 0 is the root ConstraintLayout and 1 is the row text
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RowConfigurationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed up is the count of observed fields; slot 0 holds the model registered in
        // setConfigurationModel.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags are cleared once mapping is done, and setRootTag then links the root view to this
        // binding so a later lookup of the view's binding finds this one.
        this.mboundView0.setTag(null);
        this.rowText.setTag(null);
        setRootTag(root);
        // Starts with everything dirty so the first executeBindings fills both views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than adds bits, which is enough because 0x4 alone passes every
                // mask test in executeBindings (0x7 and 0x5).
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is still waiting to be consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 18, so the caller can tell this layout has no such
        // variable.
        boolean variableSet = true;
        // 18: configurationModel
        if (18 == variableId) {
            setConfigurationModel((com.quaranix.airx3proconfig.models.entities.live.user_generated.ConfigurationModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setConfigurationModel(@Nullable com.quaranix.airx3proconfig.models.entities.live.user_generated.ConfigurationModel ConfigurationModel) {
        // Moves observation from the old model to the new one in slot 0, so later property changes
        // arrive through onFieldChange; a null model only drops the old listener.
        updateRegistration(0, ConfigurationModel);
        this.mConfigurationModel = ConfigurationModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the model registered in setConfigurationModel; a true result makes the
                // library schedule a rebind.
                return onChangeConfigurationModel((com.quaranix.airx3proconfig.models.entities.live.user_generated.ConfigurationModel) object, fieldId);
        }
        return false;
    }
    /**
     * Any property id other than 0 and 114 returns false, so a notification for such a property
     * does not refresh the views.
     */
    private boolean onChangeConfigurationModel(com.quaranix.airx3proconfig.models.entities.live.user_generated.ConfigurationModel ConfigurationModel, int fieldId) {
        // 0: whole model changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 114: selected
        else if (fieldId == 114) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
            // Reading and zeroing together means a change that lands during this pass sets fresh
            // bits and gets its own rebind.
            mDirtyFlags = 0;
        }
        java.lang.String configurationModelLabel = null;
        int configurationModelSelectedInfoBlueBlack = 0;
        boolean configurationModelSelected = false;
        com.quaranix.airx3proconfig.models.entities.live.user_generated.ConfigurationModel configurationModel = mConfigurationModel;

        if ((dirtyFlags & 0x7L) != 0) {
            // The label is reread only for 0x1 or 0x4; a selected-only change (0x2) skips it, and
            // the text below is then left as it is.
            if ((dirtyFlags & 0x5L) != 0) {
                if (configurationModel != null) {
                    // read configurationModel.label
                    configurationModelLabel = configurationModel.getLabel();
                }
            }
                // selected is read for any dirty bit; with no model it stays false, so the row
                // falls back to black.
                if (configurationModel != null) {
                    // read configurationModel.selected
                    configurationModelSelected = configurationModel.isSelected();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(configurationModelSelected) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read configurationModel.selected ? @color/infoBlue : @color/black
                configurationModelSelectedInfoBlueBlack = ((configurationModelSelected) ? (getColorFromResource(mboundView0, R.color.infoBlue)) : (getColorFromResource(mboundView0, R.color.black)));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs for any dirty bit: for example, dirty 0x2 from a selected change updates only
            // the background, infoBlue when selected is true and black otherwise.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(configurationModelSelectedInfoBlueBlack));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Runs only for 0x1 or 0x4; with no model the text is set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowText, configurationModelLabel);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
