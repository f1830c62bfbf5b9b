/*
 * Marks a device as temporarily ignoring disconnect callbacks for 10 seconds. After that it clears
 * the device-triggered-disconnect flag and, if the state is still TEMPORARILY_IGNORED, sets it to
 * DISCONNECTED. Both updates hold manager.tempListLock, and the lock is released during the delay.
 */
package com.quaranix.airx3proconfig.ble

import com.quaranix.airx3proconfig.extensions.logi
import com.quaranix.airx3proconfig.models.entities.DeviceModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal suspend fun CoroutineScope.trackTemporaryDisconnectIgnore(
    manager: BLEManager,
    device: DeviceModel,
) {
    synchronized(manager.tempListLock) {
        logi(
            manager.classTag,
            "${device.bluetoothAddress} is added to temporarily ignore Disconnect Callbacks List after this disconnect"
        )
        device.connectionState = DeviceModel.ConnectionState.TEMPORARILY_IGNORED
    }
    delay(10000)
    synchronized(manager.tempListLock) {
        device.isDeviceTriggeredDisconnect = false
        // If another state was set during the 10-second wait, it is left unchanged; only the flag
        // is reset.
        if (device.connectionState == DeviceModel.ConnectionState.TEMPORARILY_IGNORED) {
            device.connectionState = DeviceModel.ConnectionState.DISCONNECTED
            logi(
                manager.classTag,
                "${device.bluetoothAddress} is removed from temporarily ignore Disconnect Callbacks List and ready for new disconnects"
            )
        }
    }
}
