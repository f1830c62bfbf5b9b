/*
 * Keeps one nearby-device row in step with its DeviceModel: setDevice or a change the device
 * reports sets bits in mDirtyFlags and requests a rebind, and executeBindings reads and clears
 * them and refreshes only what those bits cover. The name view gets the device's
 * bestAvailableName, and the image view is loaded from its imageUrl through the shared image
 * adapter. The device is observed in slot 0, so changes to deviceName or imageUrl update the row
 * without setDevice being called again.
 */
package com.quaranix.airx3proconfig.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds one device of the nearby devices list: its image and its best available name. Clicks are
 * handled by the list adapter.
 */
public class RowAvailableDeviceBindingImpl extends RowAvailableDeviceBinding {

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

    public RowAvailableDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root, the image and the name.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowAvailableDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: the device, in slot 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tags that mapBindings used to find the image, name and root views;
        // setRootTag then ties the root to this binding.
        this.deviceImage.setTag(null);
        this.deviceNameText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-invalidate bit 0x8 replaces the all-ones start value; both masks of
                // executeBindings include it, so the first pass loads the image and sets the name.
                mDirtyFlags = 0x8L;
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
        // 28 is the device variable id.
        if (28 == variableId) {
            setDevice((com.quaranix.airx3proconfig.models.entities.DeviceModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDevice(@Nullable com.quaranix.airx3proconfig.models.entities.DeviceModel Device) {
        // Moves the observer from any earlier device to this one, so the row no longer reacts to
        // the device it showed before; null removes it.
        updateRegistration(0, Device);
        this.mDevice = Device;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDevice((com.quaranix.airx3proconfig.models.entities.DeviceModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDevice(com.quaranix.airx3proconfig.models.entities.DeviceModel Device, int fieldId) {
        // Id 0 means every property changed and dirties the device bit; 29 and 58 dirty their own
        // bits, and any other id returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 29) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 58) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Dirty bits: 0x1 device, 0x2 deviceName, 0x4 imageUrl, 0x8 full invalidate.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quaranix.airx3proconfig.models.entities.DeviceModel device = mDevice;
        java.lang.String deviceBestAvailableName = null;
        java.lang.String deviceImageUrl = null;

        // Mask 0xb covers full, device and deviceName: a deviceName change recomputes
        // bestAvailableName, while an imageUrl-only change (0x4) leaves the name untouched.
        if ((dirtyFlags & 0xbL) != 0) {
                if (device != null) {
                    // read device.bestAvailableName, which falls back when deviceName is empty
                    deviceBestAvailableName = device.getBestAvailableName();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
                if (device != null) {
                    // read device.imageUrl
                    deviceImageUrl = device.getImageUrl();
                }
        }
        // Mask 0xd covers full, device and imageUrl; with no device a null url is passed, so the
        // adapter receives null rather than the previous url.
        if ((dirtyFlags & 0xdL) != 0) {
            com.quaranix.airx3proconfig.binding.adapters.ImageBindingAdapters.loadImage(this.deviceImage, deviceImageUrl, null, false, false, false);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceNameText, deviceBestAvailableName);
        }
    }
    // dirty flags
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
