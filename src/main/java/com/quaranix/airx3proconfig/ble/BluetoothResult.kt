package com.quaranix.airx3proconfig.ble

import java.util.UUID

/**
 * One GATT read, write or notification result, handed from BleGattCallback to the waiter for the
 * characteristic. value is null when the stack gave no bytes.
 */
data class BluetoothResult(
    val uuid: UUID,
    val value: ByteArray?,
    val status: BLEManager.ReadWriteStatusCode
)
