/*
 * Keeps the slider row in step with a SliderFixedOptionsSettingModel. Setters and change callbacks
 * only set bits in mDirtyFlags and request a rebind. executeBindings later reads those bits,
 * fetches just the model values they cover, and pushes them to the title, info button, slider and
 * an overlay view. Two objects are observed, the option list as local field 0 and the model as
 * local field 1, so a list change refreshes only the slider range. invalidateAll sets the one bit
 * that every update mask contains, which forces a full refresh.
 */
package com.quaranix.airx3proconfig.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quaranix.airx3proconfig.R;

public class RowSliderFixedOptionsLayoutBindingImpl extends RowSliderFixedOptionsLayoutBinding {

    /**
     * Both stay null, so mapBindings collects only the bound views of this layout.
     */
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
     * Overlay view at binding slot 3; its visibility, clickability and focusability all follow
     * viewOnly.
     */
    @NonNull
    private final android.view.View mboundView3;

    /**
     * mapBindings walks root into a five-slot array that the casts below read as follows: 0 is the
     * root ConstraintLayout, 1 rowTitle, 2 rowSlider, 3 the overlay and 4 infoButton.
     */
    public RowSliderFixedOptionsLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RowSliderFixedOptionsLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of observed objects: the option list at local field 0 and the model at
        // local field 1.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.google.android.material.slider.Slider) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // infoButton gets the literal tag "clickable", while every other bound view has its tag
        // cleared to null once collected.
        this.infoButton.setTag("clickable");
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.rowSlider.setTag(null);
        this.rowTitle.setTag(null);
        setRootTag(root);
        // Schedules the first full pass; without it the views would show no model data until a
        // setter ran.
        invalidateAll();
    }

    /**
     * Assigns 0x10 rather than OR-ing it in. The flags start as all ones, so this narrows them to
     * the single bit that every branch mask in executeBindings includes, and the next pass
     * refreshes all views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        // 117 is the only variable id accepted. Any other id leaves state untouched and returns
        // false, so the caller can tell the variable does not belong to this layout.
        if (117 == variableId) {
            setSettingModel((com.quaranix.airx3proconfig.models.SliderFixedOptionsSettingModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSettingModel(@Nullable com.quaranix.airx3proconfig.models.SliderFixedOptionsSettingModel SettingModel) {
        // Moves the observation to the new model before storing it, so the previous model's
        // property changes stop marking this binding dirty; null simply drops the observation. Bit
        // 0x2 then makes every model-dependent view refresh.
        updateRegistration(1, SettingModel);
        this.mSettingModel = SettingModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells this binding's own observers about the new value under id 117, then schedules the
        // rebind.
        notifyPropertyChanged(117);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId names which observed object fired: 0 is the list registered in
        // executeBindings and 1 is the model registered in setSettingModel. Returning false means
        // nothing was marked dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeSettingModelOptionModelList((androidx.databinding.ObservableArrayList<com.quaranix.airx3proconfig.models.entities.live.json_generated.OptionModel>) object, fieldId);
            case 1 :
                return onChangeSettingModel((com.quaranix.airx3proconfig.models.SliderFixedOptionsSettingModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSettingModelOptionModelList(androidx.databinding.ObservableArrayList<com.quaranix.airx3proconfig.models.entities.live.json_generated.OptionModel> SettingModelOptionModelList, int fieldId) {
        // A whole-list notification sets 0x1, which only mask 0x13 contains, so only the slider's
        // valueTo is recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingModel(com.quaranix.airx3proconfig.models.SliderFixedOptionsSettingModel SettingModel, int fieldId) {
        // Model notifications map to bits and other field ids are ignored. Id 0 sets 0x2, which
        // covers everything. Id 34 sets 0x4, covered by mask 0x16 for the title text. Id 101 sets
        // 0x8, covered by mask 0x1a for slider progress.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 34) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 101) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the flags under the lock, so a change arriving mid-pass sets fresh
        // bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxSettingModelOptionModelListSize = 0;
        // The defaults below are what the views receive when the model is null: viewOnly false,
        // null strings, progress 0.
        com.quaranix.airx3proconfig.models.SliderFixedOptionsSettingModel settingModel = mSettingModel;
        float displayValueGetProgressValue = 0.0f;
        java.lang.String displayValue = null;
        java.lang.String settingModelExplanationStringIndex = null;
        int colorFromResourceSliderRowSliderColorDropdownGrayRowSliderColorTransparent = 0;
        boolean viewOnly = false;
        androidx.databinding.ObservableArrayList<com.quaranix.airx3proconfig.models.entities.live.json_generated.OptionModel> settingModelOptionModelList = null;
        int androidxDatabindingViewDataBindingSafeUnboxAndroidxDatabindingViewDataBindingSafeUnboxSettingModelOptionModelListSize = 0;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Bits 0x10 or 0x2 (invalidate or model replaced) re-read viewOnly and
            // explanationStringIndex. The slider colour becomes transparent when viewOnly is true
            // and dropdownGray otherwise.
            if ((dirtyFlags & 0x12L) != 0) {
                    if (settingModel != null) {
                        // read settingModel.viewOnly
                        viewOnly = settingModel.isViewOnly();
                        // read settingModel.explanationStringIndex
                        settingModelExplanationStringIndex = settingModel.getExplanationStringIndex();
                    }
                if((dirtyFlags & 0x12L) != 0) {
                    if(viewOnly) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read viewOnly ? @color/transparent : @color/dropdownGray
                    colorFromResourceSliderRowSliderColorDropdownGrayRowSliderColorTransparent = viewOnly ? getColorFromResource(rowSlider, R.color.transparent) : getColorFromResource(rowSlider, R.color.dropdownGray);
            }
            // Progress is re-read only for invalidate, a model replacement or model field 101.
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (settingModel != null) {
                        // read settingModel.progressValue
                        displayValueGetProgressValue = settingModel.getProgressValue();
                    }
            }
            if ((dirtyFlags & 0x16L) != 0) {


                    if (settingModel != null) {
                        // read settingModel.displayValue
                        displayValue = settingModel.getDisplayValue();
                    }
            }
            // Reading the list also re-registers it as local field 0. If the model now returns a
            // different list, the new list's changes reach onChangeSettingModelOptionModelList and
            // the old list is no longer watched.
            if ((dirtyFlags & 0x13L) != 0) {


                    if (settingModel != null) {
                        // read settingModel.optionModelList
                        settingModelOptionModelList = settingModel.getOptionModelList();
                    }
                    updateRegistration(0, settingModelOptionModelList);


                    // valueTo is the last option index: 5 options give 4. With a null model or
                    // list the size stays 0 and the result is -1.
                    if (settingModelOptionModelList != null) {
                        // read settingModel.optionModelList.size()
                        androidxDatabindingViewDataBindingSafeUnboxSettingModelOptionModelListSize = settingModelOptionModelList.size();
                    }


                    // read settingModel.optionModelList.size() - 1
                    androidxDatabindingViewDataBindingSafeUnboxAndroidxDatabindingViewDataBindingSafeUnboxSettingModelOptionModelListSize = (androidxDatabindingViewDataBindingSafeUnboxSettingModelOptionModelListSize) - (1);
            }
        }
        // Model-wide updates run in this order: info button visibility from
        // explanationStringIndex, row visibility through shouldShowOnHomeOrConfig, overlay state,
        // slider background, then the model-level slider adapter.
        if ((dirtyFlags & 0x12L) != 0) {

            com.quaranix.airx3proconfig.binding.adapters.CommonBindingAdapterMethods.setVisibilityByString(this.infoButton, settingModelExplanationStringIndex);
            com.quaranix.airx3proconfig.binding.adapters.BindingSettingsAdapters.shouldShowOnHomeOrConfig(this.mboundView0, settingModel);
            // Focusable, clickable and focusable-in-touch-mode all equal viewOnly; the visibility
            // comes from convertBooleanToVisibility(viewOnly).
            this.mboundView3.setFocusable(viewOnly);
            this.mboundView3.setClickable(viewOnly);
            this.mboundView3.setFocusableInTouchMode(viewOnly);
            this.mboundView3.setVisibility(com.quaranix.airx3proconfig.binding.converters.CommonBindingConverterMethods.convertBooleanToVisibility(viewOnly));
            // The colour int is wrapped in a drawable before being set as the background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rowSlider, androidx.databinding.adapters.Converters.convertColorToDrawable(colorFromResourceSliderRowSliderColorDropdownGrayRowSliderColorTransparent));
            com.quaranix.airx3proconfig.binding.adapters.CommonBindingAdapterMethods.setSliderBinding(rowSlider, settingModel);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Float overload that receives only the progress, so a field 101 change does not
            // re-apply the whole model.
            com.quaranix.airx3proconfig.binding.adapters.CommonBindingAdapterMethods.setSliderBinding(this.rowSlider, displayValueGetProgressValue);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            this.rowSlider.setValueTo((float) androidxDatabindingViewDataBindingSafeUnboxAndroidxDatabindingViewDataBindingSafeUnboxSettingModelOptionModelListSize);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // The title shows displayValue, refreshed on invalidate, a model replacement or field
            // 34.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowTitle, displayValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
