/*
 * Keeps the permissions screen's views in step with observable state read from a
 * PermissionsActivity. Each observable the activity exposes is registered under a slot number. A
 * change in a slot sets one bit in mDirtyFlags and asks for a rebind; executeBindings then takes
 * and clears those bits, rereads only the affected values and writes three status TextViews. For
 * each of Bluetooth-enabled, scan permission and connect permission, a boolean decides which of
 * two text observables is read and shown. A click on the continue button comes back through
 * _internalCallbackOnClick to the activity, and while no activity is set the three TextViews get
 * null text.
 */
package com.quaranix.airx3proconfig.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quaranix.airx3proconfig.R;

/**
 * Implements the Listener so that the single OnClickListener made in the constructor, with source
 * id 1, calls back into this object.
 */
public class ActivityPermissionsBindingV31Impl extends ActivityPermissionsBinding implements com.quaranix.airx3proconfig.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without a binding expression are found by id and given fixed slots in the array
        // that mapBindings fills: slots 6 and 7 here, after views 0 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topSmallRedLine, 6);
        sViewsWithIds.put(R.id.bottomSmallRedLine, 7);
    }
    /**
     * Created once in the constructor and attached to continueButton in executeBindings only on a
     * full invalidation (bit 0x1000).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback67;
    // one bit per binding expression that has to be evaluated again
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityPermissionsBindingV31Impl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Asks mapBindings for 8 views, matching the slots 0 to 7 read in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityPermissionsBindingV31Impl(androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root, Object[] bindings) {
        // 9 is the number of observable slots, one per updateRegistration id 0 to 8 used in
        // executeBindings and dispatched in onFieldChange. The four null arguments leave those
        // superclass view fields null in this class.
        super(bindingComponent, root, 9
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , null
            , null
            , null
            , null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[6]
            );
        // Views 0 to 5 were located through their tags during mapBindings, and their tags are
        // reset to null once they are held in the fields.
        this.bleConnectTxt.setTag(null);
        this.bleEnableTxt.setTag(null);
        this.bleScanTxt.setTag(null);
        this.continueButton.setTag(null);
        this.mainView.setTag(null);
        this.permissionText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback67 = new com.quaranix.airx3proconfig.generated.callback.OnClickListener(this, 1);
        // mCallback67 must be assigned before the first bind, because the pass run for bit 0x1000
        // attaches it to continueButton.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only bit 0x1000, which each group mask in executeBindings (0x1431, 0x14c8,
            // 0x1506) contains, so this one bit forces every value to be reread and every view to
            // be rewritten. It also replaces the all-ones start value.
            mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one from a change not yet bound, means executeBindings still
            // has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Ids 127, 3 and 137 pick the variable, and an unknown id returns false and drops the
            // value. A value of the wrong type for its id throws ClassCastException at the cast.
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
        // Only stores the key: no bit is set and no rebind is requested, and executeBindings does
        // not read mStringKey.
        this.mStringKey = StringKey;
    }
    @Override
    public void setActivity(@Nullable com.quaranix.airx3proconfig.features.permissions.PermissionsActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // 0x400 is in all three group masks, so a new activity makes the next pass reread the
            // three booleans and the chosen texts from it and register them again.
            mDirtyFlags |= 0x400L;
        }
        // Property id 3 is the same id that setVariable maps to the activity.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.quaranix.airx3proconfig.features.permissions.PermissionsViewModel ViewModel) {
        // Like setStringKey, this only stores the value, and executeBindings never reads
        // mViewModel.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and each slot has its own dirty
        // bit: 0 maps to 0x1, 1 to 0x2, and so on up to 8, which maps to 0x100. A true return
        // tells the base class that a rebind is needed, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeActivityBluetoothIsEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeActivityBluetoothLowEnergyScanPermissionGrantedText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeActivityBluetoothLowEnergyScanPermissionNeededText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeActivityBluetoothLowEnergyConnectPermissionGrantedText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeActivityBluetoothLowEnergyOffText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeActivityBluetoothLowEnergyOnText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeActivityBluetoothLowEnergyConnectPermissionNeededText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeActivityHasBluetoothConnectPermission((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeActivityHasBluetoothScanPermission((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActivityBluetoothIsEnabled(androidx.databinding.ObservableBoolean ActivityBluetoothIsEnabled, int fieldId) {
        // Only a fieldId of 0 marks the bit; any other property id reported by this observable is
        // ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityBluetoothLowEnergyScanPermissionGrantedText(androidx.databinding.ObservableField<java.lang.String> ActivityBluetoothLowEnergyScanPermissionGrantedText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityBluetoothLowEnergyScanPermissionNeededText(androidx.databinding.ObservableField<java.lang.String> ActivityBluetoothLowEnergyScanPermissionNeededText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityBluetoothLowEnergyConnectPermissionGrantedText(androidx.databinding.ObservableField<java.lang.String> ActivityBluetoothLowEnergyConnectPermissionGrantedText, int fieldId) {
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
    private boolean onChangeActivityBluetoothLowEnergyOnText(androidx.databinding.ObservableField<java.lang.String> ActivityBluetoothLowEnergyOnText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityBluetoothLowEnergyConnectPermissionNeededText(androidx.databinding.ObservableField<java.lang.String> ActivityBluetoothLowEnergyConnectPermissionNeededText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityHasBluetoothConnectPermission(androidx.databinding.ObservableBoolean ActivityHasBluetoothConnectPermission, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityHasBluetoothScanPermission(androidx.databinding.ObservableBoolean ActivityHasBluetoothScanPermission, int fieldId) {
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
        // Takes a snapshot of the bits and clears them under the same lock the setters use, so a
        // change that arrives while the views are being written sets fresh bits for the next pass
        // and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String activityBluetoothLowEnergyScanPermissionGrantedTextGet = null;
        java.lang.String activityBluetoothLowEnergyOffTextGet = null;
        java.lang.String activityBluetoothLowEnergyOnTextGet = null;
        java.lang.String activityBluetoothLowEnergyConnectPermissionNeededTextGet = null;
        java.lang.String activityBluetoothLowEnergyScanPermissionNeededTextGet = null;
        boolean activityHasBluetoothConnectPermissionGet = false;
        java.lang.String activityBluetoothLowEnergyConnectPermissionGrantedTextGet = null;
        boolean activityBluetoothIsEnabledGet = false;
        boolean activityHasBluetoothScanPermissionGet = false;
        com.quaranix.airx3proconfig.features.permissions.PermissionsActivity activity = mActivity;
        androidx.databinding.ObservableBoolean activityBluetoothIsEnabled = null;

        // Phase one: when any bit from slots 0 to 8, the activity or a full invalidation is set,
        // read the booleans that the dirty groups need. A null activity or a null observable reads
        // as false.
        if ((dirtyFlags & 0x15ffL) != 0) {
            // Group mask 0x1431 is the full invalidation 0x1000, the activity 0x400, the on text
            // 0x20, the off text 0x10 and the enabled flag 0x1. Example: only the on text changes
            // (0x20) while Bluetooth is enabled, so the flag is reread as true, 0x10000 is added,
            // the on text is fetched below and bleEnableTxt is rewritten.
            if ((dirtyFlags & 0x1431L) != 0) {
                activityBluetoothIsEnabled = activity != null ? activity.getBluetoothIsEnabled() : null;
                // Registering slot 0 against the current observable makes its next change come
                // back through onFieldChange as bit 0x1.
                updateRegistration(0, activityBluetoothIsEnabled);
                activityBluetoothIsEnabledGet = (activityBluetoothIsEnabled != null) ? activityBluetoothIsEnabled.get() : false;
                if ((dirtyFlags & 0x1431L) != 0) {
                    // These branch bits (0x10000 for true, 0x8000 for false) live only in the
                    // local copy. They choose which text observable to fetch, so only the text
                    // that will be shown is read and registered.
                    if (activityBluetoothIsEnabledGet) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
            }
            // Connect group: 0x1000, 0x400, the connect flag 0x80, the connect needed text 0x40
            // and the connect granted text 0x8. Its branch bits are 0x4000 for granted and 0x2000
            // for needed.
            if ((dirtyFlags & 0x14c8L) != 0) {
                androidx.databinding.ObservableBoolean activityHasBluetoothConnectPermission = activity != null ? activity.getHasBluetoothConnectPermission() : null;
                updateRegistration(7, activityHasBluetoothConnectPermission);
                activityHasBluetoothConnectPermissionGet = (activityHasBluetoothConnectPermission != null) ? activityHasBluetoothConnectPermission.get() : false;
                if ((dirtyFlags & 0x14c8L) != 0) {
                    if (activityHasBluetoothConnectPermissionGet) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
            }
            // Scan group: 0x1000, 0x400, the scan flag 0x100, the scan needed text 0x4 and the
            // scan granted text 0x2. Its branch bits are 0x40000 for granted and 0x20000 for
            // needed.
            if ((dirtyFlags & 0x1506L) != 0) {
                androidx.databinding.ObservableBoolean activityHasBluetoothScanPermission = activity != null ? activity.getHasBluetoothScanPermission() : null;
                updateRegistration(8, activityHasBluetoothScanPermission);
                activityHasBluetoothScanPermissionGet = (activityHasBluetoothScanPermission != null) ? activityHasBluetoothScanPermission.get() : false;
                if ((dirtyFlags & 0x1506L) != 0) {
                    if (activityHasBluetoothScanPermissionGet) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
            }
        }
        // Phase two fetches only the texts picked by the branch bits, and a missing activity or
        // observable gives null text. It must come after phase one, which is the only place these
        // bits are set.
        if ((dirtyFlags & 0x40000L) != 0) {
            androidx.databinding.ObservableField<java.lang.String> activityBluetoothLowEnergyScanPermissionGrantedText_2 = activity != null ? activity.getBluetoothLowEnergyScanPermissionGrantedText() : null;
            updateRegistration(1, activityBluetoothLowEnergyScanPermissionGrantedText_2);
            activityBluetoothLowEnergyScanPermissionGrantedTextGet = (activityBluetoothLowEnergyScanPermissionGrantedText_2 != null) ? activityBluetoothLowEnergyScanPermissionGrantedText_2.get() : null;
        }
        if ((dirtyFlags & 0x20000L) != 0) {
            androidx.databinding.ObservableField<java.lang.String> activityBluetoothLowEnergyScanPermissionNeededText_2 = activity != null ? activity.getBluetoothLowEnergyScanPermissionNeededText() : null;
            updateRegistration(2, activityBluetoothLowEnergyScanPermissionNeededText_2);
            activityBluetoothLowEnergyScanPermissionNeededTextGet = (activityBluetoothLowEnergyScanPermissionNeededText_2 != null) ? activityBluetoothLowEnergyScanPermissionNeededText_2.get() : null;
        }
        if ((dirtyFlags & 0x4000L) != 0) {
            androidx.databinding.ObservableField<java.lang.String> activityBluetoothLowEnergyConnectPermissionGrantedText_2 = activity != null ? activity.getBluetoothLowEnergyConnectPermissionGrantedText() : null;
            updateRegistration(3, activityBluetoothLowEnergyConnectPermissionGrantedText_2);
            activityBluetoothLowEnergyConnectPermissionGrantedTextGet = (activityBluetoothLowEnergyConnectPermissionGrantedText_2 != null) ? activityBluetoothLowEnergyConnectPermissionGrantedText_2.get() : null;
        }
        if ((dirtyFlags & 0x8000L) != 0) {
            androidx.databinding.ObservableField<java.lang.String> activityBluetoothLowEnergyOffText_2 = activity != null ? activity.getBluetoothLowEnergyOffText() : null;
            updateRegistration(4, activityBluetoothLowEnergyOffText_2);
            activityBluetoothLowEnergyOffTextGet = (activityBluetoothLowEnergyOffText_2 != null) ? activityBluetoothLowEnergyOffText_2.get() : null;
        }
        if ((dirtyFlags & 0x10000L) != 0) {
            androidx.databinding.ObservableField<java.lang.String> activityBluetoothLowEnergyOnText_2 = activity != null ? activity.getBluetoothLowEnergyOnText() : null;
            updateRegistration(5, activityBluetoothLowEnergyOnText_2);
            activityBluetoothLowEnergyOnTextGet = (activityBluetoothLowEnergyOnText_2 != null) ? activityBluetoothLowEnergyOnText_2.get() : null;
        }
        if ((dirtyFlags & 0x2000L) != 0) {
            androidx.databinding.ObservableField<java.lang.String> activityBluetoothLowEnergyConnectPermissionNeededText_2 = activity != null ? activity.getBluetoothLowEnergyConnectPermissionNeededText() : null;
            updateRegistration(6, activityBluetoothLowEnergyConnectPermissionNeededText_2);
            activityBluetoothLowEnergyConnectPermissionNeededTextGet = (activityBluetoothLowEnergyConnectPermissionNeededText_2 != null) ? activityBluetoothLowEnergyConnectPermissionNeededText_2.get() : null;
        }
        // Phase three reuses the Granted variable to hold whichever of the two texts the boolean
        // picked. Example: with connect permission false, 0x2000 is set, so the needed text is
        // fetched and here replaces the unread granted value, which is still null.
        if ((dirtyFlags & 0x14c8L) != 0) {

            activityBluetoothLowEnergyConnectPermissionGrantedTextGet = activityHasBluetoothConnectPermissionGet ? activityBluetoothLowEnergyConnectPermissionGrantedTextGet : activityBluetoothLowEnergyConnectPermissionNeededTextGet;
        }
        if ((dirtyFlags & 0x1431L) != 0) {

            // The same choice for Bluetooth on versus off: when enabled is false, the off text is
            // shown.
            activityBluetoothLowEnergyOnTextGet = activityBluetoothIsEnabledGet ? activityBluetoothLowEnergyOnTextGet : activityBluetoothLowEnergyOffTextGet;
        }
        if ((dirtyFlags & 0x1506L) != 0) {

            activityBluetoothLowEnergyScanPermissionGrantedTextGet = activityHasBluetoothScanPermissionGet ? activityBluetoothLowEnergyScanPermissionGrantedTextGet : activityBluetoothLowEnergyScanPermissionNeededTextGet;
        }
        // Phase four writes each TextView only when its own group mask matched.
        if ((dirtyFlags & 0x14c8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bleConnectTxt, activityBluetoothLowEnergyConnectPermissionGrantedTextGet);
        }
        if ((dirtyFlags & 0x1431L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bleEnableTxt, activityBluetoothLowEnergyOnTextGet);
        }
        if ((dirtyFlags & 0x1506L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bleScanTxt, activityBluetoothLowEnergyScanPermissionGrantedTextGet);
        }
        // 0x1000 comes only from invalidateAll, so the listener and the two string-key bindings
        // are applied once per full invalidation and not on observable changes.
        if ((dirtyFlags & 0x1000L) != 0) {

            this.continueButton.setOnClickListener(this.mCallback67);

            // Passes the fixed keys "continue" and "toContinueNeeded" with null as the third
            // argument; neither key is taken from mStringKey.
            com.quaranix.airx3proconfig.binding.adapters.CommonBindingAdapterMethods.getStringForKeyBinding(this.continueButton, "continue", null);
            com.quaranix.airx3proconfig.binding.adapters.CommonBindingAdapterMethods.getStringForKeyBinding(this.permissionText, "toContinueNeeded", null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.quaranix.airx3proconfig.features.permissions.PermissionsActivity activity = mActivity;


        boolean activityJavaLangObjectNull = false;


        // A click while no activity is set does nothing. sourceId is not checked because
        // mCallback67, with id 1, is the only callback.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {




            activity.continueButtonClicked();
        }
    }
}
