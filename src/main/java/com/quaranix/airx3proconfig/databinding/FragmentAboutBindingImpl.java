/*
 * Binds the About screen to an AboutFragment and an AboutViewModel. On a full invalidation, the
 * static texts are filled by key and the click listeners are attached. The help button's
 * visibility follows the fragment's observable flag, and the version line shows the view model's
 * version after ": ". Dirty bits are 0x1 for the help flag, 0x2 for the fragment, 0x8 for the view
 * model and 0x10 for a full invalidation. Clicks carry ids 1 to 4 and are routed to the fragment's
 * handlers, doing nothing while no fragment is set.
 */
package com.quaranix.airx3proconfig.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quaranix.airx3proconfig.R;

public class FragmentAboutBindingImpl extends FragmentAboutBinding implements com.quaranix.airx3proconfig.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The logo and the about text have ids but no expressions, so they take slots 8 and 9;
        // slots 0 to 7 hold the bound views.
        sViewsWithIds.put(R.id.logoImageView, 8);
        sViewsWithIds.put(R.id.aboutText, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback64;
    private final android.view.View.OnClickListener mCallback62;
    private final android.view.View.OnClickListener mCallback63;
    private final android.view.View.OnClickListener mCallback61;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentAboutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 10-slot array from the root view tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentAboutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A single observable slot is used: slot 0, the fragment's shouldShowHelpOption.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.copyrightTextView.setTag(null);
        this.eulaText.setTag(null);
        this.helpButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.openSourceText.setTag(null);
        this.privacyPolicyText.setTag(null);
        this.versionText.setTag(null);
        this.versionTextNumber.setTag(null);
        setRootTag(root);
        // listeners
        mCallback64 = new com.quaranix.airx3proconfig.generated.callback.OnClickListener(this, 4);
        // The source ids are 1 for EULA (mCallback61), 2 for open source (62), 3 for privacy
        // policy (63) and 4 for help (64).
        mCallback62 = new com.quaranix.airx3proconfig.generated.callback.OnClickListener(this, 2);
        mCallback63 = new com.quaranix.airx3proconfig.generated.callback.OnClickListener(this, 3);
        mCallback61 = new com.quaranix.airx3proconfig.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is contained in both the 0x13 and 0x18 masks, so this assignment alone
                // makes every block in executeBindings run.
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
        // Ids 48, 127 and 137 are accepted; setFragment and setViewModel report 48 and 137 to
        // notifyPropertyChanged. Any other id returns false.
        if (48 == variableId) {
            setFragment((com.quaranix.airx3proconfig.features.legal.AboutFragment) variable);
        }
        else if (127 == variableId) {
            setStringKey((com.quaranix.airx3proconfig.utils.LanguageJsonKeys) variable);
        }
        else if (137 == variableId) {
            setViewModel((com.quaranix.airx3proconfig.features.legal.AboutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.quaranix.airx3proconfig.features.legal.AboutFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // 0x2 is part of mask 0x13, so a new fragment re-reads and re-registers its help flag.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    public void setStringKey(@Nullable com.quaranix.airx3proconfig.utils.LanguageJsonKeys StringKey) {
        this.mStringKey = StringKey;
    }
    public void setViewModel(@Nullable com.quaranix.airx3proconfig.features.legal.AboutViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is part of mask 0x18, so a new view model refreshes the version text.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(137);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFragmentShouldShowHelpOption((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFragmentShouldShowHelpOption(androidx.databinding.ObservableBoolean FragmentShouldShowHelpOption, int fieldId) {
        // Only field id 0 marks the help flag dirty; other property ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock so concurrent changes schedule another pass
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean fragmentShouldShowHelpOption = null;
        boolean fragmentShouldShowHelpOptionGet = false;
        com.quaranix.airx3proconfig.features.legal.AboutFragment fragment = mFragment;
        java.lang.String viewModelVersion = null;
        com.quaranix.airx3proconfig.features.legal.AboutViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x13L) != 0) {


                if (fragment != null) {
                    // read fragment.shouldShowHelpOption
                    fragmentShouldShowHelpOption = fragment.getShouldShowHelpOption();
                }
                // Registers the flag read from the current fragment, or null, so its later changes
                // reach onChangeFragmentShouldShowHelpOption.
                updateRegistration(0, fragmentShouldShowHelpOption);


                if (fragmentShouldShowHelpOption != null) {
                    // read fragment.shouldShowHelpOption.get()
                    fragmentShouldShowHelpOptionGet = fragmentShouldShowHelpOption.get();
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {


                if (viewModel != null) {
                    // read viewModel.version
                    viewModelVersion = viewModel.getVersion();
                }


                // read (": ") + (viewModel.version)
                viewModelVersion = (": ") + (viewModelVersion);
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {

            // The fixed-key texts are set only on a full invalidation, since their keys never
            // change.
            com.quaranix.airx3proconfig.binding.adapters.CommonBindingAdapterMethods.getStringForKeyBinding(this.copyrightTextView, (java.lang.String) "copyright", (java.lang.String) null);
            this.eulaText.setOnClickListener(mCallback61);
            com.quaranix.airx3proconfig.binding.adapters.CommonBindingAdapterMethods.getStringForKeyBinding(this.eulaText, (java.lang.String) "eula", (java.lang.String) null);
            this.helpButton.setOnClickListener(mCallback64);
            this.openSourceText.setOnClickListener(mCallback62);
            com.quaranix.airx3proconfig.binding.adapters.CommonBindingAdapterMethods.getStringForKeyBinding(this.openSourceText, (java.lang.String) "openSource", (java.lang.String) null);
            this.privacyPolicyText.setOnClickListener(mCallback63);
            com.quaranix.airx3proconfig.binding.adapters.CommonBindingAdapterMethods.getStringForKeyBinding(this.privacyPolicyText, (java.lang.String) "privacyPolicy", (java.lang.String) null);
            com.quaranix.airx3proconfig.binding.adapters.CommonBindingAdapterMethods.getStringForKeyBinding(this.versionText, (java.lang.String) "version", (java.lang.String) null);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // The boolean is turned into a visibility value by the shared converter; it defaults
            // to false when the fragment or its flag is null.
            this.helpButton.setVisibility(com.quaranix.airx3proconfig.binding.converters.CommonBindingConverterMethods.convertBooleanToVisibility(fragmentShouldShowHelpOptionGet));
        }
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.versionTextNumber, viewModelVersion);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;
        // fragment
        com.quaranix.airx3proconfig.features.legal.AboutFragment fragment = mFragment;



        // mFragment is copied to a local first, so the null check and the call act on the same
        // reference.
        switch(sourceId) {
            case 1: {
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.eulaButtonClicked();
                }
                break;
            }
            case 2: {
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.openSourceButtonClicked();
                }
                break;
            }
            case 3: {
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.privacyPolicyButtonClicked();
                }
                break;
            }
            case 4: {
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.showHelpDialogFragmentForContentClicked();
                }
                break;
            }
        }
    }
}
