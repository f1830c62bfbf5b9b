/*
 * Keeps the configuration-options views in step with the activity and view model by recording
 * which inputs changed as bits in mDirtyFlags and reapplying only the view properties that depend
 * on them. Setters and observable-change callbacks OR bits into the mask under the object's lock,
 * and the setters also request a rebind. executeBindings later takes a snapshot of the mask,
 * clears it, re-reads the sources, re-registers observers, then updates the help button, the
 * more-settings visibility and the recycler rows. Three click listeners share one dispatch method
 * that forwards to the activity by source id. The nested toolbar binding is invalidated, given the
 * lifecycle owner and executed together with this one.
 */
package com.quaranix.airx3proconfig.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quaranix.airx3proconfig.R;

public class ActivityConfigurationOptionsBindingImpl extends ActivityConfigurationOptionsBinding implements com.quaranix.airx3proconfig.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six binding slots, indices 0 to 5. The include placed under the root at index 0 fills
        // slot 5 with the toolbar_main layout, which becomes toolbarManualOptions.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_main"},
            new int[] {5},
            new int[] {R.layout.toolbar_main});
        // No view is looked up only by id. Every referenced view is reached through its slot in
        // the bindings array.
        sViewsWithIds = null;
    }
    // click listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback80;
    @NonNull
    private final android.view.View.OnClickListener mCallback78;
    @NonNull
    private final android.view.View.OnClickListener mCallback79;

    public ActivityConfigurationOptionsBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a six-element array, which the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityConfigurationOptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of local observable slots, which matches ids 0 to 3 in onFieldChange.
        // Array positions map to views: index 0 is the root layout, 1 the recycler, 2
        // more-settings, 3 next, 4 help, 5 the toolbar binding.
        super(bindingComponent, root, 4
            , (android.widget.ImageButton) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.quaranix.airx3proconfig.databinding.ToolbarMainBinding) bindings[5]
            );
        // Clearing the tags left on these views when the layout was mapped leaves setTag free for
        // other use.
        this.helpButton.setTag(null);
        this.mainView.setTag(null);
        this.moreSettingsLayout.setTag(null);
        this.nextButton.setTag(null);
        this.selectedComponentsRecyclerView.setTag(null);
        // Makes the toolbar a child of this binding so that its bindings run within this binding's
        // passes.
        setContainedBinding(this.toolbarManualOptions);
        setRootTag(root);
        // listeners
        mCallback80 = new com.quaranix.airx3proconfig.generated.callback.OnClickListener(this, 3);
        mCallback78 = new com.quaranix.airx3proconfig.generated.callback.OnClickListener(this, 1);
        mCallback79 = new com.quaranix.airx3proconfig.generated.callback.OnClickListener(this, 2);
        // The constructor ends by scheduling a full pass, so listeners and initial visibility are
        // applied on the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any pending bits with 0x80. Every mask tested in
                // executeBindings contains 0x80, so each branch runs on the next pass.
                mDirtyFlags = 0x80L;
        }
        toolbarManualOptions.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in the toolbar binding also counts, which is why it is checked after
            // this binding's own flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarManualOptions.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // variable ids: 126 = stringIndex, 3 = activity, 137 = viewModel
        boolean variableSet = true;
        // Returns false for an id this layout does not declare, so the caller can tell the
        // variable was not applied.
        if (126 == variableId) {
            setStringIndex((com.quaranix.airx3proconfig.utils.LanguageJsonKeys) variable);
        }
        else if (3 == variableId) {
            setActivity((com.quaranix.airx3proconfig.features.configuration_management.ConfigurationOptionsActivity) variable);
        }
        else if (137 == variableId) {
            setViewModel((com.quaranix.airx3proconfig.features.product_single_interaction.ProductViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStringIndex(@Nullable com.quaranix.airx3proconfig.utils.LanguageJsonKeys StringIndex) {
        // Only stores the field. It sets no dirty bit and requests no rebind, so a new string
        // index reaches the views only when another change triggers executeBindings.
        this.mStringIndex = StringIndex;
    }
    public void setActivity(@Nullable com.quaranix.airx3proconfig.features.configuration_management.ConfigurationOptionsActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // 0x20 appears in masks 0xa1, 0xa2 and 0xe8, so a new activity refreshes help
            // visibility, more-settings visibility and the recycler.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.quaranix.airx3proconfig.features.product_single_interaction.ProductViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 appears only in 0xe8, so a new view model refreshes just the recycler list.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(137);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarManualOptions.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration. A
        // true result tells the base class this binding is now dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeActivityShouldShowHelpOption((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeActivityShowMoreInfoIndicator((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeToolbarManualOptions((com.quaranix.airx3proconfig.databinding.ToolbarMainBinding) object, fieldId);
            case 3 :
                return onChangeViewModelOptionalComponentList((androidx.databinding.ObservableArrayList<com.quaranix.airx3proconfig.models.entities.live.json_generated.ComponentModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActivityShouldShowHelpOption(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Activity_shouldShowHelpOption, int fieldId) {
        // Only fieldId 0, a whole-object change, counts. Any other property id returns false and
        // triggers nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityShowMoreInfoIndicator(androidx.databinding.ObservableBoolean Activity_showMoreInfoIndicator, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarManualOptions(com.quaranix.airx3proconfig.databinding.ToolbarMainBinding ToolbarManualOptions, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOptionalComponentList(androidx.databinding.ObservableArrayList<com.quaranix.airx3proconfig.models.entities.live.json_generated.ComponentModel> ViewModelOptionalComponentList, int fieldId) {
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
            // The mask is copied and cleared under the lock, so a change arriving during this pass
            // sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean activityShouldShowHelpOptionGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> activityShouldShowHelpOption = null;
        com.quaranix.airx3proconfig.features.configuration_management.ConfigurationOptionsActivity activity = mActivity;
        boolean activityShowMoreInfoIndicatorGet = false;
        androidx.databinding.ObservableArrayList<com.quaranix.airx3proconfig.models.entities.live.json_generated.ComponentModel> viewModelOptionalComponentList = null;
        androidx.databinding.ObservableBoolean activityShowMoreInfoIndicator = null;
        androidx.databinding.ObservableField<java.lang.String> stringIndexNext = null;
        boolean activityShouldShowHelpOptionActivityIntObjectBooleanGet = false;
        com.quaranix.airx3proconfig.features.product_single_interaction.ProductViewModel viewModel = mViewModel;

        // 0xeb is 0xa1 OR 0xa2 OR 0xe8, so the activity reads below are skipped when no dependent
        // bit is set.
        if ((dirtyFlags & 0xebL) != 0) {


            // 0xa1 is 0x80 (full), 0x20 (activity) and 0x1 (help LiveData). For example, if only
            // 0x2 is set, 0x2 & 0xa1 is 0, so the help button is left alone.
            if ((dirtyFlags & 0xa1L) != 0) {

                    if (activity != null) {
                        // read activity.shouldShowHelpOption
                        activityShouldShowHelpOption = activity.getShouldShowHelpOption();
                    }
                    // Registering slot 0 on every pass follows a replaced LiveData, or drops the
                    // observation when it is null, so later value changes reach onFieldChange case
                    // 0.
                    updateLiveDataRegistration(0, activityShouldShowHelpOption);


                    if (activityShouldShowHelpOption != null) {
                        // read activity.shouldShowHelpOption.getValue()
                        activityShouldShowHelpOptionGetValue = activityShouldShowHelpOption.getValue();
                    }


                    // A null LiveData or a null value leaves the boolean false before it is
                    // converted to a visibility.
                    if (activityShouldShowHelpOptionGetValue != null) {
                        // read activity.shouldShowHelpOption.getValue().booleanValue()
                        activityShouldShowHelpOptionActivityIntObjectBooleanGet = activityShouldShowHelpOptionGetValue.booleanValue();
                    }
            }
            if ((dirtyFlags & 0xa2L) != 0) {

                    if (activity != null) {
                        // read activity.showMoreInfoIndicator
                        activityShowMoreInfoIndicator = activity.getShowMoreInfoIndicator();
                    }
                    // Slot 1 is re-registered the same way, so a replaced ObservableBoolean is
                    // tracked and changes arrive as bit 0x2.
                    updateRegistration(1, activityShowMoreInfoIndicator);


                    if (activityShowMoreInfoIndicator != null) {
                        // read activity.showMoreInfoIndicator.get()
                        activityShowMoreInfoIndicatorGet = activityShowMoreInfoIndicator.get();
                    }
            }
        }
        // 0xe8 includes 0x20 because the recycler adapter is also handed the activity, not only
        // the list.
        if ((dirtyFlags & 0xe8L) != 0) {



                if (viewModel != null) {
                    // read viewModel.optionalComponentList
                    viewModelOptionalComponentList = viewModel.getOptionalComponentList();
                }
                // Slot 3 watches the list, so changes to its contents set bit 0x8 and refresh the
                // rows.
                updateRegistration(3, viewModelOptionalComponentList);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            this.helpButton.setVisibility(com.quaranix.airx3proconfig.binding.converters.CommonBindingConverterMethods.convertBooleanToVisibility(activityShouldShowHelpOptionActivityIntObjectBooleanGet));
        }
        // Only invalidateAll sets 0x80, so listeners, the next label and toolbar visibility are
        // applied on full invalidations and not on ordinary changes.
        if ((dirtyFlags & 0x80L) != 0) {

            this.helpButton.setOnClickListener(mCallback80);
            this.moreSettingsLayout.setOnClickListener(mCallback78);
            this.nextButton.setOnClickListener(mCallback79);
            // stringIndexNext is never assigned in this method, so the adapter gets null for the
            // observable along with the key "next".
            com.quaranix.airx3proconfig.binding.adapters.CommonBindingAdapterMethods.getStringForKeyBinding(this.nextButton, "next", stringIndexNext);
            this.toolbarManualOptions.setShowToolbar(true);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            this.moreSettingsLayout.setVisibility(com.quaranix.airx3proconfig.binding.converters.CommonBindingConverterMethods.convertBooleanToVisibility(activityShowMoreInfoIndicatorGet));
        }
        if ((dirtyFlags & 0xe8L) != 0) {

            // Each row inflates row_switch_include_component with its item bound to the variable
            // componentModel. A null list is passed through as null.
            com.quaranix.airx3proconfig.binding.adapters.BindingDefaultRecyclerViewAdapter.XmlAdapter.setBindingRecyclerViewProperties(this.selectedComponentsRecyclerView, activity, R.layout.row_switch_include_component, "componentModel", viewModelOptionalComponentList, null, (boolean)true, null, null, null, null, null, null, null, null, null, null, null, null);
        }
        // The toolbar's pending bindings run after this binding's own view updates.
        executeBindingsOn(toolbarManualOptions);
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.quaranix.airx3proconfig.features.configuration_management.ConfigurationOptionsActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.showMoreClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.quaranix.airx3proconfig.features.configuration_management.ConfigurationOptionsActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.nextButtonClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.quaranix.airx3proconfig.features.configuration_management.ConfigurationOptionsActivity activity = mActivity;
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
