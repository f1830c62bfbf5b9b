/*
 * Concrete binding for the numeric slider row: it renders a SliderSettingModel into a title, an
 * info button, a Material Slider and a plain View, taking the slider's range and step from the
 * first OptionModel of the model's optionModelList. Three observation slots feed the change
 * callbacks: slot 0 watches the list, slot 1 its first element and slot 2 the model itself. The
 * callbacks, setSettingModel and invalidateAll set bits in mDirtyFlags and ask for a rebind.
 * executeBindings then reads only the values whose masks match, re-points slots 0 and 1 at the
 * current list and element, and updates the matching views.
 */
package com.quaranix.airx3proconfig.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quaranix.airx3proconfig.R;

public class RowNumericSliderLayoutBindingImpl extends RowNumericSliderLayoutBinding {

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
    private final android.view.View mboundView3;

    public RowNumericSliderLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds five views: index 0 the root layout, 1 the title, 2 the slider, 3 a
        // plain View, 4 the info button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RowNumericSliderLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observation slots are reserved, matching the three cases handled in onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.google.android.material.slider.Slider) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The info button keeps a "clickable" tag, while every other bound view has its tag
        // cleared below.
        this.infoButton.setTag("clickable");
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.rowSlider.setTag(null);
        this.rowTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x100 is part of every mask tested in executeBindings, so a full
                // invalidation re-reads and re-applies every value, even with no model set.
                mDirtyFlags = 0x100L;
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
            setSettingModel((com.quaranix.airx3proconfig.models.SliderSettingModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSettingModel(@Nullable com.quaranix.airx3proconfig.models.SliderSettingModel SettingModel) {
        // Slot 2 now observes the new model; bit 0x4 is also present in every later mask, so
        // setting a model refreshes the whole row.
        updateRegistration(2, SettingModel);
        this.mSettingModel = SettingModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number, not the object's type, picks the handler; slots 0 and 1 are only
        // assigned inside executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeSettingModelOptionModelList((androidx.databinding.ObservableArrayList<com.quaranix.airx3proconfig.models.entities.live.json_generated.OptionModel>) object, fieldId);
            case 1 :
                return onChangeSettingModelOptionModelList0((com.quaranix.airx3proconfig.models.entities.live.json_generated.OptionModel) object, fieldId);
            case 2 :
                return onChangeSettingModel((com.quaranix.airx3proconfig.models.SliderSettingModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSettingModelOptionModelList(androidx.databinding.ObservableArrayList<com.quaranix.airx3proconfig.models.entities.live.json_generated.OptionModel> settingModelOptionModelList, int fieldId) {
        // Slot 0 holds the option list; only field id 0 counts, and bit 0x1 makes the next pass
        // fetch element 0 again and re-apply the slider's range and step.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingModelOptionModelList0(com.quaranix.airx3proconfig.models.entities.live.json_generated.OptionModel settingModelOptionModelList0, int fieldId) {
        // Slot 1 holds the list's first option; field ids 82, 88 and 59 set the bits that the flag
        // mapping below lists as max, min and increment, so only the matching slider setter
        // reruns.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 82) {
            // For example, field id 82 sets 0x8; in executeBindings 0x8 matches 0x13f and 0x10f
            // but not 0x117 or 0x127, so only setValueTo is called, with the new maximum.
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 88) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 59) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingModel(com.quaranix.airx3proconfig.models.SliderSettingModel settingModel, int fieldId) {
        // Field id 34 marks the displayed title (bit 0x40, applied only under mask 0x144) and 101
        // the progress value (bit 0x80, applied only under mask 0x184); other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 34) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 101) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock so that changes arriving mid-pass leave
            // bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals keep their defaults when the model, list or first option is null, so the
        // views then receive false, null strings and zeros.
        boolean settingModelViewOnly = false;
        androidx.databinding.ObservableArrayList<com.quaranix.airx3proconfig.models.entities.live.json_generated.OptionModel> settingModelOptionModelList = null;
        com.quaranix.airx3proconfig.models.SliderSettingModel settingModel = mSettingModel;
        java.lang.String settingModelExplanationStringIndex = null;
        java.lang.Integer optionModelMax = null;
        int drawableTransparent = 0;
        com.quaranix.airx3proconfig.models.entities.live.json_generated.OptionModel optionModel = null;
        java.lang.Integer optionModelMin = null;
        java.lang.Integer optionModelIncrement = null;
        java.lang.String settingModelDisplayValue = null;
        java.lang.Float settingModelProgressValue = null;

        int androidDatabindingViewDataBindingSafeUnboxOptionModelMin = 0;
        int androidDatabindingViewDataBindingSafeUnboxOptionModelIncrement = 0;
        int androidDatabindingViewDataBindingSafeUnboxOptionModelMax = 0;
        float androidDatabindingViewDataBindingSafeUnboxSettingModelProgressValue = 0f;

        // 0x1ff covers bits 0 through 8, every bit that a callback, setSettingModel or
        // invalidateAll can set.
        if ((dirtyFlags & 0x1ffL) != 0) {


            if ((dirtyFlags & 0x13fL) != 0) {

                    if (settingModel != null) {
                        // read settingModel.optionModelList
                        settingModelOptionModelList = settingModel.getOptionModelList();
                    }
                    // Re-pointing slot 0 on each such pass keeps it on whatever list the model now
                    // returns, or on nothing when the model or list is null.
                    updateRegistration(0, settingModelOptionModelList);
            }
            if ((dirtyFlags & 0x104L) != 0) {

                    if (settingModel != null) {
                        // read settingModel.viewOnly
                        settingModelViewOnly = settingModel.isViewOnly();
                        // read settingModel.explanationStringIndex
                        settingModelExplanationStringIndex = settingModel.getExplanationStringIndex();
                    }
                // viewOnly picks the slider background color below, looked up through the slider's
                // resources: transparent when true, dropdownGray otherwise, including when there
                // is no model.
                if((dirtyFlags & 0x104L) != 0) {
                    if(settingModelViewOnly) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read settingModelViewOnly ? @color/transparent : @color/dropdownGray
                    drawableTransparent = getColorFromResource(rowSlider, settingModelViewOnly ? R.color.transparent : R.color.dropdownGray);
            }
            // Element 0 of the list drives range and step; with a null list optionModel stays
            // null, and slot 1 is re-pointed to match either way.
            if ((dirtyFlags & 0x13fL) != 0) {

                    if (settingModelOptionModelList != null) {
                        // read settingModel.optionModelList.get(0)
                        optionModel = getFromList(settingModelOptionModelList, 0);
                    }
                    updateRegistration(1, optionModel);


                    // safeUnbox turns a null increment into 0, so a missing option yields a step
                    // size of 0.
                    if ((dirtyFlags & 0x127L) != 0) {

                            if (optionModel != null) {
                                // read settingModel.optionModelList.get(0).increment
                                optionModelIncrement = optionModel.getIncrement();
                            }


                            // read ViewDataBinding.safeUnbox(settingModel.optionModelList.get(0).increment)
                            androidDatabindingViewDataBindingSafeUnboxOptionModelIncrement = ViewDataBinding.safeUnbox(optionModelIncrement);
                    }

                    // For example, an option with min 0, max 100 and increment 5 leads to
                    // setValueTo(100), setValueFrom(0) and setStepSize(5) below, while a null
                    // option gives 0 for all three.
                    if ((dirtyFlags & 0x10fL) != 0) {

                            if (optionModel != null) {
                                // read settingModel.optionModelList.get(0).max
                                optionModelMax = optionModel.getMax();
                            }


                            // read ViewDataBinding.safeUnbox(settingModel.optionModelList.get(0).max)
                            androidDatabindingViewDataBindingSafeUnboxOptionModelMax = ViewDataBinding.safeUnbox(optionModelMax);
                    }


                    if ((dirtyFlags & 0x117L) != 0) {

                            if (optionModel != null) {
                                // read settingModel.optionModelList.get(0).min
                                optionModelMin = optionModel.getMin();
                            }


                            // read ViewDataBinding.safeUnbox(settingModel.optionModelList.get(0).min)
                            androidDatabindingViewDataBindingSafeUnboxOptionModelMin = ViewDataBinding.safeUnbox(optionModelMin);
                    }
            }
            // Progress is re-read only for a new model, a full invalidation or a progressValue
            // change (bits 0x4, 0x100, 0x80).
            if ((dirtyFlags & 0x184L) != 0) {

                    if (settingModel != null) {
                        // read settingModel.progressValue
                        settingModelProgressValue = settingModel.getProgressValue();
                    }


                    // read ViewDataBinding.safeUnbox(settingModel.progressValue)
                    androidDatabindingViewDataBindingSafeUnboxSettingModelProgressValue = ViewDataBinding.safeUnbox(settingModelProgressValue);
            }
            if ((dirtyFlags & 0x144L) != 0) {

                    if (settingModel != null) {
                        // read settingModel.displayValue
                        settingModelDisplayValue = settingModel.getDisplayValue();
                    }
            }
        }
        // A new model or a full pass re-applies the view-only state: infoButton visibility follows
        // explanationStringIndex, the root is handed the whole model through
        // shouldShowOnHomeOrConfig, and the View at index 3 becomes focusable and clickable, with
        // its visibility converted from viewOnly.
        if ((dirtyFlags & 0x104L) != 0) {

            com.quaranix.airx3proconfig.binding.adapters.CommonBindingAdapterMethods.setVisibilityByString(this.infoButton, settingModelExplanationStringIndex);
            com.quaranix.airx3proconfig.binding.adapters.BindingSettingsAdapters.shouldShowOnHomeOrConfig(this.mboundView0, settingModel);
            this.mboundView3.setFocusable(settingModelViewOnly);
            this.mboundView3.setClickable(settingModelViewOnly);
            this.mboundView3.setFocusableInTouchMode(settingModelViewOnly);
            this.mboundView3.setVisibility(com.quaranix.airx3proconfig.binding.converters.CommonBindingConverterMethods.convertBooleanToVisibility(settingModelViewOnly));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rowSlider, androidx.databinding.adapters.Converters.convertColorToDrawable(drawableTransparent));
            // This overload receives the model; the float overload further down receives only the
            // progress value.
            com.quaranix.airx3proconfig.binding.adapters.CommonBindingAdapterMethods.setSliderBinding(this.rowSlider, settingModel);
        }
        // The three range setters run in the order max, min, step, each under its own mask, so a
        // change to one option property re-applies only that setter.
        if ((dirtyFlags & 0x10fL) != 0) {

                this.rowSlider.setValueTo(androidDatabindingViewDataBindingSafeUnboxOptionModelMax);
        }
        if ((dirtyFlags & 0x117L) != 0) {

                this.rowSlider.setValueFrom(androidDatabindingViewDataBindingSafeUnboxOptionModelMin);
        }
        if ((dirtyFlags & 0x127L) != 0) {

                this.rowSlider.setStepSize(androidDatabindingViewDataBindingSafeUnboxOptionModelIncrement);
        }
        if ((dirtyFlags & 0x184L) != 0) {

                // Runs after the range setters within the same pass, so a new model's progress is
                // applied once its range and step are already set.
                com.quaranix.airx3proconfig.binding.adapters.CommonBindingAdapterMethods.setSliderBinding(this.rowSlider, androidDatabindingViewDataBindingSafeUnboxSettingModelProgressValue);
        }
        if ((dirtyFlags & 0x144L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowTitle, settingModelDisplayValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): settingModel.optionModelList
        flag 1 (0x2L): settingModel.optionModelList.get(0)
        flag 2 (0x4L): settingModel
        flag 3 (0x8L): settingModel.optionModelList.get(0).max
        flag 4 (0x10L): settingModel.optionModelList.get(0).min
        flag 5 (0x20L): settingModel.optionModelList.get(0).increment
        flag 6 (0x40L): settingModel.displayValue
        flag 7 (0x80L): settingModel.progressValue
        flag 8 (0x100L): null
        flag 9 (0x200L): !settingModelViewOnly ? @color/transparent : @color/dropdownGray
        flag 10 (0x400L): settingModelViewOnly ? @color/transparent : @color/dropdownGray
    flag mapping end*/
}
