/*
 * Each invocation supplies a new, empty map of GATT handles keyed by string.
 */
package com.quaranix.airx3proconfig.ble

import android.bluetooth.BluetoothGatt

internal object GattMapFactory: () -> HashMap<String, BluetoothGatt> {
    override fun invoke(): HashMap<String, BluetoothGatt>  = HashMap()
}
