/*
 * Routes one device's download outcome from FleetDataDownloadHelper back into the activity. Both
 * callbacks end in downloadCompleted; success first stores the CSV text on the device's download
 * model, where later row taps read it.
 */
package com.quaranix.airx3proconfig.features.product_multilple_interaction

import com.quaranix.airx3proconfig.features.datadownload.FleetDataDownloadHelper
import com.quaranix.airx3proconfig.models.entities.DeviceModel
import kotlinx.coroutines.CoroutineScope

class DownloadLogsDataCallbacks(
    private val device: DeviceModel,
    private val scope: CoroutineScope,
    private val activity: ApplyConfigurationActivity,
) : FleetDataDownloadHelper.IDataDownloadCallbacks {

    override fun onErrorDownloading() {
        downloadCompleted(device, scope, activity, false)
    }

    override fun onDownloadSuccessful(csvFileString: String) {
        device.downloadDeviceModel?.preProcessedFileString = csvFileString
        downloadCompleted(device, scope, activity, true)
    }
}
