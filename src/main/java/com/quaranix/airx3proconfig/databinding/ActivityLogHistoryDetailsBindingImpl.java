/*
 * Binds a log history details screen. It fills the title, date, device name, device image, a
 * settings list and an applied-devices list from the view model's selected LogHistoryModel. It
 * shows or hides the help button and the extra info layout from two LiveData flags on the
 * activity, and sends the export and help clicks to the activity. Setters and change callbacks
 * only OR bits into mDirtyFlags and request a rebind; executeBindings later takes and clears those
 * bits under the lock, re-reads only the values whose bits are set, re-registers observers on the
 * objects it read, then writes the affected views. The included toolbar binding is invalidated,
 * given the lifecycle owner and executed together with this one.
 */
package com.quaranix.airx3proconfig.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.quaranix.airx3proconfig.R;
import com.quaranix.airx3proconfig.binding.adapters.BindingDefaultRecyclerViewAdapter;
import com.quaranix.airx3proconfig.binding.adapters.CommonBindingAdapterMethods;
import com.quaranix.airx3proconfig.binding.adapters.ImageBindingAdapters;
import com.quaranix.airx3proconfig.binding.converters.CommonBindingConverterMethods;
import com.quaranix.airx3proconfig.features.history.ComponentSettingLogModel;
import com.quaranix.airx3proconfig.features.history.LogHistoryDetailsActivity;
import com.quaranix.airx3proconfig.features.history.LogHistoryViewModel;
import com.quaranix.airx3proconfig.generated.callback.OnClickListener;
import com.quaranix.airx3proconfig.models.entities.live.history_state_generated.LogHistoryModel;

/**
 * Each view update is keyed to a bit in mDirtyFlags: 0x1 settings list, 0x2 toolbar, 0x4 selected
 * model, 0x8 help flag, 0x10 more-info flag, 0x20 applied devices list, 0x40 activity, 0x100 view
 * model, 0x200, 0x400 and 0x800 single model properties, and 0x1000 a full refresh.
 */
public class ActivityLogHistoryDetailsBindingImpl extends ActivityLogHistoryDetailsBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 16 matches the slot count passed to mapBindings; slot 0 is the root, which holds the
        // toolbar_main layout included at slot 13.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_main"},
            new int[] {13},
            new int[] {R.layout.toolbar_main});
        // Slots 14 and 15 are found by id so they can be handed to the parent constructor;
        // executeBindings never writes to them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contentScrollView, 14);
        sViewsWithIds.put(R.id.appliedInfo, 15);
    }
    /**
     * The two RecyclerViews are not passed to the parent constructor, so this class keeps them
     * itself: slot 10 shows applied devices and slot 7 shows component settings.
     */
    @NonNull
    private final RecyclerView mboundView10;
    @NonNull
    private final RecyclerView mboundView7;
    /**
     * Listeners carrying source ids 2 (help) and 1 (export); both lead to
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * Walks the root view once to collect all 16 slot objects, then hands them to the private
     * constructor.
     */
    public ActivityLogHistoryDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityLogHistoryDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots this binding can register, matching localFieldId
        // 0 to 5 in onFieldChange. Each cast ties a slot index to a view type, so a layout whose
        // slots differ fails here with ClassCastException.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.ScrollView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.ImageButton) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[11]
            , (com.quaranix.airx3proconfig.databinding.ToolbarMainBinding) bindings[13]
            );
        // Clearing the tags removes the markers mapBindings used to find these views, so the
        // markers do not stay on the views.
        this.LogTitle.setTag(null);
        this.appliedDevices.setTag(null);
        this.deviceName.setTag(null);
        this.devicesAppliedTextView.setTag(null);
        this.exportButton.setTag(null);
        this.helpButton.setTag(null);
        this.imgDevice.setTag(null);
        this.instructionText.setTag(null);
        this.logDate.setTag(null);
        this.mainView.setTag(null);
        this.mboundView10 = (androidx.recyclerview.widget.RecyclerView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView7 = (androidx.recyclerview.widget.RecyclerView) bindings[7];
        this.mboundView7.setTag(null);
        this.moreLayout.setTag(null);
        // Links the included toolbar so its lifecycle owner and pending state follow this binding.
        setContainedBinding(this.toolbarLogHistoryDetails);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        mCallback1 = new OnClickListener(this, 1);
        // Schedules the first full bind; without it no view would be filled until some setter
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x1000 is in every mask executeBindings tests, so this
                // bit alone makes every value be read again and every view be rewritten.
                mDirtyFlags = 0x1000L;
        }
        toolbarLogHistoryDetails.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true while this binding has any dirty bit or the toolbar still has pending work; it
     * stays true until executeBindings clears mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarLogHistoryDetails.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable id to its setter: 3 activity, 127 string key, 137 view model. Any other id
     * returns false so the caller knows it was not taken. A value of the wrong type fails with
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setActivity((com.quaranix.airx3proconfig.features.history.LogHistoryDetailsActivity) variable);
        }
        else if (127 == variableId) {
            setStringKey((com.quaranix.airx3proconfig.utils.LanguageJsonKeys) variable);
        }
        else if (137 == variableId) {
            setViewModel((com.quaranix.airx3proconfig.features.history.LogHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks 0x40, which the activity masks 0x1058, 0x1048 and 0x1050 all include, so both LiveData
     * flags are fetched again from the new activity; the click handlers read mActivity when each
     * click fires.
     */
    public void setActivity(@Nullable com.quaranix.airx3proconfig.features.history.LogHistoryDetailsActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * Stores the key without marking any dirty bit or requesting a rebind, so this call alone
     * changes nothing on screen.
     */
    public void setStringKey(@Nullable com.quaranix.airx3proconfig.utils.LanguageJsonKeys StringKey) {
        this.mStringKey = StringKey;
    }
    /**
     * Marks 0x100, which is in 0x1f25 and in every model sub-mask, so a new view model makes every
     * field of its selected model be read again.
     */
    public void setViewModel(@Nullable com.quaranix.airx3proconfig.features.history.LogHistoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(137);
        super.requestRebind();
    }

    /**
     * Passes the owner to the toolbar as well, so LiveData bindings in both layouts observe under
     * the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLogHistoryDetails.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when a registered observable changes; localFieldId is the slot number given to
     * updateRegistration or updateLiveDataRegistration in executeBindings. A true result means the
     * change needs a rebind; unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeKeyValueDisplaysForComponentList((androidx.databinding.ObservableArrayList<com.quaranix.airx3proconfig.features.history.ComponentSettingLogModel>) object, fieldId);
            case 1 :
                return onChangeToolbar((com.quaranix.airx3proconfig.databinding.ToolbarMainBinding) object, fieldId);
            case 2 :
                return onChangeSelectedLogHistoryModel((com.quaranix.airx3proconfig.models.entities.live.history_state_generated.LogHistoryModel) object, fieldId);
            case 3 :
                return onChangeShouldShowHelpOption((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeShowMoreInfoIndicator((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeAppliedDevicesList((androidx.databinding.ObservableArrayList<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means the whole list changed; bit 0x1 is tested by mask 0x1105, which reads the
     * list again and resets the settings RecyclerView.
     */
    private boolean onChangeKeyValueDisplaysForComponentList(androidx.databinding.ObservableArrayList<com.quaranix.airx3proconfig.features.history.ComponentSettingLogModel> ViewModelKeyValueDisplaysForComponentList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.quaranix.airx3proconfig.databinding.ToolbarMainBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Maps property changes of the selected model to narrow bits so only the affected views
     * update. For example, field id 24 sets 0x200, which only mask 0x1304 contains, so only
     * logDate is rewritten. Field id 0 sets 0x4, which every model mask contains.
     */
    private boolean onChangeSelectedLogHistoryModel(com.quaranix.airx3proconfig.models.entities.live.history_state_generated.LogHistoryModel LogHistoryModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 24) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 2) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 57) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 74) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 6) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each LiveData sets its own bit, 0x8 here and 0x10 in the next method, and each bit is tested
     * by a single mask in executeBindings.
     */
    private boolean onChangeShouldShowHelpOption(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ActivityShouldShowHelpOption, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowMoreInfoIndicator(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ActivityShowMoreInfoIndicator, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAppliedDevicesList(androidx.databinding.ObservableArrayList<java.lang.String> SelectedLogHistoryModelAppliedDevicesList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Values are read in one phase and views are written in a second, each guarded by the same
     * mask. Whenever a view is about to be written, its value has therefore been read in the same
     * pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives during the bind sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean selectedLogHistoryModelAppliedDevicesListSizeGt0 = false;
        ObservableArrayList<String> selectedLogHistoryModelAppliedDevicesList = null;
        String selectedLogHistoryModelDateFormatted = null;
        String selectedLogHistoryModelActionTitle = null;
        int selectedLogHistoryModelAppliedDevicesListSize = 0;
        LogHistoryModel viewModelSelectedLogHistoryModel = null;
        MutableLiveData<Boolean> activityShouldShowHelpOption = null;
        Boolean activityShouldShowHelpOptionGetValue = null;
        String selectedLogHistoryModelIdentityDisplayString = null;
        LogHistoryDetailsActivity activity = mActivity;
        long selectedLogHistoryModelLogTypeId = 0L;
        boolean selectedLogHistoryModelLogTypeIdInt0 = false;
        ObservableArrayList<ComponentSettingLogModel> viewModelKeyValueDisplaysForComponentList = null;
        MutableLiveData<Boolean> activityShowMoreInfoIndicator = null;
        Boolean activityShowMoreInfoIndicatorGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxActivityShouldShowHelpOption = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxActivityShowMoreInfoIndicator = false;
        LogHistoryViewModel viewModel = mViewModel;
        String viewModelSelectedLogHistoryModelImageUrl = null;

        // 0x1058 combines full refresh, activity change and both flag bits; the inner masks choose
        // which LiveData to read.
        if ((dirtyFlags & 0x1058L) != 0) {


            if ((dirtyFlags & 0x1048L) != 0) {
                    if (activity != null) {
                        // read activity.shouldShowHelpOption
                        activityShouldShowHelpOption = activity.getShouldShowHelpOption();
                    }
                // Registers slot 3 with whatever object was read, possibly null, so the help
                // button follows the current activity's LiveData rather than one held by an
                // earlier activity.
                updateLiveDataRegistration(3, activityShouldShowHelpOption);


                if (activityShouldShowHelpOption != null) {
                    // read activity.shouldShowHelpOption.getValue()
                    activityShouldShowHelpOptionGetValue = activityShouldShowHelpOption.getValue();
                }
                // safeUnbox turns a null Boolean into false, so a missing activity, LiveData or
                // value passes false to the visibility converter.
                androidxDatabindingViewDataBindingSafeUnboxActivityShouldShowHelpOption = ViewDataBinding.safeUnbox(activityShouldShowHelpOptionGetValue);
            }
            if ((dirtyFlags & 0x1050L) != 0) {


                    if (activity != null) {
                        // read activity.showMoreInfoIndicator
                        activityShowMoreInfoIndicator = activity.getShowMoreInfoIndicator();
                    }
                updateLiveDataRegistration(4, activityShowMoreInfoIndicator);


                if (activityShowMoreInfoIndicator != null) {
                    // read activity.showMoreInfoIndicator.getValue()
                    activityShowMoreInfoIndicatorGetValue = activityShowMoreInfoIndicator.getValue();
                }
                androidxDatabindingViewDataBindingSafeUnboxActivityShowMoreInfoIndicator = ViewDataBinding.safeUnbox(activityShowMoreInfoIndicatorGetValue);
            }
        }

        // The model is fetched whenever any of its bits, the view model bit or a full refresh is
        // set. With a null view model every property below stays null, 0 or false.
        if ((dirtyFlags & 0x1f25L) != 0) {
                if (viewModel != null) {
                    // read viewModel.selectedLogHistoryModel
                    viewModelSelectedLogHistoryModel = viewModel.getSelectedLogHistoryModel();
                }
            // Keeps slot 2 attached to the current model, so its property changes reach
            // onChangeSelectedLogHistoryModel.
            updateRegistration(2, viewModelSelectedLogHistoryModel);


            // Registering the list in slot 0 lets element changes reach
            // onChangeKeyValueDisplaysForComponentList and rebind the settings rows.
            if ((dirtyFlags & 0x1105L) != 0) {

                    if (viewModelSelectedLogHistoryModel != null) {
                        // read viewModel.selectedLogHistoryModel.keyValueDisplaysForComponentList
                        viewModelKeyValueDisplaysForComponentList = viewModelSelectedLogHistoryModel.getKeyValueDisplaysForComponentList();
                    }
                updateRegistration(0, viewModelKeyValueDisplaysForComponentList);
            }
            if ((dirtyFlags & 0x1504L) != 0) {

                    if (viewModelSelectedLogHistoryModel != null) {
                        // read viewModel.selectedLogHistoryModel.actionTitle
                        selectedLogHistoryModelActionTitle = viewModelSelectedLogHistoryModel.getActionTitle();
                    }
            }
            // logTypeId defaults to 0L, so with no model the comparison is true and the deviceName
            // converter gets true. A model with logTypeId 3 yields false instead.
            if ((dirtyFlags & 0x1104L) != 0) {

                    if (viewModelSelectedLogHistoryModel != null) {
                        // read viewModel.selectedLogHistoryModel.imageUrl
                        viewModelSelectedLogHistoryModelImageUrl = viewModelSelectedLogHistoryModel.getImageUrl();
                        // read viewModel.selectedLogHistoryModel.logTypeId
                        selectedLogHistoryModelLogTypeId = viewModelSelectedLogHistoryModel.getLogTypeId();
                    }


                    // read viewModel.selectedLogHistoryModel.logTypeId == 0
                    selectedLogHistoryModelLogTypeIdInt0 = selectedLogHistoryModelLogTypeId == 0L;
            }
            if ((dirtyFlags & 0x1304L) != 0) {

                    if (viewModelSelectedLogHistoryModel != null) {
                        // read viewModel.selectedLogHistoryModel.dateFormatted
                        selectedLogHistoryModelDateFormatted = viewModelSelectedLogHistoryModel.getDateFormatted();
                    }
            }
            if ((dirtyFlags & 0x1904L) != 0) {

                    if (viewModelSelectedLogHistoryModel != null) {
                        // read viewModel.selectedLogHistoryModel.identityDisplayString
                        selectedLogHistoryModelIdentityDisplayString = viewModelSelectedLogHistoryModel.getIdentityDisplayString();
                    }
            }
            // Slot 5 follows the current applied-devices list. The list and its size check are
            // computed together because both views and the RecyclerView need them.
            if ((dirtyFlags & 0x1124L) != 0) {



                    if (viewModelSelectedLogHistoryModel != null) {
                        // read viewModel.selectedLogHistoryModel.appliedDevicesList
                        selectedLogHistoryModelAppliedDevicesList = viewModelSelectedLogHistoryModel.getAppliedDevicesList();
                    }
                updateRegistration(5, selectedLogHistoryModelAppliedDevicesList);


                    // A null list counts as size 0. An empty or missing list gives false for both
                    // applied-devices views; a list of 2 gives true.
                    if (selectedLogHistoryModelAppliedDevicesList != null) {
                        // read viewModel.selectedLogHistoryModel.appliedDevicesList.size()
                        selectedLogHistoryModelAppliedDevicesListSize = selectedLogHistoryModelAppliedDevicesList.size();
                    }
                    // read viewModel.selectedLogHistoryModel.appliedDevicesList.size() > 0
                    selectedLogHistoryModelAppliedDevicesListSizeGt0 = selectedLogHistoryModelAppliedDevicesListSize > 0;
            }
        }

        // Runs for a new model, a new view model, a full refresh, or field id 2 through bit 0x400.
        if ((dirtyFlags & 0x1504L) != 0) {
            TextViewBindingAdapter.setText(this.LogTitle, selectedLogHistoryModelActionTitle);
        }
        if ((dirtyFlags & 0x1124L) != 0) {
            this.appliedDevices.setVisibility(CommonBindingConverterMethods.convertBooleanToVisibility(selectedLogHistoryModelAppliedDevicesListSizeGt0));
            this.devicesAppliedTextView.setVisibility(CommonBindingConverterMethods.convertBooleanToVisibility(selectedLogHistoryModelAppliedDevicesListSizeGt0));
            // Feeds the device strings to mboundView10; each row is inflated from
            // item_log_history_applied_device with its item bound as "value", and the nulls leave
            // the adapter's other options unset.
            BindingDefaultRecyclerViewAdapter.XmlAdapter.setBindingRecyclerViewProperties(this.mboundView10, null, R.layout.item_log_history_applied_device, "value", selectedLogHistoryModelAppliedDevicesList, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x1904L) != 0) {
            TextViewBindingAdapter.setText(this.deviceName, selectedLogHistoryModelIdentityDisplayString);
        }
        // Runs on the same mask as the read at 348, so the image URL and the log type check always
        // come from the same model.
        if ((dirtyFlags & 0x1104L) != 0) {
            this.deviceName.setVisibility(CommonBindingConverterMethods.convertBooleanToVisibility(selectedLogHistoryModelLogTypeIdInt0));
            ImageBindingAdapters.loadImage(this.imgDevice, viewModelSelectedLogHistoryModelImageUrl, null, false, false, false);
        }
        // Only on a full refresh: the texts looked up by key, the click listeners and the
        // toolbar's visibility use no model data, so they are written once per invalidateAll.
        if ((dirtyFlags & 0x1000L) != 0) {
            CommonBindingAdapterMethods.getStringForKeyBinding(this.devicesAppliedTextView, "devicesApplied", null);
            this.exportButton.setOnClickListener(mCallback1);
            this.helpButton.setOnClickListener(mCallback2);
            CommonBindingAdapterMethods.getStringForKeyBinding(this.instructionText, "selectExport", null);
            this.toolbarLogHistoryDetails.setShowToolbar(true);
        }
        // The help button follows only the activity's help flag; the more-info layout below
        // follows its own flag through 0x1050.
        if ((dirtyFlags & 0x1048L) != 0) {
            this.helpButton.setVisibility(CommonBindingConverterMethods.convertBooleanToVisibility(androidxDatabindingViewDataBindingSafeUnboxActivityShouldShowHelpOption));
        }
        if ((dirtyFlags & 0x1304L) != 0) {
            TextViewBindingAdapter.setText(this.logDate, selectedLogHistoryModelDateFormatted);
        }
        if ((dirtyFlags & 0x1105L) != 0) {
            // Settings rows are inflated from item_log_history_component_setting with each item
            // bound as "model".
            BindingDefaultRecyclerViewAdapter.XmlAdapter.setBindingRecyclerViewProperties(this.mboundView7, null, R.layout.item_log_history_component_setting, "model", viewModelKeyValueDisplaysForComponentList, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x1050L) != 0) {
            this.moreLayout.setVisibility(CommonBindingConverterMethods.convertBooleanToVisibility(androidxDatabindingViewDataBindingSafeUnboxActivityShowMoreInfoIndicator));
        }
        // Runs the toolbar's pending bindings after this layout's views are written.
        executeBindingsOn(toolbarLogHistoryDetails);
    }
    /**
     * Dispatches a click by the source id given to each OnClickListener: 2 shows the help content
     * and 1 starts the export.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // activity
                com.quaranix.airx3proconfig.features.history.LogHistoryDetailsActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                // mActivity is copied to a local first, so a concurrent setActivity(null) cannot
                // clear it between the null check and the call; with no activity the click does
                // nothing.
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.showHelpDialogFragmentForContent(true);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // activity
                com.quaranix.airx3proconfig.features.history.LogHistoryDetailsActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                // Same local copy and null check as the help case; with no activity the export
                // click does nothing.
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.exportButtonClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
