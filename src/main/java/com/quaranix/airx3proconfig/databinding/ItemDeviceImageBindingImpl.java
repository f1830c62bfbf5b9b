/*
 * Binds a device model to an item view: the device's image URL goes to the image view through a
 * shared image-loading adapter, and its name goes to the text view. setDevice registers the model
 * as observed local field 0, so either a new device or a change notification from the current
 * device sets dirty bit 0x1 and schedules a rebind, while invalidateAll sets bit 0x2.
 * executeBindings copies and clears the flags under the lock, then refreshes both views when
 * either bit was set.
 */
package com.quaranix.airx3proconfig.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quaranix.airx3proconfig.binding.adapters.ImageBindingAdapters;
import com.quaranix.airx3proconfig.models.entities.DeviceModel;

public class ItemDeviceImageBindingImpl extends ItemDeviceImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, all three views are found through their binding tags during mapping.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemDeviceImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root layout, 1 the text view and 2 the image view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemDeviceImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observer slot used for the device.
        super(bindingComponent, root, 1
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            );
        // These tags served only to locate the views during mapping and are cleared once the views
        // are held.
        this.itemImage.setTag(null);
        this.itemText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2; executeBindings treats it the same as a device change,
                // because its mask 0x3 covers both bits.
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
        // Only id 28 is accepted, which is the same id that setDevice announces through
        // notifyPropertyChanged.
        if (28 == variableId) {
            setDevice((DeviceModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDevice(@Nullable DeviceModel Device) {
        // Re-registering slot 0 moves the observer from the previous device to the new one, so a
        // reused item stops reacting to the old model.
        updateRegistration(0, Device);
        this.mDevice = Device;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that the device variable changed, then schedules the
        // rebind.
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Only local field 0 exists; any other id falls through to false.
            case 0 :
                return onChangeDevice((DeviceModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDevice(DeviceModel Device, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets the device bit and reports the change as handled; any other field id
            // returns false and leaves the flags unchanged.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one synchronized block means a change that arrives during
            // the binding pass sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String deviceImageUrl = null;
        DeviceModel device = mDevice;
        String deviceDeviceName = null;

        // Mask 0x3 covers both bits. For example, after invalidateAll the flags are 0x2, and 0x2 &
        // 0x3 is nonzero, so the views refresh even when no device is set.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null device both values stay null and are still passed to the adapters
                // below, so the views are updated with nulls rather than keeping what a previous
                // device showed.
                if (device != null) {
                    // read device.imageUrl
                    deviceImageUrl = device.getImageUrl();
                    // read device.deviceName
                    deviceDeviceName = device.getDeviceName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ImageBindingAdapters.loadImage(this.itemImage, deviceImageUrl, null, false, false, false);
            TextViewBindingAdapter.setText(this.itemText, deviceDeviceName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): device
        flag 1 (0x2L): null
    flag mapping end*/
}
