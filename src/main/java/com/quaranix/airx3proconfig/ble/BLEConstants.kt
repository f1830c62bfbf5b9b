package com.quaranix.airx3proconfig.ble

import android.text.format.DateUtils
import java.util.UUID

/**
 * 10 × 1000 = 10,000 ms.
 */
const val TIMEOUT_BLE_CONNECTION_MS: Long = 10 * DateUtils.SECOND_IN_MILLIS

/**
 * Integer division gives 1000 / 2 = 500 ms.
 */
const val DEMO_DELAY_BETWEEN_CONNECTION_STAGE_CHANGE_MS: Long = DateUtils.SECOND_IN_MILLIS / 2

const val DEMO_DELAY_BETWEEN_DEVICE_DISCOVERED_MS: Long = DateUtils.SECOND_IN_MILLIS

const val TIMEOUT_ON_DEVICE_PAIRING_MS: Long = DateUtils.SECOND_IN_MILLIS * 5

// Timeout for handshake contact with device
const val TIMEOUT_HANDSHAKE_MS: Long = 40 * DateUtils.SECOND_IN_MILLIS

// Delay between read/write retries
const val DELAY_READ_WRITE_RETRY_MS: Long = 500

// Number of read retries
const val MAX_READ_RETRIES: Int = 2

// The time used to wait for the first blocking read/write attempt while bonding
var TIMEOUT_READ_WRITE_WAIT_FOR_FIRST_ATTEMPT_WITH_BONDING_MS: Long = 30 * DateUtils.SECOND_IN_MILLIS

// The time used to wait for a read/write result
var TIMEOUT_READ_WRITE_WAIT_FOR_RESULT_MS: Long = 10 * DateUtils.SECOND_IN_MILLIS

// The time used to wait before showing a skipped device again
const val DELAY_SHOWING_AGAIN_AFTER_SKIPPED_MS: Long = 10 * DateUtils.SECOND_IN_MILLIS

/**
 * Standard Bluetooth client characteristic configuration descriptor on the Bluetooth base UUID;
 * writing it turns notifications or indications on or off for a characteristic.
 */
val CHARACTERISTIC_UPDATE_NOTIFICATION_DESCRIPTOR_UUID: UUID =
    UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")

val X3_SERVICE_SCBA_STATUS: UUID = UUID.fromString("6c0e7ea0-e7cd-11e6-9598-0800200c9a66")

/**
 * The X3 UUIDs share every field but the first; this service and the next four entries differ only
 * in its last hex digit.
 */
val X3_SERVICE_CONFIG_UUID: UUID = UUID.fromString("6c0e5790-e7cd-11e6-9598-0800200c9a66")

val X3_CONFIG_UUID: UUID = UUID.fromString("6c0e5794-e7cd-11e6-9598-0800200c9a66")

val X3_ACCESS_LEVEL_UUID: UUID = UUID.fromString("6c0e5797-e7cd-11e6-9598-0800200c9a66")

val X3_RANDOM_UUID: UUID = UUID.fromString("6c0e5799-e7cd-11e6-9598-0800200c9a66")

val X3_CHANGE_ACCESS_LEVEL: UUID = UUID.fromString("6c0e5798-e7cd-11e6-9598-0800200c9a66")

val X3_DATA_TRANSFER: UUID = UUID.fromString("6c0e0001-e7cd-11e6-9598-0800200c9a66")
