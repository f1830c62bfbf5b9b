/*
 * Binds the tank-selection dialog layout to a TankSelectOnlyDialogFragment. The constructor
 * locates the views, wires four click callbacks and marks everything dirty. setDialog and the
 * observable-change handlers set bits in mDirtyFlags: 0x1 the selected-duration field, 0x2 the
 * message, 0x4 the help flag, 0x8 the duration list, 0x10 the selected model itself, 0x20 the
 * dialog variable and 0x40 a full invalidation. executeBindings takes and clears those bits under
 * the lock, re-reads only the dialog properties whose bits are set, re-registers observers and
 * pushes the values into the views. Clicks arrive in _internalCallbackOnClick by source id and are
 * ignored while no dialog is set.
 */
package com.quaranix.airx3proconfig.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quaranix.airx3proconfig.R;

/**
 * Implements the Listener interface so that each click callback created in the constructor can
 * call back into _internalCallbackOnClick with its own source id.
 */
public class DialogFragmentTankSelectOnlyBindingImpl extends DialogFragmentTankSelectOnlyBinding implements com.quaranix.airx3proconfig.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have an id but no binding expression are put into fixed slots 9 to 13 of the
        // bindings array; slots 0 to 8 hold the bound views.
        sViewsWithIds.put(R.id.body, 9);
        sViewsWithIds.put(R.id.titleDivider, 10);
        sViewsWithIds.put(R.id.content, 11);
        sViewsWithIds.put(R.id.negativeButtonIcon, 12);
        sViewsWithIds.put(R.id.cancelButtonIcon, 13);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback35;
    private final android.view.View.OnClickListener mCallback33;
    private final android.view.View.OnClickListener mCallback34;
    private final android.view.View.OnClickListener mCallback32;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogFragmentTankSelectOnlyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree and fills a 14-slot array. The private constructor
        // then casts each slot to the type the base class expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private DialogFragmentTankSelectOnlyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable local slots. It matches ids 0 to 4 used by
        // updateRegistration and dispatched in onFieldChange.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageButton) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageButton) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (android.widget.ImageButton) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.view.View) bindings[10]
            );
        // Clears the tags on the bound views once they have been located, so the views no longer
        // carry layout tag values.
        this.backgroundArea.setTag(null);
        this.cancelButtonText.setTag(null);
        this.customMessage.setTag(null);
        this.helpButton.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.negativeButton.setTag(null);
        this.negativeButtonText.setTag(null);
        this.positiveButton.setTag(null);
        this.rvTankSelect.setTag(null);
        // Associates this binding with the root view so the data binding library can find it from
        // that view later.
        setRootTag(root);
        // listeners
        mCallback35 = new com.quaranix.airx3proconfig.generated.callback.OnClickListener(this, 4);
        // The second argument is the source id that _internalCallbackOnClick switches on. The
        // field suffix does not match the id: mCallback32 is id 1 for the background, 33 is 2 for
        // the negative button, 34 is 3 for the positive button and 35 is 4 for help.
        mCallback33 = new com.quaranix.airx3proconfig.generated.callback.OnClickListener(this, 2);
        mCallback34 = new com.quaranix.airx3proconfig.generated.callback.OnClickListener(this, 3);
        mCallback32 = new com.quaranix.airx3proconfig.generated.callback.OnClickListener(this, 1);
        // This call must come after the callbacks exist, because the first pass runs the 0x40
        // block that attaches them to the buttons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, because 0x40 is part of every mask
                // tested in executeBindings (0x7f, 0x71, 0x60, 0x62, 0x64, 0x68), so every block
                // runs.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one set by a change handler that has not yet been rebound,
            // counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 32 is accepted here. It is the same id setDialog reports to
        // notifyPropertyChanged. Any other id returns false and stores nothing.
        if (32 == variableId) {
            setDialog((com.quaranix.airx3proconfig.features.datadownload.TankSelectOnlyDialogFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDialog(@Nullable com.quaranix.airx3proconfig.features.datadownload.TankSelectOnlyDialogFragment Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            // Bit 0x20 appears in the 0x71, 0x60, 0x62, 0x64 and 0x68 masks, so a new dialog
            // re-reads all of its properties. It is absent from the 0x40-only block, so listeners
            // are not reattached; clicks read mDialog at click time anyway.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration. Returning true marks the binding
        // as needing a rebind; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeDialogSelectedTankDuration((androidx.databinding.ObservableField<com.quaranix.airx3proconfig.models.SelectableStringModel>) object, fieldId);
            case 1 :
                return onChangeDialogMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeDialogShouldShowHelpOption((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeDialogTankSizeDurationList((androidx.databinding.ObservableArrayList<com.quaranix.airx3proconfig.models.SelectableStringModel>) object, fieldId);
            case 4 :
                // Slot 4 observes the selected SelectableStringModel itself, so a whole-object
                // change on it re-evaluates the positive button's enabled state through mask 0x71.
                return onChangeDialogSelectedTankDurationGet((com.quaranix.airx3proconfig.models.SelectableStringModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDialogSelectedTankDuration(androidx.databinding.ObservableField<com.quaranix.airx3proconfig.models.SelectableStringModel> DialogSelectedTankDuration, int fieldId) {
        // Only a notification with field id 0 marks this slot dirty. Any other property id on the
        // same object is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDialogMessage(androidx.databinding.ObservableField<java.lang.String> DialogMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDialogShouldShowHelpOption(androidx.databinding.ObservableBoolean DialogShouldShowHelpOption, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDialogTankSizeDurationList(androidx.databinding.ObservableArrayList<com.quaranix.airx3proconfig.models.SelectableStringModel> DialogTankSizeDurationList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDialogSelectedTankDurationGet(com.quaranix.airx3proconfig.models.SelectableStringModel DialogSelectedTankDurationGet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change that arrives during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean dialogSelectedTankDurationGetName = false;
        com.quaranix.airx3proconfig.models.SelectableStringModel dialogSelectedTankDurationGet = null;
        java.lang.String dialogNegativeButtonText = null;
        androidx.databinding.ObservableArrayList<com.quaranix.airx3proconfig.models.SelectableStringModel> dialogTankSizeDurationList = null;
        androidx.databinding.ObservableField<com.quaranix.airx3proconfig.models.SelectableStringModel> dialogSelectedTankDuration = null;
        com.quaranix.airx3proconfig.features.datadownload.TankSelectOnlyDialogFragment dialog = mDialog;
        java.lang.String dialogPositiveButtonText = null;
        java.lang.String dialogMessageGet = null;
        androidx.databinding.ObservableField<java.lang.String> dialogMessage = null;
        androidx.databinding.ObservableBoolean dialogShouldShowHelpOption = null;
        boolean dialogShouldShowHelpOptionGet = false;

        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x71 is full invalidation, a dialog change, a selected-field change or a
            // selected-model change.
            if ((dirtyFlags & 0x71L) != 0) {

                    if (dialog != null) {
                        // read dialog.selectedTankDuration
                        dialogSelectedTankDuration = dialog.getSelectedTankDuration();
                    }
                    // Registering whatever was read, even null, replaces the observer on slot 0,
                    // so later set() calls on the field reach onChangeDialogSelectedTankDuration.
                    updateRegistration(0, dialogSelectedTankDuration);


                    if (dialogSelectedTankDuration != null) {
                        // read dialog.selectedTankDuration.get()
                        dialogSelectedTankDurationGet = dialogSelectedTankDuration.get();
                    }
                    // This second registration follows the current selected value, so replacing it
                    // moves the slot 4 observer to the new model.
                    updateRegistration(4, dialogSelectedTankDurationGet);


                    // read dialog.selectedTankDuration.get() != null
                    dialogSelectedTankDurationGetName = (dialogSelectedTankDurationGet) != (null);
            }
            // The button texts are plain getters, not observables, so they refresh only on a full
            // invalidation or a new dialog (0x60).
            if ((dirtyFlags & 0x60L) != 0) {

                    if (dialog != null) {
                        // read dialog.positiveButtonText
                        dialogPositiveButtonText = dialog.getPositiveButtonText();
                        // read dialog.negativeButtonText
                        dialogNegativeButtonText = dialog.getNegativeButtonText();
                    }
            }
            // With 0x62, a null dialog or a null field leaves dialogMessageGet null, and that null
            // is what setText receives.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (dialog != null) {
                        // read dialog.message
                        dialogMessage = dialog.getMessage();
                    }
                    updateRegistration(1, dialogMessage);


                    if (dialogMessage != null) {
                        // read dialog.message.get()
                        dialogMessageGet = dialogMessage.get();
                    }
            }
            // The help flag defaults to false when either the dialog or its ObservableBoolean is
            // null.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (dialog != null) {
                        // read dialog.shouldShowHelpOption
                        dialogShouldShowHelpOption = dialog.getShouldShowHelpOption();
                    }
                    updateRegistration(2, dialogShouldShowHelpOption);


                    if (dialogShouldShowHelpOption != null) {
                        // read dialog.shouldShowHelpOption.get()
                        dialogShouldShowHelpOptionGet = dialogShouldShowHelpOption.get();
                    }
            }
            // The list is only registered in slot 3 here; the values bound from it are applied to
            // the recycler further down under the same mask.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (dialog != null) {
                        // read dialog.tankSizeDurationList
                        dialogTankSizeDurationList = dialog.getTankSizeDurationList();
                    }
                    updateRegistration(3, dialogTankSizeDurationList);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x40L) != 0) {

            this.backgroundArea.setOnClickListener(mCallback32);
            this.helpButton.setOnClickListener(mCallback35);
            this.negativeButton.setOnClickListener(mCallback33);
            com.quaranix.airx3proconfig.binding.adapters.CommonBindingAdapterMethods.setPreventDoubleClick(this.negativeButton, (boolean) true);
            this.positiveButton.setOnClickListener(mCallback34);
            com.quaranix.airx3proconfig.binding.adapters.CommonBindingAdapterMethods.setPreventDoubleClick(this.positiveButton, (boolean) true);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cancelButtonText, dialogPositiveButtonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.negativeButtonText, dialogNegativeButtonText);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.customMessage, dialogMessageGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // Help-button visibility goes through the shared adapter method rather than a direct
            // setVisibility call.
            com.quaranix.airx3proconfig.binding.adapters.CommonBindingAdapterMethods.setVisibilityListenerToNotifyParent(this.helpButton, dialogShouldShowHelpOptionGet);
        }
        if ((dirtyFlags & 0x71L) != 0) {

            // Enables the positive button only while a tank duration is selected.
            this.positiveButton.setEnabled(dialogSelectedTankDurationGetName);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // Hands the dialog, the item_tank_size layout, the variable name selectableStringModel
            // and the current list to the shared recycler adapter binding. This runs on 0x68: a
            // full invalidation, a new dialog or a list-slot change.
            com.quaranix.airx3proconfig.binding.adapters.BindingDefaultRecyclerViewAdapter.XmlAdapter.setBindingRecyclerViewProperties(this.rvTankSelect, dialog, R.layout.item_tank_size, "selectableStringModel", dialogTankSizeDurationList, null, true, null, null,
                    null, null, null, null, null, null, null, null, null, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // dialog != null
        boolean dialogJavaLangObjectNull = false;
        // dialog
        com.quaranix.airx3proconfig.features.datadownload.TankSelectOnlyDialogFragment dialog = mDialog;



        // mDialog is read once into a local above, so the null check and the call use the same
        // reference even if setDialog runs concurrently.
        switch(sourceId) {
            case 1: {
                // dialog != null
                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {




                    // Source 1 is the background area outside the dialog body.
                    dialog.onOutsideDialogClicked();
                }
                break;
            }
            case 2: {
                // dialog != null
                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {




                    // Source 2 is the negative button.
                    dialog.onCancelButtonClicked();
                }
                break;
            }
            case 3: {
                // dialog != null
                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {




                    // Source 3 is the positive button, which can only be clicked while a duration
                    // is selected.
                    dialog.onOkayButtonClicked();
                }
                break;
            }
            case 4: {
                // dialog != null
                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {




                    // Source 4 is the help button, which passes true to the dialog's help method.
                    dialog.showHelpDialogFragmentForContent(true);
                }
                break;
            }
        }
    }
}
