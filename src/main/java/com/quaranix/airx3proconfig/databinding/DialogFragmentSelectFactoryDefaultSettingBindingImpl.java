/*
 * Binds the select-factory-default-setting layout to a SelectFactoryDefaultSettingDialogFragment.
 * The dialog's shouldShowHelpOption sets the help button's visibility, its settingModel's
 * labelStringIndex sets the title, and the model's optionModelList feeds the RecyclerView. Three
 * observable slots are watched: 0 for settingModel, 1 for shouldShowHelpOption and 2 for
 * optionModelList. Their change callbacks set bits in the shared mDirtyFlags, and executeBindings
 * recomputes only the outputs whose masks overlap the bits that were set. Taps on the background
 * and on the help button reach _internalCallbackOnClick through numbered listeners.
 */
package com.quaranix.airx3proconfig.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quaranix.airx3proconfig.R;

public class DialogFragmentSelectFactoryDefaultSettingBindingImpl extends DialogFragmentSelectFactoryDefaultSettingBinding implements com.quaranix.airx3proconfig.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 5 to 7 hold the body, the icon and the divider, which have ids but no expressions, so
     * mapBindings can still put them in the array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.body, 5);
        sViewsWithIds.put(R.id.dialog_icon, 6);
        sViewsWithIds.put(R.id.titleDivider, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback23;
    /**
     * mCallback23 carries source id 1 and is put on the background; mCallback24 carries id 2 and
     * is put on the help button.
     */
    private final android.view.View.OnClickListener mCallback24;

    public DialogFragmentSelectFactoryDefaultSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 8 slots: 0 to 4 come from tagged views and 5 to 7 from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogFragmentSelectFactoryDefaultSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable slots: settingModel, shouldShowHelpOption and optionModelList.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageButton) bindings[4]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        this.backgroundArea.setTag(null);
        this.configurationsRecyclerView.setTag(null);
        this.helpButton.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleMessage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new com.quaranix.airx3proconfig.generated.callback.OnClickListener(this, 1);
        mCallback24 = new com.quaranix.airx3proconfig.generated.callback.OnClickListener(this, 2);
        // Comes after the listeners are created, because the full pass it triggers puts them on
        // the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask that executeBindings tests (0x2a, 0x3f, 0x3d, 0x39,
                // 0x2d, 0x20), so a full invalidate recomputes every view.
                mDirtyFlags = 0x20L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only id 32 (the dialog) is accepted; any other id returns false.
            if (32 == variableId) {
                setDialog((com.quaranix.airx3proconfig.features.product_multilple_interaction.SelectFactoryDefaultSettingDialogFragment) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setDialog(@Nullable com.quaranix.airx3proconfig.features.product_multilple_interaction.SelectFactoryDefaultSettingDialogFragment Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            // 0x8 marks a new dialog; it is in every data mask, so all derived values are re-read
            // from the new fragment.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeDialogSettingModel((com.quaranix.airx3proconfig.models.entities.live.json_generated.SettingModel) object, fieldId);
            case 1 :
                return onChangeDialogShouldShowHelpOption((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeDialogSettingModelOptionModelList((androidx.databinding.ObservableArrayList<com.quaranix.airx3proconfig.models.entities.live.json_generated.OptionModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDialogSettingModel(com.quaranix.airx3proconfig.models.entities.live.json_generated.SettingModel DialogSettingModel, int fieldId) {
        // Field id 0 means the whole model changed (0x1). Id 76 sets only 0x10, the
        // labelStringIndex bit: that bit is in 0x39 but not in 0x2d, so only the title is
        // refreshed. Id 93 sets 0x4, which refreshes only the list. Other ids are ignored, so no
        // rebind is scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 76) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 93) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDialogShouldShowHelpOption(androidx.databinding.ObservableBoolean DialogShouldShowHelpOption, int fieldId) {
        // Bit 0x2 is only in mask 0x2a, so a flip of the help flag alone touches the help button
        // and nothing else.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDialogSettingModelOptionModelList(androidx.databinding.ObservableArrayList<com.quaranix.airx3proconfig.models.entities.live.json_generated.OptionModel> DialogSettingModelOptionModelList, int fieldId) {
        // Changes to the list's contents arrive as field id 0 and set the same bit 0x4 that a
        // replaced list property sets, so the adapter gets the list again.
        if (fieldId == 0) {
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
            // The flags are copied and cleared under the lock, so changes made during this pass
            // are kept for the next one.
            mDirtyFlags = 0;
        }
        java.lang.String dialogSettingModelLabelStringIndex = null;
        com.quaranix.airx3proconfig.models.entities.live.json_generated.SettingModel dialogSettingModel = null;
        com.quaranix.airx3proconfig.features.product_multilple_interaction.SelectFactoryDefaultSettingDialogFragment dialog = mDialog;
        androidx.databinding.ObservableArrayList<com.quaranix.airx3proconfig.models.entities.live.json_generated.OptionModel> DialogSettingModelOptionModelList = null;
        boolean DialogShouldShowHelpOptionGet = false;
        androidx.databinding.ObservableBoolean DialogShouldShowHelpOption = null;

        // 0x2a is 0x2 | 0x8 | 0x20: the help observable changed, the dialog changed, or a full
        // pass is due.
        if ((dirtyFlags & 0x2aL) != 0) {


                if (dialog != null) {
                    // read dialog.shouldShowHelpOption
                    DialogShouldShowHelpOption = dialog.getShouldShowHelpOption();
                }
                updateRegistration(1, DialogShouldShowHelpOption);


                if (DialogShouldShowHelpOption != null) {
                    // read dialog.shouldShowHelpOption.get()
                    DialogShouldShowHelpOptionGet = DialogShouldShowHelpOption.get();
                }
        }
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x3d is every bit except 0x2, so a change to the help flag alone does not re-read
            // settingModel.
            if ((dirtyFlags & 0x3dL) != 0) {

                    if (dialog != null) {
                        // read dialog.settingModel
                        dialogSettingModel = dialog.getSettingModel();
                    }
                    // Slot 0 watches the current model; when the dialog now returns a different
                    // model or null, the old model stops being watched.
                    updateRegistration(0, dialogSettingModel);


                    // 0x39 is 0x1 | 0x8 | 0x10 | 0x20: the model or the dialog was replaced, the
                    // label changed, or a full pass is due.
                    if ((dirtyFlags & 0x39L) != 0) {
                        if (dialogSettingModel != null) {
                            // read dialog.settingModel.labelStringIndex
                            dialogSettingModelLabelStringIndex = dialogSettingModel.getLabelStringIndex();
                        }
                    }
                    // 0x2d is 0x1 | 0x4 | 0x8 | 0x20: the list needs fetching again when the
                    // model, the list, the dialog or everything changed.
                    if ((dirtyFlags & 0x2dL) != 0) {

                            if (dialogSettingModel != null) {
                                // read dialog.settingModel.optionModelList
                                DialogSettingModelOptionModelList = dialogSettingModel.getOptionModelList();
                            }
                            // Watching the list in slot 2 means edits made to it in place set 0x4
                            // and trigger a refresh.
                            updateRegistration(2, DialogSettingModelOptionModelList);
                    }
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The listeners are put on the views only during a full pass.
            this.backgroundArea.setOnClickListener(mCallback23);
            this.helpButton.setOnClickListener(mCallback24);
        }
        if ((dirtyFlags & 0x2dL) != 0) {

            // Hands the RecyclerView the dialog, the row layout R.layout.row_option, the row
            // variable name "optionModel" and the current list; a null model or dialog passes a
            // null list.
            com.quaranix.airx3proconfig.binding.adapters.BindingDefaultRecyclerViewAdapter.XmlAdapter.setBindingRecyclerViewProperties(this.configurationsRecyclerView, dialog, R.layout.row_option, "optionModel", DialogSettingModelOptionModelList, null, true, null, null, null, null, null, null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            // A null dialog or observable passes false.
            com.quaranix.airx3proconfig.binding.adapters.CommonBindingAdapterMethods.setVisibilityListenerToNotifyParent(this.helpButton, DialogShouldShowHelpOptionGet);
        }
        if ((dirtyFlags & 0x39L) != 0) {

            // A null model passes a null key to the title.
            com.quaranix.airx3proconfig.binding.adapters.CommonBindingAdapterMethods.getStringForKeyBinding(this.titleMessage, dialogSettingModelLabelStringIndex, null);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Id 1 comes from the background listener and id 2 from the help button listener.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // dialog
                com.quaranix.airx3proconfig.features.product_multilple_interaction.SelectFactoryDefaultSettingDialogFragment dialog = mDialog;
                // dialog != null
                boolean dialogJavaLangObjectNull = false;



                // The dialog is read once and null-checked, so a click that comes before setDialog
                // is ignored.
                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {


                    dialog.onBackgroundClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // dialog
                com.quaranix.airx3proconfig.features.product_multilple_interaction.SelectFactoryDefaultSettingDialogFragment dialog = mDialog;
                // dialog != null
                boolean dialogJavaLangObjectNull = false;



                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {


                    dialog.showHelpDialogFragmentForContent(true);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dialog.settingModel
        flag 1 (0x2L): dialog.shouldShowHelpOption
        flag 2 (0x4L): dialog.settingModel.optionModelList
        flag 3 (0x8L): dialog
        flag 4 (0x10L): dialog.settingModel.labelStringIndex
        flag 5 (0x20L): null
    flag mapping end*/
}
