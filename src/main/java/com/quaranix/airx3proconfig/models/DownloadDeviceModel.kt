/*
 * Observable state of one log download for data binding. It holds whether a download is running,
 * its DownloadLogsState, progress against a maximum, and the progress and remaining-time texts. It
 * also keeps the raw file string and the parsed EventInfo rows. Each bindable setter notifies
 * bound views.
 */
package com.quaranix.airx3proconfig.models

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.quaranix.airx3proconfig.features.datadownload.log_data_util.models.EventInfo
import com.quaranix.airx3proconfig.models.entities.DeviceModel
import java.util.ArrayList

class DownloadDeviceModel : BaseObservable() {

    // The numbers passed to notifyPropertyChanged are the generated data binding property ids.
    @Bindable
    @get:JvmName("getIsDownloadingLogs")
    @set:JvmName("assignIsDownloadingLogs")
    var isDownloadingLogs: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(64)
        }
    /**
     * Gives callers a setter named to match getIsDownloadingLogs; it goes through the property
     * setter, so the notification still fires.
     */
    fun setIsDownloadingLogs(value: Boolean) { isDownloadingLogs = value }

    @Bindable
    var downloadLogsState: DeviceModel.DownloadLogsState = DeviceModel.DownloadLogsState.NOT_STARTED
        set(value) {
            field = value
            notifyPropertyChanged(37)
        }

    @Bindable
    var downloadLogsProgress: Int = 0
        set(value) {
            field = value
            notifyPropertyChanged(36)
        }

    @Bindable
    var progressText: String = "0"
        set(value) {
            field = value
            notifyPropertyChanged(100)
        }

    @Bindable
    var maxDownloadProgress: Int = 0
        set(value) {
            field = value
            notifyPropertyChanged(83)
        }

    /**
     * Unlike the bindable fields, this field and the two below change without notifying bound
     * views.
     */
    var selectedTankDuration: String = ""

    @Bindable
    var remainingTime: String = "0"
        set(value) {
            field = value
            notifyPropertyChanged(112)
        }

    var preProcessedFileString: String? = null

    var csvData: ArrayList<EventInfo>? = null
}
