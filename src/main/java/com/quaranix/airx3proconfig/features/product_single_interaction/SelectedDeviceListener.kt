/*
 * Receives the nearby-device dialog's outcome for a product fragment. Both dismissal and selection
 * point the BLE manager's connection listener back at the fragment. Selection also stores the
 * device in the view model, requests its current values and marks the view model busy.
 */
package com.quaranix.airx3proconfig.features.product_single_interaction

import com.quaranix.airx3proconfig.extensions.logi
import com.quaranix.airx3proconfig.features.scanning.SelectNearbyDeviceDialog
import com.quaranix.airx3proconfig.models.entities.DeviceModel

class SelectedDeviceListener(
    private val productFragment: ProductFragment) : SelectNearbyDeviceDialog.ISelectedDeviceDialogListener {
    override fun onDismissed() {
        productFragment.bleManager.updateConnectionListener(productFragment)
    }

    override fun onConnectedDeviceSelected(selectedDevice: DeviceModel) {
        productFragment.bleManager.updateConnectionListener(productFragment)

        logi(productFragment.classTag, "${selectedDevice.bestAvailableName} setting selectedDeviceForConnection to this device")
        productFragment.viewModel.updateSelectedDevice(selectedDevice)

        productFragment.readConnectedDeviceCurrentValues(selectedDevice)

        productFragment.viewModel.isBusy.value = true
    }
}
