/*
 * Binds the apply-configuration screen's views to an ApplyConfigurationActivity and an
 * ApplyConfigurationViewModel. Setters and observable changes OR bits into the shared mask
 * mDirtyFlags and request a rebind; executeBindings then reads the mask once, fetches only the
 * values whose bits are set and pushes them to the views. Observables are registered under local
 * field ids 0 to 10, and onFieldChange maps each id back to its bit. Button clicks reach the
 * activity through _internalCallbackOnClick, while edits to the name field flow back into the view
 * model's nameToAssign.
 */
package com.quaranix.airx3proconfig.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityApplyConfigurationBindingImpl extends ActivityApplyConfigurationBinding implements com.quaranix.airx3proconfig.generated.callback.OnClickListener.Listener {

    /**
     * Describes the include tags inside the root layout so mapBindings can create child bindings
     * for them; it is filled once in the static block.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views located by id rather than by binding tag, each mapped to its slot in the bindings
     * array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 16 equals the slot count passed to mapBindings in the public constructor: slots 0 to 12
        // hold tagged views, 13 and 14 the two includes, and 15 the id-only view.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        // Slot 0 is the root layout containing both includes; names, slot indices and layout ids
        // are matched by position across the three arrays, so toolbar_main lands in slot 13 and
        // view_busy_indicator in slot 14.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_main", "view_busy_indicator"},
            new int[] {13, 14},
            new int[] {com.quaranix.airx3proconfig.R.layout.toolbar_main,
                com.quaranix.airx3proconfig.R.layout.view_busy_indicator});
        sViewsWithIds = new android.util.SparseIntArray();
        // The progress bar has no bound expression, so it is found by id and placed in slot 15,
        // which the private constructor casts to ProgressBar.
        sViewsWithIds.put(com.quaranix.airx3proconfig.R.id.commissionProgressBar, 15);
    }
    // views
    @NonNull
    private final com.quaranix.airx3proconfig.databinding.ViewBusyIndicatorBinding mboundView0;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback11;
    /**
     * Each of these listeners forwards clicks to _internalCallbackOnClick with a fixed source id;
     * the ids come from the constructor, not from the order of the field names.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback12;
    @NonNull
    private final android.view.View.OnClickListener mCallback9;
    @NonNull
    private final android.view.View.OnClickListener mCallback8;
    @NonNull
    private final android.view.View.OnClickListener mCallback10;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Reverse direction of the device-name field: the text watcher installed on a full bind calls
     * onChange after each edit, and the current text is written into viewModel.nameToAssign.
     */
    @Nullable
    private androidx.databinding.InverseBindingListener enterDeviceNameEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.nameToAssign
            //         is viewModel.getNameToAssign().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(enterDeviceNameEditText);
            // localize variables for thread safety
            // viewModel
            com.quaranix.airx3proconfig.features.product_multilple_interaction.ApplyConfigurationViewModel viewModel = mViewModel;
            // viewModel.nameToAssign
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNameToAssign = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.nameToAssign != null
            boolean viewModelNameToAssignJavaLangObjectNull = false;

            // A null view model or a null nameToAssign LiveData drops the edit without throwing.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelNameToAssign = viewModel.getNameToAssign();

                viewModelNameToAssignJavaLangObjectNull = (viewModelNameToAssign) != (null);
                if (viewModelNameToAssignJavaLangObjectNull) {

                    // LiveData.setValue must run on the main thread, where text watchers fire. The
                    // new value then marks field 8 and rebinds the EditText with the same text.
                    viewModelNameToAssign.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the root view and fills a 16-slot array with the views and include
     * bindings; the private constructor then unpacks that array.
     */
    public ActivityApplyConfigurationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityApplyConfigurationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of local observable field ids (0 to 10) that onFieldChange dispatches.
        // Each cast takes a view from its slot; for example, slot 15 is the id-mapped progress bar
        // and slot 13 the toolbar include.
        super(bindingComponent, root, 11
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (android.widget.ProgressBar) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (android.widget.EditText) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (android.widget.ImageButton) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (com.quaranix.airx3proconfig.databinding.ToolbarMainBinding) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            );
        // Clears the layout tags that mapBindings used to find these views; slot 0, mainView, is
        // the root.
        this.activeDevice.setTag(null);
        this.applyButton.setTag(null);
        this.configApplyingName.setTag(null);
        this.deviceRecyclerView.setTag(null);
        this.downloadLogsButton.setTag(null);
        this.enterDeviceNameEditText.setTag(null);
        this.exitButton.setTag(null);
        this.helpButton.setTag(null);
        this.instructionText.setTag(null);
        this.mainView.setTag(null);
        // The busy indicator include has no base-class field, so it is kept in mboundView0. Both
        // includes are registered as contained bindings so that this binding acts as their parent.
        this.mboundView0 = (com.quaranix.airx3proconfig.databinding.ViewBusyIndicatorBinding) bindings[14];
        setContainedBinding(this.mboundView0);
        this.skipButton.setTag(null);
        this.successOverlay.setTag(null);
        setContainedBinding(this.toolbarCommission);
        this.updatedDeviceRecyclerView.setTag(null);
        // Tags the root as owned by this binding so the binding can later be retrieved from the
        // view.
        setRootTag(root);
        // listeners
        mCallback11 = new com.quaranix.airx3proconfig.generated.callback.OnClickListener(this, 4);
        // Source ids: 1 apply, 2 skip, 3 download logs, 4 exit, 5 help. These must match the cases
        // in _internalCallbackOnClick and the button each listener is attached to on a full bind.
        mCallback12 = new com.quaranix.airx3proconfig.generated.callback.OnClickListener(this, 5);
        mCallback9 = new com.quaranix.airx3proconfig.generated.callback.OnClickListener(this, 2);
        mCallback8 = new com.quaranix.airx3proconfig.generated.callback.OnClickListener(this, 1);
        mCallback10 = new com.quaranix.airx3proconfig.generated.callback.OnClickListener(this, 3);
        // Sets the full-bind bit so the first executeBindings pass writes every view, including
        // the static string keys and the click listeners.
        invalidateAll();
    }

    /**
     * The includes keep their own dirty state, so they are invalidated separately from this
     * binding's mask.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrite, not OR: any bits already set are superseded because the full-bind bit
                // 0x8000 is part of every block mask in executeBindings.
                mDirtyFlags = 0x8000L;
        }
        toolbarCommission.invalidateAll();
        mboundView0.invalidateAll();
        // Schedules executeBindings; repeated requests made before it runs collapse into a single
        // pass.
        requestRebind();
    }

    /**
     * Reports pending work if this binding's mask is non-zero or if either include still has work
     * to do.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarCommission.hasPendingBindings()) {
            return true;
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable set by id to its typed setter. Ids not handled here return false so the
     * caller can tell the variable was ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (99 == variableId) {
            setProductViewModel((com.quaranix.airx3proconfig.features.product_single_interaction.ProductViewModel) variable);
        }
        else if (3 == variableId) {
            setActivity((com.quaranix.airx3proconfig.features.product_multilple_interaction.ApplyConfigurationActivity) variable);
        }
        else if (127 == variableId) {
            setStringKey((com.quaranix.airx3proconfig.utils.LanguageJsonKeys) variable);
        }
        else if (137 == variableId) {
            setViewModel((com.quaranix.airx3proconfig.features.product_multilple_interaction.ApplyConfigurationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProductViewModel(@Nullable com.quaranix.airx3proconfig.features.product_single_interaction.ProductViewModel ProductViewModel) {
        this.mProductViewModel = ProductViewModel;
    }
    /**
     * Marks bit 0x1000, which every activity-dependent block mask (0x9000, 0x9020, 0x9040, 0x9400,
     * 0xd008) contains. It then notifies observers of property 3 and schedules a rebind.
     */
    @Override
    public void setActivity(@Nullable com.quaranix.airx3proconfig.features.product_multilple_interaction.ApplyConfigurationActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setStringKey(@Nullable com.quaranix.airx3proconfig.utils.LanguageJsonKeys StringKey) {
        this.mStringKey = StringKey;
    }
    /**
     * Marks bit 0x4000, which every view-model block mask (0xc201, 0xc002, 0xc004, 0xc010, 0xc100,
     * 0xd008) contains. Replacing the view model therefore re-reads all of its LiveData and lists
     * and moves the registrations to the new instances.
     */
    @Override
    public void setViewModel(@Nullable com.quaranix.airx3proconfig.features.product_multilple_interaction.ApplyConfigurationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(137);
        super.requestRebind();
    }

    /**
     * The LiveData registrations made in executeBindings observe through this owner. The includes
     * get the same owner so their own observations follow the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarCommission.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when a registered observable changes. localFieldId is the id that executeBindings
     * passed to updateRegistration or updateLiveDataRegistration, and it selects the dirty bit as
     * 1 << id, from 0x1 for id 0 up to 0x400 for id 10. Returning true makes the base class
     * request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAvailableDevicesList((androidx.databinding.ObservableArrayList<com.quaranix.airx3proconfig.models.entities.DeviceModel>) object, fieldId);
            case 1 :
                return onChangeViewModelIsDeviceReady((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelAppliedConfigName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelUpdatedDeviceList((androidx.databinding.ObservableArrayList<com.quaranix.airx3proconfig.models.entities.DeviceModel>) object, fieldId);
            case 4 :
                return onChangeViewModelNameHintText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeActivityShouldShowHelpOption((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeActivityPowerOffDeviceText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeToolbarCommission((com.quaranix.airx3proconfig.databinding.ToolbarMainBinding) object, fieldId);
            case 8 :
                return onChangeViewModelNameToAssign((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelAvailableDevicesList0((com.quaranix.airx3proconfig.models.entities.DeviceModel) object, fieldId);
            case 10 :
                return onChangeActivityWaitingToDisconnectDevice((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        // Unknown ids report no change, so no rebind follows.
        return false;
    }
    /**
     * Each handler reacts only to BR._all, the id delivered for a whole-object change such as a
     * LiveData update or a list mutation. A change reported under any other property id returns
     * false and is ignored.
     */
    private boolean onChangeViewModelAvailableDevicesList(androidx.databinding.ObservableArrayList<com.quaranix.airx3proconfig.models.entities.DeviceModel> ViewModelAvailableDevicesList, int fieldId) {
        if (fieldId == com.quaranix.airx3proconfig.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsDeviceReady(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsDeviceReady, int fieldId) {
        if (fieldId == com.quaranix.airx3proconfig.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAppliedConfigName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAppliedConfigName, int fieldId) {
        if (fieldId == com.quaranix.airx3proconfig.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUpdatedDeviceList(androidx.databinding.ObservableArrayList<com.quaranix.airx3proconfig.models.entities.DeviceModel> ViewModelUpdatedDeviceList, int fieldId) {
        if (fieldId == com.quaranix.airx3proconfig.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNameHintText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNameHintText, int fieldId) {
        if (fieldId == com.quaranix.airx3proconfig.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityShouldShowHelpOption(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ActivityShouldShowHelpOption, int fieldId) {
        if (fieldId == com.quaranix.airx3proconfig.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityPowerOffDeviceText(androidx.databinding.ObservableField<java.lang.String> ActivityPowerOffDeviceText, int fieldId) {
        if (fieldId == com.quaranix.airx3proconfig.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarCommission(com.quaranix.airx3proconfig.databinding.ToolbarMainBinding ToolbarCommission, int fieldId) {
        if (fieldId == com.quaranix.airx3proconfig.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNameToAssign(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNameToAssign, int fieldId) {
        if (fieldId == com.quaranix.airx3proconfig.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Fires when the first device of the available list changes. Its bit 0x200 is part of mask
     * 0xc201, so a renamed first device refreshes the activeDevice text without rebuilding the
     * list adapter.
     */
    private boolean onChangeViewModelAvailableDevicesList0(com.quaranix.airx3proconfig.models.entities.DeviceModel ViewModelAvailableDevicesListIndex0, int fieldId) {
        if (fieldId == com.quaranix.airx3proconfig.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityWaitingToDisconnectDevice(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ActivityWaitingToDisconnectDevice, int fieldId) {
        if (fieldId == com.quaranix.airx3proconfig.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs the batched update: it reads values for the set bits first, then writes to views, then
     * executes the includes.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the mask under the lock, so flags set by another thread during this
        // pass schedule a new pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit map: 0x1 to 0x400 follow local field ids 0 to 10, 0x1000 is the activity, 0x4000 the
        // view model and 0x8000 the full bind. 0x10000/0x20000 and 0x40000/0x80000 are set only in
        // this local copy, to record which branch of a conditional was taken.
        com.quaranix.airx3proconfig.features.product_multilple_interaction.ApplyConfigurationActivity activity = mActivity;
        com.quaranix.airx3proconfig.features.product_multilple_interaction.ApplyConfigurationViewModel viewModel = mViewModel;
        // These are the defaults used when a value can't be read. For example, a null activity
        // leaves applyingConfigInUpdate false, which shows the download button and hides the apply
        // button.
        boolean activityApplyingConfigInUpdate = false;
        boolean activityAssignIdIncludedInUpdate = false;
        boolean activityApplyingConfigInUpdateNot = false;
        java.lang.String activityApplyingConfigInUpdateStringKeyConfirmConfigUpdateStringKeyConfirmDownloadLogsKey = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> activityShouldShowHelpOption = null;
        boolean activityShouldShowHelpOptionGetValue = false;
        androidx.databinding.ObservableField<java.lang.String> powerOffDeviceText = null;
        java.lang.String activityPowerOffDeviceTextGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> activityWaitingToDisconnectDevice = null;
        java.lang.Boolean activityWaitingToDisconnectDeviceGetValue = null;
        androidx.databinding.ObservableArrayList<com.quaranix.airx3proconfig.models.entities.DeviceModel> viewModelAvailableDevicesList = null;
        boolean viewModelAvailableDevicesListHasItems = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsDeviceReady = null;
        boolean viewModelIsDeviceReadyGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAppliedConfigName = null;
        java.lang.String viewModelAppliedConfigNameGetValue = null;
        androidx.databinding.ObservableArrayList<com.quaranix.airx3proconfig.models.entities.DeviceModel> viewModelUpdatedDeviceList = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> nameHintText = null;
        java.lang.String viewModelNameHintTextGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> nameToAssign = null;
        java.lang.String viewModelNameToAssignGetValue = null;
        com.quaranix.airx3proconfig.models.entities.DeviceModel viewModelAvailableDevicesListGet0 = null;
        java.lang.String deviceModelGetDeviceName = null;
        java.lang.String activeDeviceText = null;

        // 0xd468 is the union of all activity-dependent masks, including 0xd008 for the updated
        // list, so activity reads are skipped when only view-model bits changed.
        if ((dirtyFlags & 0xd468L) != 0) {

            // 0x9000 means a full bind or a new activity. These two booleans come from plain
            // getters and are not observed, so later changes inside the activity are only seen
            // after setActivity or invalidateAll runs again.
            if ((dirtyFlags & 0x9000L) != 0) {

                if (activity != null) {
                    // read activity.applyingConfigInUpdate
                    activityApplyingConfigInUpdate = activity.isApplyingConfigInUpdate();
                    // read activity.assignIdIncludedInUpdate
                    activityAssignIdIncludedInUpdate = activity.isAssignIdIncludedInUpdate();
                }
                // Records the branch taken: 0x80000 for a config update, 0x40000 for log download.
                if (activityApplyingConfigInUpdate) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
                // read activity.applyingConfigInUpdate ? "confirmConfigUpdate" : "confirmDownloadLogsKey"
                activityApplyingConfigInUpdateStringKeyConfirmConfigUpdateStringKeyConfirmDownloadLogsKey = ((activityApplyingConfigInUpdate) ? ("confirmConfigUpdate") : ("confirmDownloadLogsKey"));
                // read !activity.applyingConfigInUpdate
                activityApplyingConfigInUpdateNot = !activityApplyingConfigInUpdate;
            }
            // Registers the help-option LiveData as field 5 (bit 0x20); passing null drops any
            // earlier registration. A missing LiveData or unset value unboxes to false.
            if ((dirtyFlags & 0x9020L) != 0) {

                if (activity != null) {
                    // read activity.shouldShowHelpOption
                    activityShouldShowHelpOption = activity.getShouldShowHelpOption();
                }
                updateLiveDataRegistration(5, activityShouldShowHelpOption);

                // read activity.shouldShowHelpOption.getValue()
                activityShouldShowHelpOptionGetValue = androidx.databinding.ViewDataBinding.safeUnbox(activityShouldShowHelpOption != null ? activityShouldShowHelpOption.getValue() : null);
            }
            // Registers the ObservableField as field 6; a null field leaves the busy-indicator
            // message null.
            if ((dirtyFlags & 0x9040L) != 0) {

                if (activity != null) {
                    // read activity.powerOffDeviceText
                    powerOffDeviceText = activity.getPowerOffDeviceText();
                }
                updateRegistration(6, powerOffDeviceText);

                if (powerOffDeviceText != null) {
                    // read activity.powerOffDeviceText.get()
                    activityPowerOffDeviceTextGet = powerOffDeviceText.get();
                }
            }
            // The Boolean is not unboxed here, so the busy indicator receives null when the
            // LiveData or its value is missing.
            if ((dirtyFlags & 0x9400L) != 0) {

                if (activity != null) {
                    // read activity.waitingToDisconnectDevice
                    activityWaitingToDisconnectDevice = activity.getWaitingToDisconnectDevice();
                }
                updateLiveDataRegistration(10, activityWaitingToDisconnectDevice);

                if (activityWaitingToDisconnectDevice != null) {
                    // read activity.waitingToDisconnectDevice.getValue()
                    activityWaitingToDisconnectDeviceGetValue = activityWaitingToDisconnectDevice.getValue();
                }
            }
        }
        // 0xd31f is the union of every view-model mask. Bit 0x1000 is in it only through 0xd008,
        // whose block re-registers the updated list.
        if ((dirtyFlags & 0xd31fL) != 0) {

            // Example: a list of three devices sets local bit 0x20000, so the block below reads
            // item 0's name. An empty or null list counts as size 0, sets 0x10000, and the active
            // device text becomes the empty string.
            if ((dirtyFlags & 0xc201L) != 0) {

                if (viewModel != null) {
                    // read viewModel.availableDevicesList
                    viewModelAvailableDevicesList = viewModel.getAvailableDevicesList();
                }
                // As field 0, the list reports each add, remove or replace, which marks bit 0x1.
                updateRegistration(0, viewModelAvailableDevicesList);

                // read viewModel.availableDevicesList.size() > 0
                viewModelAvailableDevicesListHasItems = (viewModelAvailableDevicesList != null ? viewModelAvailableDevicesList.size() : 0) > 0;
                // 0x20000: the first device's name is needed, 0x10000: it is not
                if (viewModelAvailableDevicesListHasItems) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            // A missing LiveData or value unboxes to false, which disables the apply, download and
            // skip buttons and the name field.
            if ((dirtyFlags & 0xc002L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isDeviceReady
                    viewModelIsDeviceReady = viewModel.isDeviceReady();
                }
                updateLiveDataRegistration(1, viewModelIsDeviceReady);

                // read viewModel.isDeviceReady.getValue()
                viewModelIsDeviceReadyGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsDeviceReady != null ? viewModelIsDeviceReady.getValue() : null);
            }
            // The applied config name is passed on as is, so null clears the text.
            if ((dirtyFlags & 0xc004L) != 0) {

                if (viewModel != null) {
                    // read viewModel.appliedConfigName
                    viewModelAppliedConfigName = viewModel.getAppliedConfigName();
                }
                updateLiveDataRegistration(2, viewModelAppliedConfigName);

                if (viewModelAppliedConfigName != null) {
                    // read viewModel.appliedConfigName.getValue()
                    viewModelAppliedConfigNameGetValue = viewModelAppliedConfigName.getValue();
                }
            }
            // Only the list reference is read here; it is registered as field 3 and handed whole
            // to the adapter properties further down.
            if ((dirtyFlags & 0xd008L) != 0) {

                if (viewModel != null) {
                    // read viewModel.updatedDeviceList
                    viewModelUpdatedDeviceList = viewModel.getUpdatedDeviceList();
                }
                updateRegistration(3, viewModelUpdatedDeviceList);
            }
            // The hint follows the LiveData value; null clears the hint.
            if ((dirtyFlags & 0xc010L) != 0) {

                if (viewModel != null) {
                    // read viewModel.nameHintText
                    nameHintText = viewModel.getNameHintText();
                }
                updateLiveDataRegistration(4, nameHintText);

                if (nameHintText != null) {
                    // read viewModel.nameHintText.getValue()
                    viewModelNameHintTextGetValue = nameHintText.getValue();
                }
            }
            // Field 8 is the same LiveData that the reverse text listener writes to.
            if ((dirtyFlags & 0xc100L) != 0) {

                if (viewModel != null) {
                    // read viewModel.nameToAssign
                    nameToAssign = viewModel.getNameToAssign();
                }
                updateLiveDataRegistration(8, nameToAssign);

                if (nameToAssign != null) {
                    // read viewModel.nameToAssign.getValue()
                    viewModelNameToAssignGetValue = nameToAssign.getValue();
                }
            }
        }
        // Reached only when the list had items. getFromList returns null for an index out of range
        // instead of throwing, and the item is registered as field 9 so its own changes mark bit
        // 0x200.
        if ((dirtyFlags & 0x20000L) != 0) {

                if (viewModelAvailableDevicesList != null) {
                    // read viewModel.availableDevicesList[0]
                    viewModelAvailableDevicesListGet0 = getFromList(viewModelAvailableDevicesList, 0);
                }
                updateRegistration(9, viewModelAvailableDevicesListGet0);

                if (viewModelAvailableDevicesListGet0 != null) {
                    // read viewModel.availableDevicesList[0].deviceName
                    deviceModelGetDeviceName = viewModelAvailableDevicesListGet0.getDeviceName();
                }
        }
        // Uses the device name only in the non-empty branch; otherwise the text is the empty
        // string.
        if ((dirtyFlags & 0xc201L) != 0) {
                // read viewModel.availableDevicesList.size() > 0 ? viewModel.availableDevicesList[0].deviceName : ""
                activeDeviceText = ((viewModelAvailableDevicesListHasItems) ? (deviceModelGetDeviceName) : (""));
        }
        // batch finished

        if ((dirtyFlags & 0xc201L) != 0) {
            // Runs for list changes, first-item changes, a new view model or a full bind.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.activeDevice, activeDeviceText);
        }
        // One readiness flag gates all four inputs together.
        if ((dirtyFlags & 0xc002L) != 0) {
            this.applyButton.setEnabled(viewModelIsDeviceReadyGetValue);
            this.downloadLogsButton.setEnabled(viewModelIsDeviceReadyGetValue);
            this.enterDeviceNameEditText.setEnabled(viewModelIsDeviceReadyGetValue);
            this.skipButton.setEnabled(viewModelIsDeviceReadyGetValue);
        }
        // Apply button and config name are shown during a config update and the download-logs
        // button otherwise. The name field follows assignIdIncludedInUpdate, and the instruction
        // text switches between the two string keys.
        if ((dirtyFlags & 0x9000L) != 0) {
            this.applyButton.setVisibility(com.quaranix.airx3proconfig.binding.converters.CommonBindingConverterMethods.convertBooleanToVisibility(activityApplyingConfigInUpdate));
            com.quaranix.airx3proconfig.binding.adapters.CommonBindingAdapterMethods.convertBooleanToGoneOrVisible(this.configApplyingName, activityApplyingConfigInUpdate);
            this.downloadLogsButton.setVisibility(com.quaranix.airx3proconfig.binding.converters.CommonBindingConverterMethods.convertBooleanToVisibility(activityApplyingConfigInUpdateNot));
            com.quaranix.airx3proconfig.binding.adapters.CommonBindingAdapterMethods.convertBooleanToGoneOrVisible(this.enterDeviceNameEditText, activityAssignIdIncludedInUpdate);
            com.quaranix.airx3proconfig.binding.adapters.CommonBindingAdapterMethods.getStringForKeyBinding(this.instructionText, activityApplyingConfigInUpdateStringKeyConfirmConfigUpdateStringKeyConfirmDownloadLogsKey, null);
        }
        // Static setup runs only on a full bind: click listeners, fixed string keys, item
        // animators, the reverse text watcher and the toolbar flag.
        if ((dirtyFlags & 0x8000L) != 0) {
            this.applyButton.setOnClickListener(mCallback8);
            com.quaranix.airx3proconfig.binding.adapters.CommonBindingAdapterMethods.getStringForKeyBinding(this.applyButton, "apply", null);
            com.quaranix.airx3proconfig.binding.adapters.CommonBindingAdapterMethods.setItemAnimator(this.deviceRecyclerView, true);
            this.downloadLogsButton.setOnClickListener(mCallback10);
            com.quaranix.airx3proconfig.binding.adapters.CommonBindingAdapterMethods.getStringForKeyBinding(this.downloadLogsButton, "download", null);
            // Installs the watcher that drives the reverse listener; the three null arguments
            // leave the before, on and after text hooks unset.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.enterDeviceNameEditText, null, null, null, enterDeviceNameEditTextandroidTextAttrChanged);
            com.quaranix.airx3proconfig.binding.adapters.CommonBindingAdapterMethods.setDismissOnDone(this.enterDeviceNameEditText, true, null);
            this.exitButton.setOnClickListener(mCallback11);
            com.quaranix.airx3proconfig.binding.adapters.CommonBindingAdapterMethods.getStringForKeyBinding(this.exitButton, "exit", null);
            this.helpButton.setOnClickListener(mCallback12);
            this.skipButton.setOnClickListener(this.mCallback9);
            com.quaranix.airx3proconfig.binding.adapters.CommonBindingAdapterMethods.getStringForKeyBinding(this.skipButton, "skip", null);
            com.quaranix.airx3proconfig.binding.adapters.CommonBindingAdapterMethods.getStringForKeyBinding(this.successOverlay, "deviceUpdated", null);
            this.toolbarCommission.setShowToolbar(true);
            com.quaranix.airx3proconfig.binding.adapters.CommonBindingAdapterMethods.setItemAnimator(this.updatedDeviceRecyclerView, true);
        }
        if ((dirtyFlags & 0xc004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.configApplyingName, viewModelAppliedConfigNameGetValue);
        }
        // 0xc001 covers only list-reference changes, a new view model or a full bind; bit 0x200 on
        // its own does not rebuild the adapter properties.
        if ((dirtyFlags & 0xc001L) != 0) {
                int deviceModelLayoutId = com.quaranix.airx3proconfig.R.layout.item_device_image;
                java.lang.String viewClassName = "device";
                com.quaranix.airx3proconfig.binding.adapters.BindingDefaultRecyclerViewAdapter.XmlAdapter.setBindingRecyclerViewProperties(this.deviceRecyclerView, null, deviceModelLayoutId, viewClassName, viewModelAvailableDevicesList, null, null, null, null, null, true, null, null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0xc010L) != 0) {
            this.enterDeviceNameEditText.setHint(viewModelNameHintTextGetValue);
        }
        if ((dirtyFlags & 0xc100L) != 0) {
            // Writes back the value stored by the reverse listener. TextViewBindingAdapter.setText
            // skips text equal to the current text, which keeps the cursor and avoids a watcher
            // loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.enterDeviceNameEditText, viewModelNameToAssignGetValue);
        }
        if ((dirtyFlags & 0x9020L) != 0) {
            // The help button's visibility follows shouldShowHelpOption, which is false when the
            // value is unset.
            com.quaranix.airx3proconfig.binding.adapters.CommonBindingAdapterMethods.setVisibilityListenerToNotifyParent(this.helpButton, activityShouldShowHelpOptionGetValue);
        }
        if ((dirtyFlags & 0x9400L) != 0) {
            // The busy flag and the message are pushed into the include here; they take effect
            // when the include executes at the end of this pass.
            this.mboundView0.setIsBusy(activityWaitingToDisconnectDeviceGetValue);
        }
        if ((dirtyFlags & 0x9040L) != 0) {
            this.mboundView0.setMessage(activityPowerOffDeviceTextGet);
        }
        // 0xd008 includes the activity bit because the activity is passed to the adapter
        // properties together with the updated list.
        if ((dirtyFlags & 0xd008L) != 0) {
                java.lang.String iconImageView = "device";
                com.quaranix.airx3proconfig.binding.adapters.BindingDefaultRecyclerViewAdapter.XmlAdapter.setBindingRecyclerViewProperties(this.updatedDeviceRecyclerView, activity, com.quaranix.airx3proconfig.R.layout.item_device_image_with_status, iconImageView, viewModelUpdatedDeviceList, null, true, null, null, null, null, null, null, true, 3, null, true, null, null);
        }
        // The includes execute after this binding has pushed isBusy, message and showToolbar into
        // them, so they apply those values in this same pass.
        executeBindingsOn(toolbarCommission);
        executeBindingsOn(mboundView0);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each listener in the constructor; unknown ids match no case
        // and do nothing. Each case copies mActivity to a local so a concurrent setActivity cannot
        // null it between the check and the call, and with no activity the click is dropped.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // activity.applyButtonClicked()
                com.quaranix.airx3proconfig.features.product_multilple_interaction.ApplyConfigurationActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {

                    activity.applyButtonClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // activity.skipButtonClicked()
                com.quaranix.airx3proconfig.features.product_multilple_interaction.ApplyConfigurationActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {

                    activity.skipButtonClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // activity.downloadLogsButtonClicked()
                com.quaranix.airx3proconfig.features.product_multilple_interaction.ApplyConfigurationActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {

                    activity.downloadLogsButtonClicked();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // activity.exitButtonClicked()
                com.quaranix.airx3proconfig.features.product_multilple_interaction.ApplyConfigurationActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {

                    activity.exitButtonClicked();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // activity.showHelpDialogFragmentForContent(true)
                com.quaranix.airx3proconfig.features.product_multilple_interaction.ApplyConfigurationActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {

                    activity.showHelpDialogFragmentForContent(true);
                }
                break;
            }
        }
    }
}
