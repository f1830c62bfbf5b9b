/*
 * Binds ConfigurationListActivity and ProductViewModel to the configuration list screen. Setters
 * and change callbacks OR bits into mDirtyFlags and request a rebind; executeBindings later
 * snapshots and clears those bits and refreshes only the views whose inputs changed. Bit 0x100
 * stands for a full refresh, which also attaches click listeners and localized texts. Four
 * observed objects occupy local slots 0–3: the view model's fleet-options LiveData, the included
 * toolbar binding, the activity's help-option LiveData and the view model's configuration list.
 * Nine click listeners carry ids 1–9 and all land in _internalCallbackOnClick, which forwards to
 * the current activity.
 */
package com.quaranix.airx3proconfig.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quaranix.airx3proconfig.R;

public class ActivityConfigurationListBindingImpl extends ActivityConfigurationListBinding implements com.quaranix.airx3proconfig.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Sizes the table at 17 entries, matching the count the constructor passes to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        // The toolbar_main include sits inside slot 1, the content layout, and its binding object
        // is placed in slot 15.
        sIncludes.setIncludes(1, new String[]{"toolbar_main"}, new int[]{15}, new int[]{R.layout.toolbar_main});
        sViewsWithIds = new android.util.SparseIntArray();
        // infoImage is located by its id rather than by a tag and lands in slot 16.
        sViewsWithIds.put(R.id.infoImage, 16);
    }

    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootCoordinatorLayout;

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

    @NonNull
    private final android.widget.RelativeLayout createConfigInfoButton;

    /**
     * Overlay that is shown only while fleet options are expanded; a click on it goes through
     * source id 2 to the activity's back handling.
     */
    @NonNull
    private final android.view.View fleetOptionsScrim;

    @NonNull
    private final android.view.View.OnClickListener createConfigInfoClickListener;

    @NonNull
    private final android.view.View.OnClickListener downloadFleetLogsInfoClickListener;

    @NonNull
    private final android.view.View.OnClickListener fleetUpdateInfoClickListener;

    @NonNull
    private final android.view.View.OnClickListener downloadFleetLogsClickListener;

    @NonNull
    private final android.view.View.OnClickListener fleetManagementClickListener;

    @NonNull
    private final android.view.View.OnClickListener createNewConfigClickListener;

    @NonNull
    private final android.view.View.OnClickListener fleetUpdateClickListener;

    @NonNull
    private final android.view.View.OnClickListener helpClickListener;

    @NonNull
    private final android.view.View.OnClickListener backClickListener;
    /**
     * Starts with every bit set, and the constructor's invalidateAll then narrows it to 0x100. The
     * bits are: 0x1 fleet-options value, 0x2 toolbar, 0x4 help-option value, 0x8 configuration
     * list, 0x10 activity, 0x80 view model, 0x100 full refresh.
     */
    private long mDirtyFlags = -1L;

    public ActivityConfigurationListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills the 17-slot array using the include and id
        // tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private ActivityConfigurationListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 4 reserves one slot for each observed object handled in onFieldChange. Each
        // array index must match its view, e.g. bindings[16] is infoImage and bindings[15] is the
        // toolbar binding.
        super(bindingComponent, root, 4, (androidx.recyclerview.widget.RecyclerView) bindings[4], (com.google.android.material.button.MaterialButton) bindings[7], (com.google.android.material.button.MaterialButton) bindings[12], (android.widget.RelativeLayout) bindings[13], (com.google.android.material.button.MaterialButton) bindings[8], (androidx.constraintlayout.widget.ConstraintLayout) bindings[9], (com.google.android.material.button.MaterialButton) bindings[10], (android.widget.RelativeLayout) bindings[11], (android.widget.ImageButton) bindings[14], (android.widget.ImageView) bindings[16], (android.widget.TextView) bindings[2], (androidx.constraintlayout.widget.ConstraintLayout) bindings[6], (com.quaranix.airx3proconfig.databinding.ToolbarMainBinding) bindings[15]);
        // A tag only served to find its view during mapping, so it is cleared once the reference
        // is held.
        this.configurationsRecyclerView.setTag(null);
        this.createNewConfigButton.setTag(null);
        this.downloadFleetLogsButton.setTag(null);
        this.downloadFleetLogsInfoButton.setTag(null);
        this.fleetManagementButton.setTag(null);
        this.fleetOptions.setTag(null);
        this.fleetUpdateButton.setTag(null);
        this.fleetUpdateInfoButton.setTag(null);
        this.helpButton.setTag(null);
        this.instructionText.setTag(null);
        this.rootCoordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootCoordinatorLayout.setTag(null);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.createConfigInfoButton = (android.widget.RelativeLayout) bindings[3];
        this.createConfigInfoButton.setTag(null);
        this.fleetOptionsScrim = (android.view.View) bindings[5];
        this.fleetOptionsScrim.setTag(null);
        this.normalOptions.setTag(null);
        // Registers the toolbar as a child binding so that it is tied to this one.
        setContainedBinding(this.toolbarConfiguration);
        // Stores this binding on the root view so that DataBindingUtil can later return it for
        // that view.
        setRootTag(root);
        // listeners
        this.createConfigInfoClickListener = new com.quaranix.airx3proconfig.generated.callback.OnClickListener(this, 1);
        this.backClickListener = new com.quaranix.airx3proconfig.generated.callback.OnClickListener(this, 2);
        this.createNewConfigClickListener = new com.quaranix.airx3proconfig.generated.callback.OnClickListener(this, 3);
        this.fleetManagementClickListener = new com.quaranix.airx3proconfig.generated.callback.OnClickListener(this, 4);
        this.fleetUpdateClickListener = new com.quaranix.airx3proconfig.generated.callback.OnClickListener(this, 5);
        this.fleetUpdateInfoClickListener = new com.quaranix.airx3proconfig.generated.callback.OnClickListener(this, 6);
        this.downloadFleetLogsClickListener = new com.quaranix.airx3proconfig.generated.callback.OnClickListener(this, 7);
        this.downloadFleetLogsInfoClickListener = new com.quaranix.airx3proconfig.generated.callback.OnClickListener(this, 8);
        this.helpClickListener = new com.quaranix.airx3proconfig.generated.callback.OnClickListener(this, 9);
        // Schedules the first full pass; without it nothing is bound until a setter runs.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 256 is 0x100, which is part of every mask tested in executeBindings, so the next
            // pass rebuilds every view.
            mDirtyFlags = 256L;
        }
        // The included toolbar keeps its own flags, so it has to be invalidated separately.
        toolbarConfiguration.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Checks this binding's flags under the lock first and then the toolbar's, since
            // either one can have work pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarConfiguration.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Each id routes to the setter it is compared with; an unknown id returns false, telling
        // the caller that this layout has no such variable.
        if (3 == variableId) {
            setActivity((com.quaranix.airx3proconfig.features.configuration_management.ConfigurationListActivity) variable);
        } else if (5 == variableId) {
            setApp((com.quaranix.airx3proconfig.features.appstartup.BaseFlavorApplication) variable);
        } else if (126 == variableId) {
            setStringIndex((com.quaranix.airx3proconfig.utils.LanguageJsonKeys) variable);
        } else if (137 == variableId) {
            setViewModel((com.quaranix.airx3proconfig.features.product_single_interaction.ProductViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setActivity(@Nullable com.quaranix.airx3proconfig.features.configuration_management.ConfigurationListActivity Activity) {
        this.mActivity = Activity;
        synchronized (this) {
            // 0x10 makes the next pass re-read the help-option LiveData and rebind the list
            // adapter, because both depend on the activity.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    public void setApp(@Nullable com.quaranix.airx3proconfig.features.appstartup.BaseFlavorApplication App) {
        // Only stores the value: no dirty bit is set, no rebind is requested, and executeBindings
        // never reads mApp.
        this.mApp = App;
    }

    public void setStringIndex(@Nullable com.quaranix.airx3proconfig.utils.LanguageJsonKeys StringIndex) {
        // Like setApp, this sets no dirty bit and requests no rebind, and executeBindings never
        // reads mStringIndex.
        this.mStringIndex = StringIndex;
    }

    public void setViewModel(@Nullable com.quaranix.airx3proconfig.features.product_single_interaction.ProductViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x80 makes the next pass fetch both the fleet-options LiveData and the configuration
            // list from the new view model.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(137);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that LiveData observed inside the toolbar binding follows the same
        // lifecycle as this one.
        toolbarConfiguration.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration;
        // returning true tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIsFleetOptionsExpanded((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1:
                return onChangeToolbarConfiguration((com.quaranix.airx3proconfig.databinding.ToolbarMainBinding) object, fieldId);
            case 2:
                return onChangeActivityShouldShowHelpOption((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3:
                return onChangeViewModelConfigurationModelList((androidx.databinding.ObservableArrayList<com.quaranix.airx3proconfig.models.entities.live.user_generated.ConfigurationModel>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelIsFleetOptionsExpanded(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsFleetOptionsExpanded, int fieldId) {
        // Field id 0 means the whole observed object changed, which is what a LiveData value
        // update reports; any other id is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeToolbarConfiguration(com.quaranix.airx3proconfig.databinding.ToolbarMainBinding ToolbarConfiguration, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // No mask in executeBindings contains 0x2, so a toolbar change only causes a pass
                // that ends in executeBindingsOn for the toolbar.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeActivityShouldShowHelpOption(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ActivityShouldShowHelpOption, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelConfigurationModelList(androidx.databinding.ObservableArrayList<com.quaranix.airx3proconfig.models.entities.live.user_generated.ConfigurationModel> ViewModelConfigurationModelList, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Any add, remove or replace in the list arrives here with field id 0, so every
                // content change sets 0x8.
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshotting and clearing under the lock means a change that arrives while views are
            // updating sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copying the fields to locals lets the whole pass work on one activity and one view
        // model.
        com.quaranix.airx3proconfig.features.configuration_management.ConfigurationListActivity activity = mActivity;
        boolean viewModelIsFleetOptionsExpanded = false;
        boolean notViewModelIsFleetOptionsExpanded = false;
        com.quaranix.airx3proconfig.features.product_single_interaction.ProductViewModel viewModel = mViewModel;
        androidx.databinding.ObservableArrayList<com.quaranix.airx3proconfig.models.entities.live.user_generated.ConfigurationModel> viewModelConfigurationModelList = null;
        boolean safeUnboxNotViewModelIsFleetOptionsExpanded = false;
        boolean activityShouldShowHelpOption = false;
        java.lang.Boolean viewModelIsFleetOptionsExpanded1 = null;
        java.lang.Boolean activityShouldShowHelpOptionValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> activityShouldShowHelpOption1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsFleetOptionsExpanded2 = null;
        // 0x199 covers every input that needs the view model: full refresh, view model, activity,
        // list and fleet-options value.
        if ((dirtyFlags & 0x199L) != 0) {
            // 0x181 means a full refresh, a new view model or a new fleet-options value.
            if ((dirtyFlags & 0x181L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.isFleetOptionsExpanded
                    viewModelIsFleetOptionsExpanded2 = viewModel.isFleetOptionsExpanded();
                }
                // Registering on every read moves the observer to the current LiveData; when the
                // view model is null, null is passed and the old observation is dropped.
                updateLiveDataRegistration(0, viewModelIsFleetOptionsExpanded2);
                if (viewModelIsFleetOptionsExpanded2 != null) {
                    // read ViewModel.isFleetOptionsExpanded.getValue()
                    viewModelIsFleetOptionsExpanded1 = viewModelIsFleetOptionsExpanded2.getValue();
                }

                // safeUnbox maps null to false, so a LiveData with no value yet yields expanded
                // false and a negation of true, and those are the flags the two panels receive.
                viewModelIsFleetOptionsExpanded = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsFleetOptionsExpanded1);
                notViewModelIsFleetOptionsExpanded = !viewModelIsFleetOptionsExpanded;
                safeUnboxNotViewModelIsFleetOptionsExpanded = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(notViewModelIsFleetOptionsExpanded));
            }
            // 0x198 includes the activity bit because the list adapter call below also takes the
            // activity.
            if ((dirtyFlags & 0x198L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.configurationModelList
                    viewModelConfigurationModelList = viewModel.getConfigurationModelList();
                }
                // Slot 3 watches the list itself, so content changes set 0x8 even when the view
                // model stays the same.
                updateRegistration(3, viewModelConfigurationModelList);
            }
        }
        if ((dirtyFlags & 0x19cL) != 0) {
            // 0x114 means a full refresh, a new activity or a new help-option value.
            if ((dirtyFlags & 0x114L) != 0) {
                if (activity != null) {
                    // read Activity.shouldShowHelpOption
                    activityShouldShowHelpOption1 = activity.getShouldShowHelpOption();
                }
                // Same as slot 0: registration follows the current activity's LiveData, and null
                // drops the old one.
                updateLiveDataRegistration(2, activityShouldShowHelpOption1);
                if (activityShouldShowHelpOption1 != null) {
                    // read Activity.shouldShowHelpOption.getValue()
                    activityShouldShowHelpOptionValue = activityShouldShowHelpOption1.getValue();
                }

                activityShouldShowHelpOption = androidx.databinding.ViewDataBinding.safeUnbox(activityShouldShowHelpOptionValue);
            }
        }
        if ((dirtyFlags & 0x114L) != 0) {
            this.helpButton.setVisibility(com.quaranix.airx3proconfig.binding.converters.CommonBindingConverterMethods.convertBooleanToVisibility(activityShouldShowHelpOption));
        }
        if ((dirtyFlags & 0x198L) != 0) {
            // Gives the adapter the activity, the row_configuration layout, the row variable name
            // configurationModel and the current list, which is null when no view model is set.
            com.quaranix.airx3proconfig.binding.adapters.BindingDefaultRecyclerViewAdapter.XmlAdapter.setBindingRecyclerViewProperties(this.configurationsRecyclerView, activity, R.layout.row_configuration, "configurationModel", viewModelConfigurationModelList, null, true, null, null, null, null, null, null, null, null, null, null, null, null);
        }
        // These listeners and texts depend on no variable, so they are applied only on a full
        // refresh.
        if ((dirtyFlags & 0x100L) != 0) {
            this.createNewConfigButton.setOnClickListener(this.createNewConfigClickListener);
            // The text is looked up by the key createNewConfig; the calls below do the same for
            // their buttons with their own keys.
            com.quaranix.airx3proconfig.binding.adapters.CommonBindingAdapterMethods.getStringForKeyBinding(this.createNewConfigButton, "createNewConfig", null);
            this.downloadFleetLogsButton.setOnClickListener(this.downloadFleetLogsClickListener);
            com.quaranix.airx3proconfig.binding.adapters.CommonBindingAdapterMethods.getStringForKeyBinding(this.downloadFleetLogsButton, "fleetDownloadLogs", null);
            this.downloadFleetLogsInfoButton.setOnClickListener(this.downloadFleetLogsInfoClickListener);
            this.fleetManagementButton.setOnClickListener(this.fleetManagementClickListener);
            com.quaranix.airx3proconfig.binding.adapters.CommonBindingAdapterMethods.getStringForKeyBinding(this.fleetManagementButton, "fleetManagement", null);
            this.fleetUpdateButton.setOnClickListener(this.fleetUpdateClickListener);
            com.quaranix.airx3proconfig.binding.adapters.CommonBindingAdapterMethods.getStringForKeyBinding(this.fleetUpdateButton, "fleetUpdate", null);
            this.fleetUpdateInfoButton.setOnClickListener(this.fleetUpdateInfoClickListener);
            this.helpButton.setOnClickListener(this.helpClickListener);
            com.quaranix.airx3proconfig.binding.adapters.CommonBindingAdapterMethods.getStringForKeyBinding(this.instructionText, "createConfigOrManage", null);
            this.createConfigInfoButton.setOnClickListener(this.createConfigInfoClickListener);
            this.fleetOptionsScrim.setOnClickListener(this.backClickListener);
            this.toolbarConfiguration.setShowToolbar(true);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // The fleet panel receives the unboxed flag and the raw Boolean, which may be null,
            // while the normal panel receives the negation, so the two panels' second arguments
            // are always opposite.
            com.quaranix.airx3proconfig.binding.adapters.BottomSheetBindingAdapters.bindingBottomSheet(this.fleetOptions, viewModelIsFleetOptionsExpanded, false, viewModelIsFleetOptionsExpanded1);
            this.fleetOptionsScrim.setVisibility(com.quaranix.airx3proconfig.binding.converters.CommonBindingConverterMethods.convertBooleanToVisibility(viewModelIsFleetOptionsExpanded));
            com.quaranix.airx3proconfig.binding.adapters.BottomSheetBindingAdapters.bindingBottomSheet(this.normalOptions, safeUnboxNotViewModelIsFleetOptionsExpanded, false, notViewModelIsFleetOptionsExpanded);
        }
        // Runs the toolbar's own pending bindings at the end of every pass.
        executeBindingsOn(toolbarConfiguration);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.quaranix.airx3proconfig.features.configuration_management.ConfigurationListActivity activity = mActivity;
        // Ids match the constructor: 1 create-config info, 2 scrim, 3 create new config, 4 fleet
        // management, 5 fleet update, 6 fleet update info, 7 download fleet logs, 8 download fleet
        // logs info, 9 help. In every case the click is ignored when no activity is set.
        switch (sourceId) {
            case 1: {

                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.createConfigInfoClicked();
                }
                break;
            }
            case 2: {

                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.onBackPressed();
                }
                break;
            }
            case 3: {

                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.createNewConfigButtonClicked();
                }
                break;
            }
            case 4: {

                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.fleetManagementButtonClicked();
                }
                break;
            }
            case 5: {

                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.fleetUpdateButtonClicked();
                }
                break;
            }
            case 6: {

                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.fleetUpdateInfoButtonClicked();
                }
                break;
            }
            case 7: {

                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.downloadFleetLogsButtonClicked();
                }
                break;
            }
            case 8: {

                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.downloadFleetLogsInfoButtonClicked();
                }
                break;
            }
            case 9: {

                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    // The help button opens the activity's help dialog and always passes true.
                    activity.showHelpDialogFragmentForContent(true);
                }
                break;
            }
        }
    }
}
