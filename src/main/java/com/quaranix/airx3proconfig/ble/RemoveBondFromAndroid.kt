/*
 * Removes the Android system bond for a device that appears among the adapter's bonded devices. It
 * calls BluetoothDevice.removeBond through reflection and then waits one second. If the reflective
 * call throws, the error is logged and the function returns early.
 */
package com.quaranix.airx3proconfig.ble

import android.bluetooth.BluetoothDevice

import com.quaranix.airx3proconfig.extensions.bluetoothAdapter
import com.quaranix.airx3proconfig.extensions.loge
import com.quaranix.airx3proconfig.extensions.logi
import com.quaranix.airx3proconfig.models.entities.DeviceModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal suspend fun CoroutineScope.removeBondFromAndroid(manager: BLEManager, device: DeviceModel) {
    val bondedDevices = bluetoothAdapter.bondedDevices
    // If the bonded set is null or the device is not bonded, the function returns early and
    // nothing is logged.
    if (bondedDevices == null || !bondedDevices.contains(device.bleDevice)) return
    try {
        logi(manager.classTag, "Removing previous bond for device ${device.bestAvailableName}")
        // removeBond is not part of the public API, so it is called through reflection
        val m = BluetoothDevice::class.java.getMethod("removeBond")
        // A null bleDevice makes invoke throw, which is caught and logged below.
        m.invoke(device.bleDevice)
        delay(1000)
    } catch (e: Exception) {
        loge(manager.classTag, "Removing bond has been failed. ${e.message}")
        return
    }
    try {
        val bondedDevices = bluetoothAdapter.bondedDevices
        if (bondedDevices != null) {
            bondedDevices.remove(device.bleDevice)
        }
    } catch (e: Exception) {
        loge(manager.classTag, "Removing bond has been failed. ${e.message}")
    }

}
