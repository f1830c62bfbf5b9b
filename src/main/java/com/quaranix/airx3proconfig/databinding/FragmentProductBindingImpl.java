/*
 * Binds the product screen's layout to a ProductFragment and a ProductViewModel. Each observable
 * field or LiveData it reads is registered under a local id, and a change to one sets a bit in
 * mDirtyFlags. Setters and the onChange handlers only set bits under the object lock and request a
 * rebind. executeBindings then snapshots and clears the bits, re-reads only the values those bits
 * select, re-registers listeners on whatever objects it read, and writes only the matching views.
 * Clicks return through numbered callbacks into _internalCallbackOnClick and on to the fragment,
 * and typing in the name field writes back into the selected configuration's label.
 */
package com.quaranix.airx3proconfig.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the view fields passed to the base class, plus the root CoordinatorLayout and the included
 * busy-indicator binding. It implements the callback listener interface so that each button's
 * OnClickListener can report a numeric source id back to this object, which then forwards the
 * click to the current fragment.
 */
public class FragmentProductBindingImpl extends FragmentProductBinding implements com.quaranix.airx3proconfig.generated.callback.OnClickListener.Listener {

    /**
     * Describes the one included layout: inside the root (slot 0), the view_busy_indicator layout
     * fills slot 17 of the bindings array built by mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to their slots, so mapBindings can still
     * place them in the array. Slots 18, 19 and 20 become constraintLayoutRoot, dropdownView and
     * imageHoldingLayout in the constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 21 must equal the count passed to mapBindings in the public constructor and
        // must exceed the highest slot used, which is 20.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, 
            new String[] {"view_busy_indicator"},
            new int[] {17},
            new int[] {com.quaranix.airx3proconfig.R.layout.view_busy_indicator});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quaranix.airx3proconfig.R.id.constraintLayoutRoot, 18);
        sViewsWithIds.put(com.quaranix.airx3proconfig.R.id.dropdownView, 19);
        sViewsWithIds.put(com.quaranix.airx3proconfig.R.id.imageHoldingLayout, 20);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Child binding for the included busy indicator. It is registered with setContainedBinding,
     * receives isBusy and the busy message in executeBindings, and is invalidated, queried and
     * given the lifecycle owner together with this binding.
     */
    @Nullable
    private final com.quaranix.airx3proconfig.databinding.ViewBusyIndicatorBinding mboundView01;
    // variables
    private long mDirtyFlags = -1L;
    // listeners
    private InverseBindingListener configNameEditTextandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on every text change in the name field; the watcher is attached once, during the
        // first full bind. It copies the current text into the label of the view model's selected
        // configuration. If either the view model or its selected configuration is null, the typed
        // text is kept only in the view and nothing is written.
        @Override
        public void onChange() {
            // Inverse of viewModel.getSelectedConfigurationModel().getLabel()
            //         is viewModel.getSelectedConfigurationModel().setLabel((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(configNameEditText);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.quaranix.airx3proconfig.features.product_single_interaction.ProductViewModel viewModel = mViewModel;
            // viewModel.getSelectedConfigurationModel()
            com.quaranix.airx3proconfig.models.entities.live.user_generated.ConfigurationModel viewModelSelectedConfigurationModel = null;
            // viewModel.getSelectedConfigurationModel() != null
            boolean viewModelSelectedConfigurationModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSelectedConfigurationModel = viewModel.getSelectedConfigurationModel();

                viewModelSelectedConfigurationModelJavaLangObjectNull = (viewModelSelectedConfigurationModel) != (null);
                if (viewModelSelectedConfigurationModelJavaLangObjectNull) {




                    // Writing the label sets no dirty bit in this binding. The label is read back
                    // into the field only when the configuration model announces a whole-object
                    // change (BR._all), which onFieldChange case 5 turns into bit 0x20.
                    viewModelSelectedConfigurationModel.setLabel(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    // OnClickListeners
    private final android.view.View.OnClickListener mCallback59;
    /**
     * Each click listener carries a fixed source id assigned in the constructor, and
     * _internalCallbackOnClick maps that id to a fragment method. The ids are 1 menu, 2
     * connection, 3 settings, 4 cancel, 5 save, 6 download logs, 7 more settings and 8 help.
     */
    private final android.view.View.OnClickListener mCallback55;
    private final android.view.View.OnClickListener mCallback56;
    private final android.view.View.OnClickListener mCallback57;
    private final android.view.View.OnClickListener mCallback60;
    private final android.view.View.OnClickListener mCallback58;
    private final android.view.View.OnClickListener mCallback54;
    private final android.view.View.OnClickListener mCallback53;

    /**
     * mapBindings walks the inflated root and fills a 21-slot array with views and the included
     * binding, using sIncludes and sViewsWithIds to place each one. The private constructor then
     * casts the slots into typed fields.
     */
    public FragmentProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 14 is the number of local observable ids this binding can register, matching ids 0 to 13
        // in onFieldChange. The slot casts below must follow the base class constructor's
        // parameter order, or a view would land in the wrong field or fail its cast.
        super(bindingComponent, root, 14
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (com.quaranix.airx3proconfig.customui.ClearFocusEditText) bindings[7]
            , (android.widget.ImageButton) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.ImageButton) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.ImageButton) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageButton) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.ImageButton) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tag each bound view carried for lookup by mapBindings, now that every view is
        // held in a field.
        this.cancelButton.setTag(null);
        this.componentTitle.setTag(null);
        this.configNameEditText.setTag(null);
        this.connectionButton.setTag(null);
        this.downloadLogsButton.setTag(null);
        this.helpButton.setTag(null);
        this.hintConnectFacepiece.setTag(null);
        this.hintCreateProfile.setTag(null);
        this.hintTapFacepiece.setTag(null);
        this.imgEditing.setTag(null);
        // The root view is kept only in this class. The first full bind uses it for
        // setDismissKeyboardRootView, together with the name field.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.quaranix.airx3proconfig.databinding.ViewBusyIndicatorBinding) bindings[17];
        // Registers the busy-indicator binding as contained in this one. Its values are still
        // pushed explicitly at the end of each executeBindings pass.
        setContainedBinding(this.mboundView01);
        this.menuButton.setTag(null);
        this.moreSettingsLayout.setTag(null);
        this.saveButton.setTag(null);
        this.settingRecyclerView.setTag(null);
        this.settingsButton.setTag(null);
        this.settingsTitleText.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // listeners
        mCallback59 = new com.quaranix.airx3proconfig.generated.callback.OnClickListener(this, 7);
        // The listeners must exist before invalidateAll below, because the first executeBindings
        // pass attaches them inside the 0x40000 block, and that block runs only after a full
        // invalidation.
        mCallback55 = new com.quaranix.airx3proconfig.generated.callback.OnClickListener(this, 3);
        mCallback56 = new com.quaranix.airx3proconfig.generated.callback.OnClickListener(this, 4);
        mCallback57 = new com.quaranix.airx3proconfig.generated.callback.OnClickListener(this, 5);
        mCallback60 = new com.quaranix.airx3proconfig.generated.callback.OnClickListener(this, 8);
        mCallback58 = new com.quaranix.airx3proconfig.generated.callback.OnClickListener(this, 6);
        mCallback54 = new com.quaranix.airx3proconfig.generated.callback.OnClickListener(this, 2);
        mCallback53 = new com.quaranix.airx3proconfig.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty and schedules the first bind, so the views get their listeners
        // and initial values even before any variable is set.
        invalidateAll();
    }

    /**
     * Sets only bit 0x40000. Every mask that executeBindings tests includes that bit, so the next
     * pass recomputes every value and rewrites every view, including the one-time listener setup.
     * Assigning rather than OR-ing drops no work, since 0x40000 already selects every block. The
     * included indicator is invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40000L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit set, or if the included busy
     * indicator still has bindings it has not applied.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable by its id: 48 goes to setFragment, 127 to setStringKey and 137 to
     * setViewModel. Any other id returns false, telling the caller this layout does not declare
     * that variable. A value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (48 == variableId) {
            setFragment((com.quaranix.airx3proconfig.features.product_single_interaction.ProductFragment) variable);
        }
        else if (127 == variableId) {
            setStringKey((com.quaranix.airx3proconfig.utils.LanguageJsonKeys) variable);
        }
        else if (137 == variableId) {
            setViewModel((com.quaranix.airx3proconfig.features.product_single_interaction.ProductViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the fragment and sets bit 0x4000, which is part of every fragment-dependent mask:
     * settings text, help option, more-info indicator, the recycler list, and the component block
     * through 0x7770c. It then notifies observers of property 48 and schedules a rebind.
     */
    @Override
    public void setFragment(@Nullable com.quaranix.airx3proconfig.features.product_single_interaction.ProductFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setStringKey(@Nullable com.quaranix.airx3proconfig.utils.LanguageJsonKeys stringKey) {
        this.mStringKey = stringKey;
    }
    /**
     * Stores the view model and sets bit 0x10000, which is in every mask that reads from the view
     * model. The next pass therefore re-reads all of the model's fields and moves each
     * registration onto the new model's observables, releasing the ones held on a previous model.
     */
    @Override
    public void setViewModel(@Nullable com.quaranix.airx3proconfig.features.product_single_interaction.ProductViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(137);
        super.requestRebind();
    }

    /**
     * LiveData registrations made in executeBindings deliver updates only while a lifecycle owner
     * is set. Forwarding the owner lets the included indicator observe under the same owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when a registered observable reports a change. localFieldId is the id that
     * executeBindings passed to updateRegistration or updateLiveDataRegistration, so each case
     * casts the object to the type registered under that id. A true return means a dirty bit was
     * set and a rebind should follow; unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBusyMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeFragmentSettingsText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelSelectedComponentModel((androidx.lifecycle.MutableLiveData<com.quaranix.airx3proconfig.models.entities.live.json_generated.ComponentModel>) object, fieldId);
            case 3 :
                return onChangeViewModelSelectedComponentModelGetValue((com.quaranix.airx3proconfig.models.entities.live.json_generated.ComponentModel) object, fieldId);
            case 4 :
                return onChangeViewModelIsBusy((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelGetSelectedConfigurationModel((com.quaranix.airx3proconfig.models.entities.live.user_generated.ConfigurationModel) object, fieldId);
            case 6 :
                return onChangeFragmentShouldShowHelpOption((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelIsReadOnly((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelSelectedDeviceModelGetValue((com.quaranix.airx3proconfig.models.entities.DeviceModel) object, fieldId);
            case 9 :
                return onChangeFragmentShowMoreInfoIndicator((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeViewModelSelectedDeviceModel((androidx.lifecycle.MutableLiveData<com.quaranix.airx3proconfig.models.entities.DeviceModel>) object, fieldId);
            case 11 :
                return onChangeViewModelIsConfigMode((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeViewModelSelectedComponentModelFilteredSettingModelList((androidx.databinding.ObservableArrayList<com.quaranix.airx3proconfig.models.entities.live.json_generated.SettingModel>) object, fieldId);
            case 13 :
                return onChangeViewModelIsConfigMode1((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets its bit only for a whole-object change (BR._all). Other property ids
     * return false and cause no rebind, except in handlers that check a second id. Example: a
     * busyMessage change sets 0x1, and executeBindings matches it with mask 0x50001 to re-read the
     * message and hand it to the indicator.
     */
    private boolean onChangeViewModelBusyMessage(androidx.databinding.ObservableField<java.lang.String> ViewModelBusyMessage, int fieldId) {
        if (fieldId == com.quaranix.airx3proconfig.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 makes the next pass re-read fragment.settingsText and set componentTitle's text,
     * through mask 0x44002.
     */
    private boolean onChangeFragmentSettingsText(androidx.databinding.ObservableField<java.lang.String> FragmentSettingsText, int fieldId) {
        if (fieldId == com.quaranix.airx3proconfig.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 marks that the selected-component LiveData changed. It belongs to the masks for the
     * component block, the selection-dependent button and hint visibility, the save and download
     * buttons, the settings title and the recycler list.
     */
    private boolean onChangeViewModelSelectedComponentModel(androidx.lifecycle.MutableLiveData<com.quaranix.airx3proconfig.models.entities.live.json_generated.ComponentModel> ViewModelSelectedComponentModel, int fieldId) {
        if (fieldId == com.quaranix.airx3proconfig.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles two ids. _all sets 0x8, which has the same effect as the LiveData changing. Property
     * 44 sets 0x1000, the same bit as the filtered list, so that property only re-reads the list
     * and rebinds the recycler; visibilities masked by 0x5000c and 0x7250c lack 0x1000 and are not
     * recomputed.
     */
    private boolean onChangeViewModelSelectedComponentModelGetValue(com.quaranix.airx3proconfig.models.entities.live.json_generated.ComponentModel ViewModelSelectedComponentModelGetValue, int fieldId) {
        if (fieldId == com.quaranix.airx3proconfig.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 44) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 makes the next pass re-read isBusy and pass it to the included indicator, through
     * mask 0x50010.
     */
    private boolean onChangeViewModelIsBusy(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsBusy, int fieldId) {
        if (fieldId == com.quaranix.airx3proconfig.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 reloads the configuration's label into configNameEditText, through mask 0x50020. A
     * label change announced under any property id other than _all is ignored here.
     */
    private boolean onChangeViewModelGetSelectedConfigurationModel(com.quaranix.airx3proconfig.models.entities.live.user_generated.ConfigurationModel ViewModelGetSelectedConfigurationModel, int fieldId) {
        if (fieldId == com.quaranix.airx3proconfig.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 re-reads shouldShowHelpOption and updates the help button's visibility, through
     * mask 0x44040.
     */
    private boolean onChangeFragmentShouldShowHelpOption(androidx.databinding.ObservableBoolean FragmentShouldShowHelpOption, int fieldId) {
        if (fieldId == com.quaranix.airx3proconfig.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 re-reads isReadOnly and recomputes the alpha shared by the download-logs and save
     * buttons, through mask 0x50080.
     */
    private boolean onChangeViewModelIsReadOnly(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsReadOnly, int fieldId) {
        if (fieldId == com.quaranix.airx3proconfig.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * For property 19, the device object and its LiveData (handled two methods below) both set
     * 0x20000. Either source therefore leads to the same recomputation of the connection test and
     * of save and download visibility. The _all case sets 0x100, which is in those same masks.
     */
    private boolean onChangeViewModelSelectedDeviceModelGetValue(com.quaranix.airx3proconfig.models.entities.DeviceModel ViewModelSelectedDeviceModelGetValue, int fieldId) {
        if (fieldId == com.quaranix.airx3proconfig.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 19) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 updates the more-settings layout's visibility (0x44200) and rebinds the recycler
     * (0x5520c), which receives this ObservableBoolean itself.
     */
    private boolean onChangeFragmentShowMoreInfoIndicator(androidx.databinding.ObservableBoolean FragmentShowMoreInfoIndicator, int fieldId) {
        if (fieldId == com.quaranix.airx3proconfig.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles the LiveData that holds the selected device. _all sets 0x400; property 19 sets
     * 0x20000, as the device-object handler does.
     */
    private boolean onChangeViewModelSelectedDeviceModel(androidx.lifecycle.MutableLiveData<com.quaranix.airx3proconfig.models.entities.DeviceModel> ViewModelSelectedDeviceModel, int fieldId) {
        if (fieldId == com.quaranix.airx3proconfig.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 19) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Registration 11 on isConfigMode. Its bit 0x800 drives only the name field and editing icon
     * visibility, through mask 0x50800.
     */
    private boolean onChangeViewModelIsConfigMode(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsConfigMode, int fieldId) {
        if (fieldId == com.quaranix.airx3proconfig.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 rebinds the recycler with the current filtered list, through mask 0x5520c.
     * Outside this handler, the component's property 44 also sets it.
     */
    private boolean onChangeViewModelSelectedComponentModelFilteredSettingModelList(androidx.databinding.ObservableArrayList<com.quaranix.airx3proconfig.models.entities.live.json_generated.SettingModel> ViewModelSelectedComponentModelFilteredSettingModelList, int fieldId) {
        if (fieldId == com.quaranix.airx3proconfig.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Second registration (id 13) on the same isConfigMode LiveData. Its bit 0x2000 drives the
     * settings title (0x5200c) and the save button (0x7250c) independently of registration 11.
     */
    private boolean onChangeViewModelIsConfigMode1(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsConfigMode, int fieldId) {
        if (fieldId == com.quaranix.airx3proconfig.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears mDirtyFlags under the lock, so a change that arrives during binding sets
     * fresh bits for another pass instead of being lost. Values are computed in three stages:
     * fragment-derived values (0x5524e), view-model-derived values (0x77fbd), and then conditional
     * values. The need for the conditional values is recorded as extra bits from 0x80000 to
     * 0x4000000, OR-ed into the local copy only. Each view is then written only when its own mask
     * matches.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field names
        com.quaranix.airx3proconfig.features.product_single_interaction.ProductFragment Fragment = mFragment;
        com.quaranix.airx3proconfig.features.product_single_interaction.ProductViewModel viewModel = mViewModel;
        // These defaults stand for a missing source: false booleans, null strings and lists, and 0
        // alpha. A view is written only in passes where its block also computed its value, so it
        // never receives an unread default.
        java.lang.String FragmentSettingsTextGet = null;
        boolean FragmentShouldShowHelpOptionGet = false;
        androidx.databinding.ObservableBoolean FragmentShowMoreInfoIndicator = null;
        boolean FragmentShowMoreInfoIndicatorGet = false;
        java.lang.String ViewModelBusyMessageGet = null;
        boolean ViewModelSelectedComponentModelGetValueNull = false;
        boolean ViewModelSelectedComponentModelGetValueNotNull = false;
        androidx.databinding.ObservableArrayList<com.quaranix.airx3proconfig.models.entities.live.json_generated.SettingModel> ViewModelSelectedComponentModelFilteredSettingModelList = null;
        java.lang.Boolean ViewModelIsBusyGetValue = null;
        java.lang.String ViewModelSelectedConfigurationModelLabel = null;
        float ViewModelIsReadOnlyAlpha = 0f;
        boolean safeUnboxViewModelIsConfigModeGetValue = false;
        boolean ViewModelSelectedDeviceModelConnected = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsConfigMode1 = null;
        java.lang.Boolean ViewModelIsConfigMode1GetValue = null;
        boolean safeUnboxViewModelIsConfigMode1GetValue = false;
        boolean ShowSettingsTitleText = false;
        boolean ShowSaveButton = false;

        // Fragment stage. Skipped entirely unless the fragment, one of its observables, the
        // component or its list, the view model or a full invalidation changed.
        if ((dirtyFlags & 0x5524eL) != 0) {

            // Registration 1 moves the listener onto the fragment's current settingsText. A null
            // fragment passes null, which drops the earlier listener and leaves the title text
            // null.
            if ((dirtyFlags & 0x44002L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> FragmentSettingsText = null;

                    if (Fragment != null) {
                        // read fragment.settingsText
                        FragmentSettingsText = Fragment.getSettingsText();
                    }
                    updateRegistration(1, FragmentSettingsText);


                    if (FragmentSettingsText != null) {
                        // read fragment.settingsText.get()
                        FragmentSettingsTextGet = FragmentSettingsText.get();
                    }
            }
            // Same pattern for shouldShowHelpOption under registration 6. A null fragment or null
            // field leaves the help flag false.
            if ((dirtyFlags & 0x44040L) != 0) {
                    androidx.databinding.ObservableBoolean FragmentShouldShowHelpOption = null;

                    if (Fragment != null) {
                        // read fragment.shouldShowHelpOption
                        FragmentShouldShowHelpOption = Fragment.getShouldShowHelpOption();
                    }
                    updateRegistration(6, FragmentShouldShowHelpOption);


                    if (FragmentShouldShowHelpOption != null) {
                        // read fragment.shouldShowHelpOption.get()
                        FragmentShouldShowHelpOptionGet = FragmentShouldShowHelpOption.get();
                    }
            }
            // The showMoreInfoIndicator object is fetched whenever the recycler may need rebinding
            // (0x5520c), because the adapter is given the ObservableBoolean itself. Its boolean
            // value is read only when the more-settings layout's mask 0x44200 matches.
            if ((dirtyFlags & 0x5520cL) != 0) {

                    if (Fragment != null) {
                        // read fragment.showMoreInfoIndicator
                        FragmentShowMoreInfoIndicator = Fragment.getShowMoreInfoIndicator();
                    }
                    updateRegistration(9, FragmentShowMoreInfoIndicator);


                    if ((dirtyFlags & 0x44200L) != 0) {

                            if (FragmentShowMoreInfoIndicator != null) {
                                // read fragment.showMoreInfoIndicator.get()
                                FragmentShowMoreInfoIndicatorGet = FragmentShowMoreInfoIndicator.get();
                            }
                    }
            }
        }
        // View-model stage. Each block returns null or false values when mViewModel is null, and
        // registers null, which removes the old listener.
        if ((dirtyFlags & 0x77fbdL) != 0) {

            // Registration 0 follows viewModel.busyMessage. Its current string goes to the
            // indicator later in this pass.
            if ((dirtyFlags & 0x50001L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> ViewModelBusyMessage = null;

                    if (viewModel != null) {
                        // read viewModel.busyMessage
                        ViewModelBusyMessage = viewModel.getBusyMessage();
                    }
                    updateRegistration(0, ViewModelBusyMessage);


                    if (ViewModelBusyMessage != null) {
                        // read viewModel.busyMessage.get()
                        ViewModelBusyMessageGet = ViewModelBusyMessage.get();
                    }
            }
            // Fetches the selected component from its LiveData (registration 2) and also registers
            // the component object itself (registration 3), so the component's own property
            // notifications reach onFieldChange. A null view model or an empty LiveData leaves the
            // component null.
            if ((dirtyFlags & 0x7770cL) != 0) {
                    androidx.lifecycle.MutableLiveData<com.quaranix.airx3proconfig.models.entities.live.json_generated.ComponentModel> ViewModelSelectedComponentModel = null;
                    com.quaranix.airx3proconfig.models.entities.live.json_generated.ComponentModel ViewModelSelectedComponentModelGetValue = null;

                    if (viewModel != null) {
                        // read viewModel.selectedComponentModel
                        ViewModelSelectedComponentModel = viewModel.getSelectedComponentModel();
                    }
                    updateLiveDataRegistration(2, ViewModelSelectedComponentModel);


                    if (ViewModelSelectedComponentModel != null) {
                        // read viewModel.selectedComponentModel.getValue()
                        ViewModelSelectedComponentModelGetValue = ViewModelSelectedComponentModel.getValue();
                    }
                    updateRegistration(3, ViewModelSelectedComponentModelGetValue);


                    // read viewModel.selectedComponentModel.getValue() == null
                    ViewModelSelectedComponentModelGetValueNull = (dirtyFlags & 0x5000cL) != 0 && (ViewModelSelectedComponentModelGetValue) == (null);
                    // The non-null test feeds the save button, the download button and the
                    // settings title (mask 0x7250c). The null flag above is computed only for mask
                    // 0x5000c and otherwise stays false; it is read only in the 0x5000c view
                    // block.
                    if ((dirtyFlags & 0x7250cL) != 0) {

                            // read viewModel.selectedComponentModel.getValue() != null
                            ViewModelSelectedComponentModelGetValueNotNull = (ViewModelSelectedComponentModelGetValue) != (null);
                        // Adds branch bits to the local copy only. 0x1000000 (component present,
                        // under 0x5200c) later reads config mode for the settings title, while
                        // 0x800000 marks the absent case. 0x4000000 and 0x2000000 decide whether
                        // the device connection is read. Example: a pass caused by setViewModel
                        // (0x10000) with a component present sets both 0x1000000 and 0x4000000.
                        if((dirtyFlags & 0x5200cL) != 0) {
                            if(ViewModelSelectedComponentModelGetValueNotNull) {
                                    dirtyFlags |= 0x1000000L;
                            }
                            else {
                                    dirtyFlags |= 0x800000L;
                            }
                        }
                        if(ViewModelSelectedComponentModelGetValueNotNull) {
                                dirtyFlags |= 0x4000000L;
                        }
                        else {
                                dirtyFlags |= 0x2000000L;
                        }
                    }
                    // Registration 12 follows the component's filtered list. With no component the
                    // list is null and its listener is dropped, and the recycler is rebound with a
                    // null list.
                    if ((dirtyFlags & 0x5520cL) != 0) {

                            if (ViewModelSelectedComponentModelGetValue != null) {
                                // read viewModel.selectedComponentModel.getValue().filteredSettingModelList
                                ViewModelSelectedComponentModelFilteredSettingModelList = ViewModelSelectedComponentModelGetValue.getFilteredSettingModelList();
                            }
                            updateRegistration(12, ViewModelSelectedComponentModelFilteredSettingModelList);
                    }
            }
            // Registration 4 follows isBusy. The value stays a possibly null Boolean and is passed
            // unchanged to the indicator.
            if ((dirtyFlags & 0x50010L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsBusy = null;

                    if (viewModel != null) {
                        // read viewModel.isBusy
                        ViewModelIsBusy = viewModel.isBusy();
                    }
                    updateLiveDataRegistration(4, ViewModelIsBusy);


                    if (ViewModelIsBusy != null) {
                        // read viewModel.isBusy.getValue()
                        ViewModelIsBusyGetValue = ViewModelIsBusy.getValue();
                    }
            }
            // Registration 5 is placed on the configuration model itself, not on a LiveData, so
            // only that model's change notifications trigger a reload of the label.
            if ((dirtyFlags & 0x50020L) != 0) {
                    com.quaranix.airx3proconfig.models.entities.live.user_generated.ConfigurationModel ViewModelGetSelectedConfigurationModel = null;

                    if (viewModel != null) {
                        // read viewModel.selectedConfigurationModel
                        ViewModelGetSelectedConfigurationModel = viewModel.getSelectedConfigurationModel();
                    }
                    updateRegistration(5, ViewModelGetSelectedConfigurationModel);


                    if (ViewModelGetSelectedConfigurationModel != null) {
                        // read viewModel.selectedConfigurationModel.label
                        ViewModelSelectedConfigurationModelLabel = ViewModelGetSelectedConfigurationModel.getLabel();
                    }
            }
                // safeUnbox turns a null LiveData or a null value into false. Example: true gives
                // alpha 0.3f, while false or null gives 1.0f. Bits 0x100000 and 0x80000 record
                // which side was taken.
                if ((dirtyFlags & 0x50080L) != 0) {
                        androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsReadOnly = null;

                        if (viewModel != null) {
                            // read viewModel.isReadOnly
                            ViewModelIsReadOnly = viewModel.isReadOnly();
                        }
                        updateLiveDataRegistration(7, ViewModelIsReadOnly);


                        // read viewModel.isReadOnly.getValue()
                        boolean safeUnboxViewModelIsReadOnlyGet = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelIsReadOnly != null ? ViewModelIsReadOnly.getValue() : null);
                    if(safeUnboxViewModelIsReadOnlyGet) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }


                        // read viewModel.isReadOnly.getValue() ? 0.3f : 1.0f
                        ViewModelIsReadOnlyAlpha = ((safeUnboxViewModelIsReadOnlyGet) ? (0.3f) : (1.0f));
                }
                // Registration 11 reads config mode for the name field and editing icon. A null
                // LiveData or null value unboxes to false.
                if ((dirtyFlags & 0x50800L) != 0) {
                        androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsConfigMode = null;

                        if (viewModel != null) {
                            // read viewModel.isConfigMode
                            ViewModelIsConfigMode = viewModel.isConfigMode();
                        }
                        updateLiveDataRegistration(11, ViewModelIsConfigMode);


                        // read viewModel.isConfigMode.getValue()
                        safeUnboxViewModelIsConfigModeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelIsConfigMode != null ? ViewModelIsConfigMode.getValue() : null);
                }
        }
        // Runs only when a component is selected. The device counts as connected when its state's
        // ordinal is at least CONNECTED's, so any constant declared after CONNECTED also counts. A
        // missing device or state yields ordinal 0.
        if ((dirtyFlags & 0x4000000L) != 0) {
                androidx.lifecycle.MutableLiveData<com.quaranix.airx3proconfig.models.entities.DeviceModel> ViewModelSelectedDeviceModel = null;
                com.quaranix.airx3proconfig.models.entities.DeviceModel ViewModelSelectedDeviceModelGetValue = null;
                com.quaranix.airx3proconfig.models.entities.DeviceModel.ConnectionState connectionState = null;

                // read DeviceModel.ConnectionState.CONNECTED.ordinal()
                int ConnectionStateConnectedOrdinal = com.quaranix.airx3proconfig.models.entities.DeviceModel.ConnectionState.CONNECTED.ordinal();

                if (viewModel != null) {
                    // read viewModel.selectedDeviceModel
                    ViewModelSelectedDeviceModel = viewModel.getSelectedDeviceModel();
                }
                // Both the LiveData (id 10) and the device object inside it (id 8) are registered,
                // so property 19 from either one reaches onFieldChange.
                updateLiveDataRegistration(10, ViewModelSelectedDeviceModel);


                if (ViewModelSelectedDeviceModel != null) {
                    // read viewModel.selectedDeviceModel.getValue()
                    ViewModelSelectedDeviceModelGetValue = ViewModelSelectedDeviceModel.getValue();
                }
                updateRegistration(8, ViewModelSelectedDeviceModelGetValue);


                if (ViewModelSelectedDeviceModelGetValue != null) {
                    // read viewModel.selectedDeviceModel.getValue().connectionState
                    connectionState = ViewModelSelectedDeviceModelGetValue.getConnectionState();
                }


                // read viewModel.selectedDeviceModel.getValue().connectionState.ordinal()
                int ViewModelSelectedDeviceModelConnectionStateOrdinal = connectionState != null ? connectionState.ordinal() : 0;


                // read viewModel.selectedDeviceModel.getValue().connectionState.ordinal() >= DeviceModel.ConnectionState.CONNECTED.ordinal()
                ViewModelSelectedDeviceModelConnected = ViewModelSelectedDeviceModelConnectionStateOrdinal >= ConnectionStateConnectedOrdinal;
        }
        // Component-present branch: reads isConfigMode under registration 13 and shows the title
        // only outside config mode. Example: config mode true gives ShowSettingsTitleText false;
        // null unboxes to false, so the title is shown.
        if ((dirtyFlags & 0x1000000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isConfigMode
                    ViewModelIsConfigMode1 = viewModel.isConfigMode();
                }
                updateLiveDataRegistration(13, ViewModelIsConfigMode1);


                if (ViewModelIsConfigMode1 != null) {
                    // read viewModel.isConfigMode.getValue()
                    ViewModelIsConfigMode1GetValue = ViewModelIsConfigMode1.getValue();
                }

                safeUnboxViewModelIsConfigMode1GetValue = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelIsConfigMode1GetValue);


                // read !viewModel.isConfigMode.getValue()
                ShowSettingsTitleText = !safeUnboxViewModelIsConfigMode1GetValue;
        }
        // the settings title is only shown for a selected component
        if ((dirtyFlags & 0x5200cL) == 0 || !ViewModelSelectedComponentModelGetValueNotNull) {
                // Example: a pass caused only by property 19 (0x20000) has no 0x5200c bit, so this
                // forces false, but settingsTitleText is not written in that pass either.
                ShowSettingsTitleText = false;
        }
        // Records the final connected value as branch bit 0x400000 or 0x200000. Outside mask
        // 0x7250c, connected is forced false. The download button's mask 0x7050c is a subset of
        // 0x7250c, so it only reads the value in passes where this block ran.
        if ((dirtyFlags & 0x7250cL) != 0) {

                // a connected device only counts while a component is selected
                if (!ViewModelSelectedComponentModelGetValueNotNull) {
                        ViewModelSelectedDeviceModelConnected = false;
                }
                if(ViewModelSelectedDeviceModelConnected) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
        }
        else {
                ViewModelSelectedDeviceModelConnected = false;
        }
        // Config mode is needed only when not connected, because the save button is shown whenever
        // connected. Registration 13 is refreshed here too, so the save button keeps observing
        // config mode even when no component is selected and the title branch did not run. A null
        // LiveData falls back to the value read above, or to null.
        if ((dirtyFlags & 0x200000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isConfigMode
                    ViewModelIsConfigMode1 = viewModel.isConfigMode();
                }
                updateLiveDataRegistration(13, ViewModelIsConfigMode1);


                // read viewModel.isConfigMode.getValue()
                safeUnboxViewModelIsConfigMode1GetValue = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelIsConfigMode1 != null ? ViewModelIsConfigMode1.getValue() : ViewModelIsConfigMode1GetValue);
        }
        // Example: component selected and device connected gives true. With no component,
        // connected is forced false, so the result is true only if config mode is true; a null
        // config mode gives false.
        if ((dirtyFlags & 0x7250cL) != 0) {

                // save button: shown when connected, otherwise follows the config mode
                ShowSaveButton = ViewModelSelectedDeviceModelConnected ? true : safeUnboxViewModelIsConfigMode1GetValue;
        }
        // batch finished
        if ((dirtyFlags & 0x40000L) != 0) {

            this.cancelButton.setOnClickListener(mCallback56);
            // Connects the name field to configNameEditTextandroidTextAttrChanged, which writes
            // typed text into the configuration label; this is the field's reverse direction.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.configNameEditText, null, null, null, configNameEditTextandroidTextAttrChanged);
            com.quaranix.airx3proconfig.binding.adapters.CommonBindingAdapterMethods.setDismissOnDone(this.configNameEditText, true, null);
            this.connectionButton.setOnClickListener(mCallback54);
            this.downloadLogsButton.setOnClickListener(mCallback58);
            this.helpButton.setOnClickListener(mCallback60);
            // Hint and title texts are looked up by fixed string keys through the shared adapter,
            // not read from the view model, so they never change in later passes.
            com.quaranix.airx3proconfig.binding.adapters.CommonBindingAdapterMethods.getStringForKeyBinding(this.hintConnectFacepiece, "connectDevice", null);
            com.quaranix.airx3proconfig.binding.adapters.CommonBindingAdapterMethods.getStringForKeyBinding(this.hintCreateProfile, "createProfile", null);
            com.quaranix.airx3proconfig.binding.adapters.CommonBindingAdapterMethods.getStringForKeyBinding(this.hintTapFacepiece, "tapDeviceSeeSetting", null);
            com.quaranix.airx3proconfig.binding.adapters.CommonBindingAdapterMethods.setDismissKeyboardRootView(this.mboundView0, true, this.configNameEditText, false);
            this.menuButton.setOnClickListener(mCallback53);
            this.moreSettingsLayout.setOnClickListener(mCallback59);
            this.saveButton.setOnClickListener(mCallback57);
            com.quaranix.airx3proconfig.binding.adapters.CommonBindingAdapterMethods.setItemAnimator(this.settingRecyclerView, true);
            this.settingsButton.setOnClickListener(mCallback55);
            com.quaranix.airx3proconfig.binding.adapters.CommonBindingAdapterMethods.getStringForKeyBinding(this.settingsTitleText, "settingOverview", null);
        }
        // Visibility follows component selection. The cancel button tracks "component selected",
        // while the connection, menu and settings buttons and the three hints track "no component
        // selected".
        if ((dirtyFlags & 0x5000cL) != 0) {

            com.quaranix.airx3proconfig.binding.adapters.CommonBindingAdapterMethods.setVisibilityListenerToNotifyParent(this.cancelButton, ViewModelSelectedComponentModelGetValueNotNull);
            com.quaranix.airx3proconfig.binding.adapters.CommonBindingAdapterMethods.setVisibilityListenerToNotifyParent(this.connectionButton, ViewModelSelectedComponentModelGetValueNull);
            this.hintConnectFacepiece.setVisibility(com.quaranix.airx3proconfig.binding.converters.CommonBindingConverterMethods.convertBooleanToVisibility(ViewModelSelectedComponentModelGetValueNull));
            this.hintCreateProfile.setVisibility(com.quaranix.airx3proconfig.binding.converters.CommonBindingConverterMethods.convertBooleanToVisibility(ViewModelSelectedComponentModelGetValueNull));
            this.hintTapFacepiece.setVisibility(com.quaranix.airx3proconfig.binding.converters.CommonBindingConverterMethods.convertBooleanToVisibility(ViewModelSelectedComponentModelGetValueNull));
            com.quaranix.airx3proconfig.binding.adapters.CommonBindingAdapterMethods.setVisibilityListenerToNotifyParent(this.menuButton, ViewModelSelectedComponentModelGetValueNull);
            com.quaranix.airx3proconfig.binding.adapters.CommonBindingAdapterMethods.setVisibilityListenerToNotifyParent(this.settingsButton, ViewModelSelectedComponentModelGetValueNull);
        }
        if ((dirtyFlags & 0x44002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.componentTitle, FragmentSettingsTextGet);
        }
        // Pushes the label into the name field whenever the view model or its selected
        // configuration changes. Together with the watcher attached in the first pass, this makes
        // the field two-way.
        if ((dirtyFlags & 0x50020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.configNameEditText, ViewModelSelectedConfigurationModelLabel);
        }
        // The name field and the editing icon share one config-mode flag, so they always change
        // visibility together.
        if ((dirtyFlags & 0x50800L) != 0) {

            this.configNameEditText.setVisibility(com.quaranix.airx3proconfig.binding.converters.CommonBindingConverterMethods.convertBooleanToVisibility(safeUnboxViewModelIsConfigModeGetValue));
            this.imgEditing.setVisibility(com.quaranix.airx3proconfig.binding.converters.CommonBindingConverterMethods.convertBooleanToVisibility(safeUnboxViewModelIsConfigModeGetValue));
        }
        if ((dirtyFlags & 0x50080L) != 0) {
            // View.setAlpha exists only from API 11, hence the check. Both buttons dim together,
            // but their click listeners stay attached.
            if(getBuildSdkInt() >= 11) {

                this.downloadLogsButton.setAlpha(ViewModelIsReadOnlyAlpha);
                this.saveButton.setAlpha(ViewModelIsReadOnlyAlpha);
            }
        }
        // The download-logs button is visible only when a selected component's device has reached
        // at least the connected state.
        if ((dirtyFlags & 0x7050cL) != 0) {

            com.quaranix.airx3proconfig.binding.adapters.CommonBindingAdapterMethods.setVisibilityListenerToNotifyParent(this.downloadLogsButton, ViewModelSelectedDeviceModelConnected);
        }
        if ((dirtyFlags & 0x44040L) != 0) {

            this.helpButton.setVisibility(com.quaranix.airx3proconfig.binding.converters.CommonBindingConverterMethods.convertBooleanToVisibility(FragmentShouldShowHelpOptionGet));
        }
        // The included indicator receives the busy flag and the message separately, each only when
        // its own mask matches.
        if ((dirtyFlags & 0x50010L) != 0) {

            this.mboundView01.setIsBusy(ViewModelIsBusyGetValue);
        }
        if ((dirtyFlags & 0x50001L) != 0) {

            this.mboundView01.setMessage(ViewModelBusyMessageGet);
        }
        if ((dirtyFlags & 0x44200L) != 0) {

            this.moreSettingsLayout.setVisibility(com.quaranix.airx3proconfig.binding.converters.CommonBindingConverterMethods.convertBooleanToVisibility(FragmentShowMoreInfoIndicatorGet));
        }
        // Uses the save decision computed above. That decision combines the connection test with
        // the config-mode value read through registration 13.
        if ((dirtyFlags & 0x7250cL) != 0) {

            com.quaranix.airx3proconfig.binding.adapters.CommonBindingAdapterMethods.setVisibilityListenerToNotifyParent(this.saveButton, ShowSaveButton);
        }
        // The recycler receives the fragment, the filtered list and the indicator observable. Any
        // change to the fragment, the view model, the component, the list or the indicator (mask
        // 0x5520c) rebinds it.
        if ((dirtyFlags & 0x5520cL) != 0) {

            com.quaranix.airx3proconfig.binding.adapters.BindingMultiViewRecyclerViewAdapter.XmlAdapter.setBindingRecyclerViewProperties(this.settingRecyclerView, Fragment, ViewModelSelectedComponentModelFilteredSettingModelList, null, true
            , null, null, null, FragmentShowMoreInfoIndicator, null);
        }
        // Writes the settings title only in passes where its decision was computed under mask
        // 0x5200c.
        if ((dirtyFlags & 0x5200cL) != 0) {

            this.settingsTitleText.setVisibility(com.quaranix.airx3proconfig.binding.converters.CommonBindingConverterMethods.convertBooleanToVisibility(ShowSettingsTitleText));
        }
        // Runs the included indicator's pending bindings within this pass, so the busy flag and
        // message set above take effect without waiting for its own scheduled rebind.
        executeBindingsOn(mboundView01);
    }
    // callback impls
    @java.lang.Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads mFragment at click time, so clicks go to whichever fragment is set at that moment.
        // With no fragment set, the click is ignored. The source ids come from the listeners built
        // in the constructor.
        switch(sourceId) {
            // Id 8 comes from helpButton, whose visibility follows the fragment's
            // shouldShowHelpOption.
            case 8: {
                // fragment
                com.quaranix.airx3proconfig.features.product_single_interaction.ProductFragment fragment1 = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment1) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment1.showHelpDialogFragmentForContentClicked();
                }
                break;
            }
            // Id 1 comes from menuButton, which is visible only while no component is selected.
            case 1: {
                // fragment
                com.quaranix.airx3proconfig.features.product_single_interaction.ProductFragment fragment5 = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull5 = false;



                fragmentJavaLangObjectNull5 = (fragment5) != (null);
                if (fragmentJavaLangObjectNull5) {


                    fragment5.menuButtonClicked();
                }
                break;
            }
            // Id 2 comes from connectionButton, which is also visible only while no component is
            // selected.
            case 2: {
                // fragment
                com.quaranix.airx3proconfig.features.product_single_interaction.ProductFragment fragment4 = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull4 = false;



                fragmentJavaLangObjectNull4 = (fragment4) != (null);
                if (fragmentJavaLangObjectNull4) {


                    fragment4.scanForAvailableDevicesClicked();
                }
                break;
            }
            // Id 5 comes from saveButton. It still reaches the fragment when the button is dimmed
            // by the read-only alpha.
            case 5: {
                // fragment
                com.quaranix.airx3proconfig.features.product_single_interaction.ProductFragment fragment3 = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull3 = false;



                fragmentJavaLangObjectNull3 = (fragment3) != (null);
                if (fragmentJavaLangObjectNull3) {


                    fragment3.saveButtonClicked();
                }
                break;
            }
            // Id 3 comes from settingsButton, which is shown only while no component is selected.
            case 3: {
                // fragment
                com.quaranix.airx3proconfig.features.product_single_interaction.ProductFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.launchConfigurationListActivity();
                }
                break;
            }
            // Id 4 comes from cancelButton, which is shown only while a component is selected.
            case 4: {
                // fragment
                com.quaranix.airx3proconfig.features.product_single_interaction.ProductFragment fragment2 = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull2 = false;



                fragmentJavaLangObjectNull2 = (fragment2) != (null);
                if (fragmentJavaLangObjectNull2) {


                    fragment2.cancelButtonClicked();
                }
                break;
            }
            // Id 6 comes from downloadLogsButton. The dimmed read-only state does not block it.
            case 6: {
                // fragment
                com.quaranix.airx3proconfig.features.product_single_interaction.ProductFragment fragment6 = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull6 = false;



                fragmentJavaLangObjectNull6 = (fragment6) != (null);
                if (fragmentJavaLangObjectNull6) {


                    fragment6.downloadButtonClicked();
                }
                break;
            }
            // Id 7 comes from the moreSettingsLayout container, whose visibility follows the
            // fragment's showMoreInfoIndicator.
            case 7: {
                // fragment
                com.quaranix.airx3proconfig.features.product_single_interaction.ProductFragment fragment7 = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull7 = false;



                fragmentJavaLangObjectNull7 = (fragment7) != (null);
                if (fragmentJavaLangObjectNull7) {


                    fragment7.showMoreClicked();
                }
                break;
            }
        }
    }

}
