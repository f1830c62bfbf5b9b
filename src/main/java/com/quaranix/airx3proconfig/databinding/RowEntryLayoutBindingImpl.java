/*
 * Keeps a settings row in step with an EntrySettingModel in both directions. Replacing the model,
 * or a maxLength or entryText change, sets bits in mDirtyFlags and asks for a rebind.
 * executeBindings consumes those bits and refreshes only the views whose inputs they cover. A text
 * watcher attached on the first full pass writes the field's text back into the model. Bit 0x1 is
 * a replaced or wholly changed model, 0x2 is maxLength, 0x4 is entryText and 0x8 is a full
 * invalidation.
 */
package com.quaranix.airx3proconfig.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quaranix.airx3proconfig.R;

public class RowEntryLayoutBindingImpl extends RowEntryLayoutBinding {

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
    @NonNull
    private final android.view.View mboundView3;

    public RowEntryLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills five slots: 0 is the root ConstraintLayout, 1 the title, 2 the edit
        // text, 3 a plain View and 4 the info button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RowEntryLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, slot 0, which holds the model.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The info button is given a "clickable" tag, while the other bound views have their tags
        // cleared.
        this.infoButton.setTag("clickable");
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // This View in slot 3 has no public field and is driven only by viewOnly in
        // executeBindings.
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.rowEditText.setTag(null);
        this.rowTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone passes every group test below (0xb, 0xd, 0x9 and 0x8), so one full
                // pass sets every view and attaches the text watcher.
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
        // Only id 117 is accepted; any other id returns false.
        boolean variableSet = true;
        // 117: settingModel
        if (117 == variableId) {
            setSettingModel((com.quaranix.airx3proconfig.models.EntrySettingModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSettingModel(@Nullable com.quaranix.airx3proconfig.models.EntrySettingModel SettingModel) {
        // Moves the listener to the new model so its maxLength and entryText changes reach
        // onFieldChange; null only drops the old listener.
        updateRegistration(0, SettingModel);
        this.mSettingModel = SettingModel;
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
                // Slot 0 is the registered model; a true result triggers a rebind.
                return onChangeSettingModel((com.quaranix.airx3proconfig.models.EntrySettingModel) object, fieldId);
        }
        return false;
    }
    /**
     * Any id other than 0, 84 and 40 returns false, so the label, explanation and viewOnly refresh
     * only when the model is set again, wholly changed or everything is invalidated.
     */
    private boolean onChangeSettingModel(com.quaranix.airx3proconfig.models.EntrySettingModel SettingModel, int fieldId) {
        // 0: whole model changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 84: maxLength
        else if (fieldId == 84) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // 40: entryText
        else if (fieldId == 40) {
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
            // Bits are taken and cleared under the lock so that a change made during the pass
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer settingModelMaxLength = null;
        int settingModelMaxLengthInt99 = 0;
        java.lang.String settingModelLabelStringIndex = null;
        boolean settingModelViewOnly = false;
        int settingModelViewOnlyColorTransparentDropdownGray = 0;
        java.lang.String settingModelEntryText = null;
        java.lang.String settingModelExplanationStringIndex = null;
        com.quaranix.airx3proconfig.models.EntrySettingModel settingModel = mSettingModel;
        boolean settingModelMaxLengthNull = false;

        // The maxLength group, mask 0xb, runs for 0x1, 0x2 or 0x8.
        if ((dirtyFlags & 0xbL) != 0) {


                // A missing model and a null maxLength both count as null here and become 99;
                // otherwise the Integer is unboxed, so 20 gives a 20-character limit.
                if (settingModel != null) {
                    // read settingModel.maxLength
                    settingModelMaxLength = settingModel.getMaxLength();
                }


                // read settingModel.maxLength == null
                settingModelMaxLengthNull = (settingModelMaxLength) == (null);
            if((dirtyFlags & 0xbL) != 0) {
                if(settingModelMaxLengthNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }



                // read settingModel.maxLength == null ? 99 : settingModel.maxLength
                settingModelMaxLengthInt99 = ((settingModelMaxLengthNull) ? (99) : (settingModelMaxLength));
        }
        // The entryText group, mask 0xd, runs for a new model, an entryText change or a full pass;
        // a maxLength-only change (0x2) skips it.
        if ((dirtyFlags & 0xdL) != 0) {
            if (settingModel != null) {
                // read settingModel.entryText
                settingModelEntryText = settingModel.getEntryText();
            }

        }
        // Label, viewOnly and explanation, mask 0x9: only a new model or a full pass rereads them,
        // and with no model they stay null and false.
        if ((dirtyFlags & 0x9L) != 0) {

                if (settingModel != null) {
                    // read settingModel.labelStringIndex
                    settingModelLabelStringIndex = settingModel.getLabelStringIndex();
                    // read settingModel.viewOnly
                    settingModelViewOnly = settingModel.isViewOnly();
                    // read settingModel.explanationStringIndex
                    settingModelExplanationStringIndex = settingModel.getExplanationStringIndex();
                }
            // viewOnly picks a transparent background for the edit text; otherwise the background
            // is dropdownGray.
            if((dirtyFlags & 0x9L) != 0) {
                if(settingModelViewOnly) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read settingModel.viewOnly ? @color/transparent : @color/dropdownGray
                settingModelViewOnlyColorTransparentDropdownGray = ((settingModelViewOnly) ? (getColorFromResource(rowEditText, R.color.transparent)) : (getColorFromResource(rowEditText, R.color.dropdownGray)));
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Both branches give the same value: 99 when maxLength is null, otherwise the model's
            // value.
            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.rowEditText, (settingModelMaxLengthNull) ? (99) : (settingModelMaxLengthInt99));
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // These two adapters receive the explanation key and the whole model, but they run
            // only in the 0x9 group, so later property changes on the model do not reach them.
            com.quaranix.airx3proconfig.binding.adapters.CommonBindingAdapterMethods.setVisibilityByString(this.infoButton, settingModelExplanationStringIndex);
            com.quaranix.airx3proconfig.binding.adapters.BindingSettingsAdapters.shouldShowOnHomeOrConfig(this.mboundView0, settingModel);
            // The slot-3 View becomes focusable and clickable exactly when viewOnly is true, and
            // its visibility is converted from the same flag.
            this.mboundView3.setFocusable(settingModelViewOnly);
            this.mboundView3.setClickable(settingModelViewOnly);
            this.mboundView3.setFocusableInTouchMode(settingModelViewOnly);
            this.mboundView3.setVisibility(com.quaranix.airx3proconfig.binding.converters.CommonBindingConverterMethods.convertBooleanToVisibility(settingModelViewOnly));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rowEditText, androidx.databinding.adapters.Converters.convertColorToDrawable(settingModelViewOnlyColorTransparentDropdownGray));
            // Title text is resolved from the label key, with null passed as the last argument.
            com.quaranix.airx3proconfig.binding.adapters.CommonBindingAdapterMethods.getStringForKeyBinding(this.rowTitle, settingModelLabelStringIndex, null);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Runs for mask 0xd; with no model the edit text is set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowEditText, settingModelEntryText);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Only a full pass (0x8) attaches the watcher, so a model change alone does not set it
            // again.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.rowEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, rowEditTextandroidTextAttrChanged);
        }
    }
    /**
     * Called as the user edits: it reads the field's text and stores it with setEntryText, and if
     * no model is set the edit is not stored.
     */
    private androidx.databinding.InverseBindingListener rowEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of settingModel.entryText
            //         is settingModel.setEntryText((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(rowEditText);
            // settingModel
            com.quaranix.airx3proconfig.models.EntrySettingModel settingModel = mSettingModel;
            // settingModel != null
            boolean settingModelJavaLangObjectNull = false;



            settingModelJavaLangObjectNull = (settingModel) != (null);
            if (settingModelJavaLangObjectNull) {




                settingModel.setEntryText(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Starts with all bits set; the constructor's invalidateAll then narrows this to 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
