/*
 * Concrete binding for the nearby-devices dialog. It maps eight views, observes two values read
 * from the bound dialog (its device list and its help-option flag), and wires two click listeners
 * back to the dialog. Setting the dialog marks bit 0x4, and a change in either observed value
 * marks 0x1 or 0x2. executeBindings then reruns only the sections whose mask holds those bits,
 * while 0x10, set by invalidateAll, also applies the one-time text, animator and listener setup.
 * Clicks come back through the callback OnClickListener objects, which call
 * _internalCallbackOnClick with source id 1 or 2.
 */
package com.quaranix.airx3proconfig.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.quaranix.airx3proconfig.R;
import com.quaranix.airx3proconfig.features.scanning.SelectNearbyDeviceDialog;
import com.quaranix.airx3proconfig.utils.LanguageJsonKeys;

public class DialogFragmentNearbyDevicesBindingImpl extends DialogFragmentNearbyDevicesBinding implements com.quaranix.airx3proconfig.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id get indices 6 and 7 in the bindings array, after the six tagged views
        // at 0 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.deviceListContainer, 6);
        sViewsWithIds.put(R.id.progressLinear, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView2;
    // listeners
    @NonNull
    private final View.OnClickListener mCallback21;
    @NonNull
    private final View.OnClickListener mCallback22;

    public DialogFragmentNearbyDevicesBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 root, 1 header text, 2 the view whose click dismisses, 3 body text, 4
        // recycler, 5 help button, 6 container, 7 progress bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogFragmentNearbyDevicesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: 0 for the device list and 1 for the help flag, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ProgressBar) bindings[7]
            );
        this.availableDevicesBodyText.setTag(null);
        this.availableDevicesHeaderText.setTag(null);
        this.availableDevicesRecyclerView.setTag(null);
        this.helpButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback21 = new com.quaranix.airx3proconfig.generated.callback.OnClickListener(this, 1);
        mCallback22 = new com.quaranix.airx3proconfig.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is a subset of both 0x15 and 0x16, so a full refresh runs every section of
                // executeBindings.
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
        if (32 == variableId) {
            setDialog((com.quaranix.airx3proconfig.features.scanning.SelectNearbyDeviceDialog) variable);
        }
        else if (127 == variableId) {
            setStringKey((com.quaranix.airx3proconfig.utils.LanguageJsonKeys) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialog(@Nullable SelectNearbyDeviceDialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            // 0x4 lies in both 0x15 and 0x16, so a new dialog causes the list and the help flag to
            // be read again from it.
            mDirtyFlags |= 0x4L;
        }
        // Tells observers that variable 32, the dialog, changed, then schedules a rebind.
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setStringKey(@Nullable LanguageJsonKeys StringKey) {
        this.mStringKey = StringKey;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // These casts depend on updateRegistration having put the list in slot 0 and the
                // ObservableBoolean in slot 1.
                return onChangeDialogAvailableDevicesList((androidx.databinding.ObservableArrayList<com.quaranix.airx3proconfig.models.entities.DeviceModel>) object, fieldId);
            case 1 :
                return onChangeDialogShouldShowHelpOption((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDialogAvailableDevicesList(androidx.databinding.ObservableArrayList<com.quaranix.airx3proconfig.models.entities.DeviceModel> DialogAvailableDevicesList, int fieldId) {
        // Field id 0 means the observed object changed as a whole; 0x1 lies only in mask 0x15, so
        // only the list section reruns.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDialogShouldShowHelpOption(androidx.databinding.ObservableBoolean DialogShouldShowHelpOption, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 lies only in mask 0x16, so only the help-button visibility reruns.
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
            // Snapshot and clear under the lock so bits set during this pass survive for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableArrayList<com.quaranix.airx3proconfig.models.entities.DeviceModel> dialogAvailableDevicesList = null;
        boolean dialogShouldShowHelpOption = false;
        // Read once so every section of this pass uses the same dialog.
        com.quaranix.airx3proconfig.features.scanning.SelectNearbyDeviceDialog dialog = mDialog;
        androidx.databinding.ObservableBoolean dialogShouldShowHelpOptionGetDialogShouldShowHelpOption = null;

        // 0x17 is the union of 0x1, 0x2, 0x4 and 0x10. For example, a help-flag change alone (0x2)
        // passes this test and 0x16 but not 0x15.
        if ((dirtyFlags & 0x17L) != 0) {


            if ((dirtyFlags & 0x15L) != 0) {

                if (dialog != null) {
                    // read dialog.availableDevicesList
                    dialogAvailableDevicesList = dialog.getAvailableDevicesList();
                }
                // Moves the slot-0 observer to the current list, which is null when there is no
                // dialog, so later changes to that list reach onFieldChange.
                updateRegistration(0, dialogAvailableDevicesList);
            }

            if ((dirtyFlags & 0x16L) != 0) {

                if (dialog != null) {
                    // read dialog.shouldShowHelpOption
                    dialogShouldShowHelpOptionGetDialogShouldShowHelpOption = dialog.getShouldShowHelpOption();
                }
                // Moves the slot-1 observer to the dialog's current flag object in the same way.
                updateRegistration(1, dialogShouldShowHelpOptionGetDialogShouldShowHelpOption);


                // With no dialog or no flag object, dialogShouldShowHelpOption keeps its default
                // of false.
                if (dialogShouldShowHelpOptionGetDialogShouldShowHelpOption != null) {
                    // read dialog.shouldShowHelpOption.get()
                    dialogShouldShowHelpOption = dialogShouldShowHelpOptionGetDialogShouldShowHelpOption.get();
                }
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Literal keys are used here, not mStringKey, and only on a full refresh.
            com.quaranix.airx3proconfig.binding.adapters.CommonBindingAdapterMethods.getStringForKeyBinding(this.availableDevicesBodyText, "powerOnDevice", null);
            com.quaranix.airx3proconfig.binding.adapters.CommonBindingAdapterMethods.getStringForKeyBinding(this.availableDevicesHeaderText, "listDevices", null);
            com.quaranix.airx3proconfig.binding.adapters.CommonBindingAdapterMethods.setItemAnimator(this.availableDevicesRecyclerView, true);
            // Set once on a full refresh; the callbacks read mDialog at click time, so they follow
            // later setDialog calls.
            this.helpButton.setOnClickListener(mCallback22);
            this.mboundView2.setOnClickListener(mCallback21);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // Rebinds the recycler with row layout row_available_device, row variable "device",
            // the dialog and the current list, which may be null.
            com.quaranix.airx3proconfig.binding.adapters.BindingDefaultRecyclerViewAdapter.XmlAdapter.setBindingRecyclerViewProperties(this.availableDevicesRecyclerView, dialog, R.layout.row_available_device, "device", dialogAvailableDevicesList, null,
                    true, null,
                    null, null,
                    null, null,
                    null, null,
                    null, null, true,
                    null, null);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // Help-button visibility follows the flag, which is false when no dialog or flag is
            // present.
            com.quaranix.airx3proconfig.binding.adapters.CommonBindingAdapterMethods.setVisibilityListenerToNotifyParent(this.helpButton, dialogShouldShowHelpOption);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each branch copies mDialog to a local and does nothing when it is null.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // dialog != null
                boolean dialogJavaLangObjectNull = false;
                // dialog
                com.quaranix.airx3proconfig.features.scanning.SelectNearbyDeviceDialog dialog = mDialog;



                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {

                    // Source 1, the view at bindings index 2, closes the dialog.
                    dialog.dismiss();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // dialog != null
                boolean dialogJavaLangObjectNull = false;
                // dialog
                com.quaranix.airx3proconfig.features.scanning.SelectNearbyDeviceDialog dialog = mDialog;



                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {


                    // Source 2, the help button, opens the dialog's help content.
                    dialog.showHelpDialogFragmentForContent(true);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
