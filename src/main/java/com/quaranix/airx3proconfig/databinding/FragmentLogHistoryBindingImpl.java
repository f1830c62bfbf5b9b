/*
 * Connects the log history layout to a LogHistoryFragment and a LogHistoryViewModel. The fragment
 * contributes two observable booleans, one for the help button and one for the more-info image.
 * The view model contributes the visible log list and a search term. All four are registered in
 * slots 0 to 3 so that their changes reach onFieldChange. Setters and change handlers only set
 * bits and request a rebind; executeBindings consumes the bits, re-reads what the masks select and
 * hands the list, the more-info observable and the search term to the RecyclerView binding
 * adapter.
 */
package com.quaranix.airx3proconfig.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quaranix.airx3proconfig.R;

public class FragmentLogHistoryBindingImpl extends FragmentLogHistoryBinding implements com.quaranix.airx3proconfig.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback7;

    public FragmentLogHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four view slots: 0 the root, 1 the RecyclerView, 2 the more-info image, 3 the help
        // button, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentLogHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots: 0 showMoreInfoIndicator, 1 the visible list, 2
        // shouldShowHelpOption, 3 searchTerm.
        super(bindingComponent, root, 4
            , (android.widget.ImageButton) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.helpButton.setTag(null);
        this.logHistoryRecyclerView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.moreLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.quaranix.airx3proconfig.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial flag with 0x40, which every mask in executeBindings
        // contains, so the first pass binds every view and the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 48 and 137 are the ids the two setters pass to notifyPropertyChanged; unknown ids give
        // false.
        if (48 == variableId) {
            setFragment((com.quaranix.airx3proconfig.features.history.LogHistoryFragment) variable);
        } else if (137 == variableId) {
            setViewModel((com.quaranix.airx3proconfig.features.history.LogHistoryViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.quaranix.airx3proconfig.features.history.LogHistoryFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // 0x10 is in masks 0x7b, 0x51 and 0x54, so a new fragment re-reads both of its
            // observables and rebinds the list, the help button and the more-info image.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.quaranix.airx3proconfig.features.history.LogHistoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is in masks 0x7b and 0x68, so a new view model re-reads the list and the search
            // term but leaves both visibility bindings alone.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(137);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number picks the handler; each handler reacts only to BR._all and sets the bit
        // listed in the flag mapping.
        switch (localFieldId) {
            case 0 :
                return onChangeFragmentShowMoreInfoIndicator((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelVisibleLogHistoryModelList((androidx.databinding.ObservableArrayList<com.quaranix.airx3proconfig.models.entities.live.history_state_generated.LogHistoryModel>) object, fieldId);
            case 2 :
                return onChangeFragmentShouldShowHelpOption((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelSearchTerm((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFragmentShowMoreInfoIndicator(androidx.databinding.ObservableBoolean FragmentShowMoreInfoIndicator, int fieldId) {
        if (fieldId == com.quaranix.airx3proconfig.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVisibleLogHistoryModelList(androidx.databinding.ObservableArrayList<com.quaranix.airx3proconfig.models.entities.live.history_state_generated.LogHistoryModel> ViewModelVisibleLogHistoryModelList, int fieldId) {
        if (fieldId == com.quaranix.airx3proconfig.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentShouldShowHelpOption(androidx.databinding.ObservableBoolean FragmentShouldShowHelpOption, int fieldId) {
        if (fieldId == com.quaranix.airx3proconfig.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchTerm(androidx.databinding.ObservableField<java.lang.String> ViewModelSearchTerm, int fieldId) {
        if (fieldId == com.quaranix.airx3proconfig.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits under the lock lets a change during the update schedule
            // another pass.
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean fragmentShowMoreInfoIndicator = null;
        androidx.databinding.ObservableArrayList<com.quaranix.airx3proconfig.models.entities.live.history_state_generated.LogHistoryModel> viewModelVisibleLogHistoryModelList = null;
        boolean fragmentShowMoreInfoIndicatorGet = false;
        boolean fragmentShouldShowHelpOptionGet = false;
        java.lang.String viewModelSearchTermText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSearchTerm = null;
        androidx.databinding.ObservableBoolean fragmentShouldShowHelpOption = null;
        com.quaranix.airx3proconfig.features.history.LogHistoryFragment fragment = mFragment;
        com.quaranix.airx3proconfig.features.history.LogHistoryViewModel viewModel = mViewModel;

        // 0x7f is all seven bits, so this outer block runs on any change; the inner masks decide
        // what is read.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x7b is every bit except shouldShowHelpOption. The indicator observable is needed by
            // the RecyclerView binding, which is re-run whenever the list, the search term, the
            // view model or the fragment changes.
            if ((dirtyFlags & 0x7bL) != 0) {

                    if (fragment != null) {
                        // read fragment.showMoreInfoIndicator
                        fragmentShowMoreInfoIndicator = fragment.getShowMoreInfoIndicator();
                    }
                    updateRegistration(0, fragmentShowMoreInfoIndicator);


                    // The boolean value is needed only under 0x51 (indicator, fragment, full
                    // refresh), the cases that update moreLayout's visibility.
                    if ((dirtyFlags & 0x51L) != 0) {
                        if (fragmentShowMoreInfoIndicator != null) {
                            // read fragment.showMoreInfoIndicator.get()
                            fragmentShowMoreInfoIndicatorGet = fragmentShowMoreInfoIndicator.get();
                        }
                    }
            }
            if ((dirtyFlags & 0x54L) != 0) {

                    if (fragment != null) {
                        // read fragment.shouldShowHelpOption
                        fragmentShouldShowHelpOption = fragment.getShouldShowHelpOption();
                    }
                    // Slot 2 is re-registered only under 0x54, so unrelated changes leave the
                    // help-option listener untouched.
                    updateRegistration(2, fragmentShouldShowHelpOption);


                    if (fragmentShouldShowHelpOption != null) {
                        // read fragment.shouldShowHelpOption.get()
                        fragmentShouldShowHelpOptionGet = fragmentShouldShowHelpOption.get();
                    }
            }
        }
        // Example: a search-term edit sets 0x8. 0x8 & 0x7b is nonzero, so both view-model
        // observables are read, re-registered and the RecyclerView is rebound. 0x51 and 0x54 give
        // zero, so both visibilities stay as they are.
        if ((dirtyFlags & 0x7bL) != 0) {

                if (viewModel != null) {
                    // read viewModel.visibleLogHistoryModelList
                    viewModelVisibleLogHistoryModelList = viewModel.getVisibleLogHistoryModelList();
                    // read viewModel.searchTerm
                    viewModelSearchTerm = viewModel.getSearchTerm();
                }
                updateRegistration(1, viewModelVisibleLogHistoryModelList);
                updateRegistration(3, viewModelSearchTerm);


                if ((dirtyFlags & 0x68L) != 0) {
                    if (viewModelSearchTerm != null) {
                        // read viewModel.searchTerm.get()
                        viewModelSearchTermText = viewModelSearchTerm.get();
                    }
                }
        }
        if ((dirtyFlags & 0x54L) != 0) {

            this.helpButton.setVisibility(com.quaranix.airx3proconfig.binding.converters.CommonBindingConverterMethods.convertBooleanToVisibility(fragmentShouldShowHelpOptionGet));
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Attached only on a full refresh; the callback reads mFragment at click time, so a
            // later setFragment needs no reattachment.
            this.helpButton.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x7bL) != 0) {

            // Passes the observables themselves rather than their current values, together with
            // the item layout and the variable names logHistoryModel and searchTerm.
            com.quaranix.airx3proconfig.binding.adapters.BindingDefaultRecyclerViewAdapter.XmlAdapter.setBindingRecyclerViewProperties(this.logHistoryRecyclerView, fragment, R.layout.item_log_history, "logHistoryModel", viewModelVisibleLogHistoryModelList, null, true, null, null, null, null, fragmentShowMoreInfoIndicator, null, null, null, null, null, viewModelSearchTerm, "searchTerm");
        }
        if ((dirtyFlags & 0x51L) != 0) {

            // With no fragment or no indicator, the value stays false before conversion.
            this.moreLayout.setVisibility(com.quaranix.airx3proconfig.binding.converters.CommonBindingConverterMethods.convertBooleanToVisibility(fragmentShowMoreInfoIndicatorGet));
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;
        // fragment
        com.quaranix.airx3proconfig.features.history.LogHistoryFragment fragment = mFragment;



        // The local copy keeps the null check and the call on one reference; sourceId is ignored
        // because mCallback7 is this class's only callback.
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {




            fragment.showHelpDialogFragmentForContentClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment.showMoreInfoIndicator
        flag 1 (0x2L): viewModel.visibleLogHistoryModelList
        flag 2 (0x4L): fragment.shouldShowHelpOption
        flag 3 (0x8L): viewModel.searchTerm
        flag 4 (0x10L): fragment
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
