/*
 * Fills one product item: the product's label goes to titleText and its imageUrl to imageHolder.
 * The product object is itself registered for changes, and onChangeProduct turns its notifications
 * into dirty bits: 0x1 for a new or wholly changed product, 0x4 for one field id and 0x8 for
 * another. 0x10 marks a full invalidation. executeBindings re-reads and sets only the values whose
 * mask those bits hit.
 */
package com.quaranix.airx3proconfig.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ColumnImageLayoutBindingImpl extends ColumnImageLayoutBinding {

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
    private final android.widget.LinearLayout mboundView0;

    public ColumnImageLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills three slots: 0 is the root LinearLayout, 1 the title TextView and 2
        // the ImageView. The super call receives the image before the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ColumnImageLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, id 0, which is the product itself.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.imageHolder.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in both the image mask 0x19 and the label mask 0x15, so a full
                // invalidation reloads both.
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
        // An id other than these two returns false and leaves the binding unchanged.
        if (98 == variableId) {
            setProduct((com.quaranix.airx3proconfig.models.entities.live.json_generated.ProductModel) variable);
        }
        else if (3 == variableId) {
            setActivity((com.quaranix.airx3proconfig.features.product_multilple_interaction.ApplyConfigurationActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProduct(@Nullable com.quaranix.airx3proconfig.models.entities.live.json_generated.ProductModel Product) {
        // Registration happens before the field is stored, moving the watch from the old product
        // to the new one, so later notifications come from the product now shown.
        updateRegistration(0, Product);
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable com.quaranix.airx3proconfig.features.product_multilple_interaction.ApplyConfigurationActivity Activity) {
        // Stores the activity only. No bit is set, no rebind is requested and executeBindings
        // never reads it.
        this.mActivity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProduct((com.quaranix.airx3proconfig.models.entities.live.json_generated.ProductModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProduct(com.quaranix.airx3proconfig.models.entities.live.json_generated.ProductModel Product, int fieldId) {
        // Example: field id 75 sets 0x4, which is in 0x15 but not 0x19, so only the label is
        // re-read and set. Id 58 sets 0x8, which is in 0x19 only, so only the image reloads. Id 0
        // sets 0x1, which refreshes both.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 75) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 58) {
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
            // The bits are taken and cleared under the lock, so changes made during this pass set
            // bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String productImageUrl = null;
        java.lang.String productLabel = null;
        com.quaranix.airx3proconfig.models.entities.live.json_generated.ProductModel product = mProduct;

        if ((dirtyFlags & 0x1dL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {


                    // With no product both values stay null and are still passed on, so
                    // TextViewBindingAdapter sets an empty title.
                    if (product != null) {
                        // read product.imageUrl
                        productImageUrl = product.getImageUrl();
                    }
            }
            if ((dirtyFlags & 0x15L) != 0) {



                    if (product != null) {
                        // read product.label
                        productLabel = product.getLabel();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {

            com.quaranix.airx3proconfig.binding.adapters.ImageBindingAdapters.loadImage(this.imageHolder, productImageUrl, null, false, false, false);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, productLabel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
