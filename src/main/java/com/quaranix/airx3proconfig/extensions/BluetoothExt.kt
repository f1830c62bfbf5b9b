/*
 * Small Bluetooth helpers: reading the adapter and whether it is on, asking the user to switch it
 * on, and telling whether a BLE scan still depends on location.
 */
package com.quaranix.airx3proconfig.extensions

import android.annotation.SuppressLint
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.os.Build

/**
 * The phone's default Bluetooth adapter.
 */
val bluetoothAdapter: BluetoothAdapter
    get() = BluetoothAdapter.getDefaultAdapter()

/**
 * False when the system has no BluetoothManager or no adapter, as well as when the adapter is off.
 */
fun isBluetoothEnabled(context: Context): Boolean =
    context.getSystemService(BluetoothManager::class.java)?.adapter?.isEnabled == true

/**
 * Asks the user to turn Bluetooth on; BluetoothEnabledLiveData reports the outcome.
 */
@SuppressLint("MissingPermission")
fun enableBluetooth(activity: Activity) {
    // Only starts the system prompt and returns at once; nothing here waits for the user's answer.
    activity.startActivity(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE))
}

/**
 * Up to Android 11 a BLE scan needs the location permission and location turned on; from Android
 * 12 the Bluetooth scan and connect permissions replace it.
 */
fun isLocationRequiredForBleScan(): Boolean = Build.VERSION.SDK_INT <= Build.VERSION_CODES.R
