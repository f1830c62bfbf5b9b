/*
 * Keeps a device row (name, image, update status, a progress bar and two status icons) in step
 * with a DeviceModel and the DownloadDeviceModel it holds. setDevice and the change callbacks only
 * set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits,
 * reads only the model values they call for, and writes the matching views. Slot 0 observes the
 * device and slot 1 its current download model; bit 0x80 means a full refresh.
 */
package com.quaranix.airx3proconfig.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quaranix.airx3proconfig.binding.converters.CommonBindingConverterMethods;

public class ItemDeviceImageWithStatusBindingImpl extends ItemDeviceImageWithStatusBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;

    public ItemDeviceImageWithStatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemDeviceImageWithStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // mapBindings returned 7 views at indexes 0 to 6. Here 2 is the item image, 1 its text, 4
        // the progress bar, 3 the status text, 0 the root, and 5 and 6 the two icons. The leading
        // 2 is the number of observed slots.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Tags are cleared on every bound view and the root tag is set before invalidateAll queues
        // the first full pass. That pass shows the default values while no device is set.
        this.itemImage.setTag(null);
        this.itemText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.progressBar.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns 0x80 rather than ORing it in; every mask in executeBindings includes that bit, so
     * the next pass redoes all reads and writes.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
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

    /**
     * Only variable id 28 is handled; any other id returns false, and a value that is not a
     * DeviceModel fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (28 == variableId) {
            setDevice((com.quaranix.airx3proconfig.models.entities.DeviceModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Slot 0 is re-registered on the new device before it is stored, so that device's change
     * notices reach onChangeDevice.
     */
    public void setDevice(@Nullable com.quaranix.airx3proconfig.models.entities.DeviceModel Device) {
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
            case 1 :
                return onChangeDeviceDownloadDeviceModel((com.quaranix.airx3proconfig.models.DownloadDeviceModel) object, fieldId);
        }
        return false;
    }
    /**
     * Field 0 sets 0x1, the whole device. Field 134 sets 0x4, which only the update status mask
     * 0x85 holds. Field 35 sets 0x2, which re-reads the download model and every value taken from
     * it.
     */
    private boolean onChangeDevice(com.quaranix.airx3proconfig.models.entities.DeviceModel Device, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 134) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 35) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 0 sets 0x2. Fields 64, 83, 36 and 37 set 0x8, 0x10, 0x20 and 0x40, which the masks for
     * isDownloadingLogs (0x8b), maxDownloadProgress (0x93), downloadLogsProgress (0xa3) and the
     * logs state behind both icons (0xc3) pick up.
     */
    private boolean onChangeDeviceDownloadDeviceModel(com.quaranix.airx3proconfig.models.DownloadDeviceModel DownloadDeviceModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 64) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 83) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 36) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 37) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are zeroed under the same lock the setters use, so a change that arrives
        // during this pass sets fresh bits for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The null, false and 0 defaults below are what the views receive when the device or its
        // download model is null.
        com.quaranix.airx3proconfig.models.entities.DeviceModel device = mDevice;
        boolean deviceIsDownloadingLogs = false;
        int deviceMaxDownloadProgress = 0;
        java.lang.String deviceDeviceName = null;
        boolean devicePlayAsFailed = false;
        int deviceDownloadLogsProgress = 0;
        java.lang.String deviceUpdateStatus = null;
        java.lang.String deviceImageUrl = null;
        boolean devicePlayAsCompleted = false;
        com.quaranix.airx3proconfig.models.DownloadDeviceModel deviceDownloadDeviceModel = null;
        com.quaranix.airx3proconfig.models.entities.DeviceModel.DownloadLogsState deviceDownloadDeviceModelDownloadLogsState = null;

        if ((dirtyFlags & 0xffL) != 0) {


            // 0x81 is 0x1 plus 0x80, so the name and image are re-read only when the device itself
            // changed or on a full refresh.
            if ((dirtyFlags & 0x81L) != 0) {

                    if (device != null) {
                        // read device.deviceName
                        deviceDeviceName = device.getDeviceName();
                        // read device.imageUrl
                        deviceImageUrl = device.getImageUrl();
                    }
            }
            if ((dirtyFlags & 0x85L) != 0) {

                    if (device != null) {
                        // read device.updateStatus
                        deviceUpdateStatus = device.getUpdateStatus();
                    }
            }
            // 0xfb is every bit except 0x4, so an update status change on its own skips re-reading
            // the download model.
            if ((dirtyFlags & 0xfbL) != 0) {

                    // read device.downloadDeviceModel
                    deviceDownloadDeviceModel = ((device != null) ? device.getDownloadDeviceModel() : null);
                    // Points slot 1 at whatever download model the device now holds, so after the
                    // device swaps it, the new one is the one watched.
                    updateRegistration(1, deviceDownloadDeviceModel);
                    if ((dirtyFlags & 0x8bL) != 0) {

                            if (deviceDownloadDeviceModel != null) {
                                // read device.downloadDeviceModel.isDownloadingLogs
                                deviceIsDownloadingLogs = deviceDownloadDeviceModel.getIsDownloadingLogs();
                            }
                    }
                    // A null model or a null state leaves both booleans false. State FAILED gives
                    // failed true and completed false, so at most one icon is fed true.
                    if ((dirtyFlags & 0xc3L) != 0) {

                            if (deviceDownloadDeviceModel != null) {
                                // read device.downloadDeviceModel.downloadLogsState
                                deviceDownloadDeviceModelDownloadLogsState = deviceDownloadDeviceModel.getDownloadLogsState();
                            }


                            // read device.downloadDeviceModel.downloadLogsState == DownloadLogsState.FAILED
                            devicePlayAsFailed = (deviceDownloadDeviceModelDownloadLogsState) == (com.quaranix.airx3proconfig.models.entities.DeviceModel.DownloadLogsState.FAILED);
                            // read device.downloadDeviceModel.downloadLogsState == DownloadLogsState.COMPLETED
                            devicePlayAsCompleted = (deviceDownloadDeviceModelDownloadLogsState) == (com.quaranix.airx3proconfig.models.entities.DeviceModel.DownloadLogsState.COMPLETED);
                    }
                    if ((dirtyFlags & 0xa3L) != 0) {

                            if (deviceDownloadDeviceModel != null) {
                                // read device.downloadDeviceModel.downloadLogsProgress
                                deviceDownloadLogsProgress = deviceDownloadDeviceModel.getDownloadLogsProgress();
                            }
                    }
                    if ((dirtyFlags & 0x93L) != 0) {

                            if (deviceDownloadDeviceModel != null) {
                                // read device.downloadDeviceModel.maxDownloadProgress
                                deviceMaxDownloadProgress = deviceDownloadDeviceModel.getMaxDownloadProgress();
                            }
                    }
            }
        }
        // The write masks mirror the read masks: flags of 0x20 alone pass only the 0xa3 test, so
        // only the progress value is set.
        if ((dirtyFlags & 0x81L) != 0) {

            com.quaranix.airx3proconfig.binding.adapters.ImageBindingAdapters.loadImage(this.itemImage, deviceImageUrl, null, false, false, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemText, deviceDeviceName);
        }
        if ((dirtyFlags & 0xc3L) != 0) {

            this.mboundView5.setVisibility(CommonBindingConverterMethods.convertBooleanToVisibility(devicePlayAsFailed));
            this.mboundView6.setVisibility(CommonBindingConverterMethods.convertBooleanToVisibility(devicePlayAsCompleted));
        }
        if ((dirtyFlags & 0x8bL) != 0) {

            this.progressBar.setVisibility(CommonBindingConverterMethods.convertBooleanToVisibility(deviceIsDownloadingLogs));
        }
        // Max is set before progress because ProgressBar clamps progress to its current max.
        // Raising max from 100 to 500 with progress 300 in the other order would leave the
        // progress at 100.
        if ((dirtyFlags & 0x93L) != 0) {

            this.progressBar.setMax(deviceMaxDownloadProgress);
        }
        if ((dirtyFlags & 0xa3L) != 0) {

            this.progressBar.setProgress(deviceDownloadLogsProgress);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, deviceUpdateStatus);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
