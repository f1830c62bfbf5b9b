/*
 * Context and activity extensions that check or request the location, storage and Bluetooth
 * permissions the app uses, plus a Google Play services availability probe. Checks call
 * PermissionHandling.isPermissionGranted directly. Request functions pass the permission, a
 * RequestFrequency and dialog texts from getStringForKey to PermissionHandling.requestPermission,
 * and they must run in a coroutine. Bluetooth scan and connect are runtime permissions only from
 * API 31, so on API 30 and below both checks and requests report true without asking.
 */
package com.quaranix.airx3proconfig.extensions

import android.Manifest
import android.content.Context
import android.os.Build
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.quaranix.airx3proconfig.features.appstartup.BaseFlavorApplication

/**
 * Check whether we have a feature that requires us to fetch and access the device Location data.
 *
 * @return true if we have either COARSE or FINE access.
 */
fun Context.hasDeviceLocationPermission() =
    PermissionHandling.isPermissionGranted(this, Manifest.permission.ACCESS_COARSE_LOCATION) ||
            PermissionHandling.isPermissionGranted(this, Manifest.permission.ACCESS_FINE_LOCATION)

/**
 * Check whether we have a feature that requires us to write to and access the device Storage data.
 *
 * @return true if we have WRITE_EXTERNAL_STORAGE access.
 */
fun Context.hasDeviceWriteStoragePermission() =
    PermissionHandling.isPermissionGranted(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)

/**
 * @return true on API 30 and below, otherwise whether BLUETOOTH_SCAN has been granted.
 */
fun Context.hasDeviceBluetoothScanPermission() =
    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) true
    else PermissionHandling.isPermissionGranted(this, Manifest.permission.BLUETOOTH_SCAN)

/**
 * Same rule as the scan check: true on API 30 and below, otherwise the BLUETOOTH_CONNECT grant
 * state.
 */
fun Context.hasDeviceBluetoothConnectPermission() =
    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) true
    else PermissionHandling.isPermissionGranted(this, Manifest.permission.BLUETOOTH_CONNECT)

/**
 * Requests the location permission.
 *
 * @param requestFrequency Defined at the time the call is made and not globally. This will allow
 * you to have different frequencies for each of the permissions.
 */
suspend fun AppCompatActivity.requestCoarseLocationPermission(requestFrequency: RequestFrequency = RequestFrequency.EVERY_TIME) : Boolean {
    // Asks for ACCESS_FINE_LOCATION, the permission whose grant state is returned, with the shared
    // warning title and a location message.
    return PermissionHandling.requestPermission(
        this,
        Manifest.permission.ACCESS_FINE_LOCATION,
        requestFrequency = requestFrequency,
        title = getStringForKey(this, "warningPermissions"),
        message = getStringForKey(this, "locationRequiredPermission"),
    )
}

suspend fun AppCompatActivity.requestBluetoothScanPermission(requestFrequency: RequestFrequency = RequestFrequency.EVERY_TIME) : Boolean {
    // Returns before any dialog or stored flag, so FIRST_TIME_ONLY bookkeeping never happens on
    // these versions.
    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) return true
    return PermissionHandling.requestPermission(
        this,
        Manifest.permission.BLUETOOTH_SCAN,
        requestFrequency = requestFrequency,
        title = getStringForKey(this, "warningPermissions"),
        message = getStringForKey(this, "bluetoothScanningRequiredPermission"),
    )
}

suspend fun AppCompatActivity.requestBluetoothConnectPermission(requestFrequency: RequestFrequency = RequestFrequency.EVERY_TIME) : Boolean {
    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) return true
    return PermissionHandling.requestPermission(
        this,
        Manifest.permission.BLUETOOTH_CONNECT,
        requestFrequency = requestFrequency,
        title = getStringForKey(this, "warningPermissions"),
        message = getStringForKey(this, "bluetoothConnectingRequiredPermission"),
    )
}

/**
 * @return a ‘Pair' of Boolean to Int where you're only interested in the success field.
 */
fun isGooglePlayServicesAvailable(): Pair<Boolean, Int> {
    val googleAPI = GoogleApiAvailability.getInstance()
    // Uses the application context, so the check works without an activity.
    val result = googleAPI.isGooglePlayServicesAvailable(BaseFlavorApplication.application)

    // The raw code is kept for callers that need more than success; for example SERVICE_MISSING
    // yields false together with that code.
    return Pair(result == ConnectionResult.SUCCESS, result)
}


private const val classTag = "x3_PermissionsExt"
