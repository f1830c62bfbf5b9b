/*
 * Binds the open-source notice screen to an OpenSourceActivity. A web view shows the page at the
 * activity's openSourceUrl, the help button's visibility follows its shouldShowHelpOption
 * LiveData, and the close and help buttons call back into the activity. Observable changes, a new
 * activity and invalidateAll each set a bit in mDirtyFlags. executeBindings takes and clears the
 * bits and refreshes only the views each bit covers. Both clicks pass through
 * _internalCallbackOnClick, which tells them apart by the source id given to each listener.
 */
package com.quaranix.airx3proconfig.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quaranix.airx3proconfig.R;

@SuppressWarnings("unchecked")
public class ActivityOpenSourceBindingImpl extends ActivityOpenSourceBinding implements com.quaranix.airx3proconfig.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These four views are found by id rather than by tag and land in slots 5 to 8 of the
        // bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topSmallRedLine, 5);
        sViewsWithIds.put(R.id.upperBottomGrayLine, 6);
        sViewsWithIds.put(R.id.transparentBackground, 7);
        sViewsWithIds.put(R.id.bottomSmallRedLine, 8);
    }
    // views
    @NonNull
    private final android.webkit.WebView mboundView2;
    // listeners
    private final View.OnClickListener mCallback19;
    private final View.OnClickListener mCallback20;

    public ActivityOpenSourceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9-slot array holds 0 mainView, 1 textEula, 2 the web view, 3 closeButton, 4
        // helpButton, and 5 to 8 the views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityOpenSourceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields, matching slots 0 (URL field) and 1 (help
        // LiveData) in onFieldChange.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.widget.ImageButton) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[6]
            );
        // The views in slots 5 to 8 were found by id, so only the tagged views have their tags
        // cleared.
        this.closeButton.setTag(null);
        this.helpButton.setTag(null);
        this.mainView.setTag(null);
        this.mboundView2 = (android.webkit.WebView) bindings[2];
        this.mboundView2.setTag(null);
        this.textEula.setTag(null);
        setRootTag(root);
        // listeners
        mCallback19 = new com.quaranix.airx3proconfig.generated.callback.OnClickListener(this, 1);
        mCallback20 = new com.quaranix.airx3proconfig.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones starting flags with 0x10, so the first pass sets listeners and
        // texts and reads both observables.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only ids 126 and 3 are accepted; any other id returns false.
        if (126 == variableId) {
            setStringIndex((com.quaranix.airx3proconfig.utils.LanguageJsonKeys) variable);
        }
        else if (3 == variableId) {
            setActivity((com.quaranix.airx3proconfig.features.legal.OpenSourceActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStringIndex(@Nullable com.quaranix.airx3proconfig.utils.LanguageJsonKeys StringIndex) {
        // Only stores the key object; no dirty bit is set and no rebind is requested.
        this.mStringIndex = StringIndex;
    }
    public void setActivity(@Nullable com.quaranix.airx3proconfig.features.legal.OpenSourceActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x8 is in both masks 0x19 and 0x1a, so a new activity makes the next pass
            // re-read both the URL and the help LiveData.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the ObservableField registered with updateRegistration, and slot 1 is the
        // LiveData registered with updateLiveDataRegistration.
        switch (localFieldId) {
            case 0 :
                return onChangeActivityOpenSourceUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeActivityShouldShowHelpOption((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActivityOpenSourceUrl(androidx.databinding.ObservableField<java.lang.String> ActivityOpenSourceUrl, int fieldId) {
        // Only fieldId 0 counts as a change to the URL field; it sets bit 0x1.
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
        // Flags are copied and cleared under the lock, so changes arriving mid-pass set bits for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String activityOpenSourceUrlGet = null;
        androidx.databinding.ObservableField<java.lang.String> activityOpenSourceUrl = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> activityShouldShowHelpOptionGetValue = null;
        java.lang.Boolean activityShouldShowHelpOptionGetValueAndroidxLifecycleLiveDataGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxAndroidxLifecycleLiveDataGetValue = false;
        com.quaranix.airx3proconfig.features.legal.OpenSourceActivity activity = mActivity;

        // 0x1b is the union of the URL mask 0x19 (0x1 | 0x8 | 0x10) and the help mask 0x1a (0x2 |
        // 0x8 | 0x10).
        if ((dirtyFlags & 0x1bL) != 0) {


            // Example: if only the URL field changed (0x1), 0x1 & 0x19 is non-zero but 0x1 & 0x1a
            // is 0, so the URL is re-read and the web view reloaded while the help visibility is
            // left alone.
            if ((dirtyFlags & 0x19L) != 0) {


                    if (activity != null) {
                        // read activity.openSourceUrl
                        activityOpenSourceUrl = activity.getOpenSourceUrl();
                    }
                // Re-registering keeps slot 0 on the current activity's field, so its later set
                // calls arrive as onFieldChange case 0.
                updateRegistration(0, activityOpenSourceUrl);


                    if (activityOpenSourceUrl != null) {
                        // read activity.openSourceUrl.get()
                        activityOpenSourceUrlGet = activityOpenSourceUrl.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (activity != null) {
                        // read activity.shouldShowHelpOption
                        activityShouldShowHelpOptionGetValue = activity.getShouldShowHelpOption();
                    }
                // Same for slot 1 and the help LiveData, whose value changes arrive as
                // onFieldChange case 1.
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
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {

            this.closeButton.setOnClickListener(mCallback19);
            // Sets the close button's label from the string stored under the key close.
            com.quaranix.airx3proconfig.binding.adapters.CommonBindingAdapterMethods.getStringForKeyBinding(this.closeButton, "close", (com.quaranix.airx3proconfig.utils.LanguageJsonKeys) null);
            this.helpButton.setOnClickListener(mCallback20);
            com.quaranix.airx3proconfig.binding.adapters.CommonBindingAdapterMethods.getStringForKeyBinding(this.textEula, "openSource", (com.quaranix.airx3proconfig.utils.LanguageJsonKeys) null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Visibility comes from the unboxed flag, so a missing activity, LiveData or value
            // hides or shows the button as false does.
            this.helpButton.setVisibility(com.quaranix.airx3proconfig.binding.converters.CommonBindingConverterMethods.convertBooleanToVisibility(androidxDatabindingViewDataBindingSafeUnboxAndroidxLifecycleLiveDataGetValue));
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // With no activity or an empty field, activityOpenSourceUrlGet stays null and that
            // null is what loadHTML receives.
            com.quaranix.airx3proconfig.binding.adapters.ImageBindingAdapters.loadHTML(this.mboundView2, activityOpenSourceUrlGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        switch(sourceId) {
            // Each case reads mActivity at click time and does nothing when no activity is set.
            case 1: {
                // activity
                com.quaranix.airx3proconfig.features.legal.OpenSourceActivity activity_1 = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity_1) != (null);
                if (activityJavaLangObjectNull) {


                    activity_1.closeButtonClicked();
                }
                break;
            }
            case 2: {
                // activity
                com.quaranix.airx3proconfig.features.legal.OpenSourceActivity activity_2 = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull_1 = false;



                activityJavaLangObjectNull_1 = (activity_2) != (null);
                if (activityJavaLangObjectNull_1) {


                    activity_2.showHelpDialogFragmentForContent(true);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
