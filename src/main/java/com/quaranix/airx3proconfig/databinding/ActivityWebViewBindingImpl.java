/*
 * Connects the web-view layout to a WebViewActivity. It pushes the activity's URL, web view
 * client, status bar colour and help-button visibility into the views, and sends help-button
 * clicks back to the activity. Changes are bits in mDirtyFlags: setActivity sets 0x4, changes to
 * the URL field or help LiveData set 0x1 or 0x2, and invalidateAll sets 0x10. executeBindings
 * clears the bits and reruns only the steps whose mask matches. The LoginViewModel is stored but
 * never read when binding.
 */
package com.quaranix.airx3proconfig.databinding;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quaranix.airx3proconfig.R;

@SuppressLint("RestrictedApi")
public class ActivityWebViewBindingImpl extends ActivityWebViewBinding implements com.quaranix.airx3proconfig.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view here is found through its binding tag, so there is no id-only map.
        sViewsWithIds = null;
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivityWebViewBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityWebViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields: id 0 for the URL field and id 1 for the help LiveData. Slots 2, 0 and 1
        // give the help button, root and web view in the superclass parameter order.
        super(bindingComponent, root, 2
            , (android.widget.ImageButton) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.webkit.WebView) bindings[1]
            );
        this.helpButton.setTag(null);
        this.mainView.setTag(null);
        this.webview.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.quaranix.airx3proconfig.generated.callback.OnClickListener(this, 1);
        // mCallback1 was built with source id 1 before this call, so the first full refresh can
        // attach it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Because 0x10 lies in 0x14, 0x15 and 0x16, a full refresh redoes every step,
                // including the one-time click listener.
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
        // 3 is the activity variable and 137 the view model. Other ids return false.
        if (3 == variableId) {
            setActivity((com.quaranix.airx3proconfig.features.authentication.WebViewActivity) variable);
        }
        else if (137 == variableId) {
            setViewModel((com.quaranix.airx3proconfig.features.authentication.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.quaranix.airx3proconfig.features.authentication.WebViewActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // 0x4 is inside 0x14, 0x15 and 0x16, so a new activity refreshes the client, status
            // colour, URL and help visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.quaranix.airx3proconfig.features.authentication.LoginViewModel ViewModel) {
        // Sets no dirty bit. Bit 0x8 is in none of the masks in executeBindings.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids match the registrations in executeBindings: 0 is the URL field, 1 is the help
        // LiveData.
        switch (localFieldId) {
            case 0 :
                return onChangeActivityUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeActivityShouldShowHelpOption((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActivityUrl(androidx.databinding.ObservableField<java.lang.String> ActivityUrl, int fieldId) {
        // Only BR._all marks the URL as changed. Other property ids return false.
        if (fieldId == com.quaranix.airx3proconfig.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityShouldShowHelpOption(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ActivityShouldShowHelpOption, int fieldId) {
        // Sets 0x2, which only the 0x16 mask tests, so just the help visibility is redone.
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
        long dirtyFlags = 0;
        // Taking and clearing the bits in one locked step keeps changes that arrive during binding
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String activityUrlGet = null;
        java.lang.Boolean activityShouldShowHelpOptionActivityAndValueGet = null;
        androidx.databinding.ObservableField<java.lang.String> activityUrl = null;
        com.quaranix.airx3proconfig.utils.CustomWebViewClient activityWebViewClient = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> activityShouldShowHelpOption = null;
        int viewVISIBLEViewGONE = 0;
        boolean activityShouldShowHelpOptionGet = false;
        com.quaranix.airx3proconfig.features.authentication.WebViewActivity activity = mActivity;

        // 0x17 = 0x1 | 0x2 | 0x4 | 0x10. The view-model bit 0x8 alone reads nothing.
        if ((dirtyFlags & 0x17L) != 0) {



                // The web view client comes from a plain getter that is not observed. It is read
                // again only when the activity is set or on a full refresh.
                if ((dirtyFlags & 0x14L) != 0) {

                        // read activity.getWebViewClient()
                        activityWebViewClient = (activity != null) ? activity.getWebViewClient() : null;
                }
                // 0x15 covers URL change, activity and full refresh. For example, a URL-only
                // change (0x1) gives 0x1 & 0x15 = 0x1.
                if ((dirtyFlags & 0x15L) != 0) {

                        // read activity.getUrl()
                        activityUrl = (activity != null) ? activity.getUrl() : null;
                        // Registers the current field under id 0, or clears the registration when
                        // there is no activity.
                        updateRegistration(0, activityUrl);


                        if (activityUrl != null) {
                            // read activity.getUrl().get()
                            activityUrlGet = activityUrl.get();
                        }
                }
                // Here the visibility constant is computed during the read phase. A missing
                // activity or null value unboxes to false before conversion.
                if ((dirtyFlags & 0x16L) != 0) {

                        // read activity.getShouldShowHelpOption()
                        activityShouldShowHelpOption = (activity != null) ? activity.getShouldShowHelpOption() : null;
                        updateLiveDataRegistration(1, activityShouldShowHelpOption);


                        // read activity.getShouldShowHelpOption().getValue()
                        activityShouldShowHelpOptionActivityAndValueGet = (activityShouldShowHelpOption != null) ? activityShouldShowHelpOption.getValue() : null;


                        // read androidx.databinding.ViewDataBinding.safeUnbox(activity.getShouldShowHelpOption().getValue())
                        activityShouldShowHelpOptionGet = androidx.databinding.ViewDataBinding.safeUnbox(activityShouldShowHelpOptionActivityAndValueGet);


                        // read com.quaranix.airx3proconfig.binding.converters.CommonBindingConverterMethods.convertBooleanToVisibility(androidx.databinding.ViewDataBinding.safeUnbox(activity.getShouldShowHelpOption().getValue()))
                        viewVISIBLEViewGONE = com.quaranix.airx3proconfig.binding.converters.CommonBindingConverterMethods.convertBooleanToVisibility(activityShouldShowHelpOptionGet);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x16L) != 0) {

            // Uses the same 0x16 mask as the read, so viewVISIBLEViewGONE is always computed
            // before it is applied.
            this.helpButton.setVisibility(viewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Attached once. The listener looks up mActivity at click time, so a later setActivity
            // needs no rebinding.
            this.helpButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // The colour is resolved from the colorPrimary resource on mainView. Both calls
            // receive the activity-derived values read under 0x14, possibly null.
            com.quaranix.airx3proconfig.binding.adapters.CommonBindingAdapterMethods.setStatusBarColor(this.mainView, activity, getColorFromResource(this.mainView, R.color.colorPrimary));
            com.quaranix.airx3proconfig.features.authentication.WebViewActivity.setWebViewClient(this.webview, activityWebViewClient);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // Gets the URL read under 0x15. It is null when there is no activity or no field.
            com.quaranix.airx3proconfig.features.authentication.WebViewActivity.loadUrlIntoView(this.webview, activityUrlGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity
        com.quaranix.airx3proconfig.features.authentication.WebViewActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;
        // activity.showHelpDialogFragmentForContent(true)



        activityJavaLangObjectNull = (activity) != (null);
        // There is only one listener, so sourceId is not checked. A click with no activity set
        // does nothing.
        if (activityJavaLangObjectNull) {




            activity.showHelpDialogFragmentForContent(true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity.url
        flag 1 (0x2L): activity.shouldShowHelpOption
        flag 2 (0x4L): activity
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
