package com.quaranix.airx3proconfig.ble

import com.quaranix.airx3proconfig.extensions.bluetoothAdapter
import com.quaranix.airx3proconfig.extensions.loge
import com.quaranix.airx3proconfig.models.entities.DeviceModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * The wait gives any bonding already under way time to start. After it, the read runs only to
 * provoke the system pairing prompt.
 */
internal suspend fun CoroutineScope.attemptBonding(helper: BLEConnectionHelper, device: DeviceModel) {
    delay(5000)//wait a few secs before attempting bonding
    if (bluetoothAdapter.bondedDevices.contains(device.bleDevice) || device.isBonding) {
        // we are already bonded or in the process of bonding so no reason to read access level
        return
    }
    try {
        BLEConnectionHelper.bleManager.readValuesFromConnectedDevice(
            device,
            X3_SERVICE_CONFIG_UUID,
            X3_ACCESS_LEVEL_UUID
        )
    } catch (e: Exception) {
        // A failure is expected on an unbonded device, so it is only logged, never rethrown.
        loge(
            this,
            helper.classTag,
            "${device.bestAvailableName} failed to read access level, but hoping it forced a bonding popup to occur"
        )
    }
}
