/*
 * Drives the data download dialog's views from the observable fields of a
 * DataDownloadDialogFragment and routes four clicks back to it. setDialog and field-change
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock and reads only the dialog properties whose bits are set. It
 * then moves its observers onto the fields it read and pushes the values into the views. All four
 * numbered click listeners call _internalCallbackOnClick, which reads the current dialog at the
 * moment of the click.
 */
package com.quaranix.airx3proconfig.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quaranix.airx3proconfig.R;

/**
 * Binds a DataDownloadDialogFragment to its layout: the message, the download progress and the
 * remaining time, the tank size list, and the cancel and share buttons. Share is enabled once the
 * download is done and a tank size is selected.
 *
 * Dirty bits: 0x1 message, 0x2 progress, 0x4 progressText, 0x8 remainingTime, 0x10
 * tankSizeDurationList, 0x20 selectedTankDuration, 0x40 isDoneDownloading, 0x80
 * shouldShowHelpOption, 0x100 the dialog variable, 0x200 full refresh.
 */
public class DialogFragmentDataDownloadBindingImpl extends DialogFragmentDataDownloadBinding implements com.quaranix.airx3proconfig.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // body has an id but no expression; it takes slot 10 after the bound views 0 to 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.body, 10);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners: 1 backgroundArea, 2 negativeButton, 3 positiveButton, 4 helpButton
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback4;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Looks up the 11 tagged views once and hands the array to the private constructor, which
     * casts each slot to its view type.
     */
    public DialogFragmentDataDownloadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogFragmentDataDownloadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 observed fields, the localFieldId cases 0 to 7 in onFieldChange.
        super(bindingComponent, root, 8
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.ImageButton) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        // The binding tags are needed only to find the views, so they are cleared once the views
        // are found; setRootTag then ties the root view to this binding.
        this.backgroundArea.setTag(null);
        this.customMessage.setTag(null);
        this.downloadProgressBar.setTag(null);
        this.helpButton.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.negativeButton.setTag(null);
        this.positiveButton.setTag(null);
        this.progressText.setTag(null);
        this.remainingTimeText.setTag(null);
        this.rvTankSelect.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.quaranix.airx3proconfig.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.quaranix.airx3proconfig.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.quaranix.airx3proconfig.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.quaranix.airx3proconfig.generated.callback.OnClickListener(this, 4);
        // Replaces the all-ones starting value with the full-refresh bit and schedules the first
        // binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, which is enough because every mask in
                // executeBindings includes 0x200, so any finer pending bits are covered.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any bit is set, including the full-refresh bit that the constructor
            // sets.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 32 is the dialog variable id.
        if (32 == variableId) {
            // Any other variable id is refused: the method returns false and leaves the binding
            // unchanged.
            setDialog((com.quaranix.airx3proconfig.features.datadownload.DataDownloadDialogFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDialog(@Nullable com.quaranix.airx3proconfig.features.datadownload.DataDownloadDialogFragment Dialog) {
        // The dialog object itself is not observed; bit 0x100 makes executeBindings re-read every
        // dialog field and move the observers onto the new dialog's fields.
        this.mDialog = Dialog;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each observed field sets its own bit; only fieldId 0 (the whole value) is a change.
        if (fieldId != 0 || localFieldId < 0 || localFieldId > 7) {
            return false;
        }
        synchronized(this) {
                // For example, localFieldId 1 is the progress field, so 1L << 1 sets 0x2 and only
                // the progress bar is updated on the next pass.
                mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the bits together under the lock means a change that arrives
            // during this pass sets fresh bits and schedules another pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so every step of this pass uses the same dialog, even if
        // setDialog is called meanwhile.
        com.quaranix.airx3proconfig.features.datadownload.DataDownloadDialogFragment dialog = mDialog;
        // These defaults are what the views get when the dialog is null: no text, progress 0, max
        // 0, a disabled share button and help hidden.
        androidx.databinding.ObservableField<java.lang.String> dialogMessage = null;
        java.lang.String dialogMessageGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> dialogProgress = null;
        java.lang.Integer dialogProgressGet = null;
        androidx.databinding.ObservableField<java.lang.String> dialogProgressText = null;
        java.lang.String dialogProgressTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> dialogRemainingTime = null;
        java.lang.String dialogRemainingTimeGet = null;
        androidx.databinding.ObservableArrayList<com.quaranix.airx3proconfig.models.SelectableStringModel> dialogTankSizeDurationList = null;
        androidx.databinding.ObservableField<com.quaranix.airx3proconfig.models.SelectableStringModel> dialogSelectedTankDuration = null;
        androidx.databinding.ObservableField<java.lang.Boolean> dialogIsDoneDownloading = null;
        boolean dialogIsDoneDownloadingGet = false;
        boolean dialogTankSelected = false;
        androidx.databinding.ObservableBoolean dialogShouldShowHelpOption = null;
        boolean dialogShouldShowHelpOptionGet = false;
        java.lang.String dialogPositiveButtonText = null;
        java.lang.String dialogNegativeButtonText = null;
        int dialogMaxProgress = 0;

        // Mask 0x301 is the message bit plus the dialog and full-refresh bits, so a new dialog
        // re-reads every field while a message change alone re-reads only this one.
        if ((dirtyFlags & 0x301L) != 0) {
                if (dialog != null) {
                    // read dialog.message
                    dialogMessage = dialog.getMessage();
                }
                // Registering here, even with null, moves slot 0 off any field it observed before,
                // so the message of a replaced dialog no longer triggers rebinds.
                updateRegistration(0, dialogMessage);
                if (dialogMessage != null) {
                    dialogMessageGet = dialogMessage.get();
                }
        }
        if ((dirtyFlags & 0x302L) != 0) {
                if (dialog != null) {
                    // read dialog.progress
                    dialogProgress = dialog.getProgress();
                }
                updateRegistration(1, dialogProgress);
                if (dialogProgress != null) {
                    dialogProgressGet = dialogProgress.get();
                }
        }
        if ((dirtyFlags & 0x304L) != 0) {
                if (dialog != null) {
                    // read dialog.progressText
                    dialogProgressText = dialog.getProgressText();
                }
                updateRegistration(2, dialogProgressText);
                if (dialogProgressText != null) {
                    dialogProgressTextGet = dialogProgressText.get();
                }
        }
        if ((dirtyFlags & 0x308L) != 0) {
                if (dialog != null) {
                    // read dialog.remainingTime
                    dialogRemainingTime = dialog.getRemainingTime();
                }
                updateRegistration(3, dialogRemainingTime);
                if (dialogRemainingTime != null) {
                    dialogRemainingTimeGet = dialogRemainingTime.get();
                }
        }
        if ((dirtyFlags & 0x310L) != 0) {
                if (dialog != null) {
                    // read dialog.tankSizeDurationList
                    dialogTankSizeDurationList = dialog.getTankSizeDurationList();
                }
                // Only observed here; the list itself is handed to the list adapter further down
                // rather than read.
                updateRegistration(4, dialogTankSizeDurationList);
        }
        // Share needs both a finished download and a selected tank size.
        if ((dirtyFlags & 0x360L) != 0) {
                if (dialog != null) {
                    // read dialog.selectedTankDuration
                    dialogSelectedTankDuration = dialog.getSelectedTankDuration();
                    // read dialog.isDoneDownloading
                    dialogIsDoneDownloading = dialog.isDoneDownloading();
                }
                updateRegistration(5, dialogSelectedTankDuration);
                updateRegistration(6, dialogIsDoneDownloading);
                if (dialogIsDoneDownloading != null) {
                    // safeUnbox turns a null Boolean into false, so an unset done flag keeps share
                    // disabled.
                    dialogIsDoneDownloadingGet = androidx.databinding.ViewDataBinding.safeUnbox(dialogIsDoneDownloading.get());
                }
                // A size counts as selected only when the field exists and holds a model; for
                // example, a finished download with an empty selection still leaves share
                // disabled.
                dialogTankSelected = dialogSelectedTankDuration != null && dialogSelectedTankDuration.get() != null;
        }
        if ((dirtyFlags & 0x380L) != 0) {
                if (dialog != null) {
                    // read dialog.shouldShowHelpOption
                    dialogShouldShowHelpOption = dialog.getShouldShowHelpOption();
                }
                updateRegistration(7, dialogShouldShowHelpOption);
                if (dialogShouldShowHelpOption != null) {
                    dialogShouldShowHelpOptionGet = dialogShouldShowHelpOption.get();
                }
        }
        // The button texts and the maximum progress are plain properties, read with the dialog.
        if ((dirtyFlags & 0x300L) != 0) {
                if (dialog != null) {
                    dialogPositiveButtonText = dialog.getPositiveButtonText();
                    dialogNegativeButtonText = dialog.getNegativeButtonText();
                    // These values are not observable, so changing them on the dialog updates the
                    // views only when setDialog or a full refresh sets 0x100 or 0x200.
                    dialogMaxProgress = dialog.getMaxProgress();
                }
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // Listeners are attached only on a full refresh; a later setDialog needs no
            // reattachment because the callbacks read mDialog when they are clicked.
            this.backgroundArea.setOnClickListener(mCallback1);
            this.negativeButton.setOnClickListener(mCallback2);
            this.positiveButton.setOnClickListener(mCallback3);
            this.helpButton.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.customMessage, dialogMessageGet);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            // When both run, the maximum is set before the progress further down, so that progress
            // is clamped against the new maximum.
            this.downloadProgressBar.setMax(dialogMaxProgress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.negativeButton, dialogNegativeButtonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.positiveButton, dialogPositiveButtonText);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            // A null progress becomes 0 through safeUnbox.
            this.downloadProgressBar.setProgress(androidx.databinding.ViewDataBinding.safeUnbox(dialogProgressGet));
        }
        if ((dirtyFlags & 0x304L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.progressText, dialogProgressTextGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remainingTimeText, dialogRemainingTimeGet);
        }
        if ((dirtyFlags & 0x360L) != 0) {
            this.positiveButton.setEnabled(dialogIsDoneDownloadingGet && dialogTankSelected);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            // The help button's visibility follows shouldShowHelpOption, applied through the app's
            // own adapter method.
            com.quaranix.airx3proconfig.binding.adapters.CommonBindingAdapterMethods.setVisibilityListenerToNotifyParent(this.helpButton, dialogShouldShowHelpOptionGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            // Each row inflates item_tank_size with its element as "selectableStringModel"; the
            // dialog gets the row clicks.
            com.quaranix.airx3proconfig.binding.adapters.BindingDefaultRecyclerViewAdapter.XmlAdapter.setBindingRecyclerViewProperties(this.rvTankSelect, dialog, R.layout.item_tank_size, "selectableStringModel", dialogTankSizeDurationList, null, true, null, null,
                    null, null, null, null, null, null, null, null, null, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.quaranix.airx3proconfig.features.datadownload.DataDownloadDialogFragment dialog = mDialog;
        // A click that arrives before a dialog is set, or after it is cleared, does nothing.
        if (dialog == null) {
            return;
        }
        switch(sourceId) {
            case 1: {
                dialog.onOutsideDialogClicked();
                break;
            }
            case 2: {
                dialog.onCancelButtonClicked();
                break;
            }
            case 3: {
                dialog.onShareButtonClicked();
                break;
            }
            case 4: {
                dialog.showHelpDialogFragmentForContent(true);
                break;
            }
        }
    }
}
