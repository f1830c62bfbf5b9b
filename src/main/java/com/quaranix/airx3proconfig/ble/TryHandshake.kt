/*
 * Runs the handshake for a connected device after first matching the helper's available list to
 * the device's identity state. If the device is already listed and its identity has been read, the
 * call ends there. A listed device without identity is removed, and an unlisted device with
 * identity is added, and in both cases the handshake then runs on target. On success the connected
 * event is tracked and an identity read starts on device. On failure, an unbonded device goes back
 * to SERVICES_DISCOVERED, and a bonded one is silently disconnected.
 */
package com.quaranix.airx3proconfig.ble

import com.quaranix.airx3proconfig.extensions.bluetoothAdapter
import com.quaranix.airx3proconfig.extensions.loge
import com.quaranix.airx3proconfig.extensions.logi
import com.quaranix.airx3proconfig.models.entities.DeviceModel
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.tryHandshake(
    helper: BLEConnectionHelper,
    device: DeviceModel,
    target: DeviceModel
) {
    logi(this, helper.classTag, "${device.bestAvailableName} tryHandshake called")
    if (helper.availableDevicesList.contains(device) && device.hasReadIdentity()) {
        logi(
            this,
            helper.classTag,
            "[SKIPPED] ${device.bestAvailableName} is already secured and read identity and " +
                    "in available list, so skip handling"
        )
        return
    } else if (helper.availableDevicesList.contains(device) && !device.hasReadIdentity()) {
        logi(
            this,
            helper.classTag,
            "${device.bestAvailableName} is in available list but has not had it's" +
                    " identity read so removing from list and proceeding with handshake"
        )
        // The device is removed so it is not shown as available while its identity is still
        // unread.
        helper.removeDeviceFromAvailableList(device)
    } else if (!helper.availableDevicesList.contains(device) && device.hasReadIdentity()) {
        logi(
            this,
            helper.classTag,
            "${device.bestAvailableName} is already secured and " +
                    "read identity and but is not in the available list, so adding to the " +
                    "list and skip handling handshake"
        )
        helper.addReadyDeviceToAvailableList(device)
    }

    // The handshake runs against target, while the list checks, the logs and the identity read all
    // use device.
    if (helper.attemptHandshake(target)) {
        logi(
            this,
            helper.classTag,
            "${device.bestAvailableName} handshake successful, but not updating list until we read the identity"
        )

        helper.trackConnectedEvent()

        logi(
            this,
            helper.classTag,
            "${device.bestAvailableName} attempting to read identity of device aka display name"
        )
        helper.readIdentityFromDevice(device)
    } else {
        // If unbonded, we assume user sees the pairing popup, so no retry is made here
        if (!bluetoothAdapter.bondedDevices.contains(device.bleDevice)) {
            loge(
                this, helper.classTag, "${device.bestAvailableName} handshake failed on" +
                        " unbonded device, so assuming user has pairing popup on screen and " +
                        "no action is required right now"
            )
            // The device is marked as having discovered services and is not disconnected, because
            // a pairing dialog is expected to be on screen.
            device.connectionState = DeviceModel.ConnectionState.SERVICES_DISCOVERED
            return
        }
        // handshake failed on a bonded device, so disconnect silently
        loge(this, helper.classTag, "${device.bestAvailableName} handshake failed calling perform silent disconnect")
        helper.performSilentDisconnect(device)
    }
}
