/*
 * Binds the fleet configuration selection screen to its activity and view model. Setters and
 * observable callbacks OR bits into mDirtyFlags, and executeBindings later takes a snapshot of
 * those bits and updates only the views whose masks overlap it. Three observables feed the screen:
 * a LiveData for help-button visibility, a LiveData that enables the two update buttons, and an
 * observable list that fills the recycler view. The included toolbar binding is dirtied, rebound
 * and given a lifecycle owner together with this binding. Clicks on the three buttons all arrive
 * in one dispatcher keyed by source id, which forwards each to the current activity.
 */
package com.quaranix.airx3proconfig.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public class ActivityFleetConfigSelectBindingImpl extends ActivityFleetConfigSelectBinding implements com.quaranix.airx3proconfig.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The capacity of 10 matches the size of the bindings array that mapBindings fills in the
        // public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // Index 0 is the root layout, whose toolbar_main include is stored in binding slot 7 and
        // becomes toolbarConfiguration.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_main"},
            new int[] {7},
            new int[] {com.quaranix.airx3proconfig.R.layout.toolbar_main});
        // These views have ids but no expressions, so they are only located, at slots 8 and 9, and
        // passed to the base constructor as bottomLine and buttonTopperLine.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quaranix.airx3proconfig.R.id.buttonTopperLine, 8);
        sViewsWithIds.put(com.quaranix.airx3proconfig.R.id.bottomLine, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback6;
    /**
     * Each listener wraps this binding with a source id (mCallback4 is 1, mCallback5 is 2,
     * mCallback6 is 3) that _internalCallbackOnClick switches on.
     */
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback5;

    public ActivityFleetConfigSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and places each tagged, id-mapped or included view
        // at its slot index in a 10-element array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityFleetConfigSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots, and it matches cases 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.ImageButton) bindings[6]
            , (com.quaranix.airx3proconfig.databinding.ToolbarMainBinding) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            );
        // Tags are cleared after their views are located so they are not mistaken for unbound
        // views later.
        this.bottomInstructionText.setTag(null);
        this.configurationsRecyclerView.setTag(null);
        this.helpButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the toolbar binding as observable slot 0, so its changes reach
        // onChangeToolbarConfiguration.
        setContainedBinding(this.toolbarConfiguration);
        this.topInstructionText.setTag(null);
        this.updateAndAssignIdButton.setTag(null);
        this.updateOnlyButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.quaranix.airx3proconfig.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.quaranix.airx3proconfig.generated.callback.OnClickListener(this, 1);
        mCallback5 = new com.quaranix.airx3proconfig.generated.callback.OnClickListener(this, 2);
        // The full rebind sets the static text, the listeners and the toolbar flag on the first
        // executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so the initial all-ones value is reduced to the
                // single bit that every section of executeBindings checks.
                mDirtyFlags = 0x80L;
        }
        toolbarConfiguration.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A binding counts as pending while the included toolbar still has work, even when this
        // binding's own flags are clear.
        if (toolbarConfiguration.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id matches the value passed to notifyPropertyChanged by the setter it calls, and
        // unknown ids return false so the caller knows the variable does not belong here.
        if (127 == variableId) {
            setStringKey((com.quaranix.airx3proconfig.utils.LanguageJsonKeys) variable);
        }
        else if (3 == variableId) {
            setActivity((com.quaranix.airx3proconfig.features.product_multilple_interaction.FleetConfigSelectActivity) variable);
        }
        else if (137 == variableId) {
            setViewModel((com.quaranix.airx3proconfig.features.product_single_interaction.ProductViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStringKey(@Nullable com.quaranix.airx3proconfig.utils.LanguageJsonKeys StringKey) {
        // Only the field is stored, so this setter alone never sets a dirty bit or requests a
        // rebind.
        this.mStringKey = StringKey;
    }
    public void setActivity(@Nullable com.quaranix.airx3proconfig.features.product_multilple_interaction.FleetConfigSelectActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x20 falls in the 0xa2, 0xa8 and 0xe4 masks, so a new activity refreshes help
            // visibility, button enablement and the recycler adapter.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.quaranix.airx3proconfig.features.product_single_interaction.ProductViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 falls only in the 0xe4 mask, so a new view model only rebinds the recycler
            // list.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(137);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding keeps the toolbar's LiveData observers tied to the same lifecycle as this
        // screen.
        toolbarConfiguration.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used at registration: 0 for the toolbar, 1 and 3 for LiveData,
        // 2 for the list.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarConfiguration((com.quaranix.airx3proconfig.databinding.ToolbarMainBinding) object, fieldId);
            case 1 :
                return onChangeActivityShouldShowHelpOption((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelConfigurationModelList((androidx.databinding.ObservableArrayList<com.quaranix.airx3proconfig.models.entities.live.user_generated.ConfigurationModel>) object, fieldId);
            case 3 :
                return onChangeActivityIsConfigSelected((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarConfiguration(com.quaranix.airx3proconfig.databinding.ToolbarMainBinding ToolbarConfiguration, int fieldId) {
        // Only field id 0 sets the dirty bit and returns true; any other property id returns false
        // and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityShouldShowHelpOption(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ActivityShouldShowHelpOption, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConfigurationModelList(androidx.databinding.ObservableArrayList<com.quaranix.airx3proconfig.models.entities.live.user_generated.ConfigurationModel> ViewModelConfigurationModelList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityIsConfigSelected(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ActivityIsConfigSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives during
            // binding sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean activityShowHelpOptionIsDeviceConnected1 = false;
        com.quaranix.airx3proconfig.features.product_multilple_interaction.FleetConfigSelectActivity activity = mActivity;
        androidx.databinding.ObservableArrayList<com.quaranix.airx3proconfig.models.entities.live.user_generated.ConfigurationModel> viewModelConfigurationModelList = null;
        com.quaranix.airx3proconfig.features.product_single_interaction.ProductViewModel viewModel = mViewModel;
        java.lang.Boolean activityIsConfigSelectedGetValue = false;
        boolean activityIsConfigSelectedSafeUnbox = false;
        java.lang.Boolean activityShouldShowHelpOptionGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> activityShouldShowHelpOptionIsDeviceConnected = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> activityIsConfigSelected = null;

        // 0xee is the union of the three read masks below, so a toolbar-only change (0x1) skips
        // every read.
        if ((dirtyFlags & 0xeeL) != 0) {


            // 0xa2 is invalidateAll, activity or shouldShowHelpOption; for example a help LiveData
            // change sets 0x2, which passes here but fails the 0xa8 and 0xe4 masks.
            if ((dirtyFlags & 0xa2L) != 0) {

                    if (activity != null) {
                        // read activity.getShouldShowHelpOption()
                        activityShouldShowHelpOptionIsDeviceConnected = activity.getShouldShowHelpOption();
                    }
                    // Registration happens even when the LiveData is null, so slot 1 always
                    // follows whichever object the current activity returns.
                    updateLiveDataRegistration(1, activityShouldShowHelpOptionIsDeviceConnected);


                    if (activityShouldShowHelpOptionIsDeviceConnected != null) {
                        // read activity.getShouldShowHelpOption().getValue()
                        activityShouldShowHelpOptionGetValue = activityShouldShowHelpOptionIsDeviceConnected.getValue();
                    }


                    // read activity.getShouldShowHelpOption().getValue(), false when null
                    activityShowHelpOptionIsDeviceConnected1 = ViewDataBinding.safeUnbox(activityShouldShowHelpOptionGetValue);
            }
            // 0xa8 is invalidateAll, activity or isConfigSelected; a null LiveData or null value
            // unboxes to false, which disables both update buttons.
            if ((dirtyFlags & 0xa8L) != 0) {

                    if (activity != null) {
                        // read activity.isConfigSelected()
                        activityIsConfigSelected = activity.isConfigSelected();
                    }
                    updateLiveDataRegistration(3, activityIsConfigSelected);


                    if (activityIsConfigSelected != null) {
                        // read activity.isConfigSelected().getValue()
                        activityIsConfigSelectedGetValue = activityIsConfigSelected.getValue();
                    }

                    // read activity.isConfigSelected().getValue(), false when null
                    activityIsConfigSelectedSafeUnbox = ViewDataBinding.safeUnbox(activityIsConfigSelectedGetValue);
            }

            // 0xe4 is invalidateAll, activity, viewModel or configurationModelList, so list
            // mutations rebind the adapter but help changes do not.
            if ((dirtyFlags & 0xe4L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getConfigurationModelList()
                    viewModelConfigurationModelList = viewModel.getConfigurationModelList();
                }
                updateRegistration(2, viewModelConfigurationModelList);
            }
        }
        // This block runs only after invalidateAll, because its text keys, listeners and toolbar
        // flag never depend on variables.
        if ((dirtyFlags & 0x80L) != 0) {

            com.quaranix.airx3proconfig.binding.adapters.CommonBindingAdapterMethods.getStringForKeyBinding(this.bottomInstructionText, "selectUpdateProcess", null);
            com.quaranix.airx3proconfig.binding.adapters.CommonBindingAdapterMethods.setItemAnimator(this.configurationsRecyclerView, true);
            this.helpButton.setOnClickListener(mCallback6);
            this.toolbarConfiguration.setShowToolbar(true);
            com.quaranix.airx3proconfig.binding.adapters.CommonBindingAdapterMethods.getStringForKeyBinding(this.topInstructionText, "firstSelectConfig", null);
            this.updateAndAssignIdButton.setOnClickListener(mCallback4);
            com.quaranix.airx3proconfig.binding.adapters.CommonBindingAdapterMethods.getStringForKeyBinding(this.updateAndAssignIdButton, "updateAndAssignId", null);
            this.updateOnlyButton.setOnClickListener(mCallback5);
            com.quaranix.airx3proconfig.binding.adapters.CommonBindingAdapterMethods.getStringForKeyBinding(this.updateOnlyButton, "updateOnly", null);
        }
        if ((dirtyFlags & 0xe4L) != 0) {

            // Each row inflates row_configuration, with the list item bound to the
            // "configurationModel" variable and the activity passed as well.
            com.quaranix.airx3proconfig.binding.adapters.BindingDefaultRecyclerViewAdapter.XmlAdapter.setBindingRecyclerViewProperties(this.configurationsRecyclerView, activity, com.quaranix.airx3proconfig.R.layout.row_configuration, "configurationModel", viewModelConfigurationModelList, null, true, null, null, null, null, null, null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            this.helpButton.setVisibility(com.quaranix.airx3proconfig.binding.converters.CommonBindingConverterMethods.convertBooleanToVisibility(activityShowHelpOptionIsDeviceConnected1));
        }
        if ((dirtyFlags & 0xa8L) != 0) {

            // Both buttons share one value, so they are always enabled or disabled together.
            this.updateAndAssignIdButton.setEnabled(activityIsConfigSelectedSafeUnbox);
            this.updateOnlyButton.setEnabled(activityIsConfigSelectedSafeUnbox);
        }
        // The toolbar is bound after this binding's own views, so it sees any setShowToolbar value
        // set above in the same pass.
        executeBindingsOn(toolbarConfiguration);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity != null
        boolean activityJavaLangObjectNull = false;
        // activity
        com.quaranix.airx3proconfig.features.product_multilple_interaction.FleetConfigSelectActivity activity = mActivity;



        // The activity is read once into a local, and a click is silently dropped while no
        // activity is set.
        switch(sourceId) {
            // Source id 1 comes from mCallback4 on updateAndAssignIdButton.
            case 1: {
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    if (activity != null) {
                        // read activity.updateAndAssignIdButtonClicked()
                        activity.updateAndAssignIdButtonClicked();
                    }
                }
                break;
            }
            // Source id 2 comes from mCallback5 on updateOnlyButton.
            case 2: {
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    if (activity != null) {
                        // read activity.updateOnlyButtonClicked()
                        activity.updateOnlyButtonClicked();
                    }
                }
                break;
            }
            // Source id 3 comes from mCallback6 on helpButton, and it always asks for help content
            // with true.
            case 3: {
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    if (activity != null) {
                        // read activity.showHelpDialogFragmentForContent(true)
                        activity.showHelpDialogFragmentForContent(true);
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarConfiguration
        flag 1 (0x2L): activity.shouldShowHelpOption
        flag 2 (0x4L): viewModel.configurationModelList
        flag 3 (0x8L): activity.isConfigSelected
        flag 5 (0x20L): activity
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): invalidateAll
    flag mapping end*/
}
