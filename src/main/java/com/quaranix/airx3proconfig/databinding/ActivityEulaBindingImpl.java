/*
 * Binds the EULA screen's layout to an EulaActivity and an EulaViewModel, using the bit mask
 * mDirtyFlags to track what needs redrawing. The variable setters and the observable-change
 * callbacks OR bits into the mask and request a rebind. executeBindings later copies and clears
 * the mask, reads only the values whose bits are set, and pushes them to the views. The activity's
 * view-only flag and help-option LiveData set button and label visibility, and the view model's
 * URL feeds the WebView. The three buttons send clicks back to the activity through
 * _internalCallbackOnClick.
 */
package com.quaranix.airx3proconfig.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quaranix.airx3proconfig.R;

/**
 * Implementing the generated Listener lets each callback object created in the constructor call
 * back into _internalCallbackOnClick with its own source id.
 */
public class ActivityEulaBindingImpl extends ActivityEulaBinding implements com.quaranix.airx3proconfig.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have no binding expression but still need fields, so they are found by
        // resource id. The values are their slots in the bindings array, 7 to 10, which follow the
        // tagged views in slots 0 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topSmallRedLine, 7);
        sViewsWithIds.put(R.id.upperBottomGrayLine, 8);
        sViewsWithIds.put(R.id.transparentBackground, 9);
        sViewsWithIds.put(R.id.bottomSmallRedLine, 10);
    }
    // views
    @NonNull
    private final android.webkit.WebView mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityEulaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills an 11-slot array, indices 0 to 10,
        // which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityEulaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable local field slots, matching ids 0 to 2 handled in
        // onFieldChange. The array casts must follow the superclass constructor's parameter order.
        super(bindingComponent, root, 3
            , (android.view.View) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.widget.ImageButton) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.closeButton.setTag(null);
        this.helpButton.setTag(null);
        this.mainView.setTag(null);
        this.mboundView2 = (android.webkit.WebView) bindings[2];
        this.mboundView2.setTag(null);
        this.textAgreeLabel.setTag(null);
        this.textEula.setTag(null);
        this.yesButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.quaranix.airx3proconfig.generated.callback.OnClickListener(this, 2);
        mCallback5 = new com.quaranix.airx3proconfig.generated.callback.OnClickListener(this, 3);
        mCallback6 = new com.quaranix.airx3proconfig.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty, so the first executeBindings runs every block, including the
        // one-time listener setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask rather than ORing into it, because 0x40 alone passes every
                // mask test in executeBindings (0x55, 0x51, 0x54, 0x62 and 0x40).
                mDirtyFlags = 0x40L;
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
        // Variable ids come from the generated id table. An unknown id returns false, so the
        // caller learns that this layout has no such variable.
        if (126 == variableId) {
            setStringIndex((com.quaranix.airx3proconfig.utils.LanguageJsonKeys) variable);
        }
        else if (3 == variableId) {
            setActivity((com.quaranix.airx3proconfig.features.legal.EulaActivity) variable);
        }
        else if (137 == variableId) {
            setViewModel((com.quaranix.airx3proconfig.features.legal.EulaViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStringIndex(@Nullable com.quaranix.airx3proconfig.utils.LanguageJsonKeys StringIndex) {
        this.mStringIndex = StringIndex;
    }
    public void setActivity(@Nullable com.quaranix.airx3proconfig.features.legal.EulaActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // 0x10 is part of both 0x51 and 0x54, so a new activity refreshes the view-only
            // visibilities and the help button together.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.quaranix.airx3proconfig.features.legal.EulaViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 appears only in mask 0x62, so a new view model reloads the WebView URL without
            // touching any visibility.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(137);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration in
        // executeBindings. Returning true tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeActivityIsViewOnlyMode((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelEulaUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeActivityShouldShowHelpOption((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActivityIsViewOnlyMode(androidx.databinding.ObservableBoolean ActivityIsViewOnlyMode, int fieldId) {
        // Only whole-object change notifications (field id 0) mark the binding dirty; other
        // property ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEulaUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelEulaUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityShouldShowHelpOption(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ActivityShouldShowHelpOption, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit meanings: 0x1 means the view-only flag changed, 0x2 the URL changed, 0x4 the help
     * LiveData changed, 0x10 the activity was set, 0x20 the view model was set, and 0x40 a full
     * refresh. Bits 0x80 to 0x400 are set only in the local copy, to record which branch the
     * view-only ternaries took.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a change that arrives while bindings run sets
        // fresh bits and schedules another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean activityIsViewOnlyMode = null;
        int activityViewVisibility = 0;
        int activityAgreeVisibility = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelEulaUrl = null;
        com.quaranix.airx3proconfig.features.legal.EulaActivity activity = mActivity;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> activityShouldShowHelpOption = null;
        java.lang.Boolean activityShouldShowHelpOptionGet = null;
        com.quaranix.airx3proconfig.features.legal.EulaViewModel viewModel = mViewModel;
        java.lang.String url = null;
        boolean activityShouldShowHelpOptionGetValueJava = false;
        boolean activityIsViewOnlyModeGet = false;

        // 0x55 is 0x40 | 0x10 | 0x4 | 0x1, meaning any bit that comes from the activity.
        if ((dirtyFlags & 0x55L) != 0) {

            if ((dirtyFlags & 0x51L) != 0) {
                // read activity.isViewOnlyMode
                activityIsViewOnlyMode = null;
                if (activity != null) {
                    activityIsViewOnlyMode = activity.isViewOnlyMode();
                }
                // Registers the current ObservableBoolean under local id 0, so its later changes
                // arrive through onFieldChange case 0. With no activity, null is registered.
                updateRegistration(0, activityIsViewOnlyMode);
                // read activity.isViewOnlyMode.get()
                activityIsViewOnlyModeGet = false;
                if (activityIsViewOnlyMode != null) {
                    activityIsViewOnlyModeGet = activityIsViewOnlyMode.get();
                }

                // Example: with view-only true, the close button is VISIBLE and the agree label
                // and yes button are GONE. With false, or with no activity, the close button is
                // GONE and the other two are VISIBLE.
                if(activityIsViewOnlyModeGet) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                // read activity.isViewOnlyMode.get() ? View.VISIBLE : View.GONE
                activityViewVisibility = ((activityIsViewOnlyModeGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read activity.isViewOnlyMode.get() ? View.GONE : View.VISIBLE
                activityAgreeVisibility = ((activityIsViewOnlyModeGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }


            if ((dirtyFlags & 0x54L) != 0) {

                    // read activity.shouldShowHelpOption
                    activityShouldShowHelpOption = null;
                if (activity != null) {
                    activityShouldShowHelpOption = activity.getShouldShowHelpOption();
                }
                // Ties the LiveData to local id 2, so its updates come back through onFieldChange
                // case 2 and set bit 0x4.
                updateLiveDataRegistration(2, activityShouldShowHelpOption);
                // read activity.shouldShowHelpOption.getValue()
                activityShouldShowHelpOptionGet = null;
                if (activityShouldShowHelpOption != null) {
                    activityShouldShowHelpOptionGet = activityShouldShowHelpOption.getValue();
                }
                    // a missing value counts as false
                    activityShouldShowHelpOptionGetValueJava = androidx.databinding.ViewDataBinding.safeUnbox(activityShouldShowHelpOptionGet);
            }
        }
        // 0x62 is 0x40 | 0x20 | 0x2. Example: a URL change alone gives 0x2, so both visibility
        // blocks are skipped and only the WebView reloads.
        if ((dirtyFlags & 0x62L) != 0) {
            if (viewModel != null) {
                // read viewModel.eulaUrl
                viewModelEulaUrl = viewModel.getEulaUrl();
            }
            updateRegistration(1, viewModelEulaUrl);


            if (viewModelEulaUrl != null) {
                // read viewModel.eulaUrl.get()
                url = viewModelEulaUrl.get();
            }
        }
        // Runs only when 0x40 is set, which only invalidateAll does. Listeners and the fixed text
        // keys are therefore applied on a full refresh, not on ordinary updates.
        if ((dirtyFlags & 0x40L) != 0) {

            this.closeButton.setOnClickListener(mCallback4);
            com.quaranix.airx3proconfig.binding.adapters.CommonBindingAdapterMethods.getStringForKeyBinding(this.closeButton, "close", null);
            this.helpButton.setOnClickListener(mCallback5);
            com.quaranix.airx3proconfig.binding.adapters.CommonBindingAdapterMethods.getStringForKeyBinding(this.textAgreeLabel, "mustAgree", null);
            com.quaranix.airx3proconfig.binding.adapters.CommonBindingAdapterMethods.getStringForKeyBinding(this.textEula, "endUserLicenseAgreement", null);
            this.yesButton.setOnClickListener(mCallback6);
            com.quaranix.airx3proconfig.binding.adapters.CommonBindingAdapterMethods.getStringForKeyBinding(this.yesButton, "acceptAndContinue", null);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            this.closeButton.setVisibility(activityViewVisibility);
            this.textAgreeLabel.setVisibility(activityAgreeVisibility);
            this.yesButton.setVisibility(activityAgreeVisibility);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            // A null activity, a null LiveData or a null value all pass false here.
            this.helpButton.setVisibility(com.quaranix.airx3proconfig.binding.converters.CommonBindingConverterMethods.convertBooleanToVisibility(activityShouldShowHelpOptionGetValueJava));
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // url stays null when the view model or its eulaUrl field is null, and that null is
            // handed to loadHTML.
            com.quaranix.airx3proconfig.binding.adapters.ImageBindingAdapters.loadHTML(this.mboundView2, url);
        }
    }
    /**
     * Each case re-reads mActivity into a local before the null check, so the check and the call
     * use the same reference. A click with no activity set does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity
        com.quaranix.airx3proconfig.features.legal.EulaActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // activity
                activity = mActivity;
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.closeButtonClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // activity
                activity = mActivity;
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.showHelpDialogFragmentForContent(true);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // activity
                activity = mActivity;
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.acceptAndContinueButtonClicked();
                }
                break;
            }
        }
        return;
    }
}
