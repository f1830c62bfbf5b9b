/*
 * Closes and forgets the gatt of a device whose connection ended on the device's side, then starts
 * a period in which its repeated disconnect callbacks are ignored.
 */
package com.quaranix.airx3proconfig.ble

import com.quaranix.airx3proconfig.models.entities.DeviceModel
import kotlinx.coroutines.CoroutineScope

/**
 * Follow-up of a disconnect that a securely connected device started itself (for example a user
 * powering it off). BleGattCallback leaves the connection state unchanged and launches this block:
 * the dead connection's gatt is dropped and the device's further disconnect callbacks are ignored
 * for a while.
 */
internal class ConnectStatusBlock(
    private val manager: BLEManager,
    private val device: DeviceModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Close runs only when a gatt was stored under the address.
        manager.getCurrentGattMap().remove(device.bluetoothAddress)?.close()
        scope.trackTemporaryDisconnectIgnore(manager, device)
    }
}
