/*
 * Handles scanner callbacks for the BLE connection helper. A newly seen device that is in neither
 * of the helper's device lists is queued in connectingDeviceList and then connected on the
 * helper's caller scope. A scan error is mapped to a localized message, scanning is marked as
 * stopped, and the helper listener shows the message as an OK dialog. The listener shares the
 * helper's two device lists, isScanning and callerScope.
 */
package com.quaranix.airx3proconfig.ble

import com.quaranix.airx3proconfig.extensions.getStringForKey
import com.quaranix.airx3proconfig.extensions.loge
import com.quaranix.airx3proconfig.extensions.logi
import com.quaranix.airx3proconfig.models.entities.DeviceModel
import kotlinx.coroutines.launch

class RetrieveReadyDevicesScanListener constructor(private val helper: BLEConnectionHelper) :
    BLEManager.IScanListener {

    override fun onScannerResult(device: DeviceModel) {
        // Devices are matched by Bluetooth address rather than object identity, so a new
        // DeviceModel for the same hardware still counts as already seen.
        if (!helper.availableDevicesList.any { it.bluetoothAddress == device.bluetoothAddress }) {
            if (!helper.connectingDeviceList.any { it.bluetoothAddress == device.bluetoothAddress }) {
                // A device that is waiting for its silent disconnect is logged and dropped instead
                // of being reconnected.
                if (device.isWaitingForSilentDisconnect) {
                    loge(
                        this,
                        helper.classTag,
                        "${device.bestAvailableName} received new scan result " +
                                "on device awaiting silent disconnection"
                    )
                    return
                }
                logi(
                    this,
                    helper.classTag,
                    "${device.bestAvailableName} Scanner received new device from bleManager, connectToDevice"
                )
                logi(
                    this,
                    helper.classTag,
                    "${device.bestAvailableName} added to connectingDeviceList"
                )

                // The device is added before the coroutine launches, so a second scan result that
                // arrives while the connect is pending is filtered out by the check above.
                helper.connectingDeviceList.add(device)
                helper.callerScope?.let { callerScope ->
                    callerScope.launch {
                        helper.connectToDevice(device)
                    }
                }
            }
        }
    }

    override fun onScannerError(errorCode: BLEManager.ScanErrorCodes) {
        loge(this, helper.classTag, "BLE Scan failed with errorCode: $errorCode")
        var userError: String
        // Both missing Bluetooth permission codes use the bluetoothRequiredScanning message, and
        // any code not listed falls back to errorScanning.
        when (errorCode) {
            BLEManager.ScanErrorCodes.SCAN_BLE_CONNECT_PERMISSION_NEEDED -> {
                userError = getStringForKey("bluetoothRequiredScanning")
            }
            BLEManager.ScanErrorCodes.SCAN_BLE_NOT_ENABLED -> {
                userError = getStringForKey("failedEnablingBT")
            }
            BLEManager.ScanErrorCodes.SCAN_BLE_SCAN_NEARBY_PERMISSION_NEEDED -> {
                userError = getStringForKey("bluetoothRequiredScanning")
            }
            BLEManager.ScanErrorCodes.SCAN_LOCATION_PERMISSION_NEEDED -> {
                userError = getStringForKey("FailedLocationPermission")
            }
            BLEManager.ScanErrorCodes.SCAN_GPS_NOT_ENABLED -> {
                userError = getStringForKey("failedEnablingGps")
            }
            else -> {
                userError = getStringForKey("errorScanning")
            }
        }
        // The scanning flag is cleared before the listener is notified. The error is reported with
        // no device attached.
        helper.isScanning = false
        helper.bleHelperListener?.onError(
            null,
            userError,
            BLEConnectionHelper.ErrorDisplayType.OK_DIALOG_AND_DISMISS
        )
    }
}
