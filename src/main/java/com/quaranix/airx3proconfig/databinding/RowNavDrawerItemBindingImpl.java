/*
 * Concrete binding for the navigation drawer row: it watches one DrawerItemModel and copies its
 * icon and title into the row's image and text views. setDrawerItemModel, onChangeDrawerItemModel
 * and invalidateAll record changes as bits in mDirtyFlags, and each of them asks for a rebind.
 * executeBindings later takes and clears those bits under the same lock, and it pushes values to
 * the views only when a relevant bit is set.
 */
package com.quaranix.airx3proconfig.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class RowNavDrawerItemBindingImpl extends RowNavDrawerItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RowNavDrawerItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds the three bound views of the layout and returns them in an array:
        // index 0 the root, 1 the icon, 2 the text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowNavDrawerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observation slot is reserved, slot 0, which setDrawerItemModel points at the model.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags are cleared once the views are mapped, and the constructor ends with invalidateAll
        // so the first pass binds everything.
        this.mboundView0.setTag(null);
        this.rowIcon.setTag(null);
        this.rowText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces a full pass: executeBindings tests 0x3, so it redraws even when
                // no model has been set, filling the views with icon 0 and a null title.
                mDirtyFlags = 0x2L;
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
        if (38 == variableId) {
            setDrawerItemModel((com.quaranix.airx3proconfig.models.DrawerItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDrawerItemModel(@Nullable com.quaranix.airx3proconfig.models.DrawerItemModel DrawerItemModel) {
        // Moves observation slot 0 onto the new model in place of the previous one, so change
        // notifications from it reach onFieldChange.
        updateRegistration(0, DrawerItemModel);
        this.mDrawerItemModel = DrawerItemModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDrawerItemModel((com.quaranix.airx3proconfig.models.DrawerItemModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDrawerItemModel(com.quaranix.airx3proconfig.models.DrawerItemModel DrawerItemModel, int fieldId) {
        // Only field id 0 sets bit 0x1; any other field id returns false and causes no rebind.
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
            // Copying and zeroing the flags inside the lock means a change arriving while the
            // views are being updated sets a fresh bit and gets its own later pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int drawerItemModelIcon = 0;
        java.lang.String drawerItemModelTitle = null;
        com.quaranix.airx3proconfig.models.DrawerItemModel drawerItemModel = mDrawerItemModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the defaults stay in place, so the icon adapter receives 0 and
                // the text is set to null.
                if (drawerItemModel != null) {
                    // read drawerItemModel.icon
                    drawerItemModelIcon = drawerItemModel.getIcon();
                    // read drawerItemModel.title
                    drawerItemModelTitle = drawerItemModel.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.quaranix.airx3proconfig.binding.adapters.ImageBindingAdapters.loadImage(this.rowIcon, drawerItemModelIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowText, drawerItemModelTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): drawerItemModel
        flag 1 (0x2L): null
    flag mapping end*/
}
