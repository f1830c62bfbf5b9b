/*
 * Binds the new-registration screen, which includes a toolbar_main layout, to a
 * NewRegistrationActivity. Four things set a bit in mDirtyFlags and ask for a rebind: setting the
 * activity, a change in its shouldShowHelpOption LiveData, a change reported by the included
 * toolbar, or invalidateAll. executeBindings later takes and clears those bits and updates only
 * the views they cover. The help button's visibility follows the LiveData, while its click
 * listener, the instruction text and the toolbar flag are set only on a full invalidate. Clicks go
 * through one listener object into _internalCallbackOnClick, which calls whatever activity is set
 * at click time.
 */
package com.quaranix.airx3proconfig.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public class ActivityNewRegistrationBindingImpl extends ActivityNewRegistrationBinding implements com.quaranix.airx3proconfig.generated.callback.OnClickListener.Listener {

    /**
     * Describes one included layout: the root view at index 0 holds toolbar_main, whose binding is
     * stored at index 3 of the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_main"},
            new int[] {3},
            new int[] {com.quaranix.airx3proconfig.R.layout.toolbar_main});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    private final View.OnClickListener mCallback50;

    public ActivityNewRegistrationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 4-slot array: 0 is the root ConstraintLayout, 1 the instruction
        // TextView, 2 the help ImageButton and 3 the included toolbar binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityNewRegistrationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields, matching slots 0 (toolbar) and 1 (help
        // LiveData) handled in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageButton) bindings[2]
            , (com.quaranix.airx3proconfig.databinding.ToolbarMainBinding) bindings[3]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.helpButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.toolbarConfiguration);
        setRootTag(root);
        // listeners
        mCallback50 = new com.quaranix.airx3proconfig.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting value of mDirtyFlags with 0x10, so the first
        // executeBindings runs every branch, including the one-time listener and text setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // The included toolbar keeps its own flags, so it is invalidated separately to refresh in
        // the same pass.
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
        // Pending work in the included toolbar also counts, even when this binding has no dirty
        // bits of its own.
        if (toolbarConfiguration.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 126 and 3 are accepted; any other id returns false so the caller knows the
        // variable does not belong to this layout.
        if (126 == variableId) {
            setStringIndex((com.quaranix.airx3proconfig.utils.LanguageJsonKeys) variable);
        }
        else if (3 == variableId) {
            setActivity((com.quaranix.airx3proconfig.features.register.NewRegistrationActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStringIndex(@Nullable com.quaranix.airx3proconfig.utils.LanguageJsonKeys StringIndex) {
        // Only stores the key object for getStringIndex; no dirty bit is set and no rebind is
        // requested.
        this.mStringIndex = StringIndex;
    }
    public void setActivity(@Nullable com.quaranix.airx3proconfig.features.register.NewRegistrationActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x8 marks a new activity; it is part of mask 0x1a, so the next pass re-reads
            // shouldShowHelpOption from it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the toolbar's LiveData bindings follow the same lifecycle owner; without an
        // owner, LiveData registered here does not deliver updates.
        toolbarConfiguration.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot the observable was registered under: 0 for the toolbar binding,
        // 1 for the help LiveData registered in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarConfiguration((com.quaranix.airx3proconfig.databinding.ToolbarMainBinding) object, fieldId);
            case 1 :
                return onChangeActivityShouldShowHelpOption((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarConfiguration(com.quaranix.airx3proconfig.databinding.ToolbarMainBinding ToolbarConfiguration, int fieldId) {
        // Only fieldId 0 counts as a change; it sets bit 0x1, and returning true tells the caller
        // a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityShouldShowHelpOption(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ActivityShouldShowHelpOption, int fieldId) {
        // Same rule for the help LiveData, which sets bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change arriving during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> activityShouldShowHelpOptionGetValue = null;
        java.lang.Boolean activityShouldShowHelpOptionGetValueAndroidxLifecycleLiveDataGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxAndroidxLifecycleLiveDataGetValue = false;
        com.quaranix.airx3proconfig.features.register.NewRegistrationActivity activity = mActivity;

        // 0x1a is 0x2 | 0x8 | 0x10: a LiveData change, a new activity or a full refresh. Example:
        // if only the toolbar changed (0x1), 0x1 & 0x1a is 0, so this block and the visibility
        // update are skipped and only the toolbar rebinds.
        if ((dirtyFlags & 0x1aL) != 0) {



                if (activity != null) {
                    // read activity.shouldShowHelpOption
                    activityShouldShowHelpOptionGetValue = activity.getShouldShowHelpOption();
                }
            // Re-registering on each pass keeps slot 1 pointed at the current activity's LiveData,
            // so later value changes arrive through onFieldChange case 1.
            updateLiveDataRegistration(1, activityShouldShowHelpOptionGetValue);


                if (activityShouldShowHelpOptionGetValue != null) {
                    // read activity.shouldShowHelpOption.getValue()
                    activityShouldShowHelpOptionGetValueAndroidxLifecycleLiveDataGetValue = activityShouldShowHelpOptionGetValue.getValue();
                }
                // a missing value counts as false
                if (activityShouldShowHelpOptionGetValueAndroidxLifecycleLiveDataGetValue != null) {
                    androidxDatabindingViewDataBindingSafeUnboxAndroidxLifecycleLiveDataGetValue = activityShouldShowHelpOptionGetValueAndroidxLifecycleLiveDataGetValue;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {

            // The visibility is derived from the unboxed flag through convertBooleanToVisibility.
            this.helpButton.setVisibility(com.quaranix.airx3proconfig.binding.converters.CommonBindingConverterMethods.convertBooleanToVisibility(androidxDatabindingViewDataBindingSafeUnboxAndroidxLifecycleLiveDataGetValue));
        }
        // Bit 0x10 is set only by invalidateAll, so the listener, the instruction text and the
        // toolbar flag are not reapplied when only the activity or LiveData changes.
        if ((dirtyFlags & 0x10L) != 0) {

            this.helpButton.setOnClickListener(mCallback50);
            // Fills the text view with the string stored under the key registrationInstructions.
            com.quaranix.airx3proconfig.binding.adapters.CommonBindingAdapterMethods.getStringForKeyBinding(this.mboundView1, "registrationInstructions", (com.quaranix.airx3proconfig.utils.LanguageJsonKeys) null);
            this.toolbarConfiguration.setShowToolbar(true);
        }
        // Runs the included toolbar's pending bindings right after this binding's.
        executeBindingsOn(toolbarConfiguration);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity
        com.quaranix.airx3proconfig.features.register.NewRegistrationActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        // mActivity is read at click time, and with no activity set the click does nothing;
        // sourceId is not checked because mCallback50 is the only listener.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {


            activity.showHelpDialogFragmentForContent(true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
