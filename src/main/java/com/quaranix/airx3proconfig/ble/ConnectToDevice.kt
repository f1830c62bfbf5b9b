/*
 * Starts a GATT connection to the device on the IO dispatcher, then suspends and polls the manager
 * every 500 ms until it reports the device as connected.
 */
package com.quaranix.airx3proconfig.ble

import com.quaranix.airx3proconfig.extensions.appContext
import com.quaranix.airx3proconfig.extensions.logi
import com.quaranix.airx3proconfig.extensions.logv
import com.quaranix.airx3proconfig.models.entities.DeviceModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun CoroutineScope.connectToDevice(manager: BLEManager, device: DeviceModel) {
    withContext(Dispatchers.IO) {
        logi(manager.classTag, "${device.bestAvailableName} BLE Connecting")
        device.bleDevice?.connectGatt(
            appContext(),
            false,
            manager.gattCallback
        )
    }
    // The loop has no upper bound; it ends only when the manager reports a connection or the
    // coroutine is cancelled at delay.
    while (!manager.getIsDeviceConnected(device)) {
        logv(manager.classTag, "${device.bestAvailableName} delay 500 waiting for connection")
        delay(500)
    }
}
