/*
 * Connects the privacy-policy layout to a PrivacyPolicyActivity. It keeps the views found by
 * mapBindings, routes two button clicks to the activity, and pushes the activity's URL and
 * help-visibility values into the web view and help button. Each pending change is a bit in
 * mDirtyFlags. invalidateAll, setActivity and observable changes set bits and request a rebind.
 * executeBindings then takes and clears the bits and refreshes only the views whose bits were set.
 * The URL field and help LiveData are registered under local ids 0 and 1, so onFieldChange can
 * mark the matching bit when either changes.
 */
package com.quaranix.airx3proconfig.databinding;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quaranix.airx3proconfig.R;

@SuppressLint("RestrictedApi")
public class ActivityPrivacyPolicyBindingImpl extends ActivityPrivacyPolicyBinding implements com.quaranix.airx3proconfig.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions get fixed slots 5–8 in the bindings
        // array. Slots 0–4 are the tagged views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topSmallRedLine, 5);
        sViewsWithIds.put(R.id.upperBottomGrayLine, 6);
        sViewsWithIds.put(R.id.transparentBackground, 7);
        sViewsWithIds.put(R.id.bottomSmallRedLine, 8);
    }
    // views
    @NonNull
    private final android.webkit.WebView privacyPolicyWebView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ActivityPrivacyPolicyBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array, one slot for each index 0–8 that the constructor
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityPrivacyPolicyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the local field count and must cover registration ids 0 (URL field) and 1 (help
        // LiveData). The casts follow the superclass parameter order. Slot 2, the web view, is
        // kept in this class instead.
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
        // mapBindings used these tags to find the views, so they are cleared now that the
        // references are stored.
        this.closeButton.setTag(null);
        this.helpButton.setTag(null);
        this.mainView.setTag(null);
        this.privacyPolicyWebView = (android.webkit.WebView) bindings[2];
        this.privacyPolicyWebView.setTag(null);
        this.textEula.setTag(null);
        // Marks the root as owned by this binding, so binding the same root again finds this
        // instance.
        setRootTag(root);
        // listeners
        mCallback1 = new com.quaranix.airx3proconfig.generated.callback.OnClickListener(this, 1);
        // Ids 1 (closeButton) and 2 (helpButton) are the sourceId values that
        // _internalCallbackOnClick switches on.
        mCallback2 = new com.quaranix.airx3proconfig.generated.callback.OnClickListener(this, 2);
        // Runs last so the first executeBindings sees every field set and performs the one-time
        // setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh flag. It sits inside every mask in executeBindings, for
                // example 0x10 & 0x19 = 0x10, so the URL, help visibility, listeners and labels
                // all get applied.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, such as 0x8 left by setActivity, means executeBindings has not yet
            // consumed it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 126 and 3 are the variable ids this layout declares. Any other id returns false so the
        // caller knows it is not handled here.
        if (126 == variableId) {
            setStringIndex((com.quaranix.airx3proconfig.utils.LanguageJsonKeys) variable);
        }
        else if (3 == variableId) {
            setActivity((com.quaranix.airx3proconfig.features.legal.PrivacyPolicyActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value. It sets no dirty bit and requests no rebind, and executeBindings
     * never reads mStringIndex.
     */
    public void setStringIndex(@Nullable com.quaranix.airx3proconfig.utils.LanguageJsonKeys StringIndex) {
        this.mStringIndex = StringIndex;
    }
    /**
     * Bit 0x8 lies in both the 0x19 and 0x1a masks, so a new activity causes both its URL and its
     * help flag to be read again and re-registered.
     */
    public void setActivity(@Nullable com.quaranix.airx3proconfig.features.legal.PrivacyPolicyActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // 3 matches the activity variable id checked in setVariable.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration or updateLiveDataRegistration in
        // executeBindings. A true result tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeActivityPrivacyPolicyUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeActivityShouldShowHelpOption((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActivityPrivacyPolicyUrl(androidx.databinding.ObservableField<java.lang.String> ActivityPrivacyPolicyUrl, int fieldId) {
        // Only a whole-value change (BR._all) sets bit 0x1. Other property ids are ignored and
        // return false.
        if (fieldId == com.quaranix.airx3proconfig.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityShouldShowHelpOption(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ActivityShouldShowHelpOption, int fieldId) {
        // A LiveData change sets bit 0x2, which only the help-visibility masks (0x1a) include.
        if (fieldId == com.quaranix.airx3proconfig.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and zeroed under the lock. A change arriving mid-bind then sets
        // fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String activityPrivacyPolicyUrlGet = null;
        boolean activityShouldShowHelpOptionGet = false;
        com.quaranix.airx3proconfig.features.legal.PrivacyPolicyActivity activity = mActivity;
        java.lang.Boolean activityShouldShowHelpOptionActivityAndValueGet = null;
        androidx.databinding.ObservableField<java.lang.String> activityPrivacyPolicyUrl = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> activityShouldShowHelpOption = null;

        // 0x1b = 0x1 | 0x2 | 0x8 | 0x10. When only bit 0x4 is set, no activity value is read.
        if ((dirtyFlags & 0x1bL) != 0) {



                // 0x19 covers URL, activity and full refresh. After setActivity, 0x8 & 0x19 = 0x8,
                // so the URL is read again. After a help-only change, 0x2 & 0x19 = 0, so the URL
                // is skipped.
                if ((dirtyFlags & 0x19L) != 0) {

                        // read activity.getPrivacyPolicyUrl()
                        activityPrivacyPolicyUrl = (activity != null) ? activity.getPrivacyPolicyUrl() : null;
                        // Re-points local field 0 at the current field, or at null when there is
                        // no activity, so later set() calls on it reach
                        // onChangeActivityPrivacyPolicyUrl.
                        updateRegistration(0, activityPrivacyPolicyUrl);


                        // When the activity or its field is null, the URL stays null and is still
                        // passed to loadHTML below.
                        if (activityPrivacyPolicyUrl != null) {
                            // read activity.getPrivacyPolicyUrl().get()
                            activityPrivacyPolicyUrlGet = activityPrivacyPolicyUrl.get();
                        }
                }
                // 0x1a covers help flag, activity and full refresh.
                if ((dirtyFlags & 0x1aL) != 0) {

                        // read activity.getShouldShowHelpOption()
                        activityShouldShowHelpOption = (activity != null) ? activity.getShouldShowHelpOption() : null;
                        // The LiveData is observed under id 1. A null value from getValue is
                        // unboxed to false by safeUnbox, which hides the button.
                        updateLiveDataRegistration(1, activityShouldShowHelpOption);


                        // read activity.getShouldShowHelpOption().getValue()
                        activityShouldShowHelpOptionActivityAndValueGet = (activityShouldShowHelpOption != null) ? activityShouldShowHelpOption.getValue() : null;


                        // read androidx.databinding.ViewDataBinding.safeUnbox(activity.getShouldShowHelpOption().getValue())
                        activityShouldShowHelpOptionGet = androidx.databinding.ViewDataBinding.safeUnbox(activityShouldShowHelpOptionActivityAndValueGet);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {

            // Runs only on a full refresh. The listeners read mActivity at click time, and the
            // label keys are fixed strings, so neither needs rebinding when the activity changes.
            this.closeButton.setOnClickListener(mCallback1);
            com.quaranix.airx3proconfig.binding.adapters.CommonBindingAdapterMethods.getStringForKeyBinding(this.closeButton, "close", null);
            this.helpButton.setOnClickListener(mCallback2);
            com.quaranix.airx3proconfig.binding.adapters.CommonBindingAdapterMethods.getStringForKeyBinding(this.textEula, "privacyPolicy", null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The converter turns the unboxed flag into a View visibility constant.
            this.helpButton.setVisibility(com.quaranix.airx3proconfig.binding.converters.CommonBindingConverterMethods.convertBooleanToVisibility(activityShouldShowHelpOptionGet));
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Gets the URL read under the same 0x19 mask, possibly null.
            com.quaranix.airx3proconfig.binding.adapters.ImageBindingAdapters.loadHTML(this.privacyPolicyWebView, activityPrivacyPolicyUrlGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mActivity into a local and checks it once. With no activity set, a
        // click does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // activity
                com.quaranix.airx3proconfig.features.legal.PrivacyPolicyActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    // Case 1 comes from the closeButton listener.
                    activity.closeButtonClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // activity
                com.quaranix.airx3proconfig.features.legal.PrivacyPolicyActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity.showHelpDialogFragmentForContent(true)



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    // Case 2 comes from the helpButton listener, which passes true to the help
                    // dialog call.
                    activity.showHelpDialogFragmentForContent(true);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity.privacyPolicyUrl
        flag 1 (0x2L): activity.shouldShowHelpOption
        flag 2 (0x4L): stringIndex
        flag 3 (0x8L): activity
        flag 4 (0x10L): null
    flag mapping end*/
}
