/*
 * Binds a SwitchSettingModel to a row with a title, a switch, an info button and an extra view, in
 * both directions. Setters and observed model changes set bits in mDirtyFlags and request a
 * rebind. executeBindings then snapshots and clears those bits and pushes only the affected model
 * values into the views. Going the other way, switch taps flow back through
 * rowSwitchandroidCheckedAttrChanged into setToggleValue. The model is the only observed field,
 * and its field 129 change refreshes only the checked state.
 */
package com.quaranix.airx3proconfig.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.quaranix.airx3proconfig.binding.adapters.CommonBindingAdapterMethods;
import com.quaranix.airx3proconfig.binding.converters.CommonBindingConverterMethods;

public class RowSwitchLayoutBindingImpl extends RowSwitchLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView3;
    @Nullable
    private InverseBindingListener rowSwitchandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of settingModel.toggleValue
            //         is settingModel.setToggleValue((boolean) callbackArg_0)
            boolean callbackArg_0 = rowSwitch.isChecked();
            // localize variables for thread safety
            com.quaranix.airx3proconfig.models.SwitchSettingModel settingModel = mSettingModel;
            // settingModel != null
            boolean settingModelJavaLangObjectNull = false;

            settingModelJavaLangObjectNull = (settingModel) != (null);
            if (settingModelJavaLangObjectNull) {

                settingModel.setToggleValue(((boolean) (callbackArg_0)));
            }
        }
    };
    private long mDirtyFlags = -1L;
    public RowSwitchLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a five-slot array by binding tag; with no
        // includes and no id-only views, both lookup tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RowSwitchLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields, matching the single settingModel
        // registration at slot 0; slots 4, 2 and 1 become infoButton, rowSwitch and rowTitle.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The info button gets the tag "clickable" instead of having its tag cleared like the
        // other views, so that value stays readable on it.
        this.infoButton.setTag("clickable");
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.rowSwitch.setTag(null);
        this.rowTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs; 0x4 alone passes every mask in executeBindings
                // (0x5, 0x7 and 0x4), so it forces a full pass including the one-time listener
                // install.
                mDirtyFlags = 0x4L;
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
        if (117 == variableId) {
            setSettingModel((com.quaranix.airx3proconfig.models.SwitchSettingModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSettingModel(@Nullable com.quaranix.airx3proconfig.models.SwitchSettingModel settingModel) {
        // updateRegistration moves observation at slot 0 to the new model, so its property changes
        // arrive in onFieldChange.
        updateRegistration(0, settingModel);
        this.mSettingModel = settingModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSettingModel((com.quaranix.airx3proconfig.models.SwitchSettingModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSettingModel(com.quaranix.airx3proconfig.models.SwitchSettingModel SettingModel, int fieldId) {
        // Field 0 means the whole model changed, so 0x1 redoes every model read. Field 129 sets
        // only 0x2, which matches just the 0x7 mask and refreshes the checked state alone.
        // Returning true requests a rebind, and any other field returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 129) {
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
            // Copying and clearing under the lock means a change arriving mid-pass sets a fresh
            // bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String settingModelLabelStringIndex = null;
        java.lang.String settingModelExplanationStringIndex = null;
        boolean settingModelToggleValue = false;
        boolean settingModelViewOnly = false;
        com.quaranix.airx3proconfig.models.SwitchSettingModel settingModel = mSettingModel;

        if ((dirtyFlags & 0x5L) != 0) {

                if (settingModel != null) {
                    // read settingModel.labelStringIndex
                    settingModelLabelStringIndex = settingModel.getLabelStringIndex();
                    // read settingModel.viewOnly
                    settingModelViewOnly = settingModel.isViewOnly();
                    // read settingModel.explanationStringIndex
                    settingModelExplanationStringIndex = settingModel.getExplanationStringIndex();
                }
        }
        // 0x7 covers a model swap (0x1), a toggleValue change (0x2) and a full invalidate (0x4).
        // For example, a field 129 change gives dirtyFlags 0x2; 0x2 & 0x5 is 0, so only this read
        // and the setChecked below run.
        if ((dirtyFlags & 0x7L) != 0) {

                if (settingModel != null) {
                    // read settingModel.toggleValue
                    settingModelToggleValue = settingModel.getToggleValue();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            CommonBindingAdapterMethods.setVisibilityByString(this.infoButton, settingModelExplanationStringIndex);
            com.quaranix.airx3proconfig.binding.adapters.BindingSettingsAdapters.shouldShowOnHomeOrConfig(this.mboundView0, settingModel);
            // When viewOnly is true, this view becomes focusable and clickable in touch and key
            // modes, and its visibility follows the same flag through the converter.
            this.mboundView3.setFocusable(settingModelViewOnly);
            this.mboundView3.setClickable(settingModelViewOnly);
            this.mboundView3.setFocusableInTouchMode(settingModelViewOnly);
            this.mboundView3.setVisibility(CommonBindingConverterMethods.convertBooleanToVisibility(settingModelViewOnly));
            CommonBindingAdapterMethods.getStringForKeyBinding(this.rowTitle, settingModelLabelStringIndex, null);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The library adapter calls setChecked only when the value differs from the switch's
            // state, so re-applying a value the user just set does not fire the listener again.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rowSwitch, settingModelToggleValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // This runs only on full invalidation; a null user listener means only the inverse
            // listener is installed.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.rowSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)null, rowSwitchandroidCheckedAttrChanged);
        }
    }
    /* flag mapping
        flag 0 (0x1L): settingModel
        flag 1 (0x2L): settingModel.toggleValue
        flag 2 (0x4L): null
    flag mapping end*/
}
