/*
 * Binds a fleet-update row's text to a ConfigurationModel's label in both directions. Setting the
 * model, or a whole-model change, sets bit 0x1 and asks for a rebind, while invalidateAll sets
 * 0x2. executeBindings takes and clears the bits under the lock and writes the label into rowText
 * for either bit. On a full pass it also attaches a watcher whose listener copies the view's text
 * back into the model with setLabel.
 */
package com.quaranix.airx3proconfig.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class RowFleetUpdateBindingImpl extends RowFleetUpdateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RowFleetUpdateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root ConstraintLayout and 1 is rowText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RowFleetUpdateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, slot 0, which holds the model.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags are cleared after mapping, and setRootTag links the root view to this binding.
        this.rowText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 passes both the 0x3 and 0x2 tests in executeBindings, so the first pass sets
                // the label and attaches the watcher.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is waiting to be consumed.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 18 is accepted; any other id returns false so the caller knows the variable is
        // not here.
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
        // Moves the property listener to the new model; null only removes the old one.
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
                // Slot 0 is the model; a true result schedules a rebind.
                return onChangeConfigurationModel((com.quaranix.airx3proconfig.models.entities.live.user_generated.ConfigurationModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only id 0 marks the row dirty; a notification for a single property returns false, so it
     * does not refresh rowText.
     */
    private boolean onChangeConfigurationModel(com.quaranix.airx3proconfig.models.entities.live.user_generated.ConfigurationModel ConfigurationModel, int fieldId) {
        // 0: whole model changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are consumed in one locked step so that a change made during the pass triggers
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String configurationModelLabel = null;
        com.quaranix.airx3proconfig.models.entities.live.user_generated.ConfigurationModel configurationModel = mConfigurationModel;

        // Mask 0x3 covers both bits: after setConfigurationModel the dirty value is 0x1, so the
        // label is reread and set but the watcher is not attached again.
        if ((dirtyFlags & 0x3L) != 0) {
            if (configurationModel != null) {
                // read configurationModel.label
                configurationModelLabel = configurationModel.getLabel();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // With no model, null text is written.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowText, configurationModelLabel);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Attached only when 0x2 is set, and in this class only invalidateAll sets that bit.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.rowText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, rowTextandroidTextAttrChanged);
        }
    }
    /**
     * Copies rowText's current text into the model's label; when no model is set the text is not
     * stored.
     */
    private androidx.databinding.InverseBindingListener rowTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of configurationModel.label
            //         is configurationModel.setLabel((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(rowText);
            // configurationModel != null
            boolean configurationModelJavaLangObjectNull = false;
            // configurationModel
            com.quaranix.airx3proconfig.models.entities.live.user_generated.ConfigurationModel configurationModel = mConfigurationModel;



            configurationModelJavaLangObjectNull = (configurationModel) != (null);
            if (configurationModelJavaLangObjectNull) {




                configurationModel.setLabel(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Starts with all bits set; the constructor's invalidateAll then narrows this to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
