/*
 * Binds the login layout to a LoginActivity and a LoginViewModel, recording which inputs changed
 * as bits in mDirtyFlags. The setters and the LiveData change callbacks set bits and request a
 * rebind. executeBindings then takes and clears the mask under the lock, re-reads only the sources
 * whose bits are set, and pushes the values into the views. Clicks on the help button, login
 * button and registration text, and long-clicks on the mask image, reach numbered callback objects
 * that call back into _internalCallbackOnClick or _internalCallbackOnLongClick, which forward to
 * the current activity. The included busy-indicator binding is invalidated, given the lifecycle
 * owner and executed together with this one.
 */
package com.quaranix.airx3proconfig.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quaranix.airx3proconfig.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding implements com.quaranix.airx3proconfig.generated.callback.OnClickListener.Listener, com.quaranix.airx3proconfig.generated.callback.OnLongClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots: the root (slot 0) includes view_busy_indicator, whose binding is
        // stored in slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"view_busy_indicator"},
            new int[] {5},
            new int[] {com.quaranix.airx3proconfig.R.layout.view_busy_indicator});
        sViewsWithIds = new android.util.SparseIntArray();
        // The banner has an id but no binding expression, so it is reached through slot 6 instead
        // of a tag.
        sViewsWithIds.put(R.id.bottomBlackBanner, 6);
    }
    // views
    @NonNull
    private final com.quaranix.airx3proconfig.databinding.ViewBusyIndicatorBinding mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    // dirty flags
    private long mDirtyFlags = -1L;
    // listeners
    private final View.OnClickListener mCallback87;
    /**
     * Each listener wraps this binding with a source id: 87 is id 4 (help), 86 is id 3
     * (registration text), 84 is id 1 (mask long-click) and 85 is id 2 (login).
     */
    private final View.OnClickListener mCallback86;
    private final View.OnLongClickListener mCallback84;
    private final View.OnClickListener mCallback85;

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 7-element array, with slots 5 and 6
        // placed through sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields, which are the localFieldIds 0 and 1
        // handled in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ImageButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            );
        // Clears the layout tags that mapBindings used to find these views.
        this.helpButton.setTag(null);
        this.loginButton.setTag(null);
        this.mainView.setTag(null);
        this.maskImage.setTag(null);
        this.mboundView0 = (com.quaranix.airx3proconfig.databinding.ViewBusyIndicatorBinding) bindings[5];
        // Registers the included busy-indicator binding as a child of this one.
        setContainedBinding(this.mboundView0);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback87 = new com.quaranix.airx3proconfig.generated.callback.OnClickListener(this, 4);
        mCallback86 = new com.quaranix.airx3proconfig.generated.callback.OnClickListener(this, 3);
        mCallback84 = new com.quaranix.airx3proconfig.generated.callback.OnLongClickListener(this, 1);
        mCallback85 = new com.quaranix.airx3proconfig.generated.callback.OnClickListener(this, 2);
        // Schedules the first full bind, so every view is filled before the screen is drawn.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only 0x20, which every block in executeBindings
                // tests.
                mDirtyFlags = 0x20L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child with pending work also counts, because executeBindings runs the child too.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids: 127 is stringKey, 3 is activity and 137 is viewModel. Any other id returns
        // false, so the caller knows the variable does not belong to this layout.
        if (127 == variableId) {
            setStringKey((com.quaranix.airx3proconfig.utils.LanguageJsonKeys) variable);
        }
        else if (3 == variableId) {
            setActivity((com.quaranix.airx3proconfig.features.authentication.LoginActivity) variable);
        }
        else if (137 == variableId) {
            setViewModel((com.quaranix.airx3proconfig.features.authentication.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStringKey(@Nullable com.quaranix.airx3proconfig.utils.LanguageJsonKeys StringKey) {
        // Only stores the value. No dirty bit or rebind follows, and executeBindings never reads
        // it.
        this.mStringKey = StringKey;
    }
    @Override
    public void setActivity(@Nullable com.quaranix.airx3proconfig.features.authentication.LoginActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x8 makes the 0x29 help-visibility block and the 0x28 status-bar block run on
            // the next pass.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.quaranix.airx3proconfig.features.authentication.LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 makes the 0x32 busy-state block re-read viewModel.isBusy.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(137);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the shouldShowHelpOption LiveData registered in executeBindings, and 1
        // is the isBusy LiveData. Returning true marks the binding for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeActivityShouldShowHelpOption((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsBusy((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActivityShouldShowHelpOption(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ActivityShouldShowHelpOption, int fieldId) {
        // For LiveData only fieldId 0 (a new value) is a change. Any other id is ignored and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsBusy(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsBusy, int fieldId) {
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
        // Takes and clears the mask in one locked step. A change that arrives while the views are
        // updated sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelIsBusyGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsBusy = null;
        java.lang.Boolean activityShouldShowHelpOptionGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> activityShouldShowHelpOption = null;
        com.quaranix.airx3proconfig.features.authentication.LoginActivity activity = mActivity;
        boolean androidxDatabindingViewDataBindingSafeUnboxActivityShouldShowHelpOption = false;
        com.quaranix.airx3proconfig.features.authentication.LoginViewModel viewModel = mViewModel;

        // 0x29 is 0x20|0x8|0x1: the block runs on a full refresh, a new activity or a new
        // help-option value.
        if ((dirtyFlags & 0x29L) != 0) {
                if (activity != null) {
                    // read activity.shouldShowHelpOption
                    activityShouldShowHelpOption = activity.getShouldShowHelpOption();
                }
                // Moves the observer onto the current LiveData. If activity is null this passes
                // null, which drops the earlier observation.
                updateLiveDataRegistration(0, activityShouldShowHelpOption);


                if (activityShouldShowHelpOption != null) {
                    // read activity.shouldShowHelpOption.getValue()
                    activityShouldShowHelpOptionGetValue = activityShouldShowHelpOption.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(activity.shouldShowHelpOption.getValue())
                androidxDatabindingViewDataBindingSafeUnboxActivityShouldShowHelpOption = androidx.databinding.ViewDataBinding.safeUnbox(activityShouldShowHelpOptionGetValue);
        }
        // 0x32 is 0x20|0x10|0x2: the block runs on a full refresh, a new view model or a new busy
        // value. A null viewModel or LiveData leaves the value null.
        if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isBusy
                    viewModelIsBusy = viewModel.isBusy();
                }
                updateLiveDataRegistration(1, viewModelIsBusy);


                if (viewModelIsBusy != null) {
                    // read viewModel.isBusy.getValue()
                    viewModelIsBusyGetValue = viewModelIsBusy.getValue();
                }
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // safeUnbox turns a null value into false before the visibility is converted.
            this.helpButton.setVisibility(com.quaranix.airx3proconfig.binding.converters.CommonBindingConverterMethods.convertBooleanToVisibility(androidxDatabindingViewDataBindingSafeUnboxActivityShouldShowHelpOption));
        }
        // Runs only when 0x20 is set. For example, a call to setActivity alone gives a mask of
        // 0x8, so the listeners and the "login" and "howToRegister" string keys are not reapplied.
        if ((dirtyFlags & 0x20L) != 0) {

            this.helpButton.setOnClickListener(mCallback87);
            this.loginButton.setOnClickListener(mCallback85);
            com.quaranix.airx3proconfig.binding.adapters.CommonBindingAdapterMethods.getStringForKeyBinding(this.loginButton, "login", null);
            this.maskImage.setOnLongClickListener(mCallback84);
            this.mboundView3.setOnClickListener(mCallback86);
            com.quaranix.airx3proconfig.binding.adapters.CommonBindingAdapterMethods.getStringForKeyBinding(this.mboundView3, "howToRegister", null);
        }
        // 0x28 is 0x20|0x8, so the status-bar colour is applied again only on a full refresh or a
        // new activity.
        if ((dirtyFlags & 0x28L) != 0) {

            com.quaranix.airx3proconfig.binding.adapters.CommonBindingAdapterMethods.setStatusBarColor(this.mainView, activity, getColorFromResource(this.mainView, R.color.colorPrimary));
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The Boolean is passed on as it is and may be null.
            this.mboundView0.setIsBusy(viewModelIsBusyGetValue);
        }
        // Runs the child's own pending bindings in this same pass, after its isBusy has been
        // updated.
        executeBindingsOn(mboundView0);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity != null
        boolean activityJavaLangObjectNull = false;
        // activity
        com.quaranix.airx3proconfig.features.authentication.LoginActivity activity = mActivity;



        // The source ids match those passed to the callback objects in the constructor: 2 is
        // login, 3 is the registration text and 4 is the help button. Without an activity, a click
        // does nothing.
        switch(sourceId) {
            case 2: {
                // activity
                activity = mActivity;
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.loginRegisterButtonClicked();
                }
                break;
            }
            case 3: {
                // activity
                activity = mActivity;
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.howToRegisterButtonClicked();
                }
                break;
            }
            case 4: {
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    // Cases 2 and 3 read mActivity again, but this case uses the copy read when
                    // the method was entered.
                    activity.showHelpDialogFragmentForContent(true);
                }
                break;
            }
        }
    }
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity
        com.quaranix.airx3proconfig.features.authentication.LoginActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;
        // activity.performEasterEggLogin()
        boolean activityPerformEasterEggLoginResult = false;

        // activity != null
        activityJavaLangObjectNull = (activity) != (null);
        // The long-click result comes from performEasterEggLogin. With no activity it is false, so
        // the event is not consumed.
        if (activityJavaLangObjectNull) {




            activityPerformEasterEggLoginResult = activity.performEasterEggLogin();
        }
        return activityPerformEasterEggLoginResult;
    }
}
