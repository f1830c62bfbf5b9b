/*
 * Binds the permissions screen's layout to a PermissionsActivity: the Bluetooth state text, the
 * location permission and location status texts, the help button's visibility, and the continue
 * and help clicks. Each observable that executeBindings reads from the activity is registered in
 * one of local slots 0–8. When one of them changes, onFieldChange sets bit 1 << slot in
 * mDirtyFlags and a rebind is requested. executeBindings then snapshots those bits, re-reads only
 * the values they cover and writes only the views that depend on them. Clicks come back through
 * _internalCallbackOnClick with source id 1 or 2 and go to whichever activity is set at that
 * moment.
 */
package com.quaranix.airx3proconfig.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quaranix.airx3proconfig.R;

/**
 * Implements the click Listener interface so that the two OnClickListener objects built in the
 * constructor can route every button click back into _internalCallbackOnClick, tagged with their
 * source id.
 */
public class ActivityPermissionsBindingImpl extends ActivityPermissionsBinding implements com.quaranix.airx3proconfig.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Holds views that have ids but no binding expressions; mapBindings puts them at indices 8
        // and 9 of the bindings array, after the eight bound views at 0–7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topSmallRedLine, 8);
        sViewsWithIds.put(R.id.bottomSmallRedLine, 9);
    }
    // listeners
    private final View.OnClickListener mCallback52;
    /**
     * Routes continueButton clicks with source id 1; mCallback52 does the same for helpButton with
     * id 2.
     */
    private final View.OnClickListener mCallback51;

    public ActivityPermissionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 10-slot array, which matches
        // indices 0–9 used below, including the two views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityPermissionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of local observable slots, which matches ids 0–8 used by
        // updateRegistration, updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 9
            , null
            , (android.widget.TextView) bindings[3]
            , null
            , (android.view.View) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[8]
            );
        // Clears the lookup tags that mapBindings used to find each bound view, so the views carry
        // a null tag after binding.
        this.bleEnableTxt.setTag(null);
        this.continueButton.setTag(null);
        this.helpButton.setTag(null);
        this.locationExplanationText.setTag(null);
        this.locationPermissionText.setTag(null);
        this.locationTxt.setTag(null);
        this.mainView.setTag(null);
        this.permissionText.setTag(null);
        // Links root to this binding object so that the binding can be found again from the view.
        setRootTag(root);
        // listeners
        mCallback52 = new com.quaranix.airx3proconfig.generated.callback.OnClickListener(this, 2);
        // The second argument is the sourceId later passed to _internalCallbackOnClick: 1 means
        // continue and 2 means help, matching the listeners attached in executeBindings.
        mCallback51 = new com.quaranix.airx3proconfig.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting value of mDirtyFlags with the single 0x1000 bit and
        // schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 12 (0x1000) falls inside every mask that guards a view write in
                // executeBindings. On the next pass every value is therefore re-read and the
                // one-time listeners and fixed string keys are applied again.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock that the setters and change handlers use to
            // write them, so a bit set on another thread is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The numbers are binding-variable ids: 127 is stringKey, 3 is activity and 137 is
        // viewModel. Any other id falls through and returns false, so the caller can tell that the
        // variable does not belong to this layout. A value of the wrong type fails on the cast.
        if (127 == variableId) {
            setStringKey((com.quaranix.airx3proconfig.utils.LanguageJsonKeys) variable);
        }
        else if (3 == variableId) {
            setActivity((com.quaranix.airx3proconfig.features.permissions.PermissionsActivity) variable);
        }
        else if (137 == variableId) {
            setViewModel((com.quaranix.airx3proconfig.features.permissions.PermissionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStringKey(@Nullable com.quaranix.airx3proconfig.utils.LanguageJsonKeys StringKey) {
        // Only stores the reference. It marks no dirty bit and requests no rebind.
        this.mStringKey = StringKey;
    }
    @Override
    public void setActivity(@Nullable com.quaranix.airx3proconfig.features.permissions.PermissionsActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Flag 10 (0x400) is inside every guard mask except the 0x1000-only block. A new
            // activity therefore makes the next pass re-read and re-register all its observables,
            // while the click listeners stay as they are, since they look up mActivity at click
            // time.
            mDirtyFlags |= 0x400L;
        }
        // Id 3 is the same id that setVariable maps to the activity, so observers of this binding
        // hear about the change under that id.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.quaranix.airx3proconfig.features.permissions.PermissionsViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed when registering the object. Each
        // handler sets bit 1 << slot, so slot 5 (shouldShowHelpOption) sets 0x20. An unknown slot
        // returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeActivityBluetoothIsEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeActivityLocationStatusEnabledText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeActivityLocationPermissionGrantedText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeActivityLocationStatusDisabledText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeActivityBluetoothLowEnergyOffText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeActivityShouldShowHelpOption((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeActivityBluetoothLowEnergyOnText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeActivityHasLocationPermission((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeActivityLocationPermissionNeededText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActivityBluetoothIsEnabled(androidx.databinding.ObservableBoolean ActivityBluetoothIsEnabled, int fieldId) {
        // Id 0 is the catch-all property id that an ObservableBoolean or ObservableField reports
        // when its value is set. Other ids are ignored. Returning true tells the base class to
        // request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityLocationStatusEnabledText(androidx.databinding.ObservableField<java.lang.String> ActivityLocationStatusEnabledText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityLocationPermissionGrantedText(androidx.databinding.ObservableField<java.lang.String> ActivityLocationPermissionGrantedText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityLocationStatusDisabledText(androidx.databinding.ObservableField<java.lang.String> ActivityLocationStatusDisabledText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityBluetoothLowEnergyOffText(androidx.databinding.ObservableField<java.lang.String> ActivityBluetoothLowEnergyOffText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityShouldShowHelpOption(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ActivityShouldShowHelpOption, int fieldId) {
        // Slot 5 holds a LiveData rather than an Observable. It still only reacts to fieldId 0 and
        // sets 0x20, the only bit that the 0x1420 guard depends on apart from activity and
        // invalidateAll.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityBluetoothLowEnergyOnText(androidx.databinding.ObservableField<java.lang.String> ActivityBluetoothLowEnergyOnText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityHasLocationPermission(androidx.databinding.ObservableBoolean ActivityHasLocationPermission, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityLocationPermissionNeededText(androidx.databinding.ObservableField<java.lang.String> ActivityLocationPermissionNeededText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots the flags and zeroes them in one locked step. A change that arrives during
            // this pass then sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean activityShouldShowHelpOptionGetValue = false;
        java.lang.Boolean activityShouldShowHelpOptionValue = null;
        androidx.databinding.ObservableField<java.lang.String> activityLocationPermissionNeededText = null;
        androidx.databinding.ObservableField<java.lang.String> activityBluetoothLowEnergyOnText = null;
        java.lang.String activityBluetoothLowEnergyOnTextGet = null;
        boolean activityBluetoothIsEnabledGet = false;
        androidx.databinding.ObservableField<java.lang.String> activityLocationPermissionGrantedText = null;
        androidx.databinding.ObservableField<java.lang.String> activityBluetoothLowEnergyOffText = null;
        java.lang.String activityBluetoothLowEnergyOffTextGet = null;
        com.quaranix.airx3proconfig.features.permissions.PermissionsActivity activity = mActivity;
        androidx.databinding.ObservableBoolean activityHasLocationPermission = null;
        androidx.databinding.ObservableBoolean activityBluetoothIsEnabled = null;
        boolean activityHasLocationPermissionGet = false;
        java.lang.String activityLocationPermissionNeededTextGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> activityShouldShowHelpOption = null;
        java.lang.String activityLocationPermissionGrantedTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> activityLocationStatusEnabledText = null;
        java.lang.String activityLocationStatusEnabledTextGet = null;
        java.lang.String activityLocationStatusDisabledTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> activityLocationStatusDisabledText = null;

        // 0x15ff covers flags 0–8, 10 and 12: every observable plus activity and invalidateAll.
        // Flags 9 (stringKey) and 11 (viewModel) alone skip all of the reading below.
        if ((dirtyFlags & 0x15ffL) != 0) {


            // 0x1451 is bluetoothIsEnabled (0x1), the off text (0x10), the on text (0x40),
            // activity (0x400) and invalidateAll (0x1000). A change to either text re-reads the
            // boolean, because the boolean decides which text is shown.
            if ((dirtyFlags & 0x1451L) != 0) {
                        if (activity != null) {
                            // read activity.bluetoothIsEnabled
                            activityBluetoothIsEnabled = activity.getBluetoothIsEnabled();
                        }
                        // Registers slot 0 even when the value is null. A null here drops any
                        // listener left on a previous activity's observable.
                        updateRegistration(0, activityBluetoothIsEnabled);


                        if (activityBluetoothIsEnabled != null) {
                            // read activity.bluetoothIsEnabled.get()
                            activityBluetoothIsEnabledGet = activityBluetoothIsEnabled.get();
                        }
                // Sets 0x4000 (on text) or 0x2000 (off text) only in the local dirtyFlags copy.
                // This choice decides which of the two text observables is fetched further down;
                // the unchosen one is neither read nor registered on this pass.
                if((dirtyFlags & 0x1451L) != 0) {
                    if(activityBluetoothIsEnabledGet) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
            }
                if ((dirtyFlags & 0x1420L) != 0) {


                                if (activity != null) {
                                    // read activity.shouldShowHelpOption
                                    activityShouldShowHelpOption = activity.getShouldShowHelpOption();
                                }
                                updateLiveDataRegistration(5, activityShouldShowHelpOption);


                                if (activityShouldShowHelpOption != null) {
                                    // read activity.shouldShowHelpOption.getValue()
                                    activityShouldShowHelpOptionValue = activityShouldShowHelpOption.getValue();
                                }
                                // With no activity, no LiveData or a null value, the flag stays
                                // false, and false is what the visibility converter receives.
                                if (activityShouldShowHelpOptionValue != null) {
                                    activityShouldShowHelpOptionGetValue = activityShouldShowHelpOptionValue;
                                }
                }
                // 0x158e joins the permission-text mask 0x1584 and the status-text mask 0x148a, so
                // hasLocationPermission is read whenever either derived text may need recomputing.
                if ((dirtyFlags & 0x158eL) != 0) {


                                if (activity != null) {
                                    // read activity.hasLocationPermission
                                    activityHasLocationPermission = activity.getHasLocationPermission();
                                }
                                updateRegistration(7, activityHasLocationPermission);


                                if (activityHasLocationPermission != null) {
                                    // read activity.hasLocationPermission.get()
                                    activityHasLocationPermissionGet = activityHasLocationPermission.get();
                                }
                    // 0x1584 is flags 2, 7, 8, 10 and 12 (granted text, permission boolean, needed
                    // text, activity, invalidateAll). The boolean picks 0x10000 for the granted
                    // text or 0x8000 for the needed text.
                    if((dirtyFlags & 0x1584L) != 0) {
                        if(activityHasLocationPermissionGet) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }
                    // 0x148a is flags 1, 3, 7, 10 and 12. Example: if only
                    // locationStatusEnabledText changes (0x2), the 0x1584 check fails and this one
                    // passes. With permission held, 0x40000 is set, so only the enabled-status
                    // text is re-read, and only locationTxt is rewritten.
                    if((dirtyFlags & 0x148aL) != 0) {
                        if(activityHasLocationPermissionGet) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }
                }

        }
            // Each of these blocks runs only for the branch picked above. The observable is
            // fetched and registered in its own slot, and its current string is read; a null field
            // or null activity leaves the string null.
            if ((dirtyFlags & 0x40000L) != 0) {


                            if (activity != null) {
                                // read activity.locationStatusEnabledText
                                activityLocationStatusEnabledText = activity.getLocationStatusEnabledText();
                            }
                            updateRegistration(1, activityLocationStatusEnabledText);


                            if (activityLocationStatusEnabledText != null) {
                                // read activity.locationStatusEnabledText.get()
                                activityLocationStatusEnabledTextGet = activityLocationStatusEnabledText.get();
                            }
            }
            if ((dirtyFlags & 0x10000L) != 0) {


                            if (activity != null) {
                                // read activity.locationPermissionGrantedText
                                activityLocationPermissionGrantedText = activity.getLocationPermissionGrantedText();
                            }
                            updateRegistration(2, activityLocationPermissionGrantedText);


                            if (activityLocationPermissionGrantedText != null) {
                                // read activity.locationPermissionGrantedText.get()
                                activityLocationPermissionGrantedTextGet = activityLocationPermissionGrantedText.get();
                            }
            }
            if ((dirtyFlags & 0x20000L) != 0) {


                            if (activity != null) {
                                // read activity.locationStatusDisabledText
                                activityLocationStatusDisabledText = activity.getLocationStatusDisabledText();
                            }
                            updateRegistration(3, activityLocationStatusDisabledText);


                            if (activityLocationStatusDisabledText != null) {
                                // read activity.locationStatusDisabledText.get()
                                activityLocationStatusDisabledTextGet = activityLocationStatusDisabledText.get();
                            }
            }
            if ((dirtyFlags & 0x2000L) != 0) {


                            if (activity != null) {
                                // read activity.bluetoothLowEnergyOffText
                                activityBluetoothLowEnergyOffText = activity.getBluetoothLowEnergyOffText();
                            }
                            updateRegistration(4, activityBluetoothLowEnergyOffText);


                            if (activityBluetoothLowEnergyOffText != null) {
                                // read activity.bluetoothLowEnergyOffText.get()
                                activityBluetoothLowEnergyOffTextGet = activityBluetoothLowEnergyOffText.get();
                            }
            }
            if ((dirtyFlags & 0x4000L) != 0) {


                            if (activity != null) {
                                // read activity.bluetoothLowEnergyOnText
                                activityBluetoothLowEnergyOnText = activity.getBluetoothLowEnergyOnText();
                            }
                            updateRegistration(6, activityBluetoothLowEnergyOnText);


                            if (activityBluetoothLowEnergyOnText != null) {
                                // read activity.bluetoothLowEnergyOnText.get()
                                activityBluetoothLowEnergyOnTextGet = activityBluetoothLowEnergyOnText.get();
                            }
            }
            if ((dirtyFlags & 0x8000L) != 0) {


                            if (activity != null) {
                                // read activity.locationPermissionNeededText
                                activityLocationPermissionNeededText = activity.getLocationPermissionNeededText();
                            }
                            updateRegistration(8, activityLocationPermissionNeededText);


                            if (activityLocationPermissionNeededText != null) {
                                // read activity.locationPermissionNeededText.get()
                                activityLocationPermissionNeededTextGet = activityLocationPermissionNeededText.get();
                            }
            }

        // Reuses the off-text variable to hold whichever text was chosen. When Bluetooth is
        // enabled, only the on text was fetched, so the off variable is still null and is never
        // shown.
        if ((dirtyFlags & 0x1451L) != 0) {

            // read (activity.bluetoothIsEnabled.get()) ? (activity.bluetoothLowEnergyOnText.get()) : (activity.bluetoothLowEnergyOffText.get())
            activityBluetoothLowEnergyOffTextGet = activityBluetoothIsEnabledGet ? activityBluetoothLowEnergyOnTextGet : activityBluetoothLowEnergyOffTextGet;
        }
        // Same reuse for the permission text. Granted shows the granted text and otherwise the
        // needed text. The two lines below apply the same pattern to the status text.
        if ((dirtyFlags & 0x1584L) != 0) {

            // read (activity.hasLocationPermission.get()) ? (activity.locationPermissionGrantedText.get()) : (activity.locationPermissionNeededText.get())
            activityLocationPermissionNeededTextGet = activityHasLocationPermissionGet ? activityLocationPermissionGrantedTextGet : activityLocationPermissionNeededTextGet;
        }
        if ((dirtyFlags & 0x148aL) != 0) {

            // read (activity.hasLocationPermission.get()) ? (activity.locationStatusEnabledText.get()) : (activity.locationStatusDisabledText.get())
            activityLocationStatusDisabledTextGet = activityHasLocationPermissionGet ? activityLocationStatusEnabledTextGet : activityLocationStatusDisabledTextGet;
        }
        if ((dirtyFlags & 0x1451L) != 0) {

            // Runs under the same 0x1451 mask as the read, so bleEnableTxt is rewritten only when
            // one of its inputs, the activity or invalidateAll changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bleEnableTxt, activityBluetoothLowEnergyOffTextGet);
        }
        // Only invalidateAll sets 0x1000. A new activity therefore does not reattach these
        // listeners or re-resolve these fixed string keys.
        if ((dirtyFlags & 0x1000L) != 0) {

            this.continueButton.setOnClickListener(mCallback51);
            // Passes a literal key and null as the third argument to the app's string-lookup
            // adapter. The key text is fixed here and does not come from the stringKey variable.
            com.quaranix.airx3proconfig.binding.adapters.CommonBindingAdapterMethods.getStringForKeyBinding(this.continueButton, "continue", null);
            this.helpButton.setOnClickListener(mCallback52);
            com.quaranix.airx3proconfig.binding.adapters.CommonBindingAdapterMethods.getStringForKeyBinding(this.locationExplanationText, "permissionRequiredForOlder31", null);
            com.quaranix.airx3proconfig.binding.adapters.CommonBindingAdapterMethods.getStringForKeyBinding(this.permissionText, "toContinueNeeded", null);
        }
        if ((dirtyFlags & 0x1420L) != 0) {

            // The help button's visibility follows the LiveData boolean, converted to a View
            // visibility constant. It is recomputed only when that LiveData, the activity or
            // invalidateAll changes.
            this.helpButton.setVisibility(com.quaranix.airx3proconfig.binding.converters.CommonBindingConverterMethods.convertBooleanToVisibility(activityShouldShowHelpOptionGetValue));
        }
        if ((dirtyFlags & 0x1584L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.locationPermissionText, activityLocationPermissionNeededTextGet);
        }
        if ((dirtyFlags & 0x148aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.locationTxt, activityLocationStatusDisabledTextGet);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor: 2 is the help
        // button and 1 is the continue button. Any other id does nothing.
        switch(sourceId) {
            case 2: {
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.quaranix.airx3proconfig.features.permissions.PermissionsActivity activity = mActivity;



                // The activity is read from mActivity at click time. A click while no activity is
                // set is silently dropped.
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    // The help button always passes true to the activity's help-dialog method.
                    activity.showHelpDialogFragmentForContent(true);
                }
                break;
            }
            case 1: {
                // activity
                com.quaranix.airx3proconfig.features.permissions.PermissionsActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                // Same null check as the help case: with no activity set, continue clicks have no
                // effect.
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.continueButtonClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity.bluetoothIsEnabled
        flag 1 (0x2L): activity.locationStatusEnabledText
        flag 2 (0x4L): activity.locationPermissionGrantedText
        flag 3 (0x8L): activity.locationStatusDisabledText
        flag 4 (0x10L): activity.bluetoothLowEnergyOffText
        flag 5 (0x20L): activity.shouldShowHelpOption
        flag 6 (0x40L): activity.bluetoothLowEnergyOnText
        flag 7 (0x80L): activity.hasLocationPermission
        flag 8 (0x100L): activity.locationPermissionNeededText
        flag 9 (0x200L): stringKey
        flag 10 (0x400L): activity
        flag 11 (0x800L): viewModel
        flag 12 (0x1000L): null
        flag 13 (0x2000L): activity.bluetoothIsEnabled ? activity.bluetoothLowEnergyOnText : activity.bluetoothLowEnergyOffText
        flag 14 (0x4000L): activity.bluetoothIsEnabled ? activity.bluetoothLowEnergyOnText : activity.bluetoothLowEnergyOffText
        flag 15 (0x8000L): activity.hasLocationPermission ? activity.locationPermissionGrantedText : activity.locationPermissionNeededText
        flag 16 (0x10000L): activity.hasLocationPermission ? activity.locationPermissionGrantedText : activity.locationPermissionNeededText
        flag 17 (0x20000L): activity.hasLocationPermission ? activity.locationStatusEnabledText : activity.locationStatusDisabledText
        flag 18 (0x40000L): activity.hasLocationPermission ? activity.locationStatusEnabledText : activity.locationStatusDisabledText
    flag mapping end*/
}
