/*
 * Binds a bottom sheet of products to a ProductFragment and a ProductViewModel. The fragment's
 * isBottomSheetExpanded flag sets the sheet state and the handle arrow, and the view model's
 * product list fills a RecyclerView of column_image_layout items. Setters and observable callbacks
 * OR bits into mDirtyFlags under the object lock and ask for a rebind. executeBindings then takes
 * and clears those bits and updates only the views whose mask they hit: 0x1 is a list change, 0x2
 * an expanded-state change, 0x4 a new fragment, 0x10 a new view model and 0x20 a full
 * invalidation.
 */
package com.quaranix.airx3proconfig.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BottomSheetHomeProductSelectionBindingImpl extends BottomSheetHomeProductSelectionBinding implements com.quaranix.airx3proconfig.generated.callback.OnClickListener.Listener {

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
    private final android.widget.TextView mboundView2;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback5;

    /**
     * mapBindings walks the root and fills a four-slot array, which the private constructor
     * unpacks: slot 0 is the sheet LinearLayout, 1 the handle ImageView, 2 the title TextView and
     * 3 the RecyclerView.
     */
    public BottomSheetHomeProductSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BottomSheetHomeProductSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observables this binding can watch at once: local field 0 is the
        // product list and 1 the isBottomSheetExpanded flag, matching the ids used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.bottomSheet.setTag(null);
        this.bottomSheetHandleImage.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.productRecyclerView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.quaranix.airx3proconfig.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting value of mDirtyFlags with 0x20 and schedules the first
        // pass, which also attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x20 is part of every mask tested in
                // executeBindings, so this one bit reruns every binding, including the listener
                // and title setup that only 0x20 triggers.
                mDirtyFlags = 0x20L;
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
        // Each known id is routed to its typed setter, which casts the Object. A value of the
        // wrong type throws ClassCastException, and an unknown id returns false.
        if (48 == variableId) {
            setFragment((com.quaranix.airx3proconfig.features.product_single_interaction.ProductFragment) variable);
        }
        else if (127 == variableId) {
            setStringKey((com.quaranix.airx3proconfig.utils.LanguageJsonKeys) variable);
        }
        else if (137 == variableId) {
            setViewModel((com.quaranix.airx3proconfig.features.product_single_interaction.ProductViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.quaranix.airx3proconfig.features.product_single_interaction.ProductFragment Fragment) {
        // 0x4 falls in both the 0x26 and 0x35 masks, so a new fragment re-reads the expanded state
        // and also rebinds the RecyclerView, which is handed the fragment.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setStringKey(@Nullable com.quaranix.airx3proconfig.utils.LanguageJsonKeys StringKey) {
        // Only stores the key. No dirty bit is set and no rebind is requested, so this call alone
        // changes nothing on screen.
        this.mStringKey = StringKey;
    }
    @Override
    public void setViewModel(@Nullable com.quaranix.airx3proconfig.features.product_single_interaction.ProductViewModel ViewModel) {
        // 0x10 is in mask 0x35 but not in 0x26, so a new view model refreshes only the list and
        // the RecyclerView, not the sheet state.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(137);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProductList((androidx.databinding.ObservableArrayList<com.quaranix.airx3proconfig.models.entities.live.json_generated.ProductModel>) object, fieldId);
            case 1 :
                return onChangeFragmentIsBottomSheetExpanded((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProductList(androidx.databinding.ObservableArrayList<com.quaranix.airx3proconfig.models.entities.live.json_generated.ProductModel> ViewModelProductList, int fieldId) {
        // Observable lists and booleans report their changes here with field id 0; any other id is
        // ignored and returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentIsBottomSheetExpanded(androidx.databinding.ObservableBoolean FragmentIsBottomSheetExpanded, int fieldId) {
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
        // The pending bits are read and cleared in one locked step, so a change that arrives while
        // views are being updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean fragmentIsBottomSheetExpanded = null;
        boolean fragmentIsBottomSheetExpandedBoolean = false;
        android.graphics.drawable.Drawable bottomSheetHandleImageDrawable = null;
        com.quaranix.airx3proconfig.features.product_single_interaction.ProductFragment fragment = mFragment;
        androidx.databinding.ObservableArrayList<com.quaranix.airx3proconfig.models.entities.live.json_generated.ProductModel> viewModelProductList = null;
        com.quaranix.airx3proconfig.features.product_single_interaction.ProductViewModel viewModel = mViewModel;

        // Example: after a list change alone, dirtyFlags is 0x1. 0x1 & 0x37 enters this block, but
        // 0x1 & 0x26 is 0, so the expanded state is not re-read. 0x1 & 0x35 then re-reads the list
        // and rebinds the RecyclerView, leaving the sheet and arrow alone.
        if ((dirtyFlags & 0x37L) != 0) {


            if ((dirtyFlags & 0x26L) != 0) {

                    // read fragment.isBottomSheetExpanded
                    fragmentIsBottomSheetExpanded = (fragment != null) ? fragment.isBottomSheetExpanded() : null;
                    // Re-registering each time moves the watch to the ObservableBoolean the
                    // current fragment returns, so flips of that flag, not an earlier one, reach
                    // onFieldChange.
                    updateRegistration(1, fragmentIsBottomSheetExpanded);


                    // read fragment.isBottomSheetExpanded.get()
                    fragmentIsBottomSheetExpandedBoolean = (fragmentIsBottomSheetExpanded != null) ? fragmentIsBottomSheetExpanded.get() : false;
                if((dirtyFlags & 0x26L) != 0) {
                    if(fragmentIsBottomSheetExpandedBoolean) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // arrow down while expanded, arrow up while collapsed
                bottomSheetHandleImageDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(bottomSheetHandleImage.getContext(), fragmentIsBottomSheetExpandedBoolean ? android.R.drawable.arrow_down_float : android.R.drawable.arrow_up_float);
            }
        }

        if ((dirtyFlags & 0x35L) != 0) {

                // read viewModel.productList
                viewModelProductList = (viewModel != null) ? viewModel.getProductList() : null;
                // Re-registering the current list means edits to the list of the view model now
                // set arrive as bit 0x1.
                updateRegistration(0, viewModelProductList);
        }
        // batch finished
        if ((dirtyFlags & 0x26L) != 0) {

            // Runs only when the expanded state may have changed. With no fragment the state reads
            // false, so the sheet is bound collapsed and the handle shows the up arrow.
            com.quaranix.airx3proconfig.binding.adapters.BottomSheetBindingAdapters.bindingBottomSheet(this.bottomSheet, fragmentIsBottomSheetExpandedBoolean, false, false);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.bottomSheetHandleImage, bottomSheetHandleImageDrawable);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Only a full invalidation reaches this block, so the listener and the title text,
            // looked up by the key otherProducts, are applied once and not on every data change.
            this.bottomSheetHandleImage.setOnClickListener(mCallback5);
            com.quaranix.airx3proconfig.binding.adapters.CommonBindingAdapterMethods.getStringForKeyBinding(this.mboundView2, "otherProducts", null);
        }
        if ((dirtyFlags & 0x35L) != 0) {

            // Passes the fragment, the item layout column_image_layout, the variable name product
            // and the current list. ColumnImageLayoutBinding, the binding for that layout, has a
            // product variable. A missing view model passes a null list.
            com.quaranix.airx3proconfig.binding.adapters.BindingDefaultRecyclerViewAdapter.XmlAdapter.setBindingRecyclerViewProperties(this.productRecyclerView, fragment, com.quaranix.airx3proconfig.R.layout.column_image_layout, "product", viewModelProductList, null, true, null, null, null, true, null, null, null, null, null, null, null, null);
        }
    }
    /**
     * Only one click callback exists here, so sourceId is never checked. A tap while mFragment is
     * null does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fragment
        com.quaranix.airx3proconfig.features.product_single_interaction.ProductFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;



        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {


            fragment.bottomSheetHandleClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
