/*
 * Adapts Android's BLE scan callbacks to the manager. Single and batched results are each passed
 * to manager.handleScanResult with the filter options fixed at construction. Scan failures stop
 * scanning and notify the listener, while an already-started scanner is only logged.
 */
package com.quaranix.airx3proconfig.ble

import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanResult

import com.quaranix.airx3proconfig.extensions.loge
import com.quaranix.airx3proconfig.extensions.logi

internal class NearbyScanCallback (private val excludeRepeatResults: Boolean,
                                   private val manager: BLEManager,
                                   private val nameContains: String?,
                                   private val callback: BLEManager.IScanListener?): ScanCallback() {
    override fun onScanResult(callbackType: Int, result: ScanResult?) {
        // A null result is dropped without any log or callback.
        if (result != null) {
            manager.handleScanResult(excludeRepeatResults, manager, nameContains, callback, result)
        }
    }

    override fun onScanFailed(errorCode: Int) {
        // This code means a scan from this app is already running, so scanning is left as it is.
        if (errorCode == ScanCallback.SCAN_FAILED_ALREADY_STARTED) {
            logi(manager.classTag, "[SKIPPED] Scanner already started")
        } else {
            // Scanning is cancelled before the listener hears of the error. Every other error code
            // reaches the listener as the same generic code.
            manager.cancelScanningForNearbyDevices()
            loge(manager.classTag, "Scanner Failed errorCode: $errorCode")
            callback?.onScannerError(BLEManager.ScanErrorCodes.SCAN_FAILURE_GENERIC)
        }
    }

    override fun onBatchScanResults(results: MutableList<ScanResult>?) {
        results?.let {
            for (result in results) {
                manager.handleScanResult(excludeRepeatResults, manager, nameContains, callback, result)
            }
        }
    }
}
