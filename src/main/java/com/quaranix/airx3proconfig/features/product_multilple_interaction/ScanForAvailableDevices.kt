/*
 * Starts the BLE ready-device retrieval for the fleet screen and turns its callbacks into activity
 * state. Found devices join the available list and mark the screen ready. Lost devices, and
 * toast-level errors that name a device, abort that device's running download; lost devices also
 * leave the available list. Dialog-level errors show an OK dialog. Exceptions from the retrieval
 * are logged, and exceptions other than cancellation also show a scanning error dialog.
 */
package com.quaranix.airx3proconfig.features.product_multilple_interaction

import androidx.lifecycle.lifecycleScope
import com.quaranix.airx3proconfig.ble.BLEConnectionHelper
import com.quaranix.airx3proconfig.extensions.getStringForKey
import com.quaranix.airx3proconfig.extensions.hideSoftKeyboard
import com.quaranix.airx3proconfig.extensions.loge
import com.quaranix.airx3proconfig.extensions.showOkDialog
import com.quaranix.airx3proconfig.extensions.toast
import com.quaranix.airx3proconfig.models.entities.DeviceModel
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException

//scan for available devices
suspend fun CoroutineScope.scanForAvailableDevices(
    activity: ApplyConfigurationActivity
) {
    try {
        // The helper receives the activity's lifecycleScope rather than this function's receiver
        // scope.
        activity.bleHelper.retrieveReadyDevices(
            scope = activity.lifecycleScope,
            deviceCallBack = object : BLEConnectionHelper.IBLEConnectionHelper {
                override fun onDeviceFound(device: DeviceModel) {
                    activity.addDeviceToReadyList(device)
                    // Posted on every find, even when addDeviceToReadyList skips a device that is
                    // already listed.
                    activity.viewModel.isDeviceReady.postValue(true)
                }

                override fun onDeviceLost(device: DeviceModel) {
                    //When device disconnects during download, set downloadstatus to failure
                    if(activity.devicesInDownloadMap[device] != null){
                        activity.devicesInDownloadMap[device]?.deviceDisconnected()
                        activity.devicesInDownloadMap.remove(device)
                        device.downloadDeviceModel?.downloadLogsState =
                            DeviceModel.DownloadLogsState.FAILED
                        device.updateStatus = getStringForKey("disconnected")
                    }
                    // Removal is launched on the main thread, while the size check below runs
                    // right away on the list as it stands.
                    activity.removeDeviceFromReadyList(device)
                    if (activity.viewModel.availableDevicesList.size <= 0) {
                        // With no device left, the screen goes not-ready and the keyboard for the
                        // name entry is hidden.
                        activity.viewModel.isDeviceReady.postValue(false)
                        activity.hideSoftKeyboard()
                    }
                }

                override fun onError(
                    device: DeviceModel?,
                    msg: String,
                    displayType: BLEConnectionHelper.ErrorDisplayType,
                ) {
                    when (displayType) {
                        BLEConnectionHelper.ErrorDisplayType.TOAST -> {
                            if (device != null) {
                                // The same abort as in onDeviceLost, except that the device stays
                                // in the available list.
                                if(activity.devicesInDownloadMap[device] != null){
                                    activity.devicesInDownloadMap[device]?.deviceDisconnected()
                                    activity.devicesInDownloadMap.remove(device)
                                    device.downloadDeviceModel?.downloadLogsState =
                                        DeviceModel.DownloadLogsState.FAILED
                                    device.updateStatus = getStringForKey("disconnected")
                                }
                            }
                            // Disconnects that the device initiated are not toasted; any other
                            // message shows for the longer toast duration used here.
                            if(msg != getStringForKey("deviceInitiatedDisconnect")) {
                                activity.toast(msg, 4)
                            }
                        }

                        BLEConnectionHelper.ErrorDisplayType.OK_DIALOG -> {
                            activity.showOkDialog(
                                getStringForKey("error"),
                                msg,
                                getStringForKey("ok")
                            )
                        }

                        // Handled the same as OK_DIALOG here; nothing is dismissed by this code.
                        BLEConnectionHelper.ErrorDisplayType.OK_DIALOG_AND_DISMISS -> {
                            activity.showOkDialog(
                                getStringForKey("error"),
                                msg,
                                getStringForKey("ok")
                            )
                        }

                        else -> {}
                    }
                }
            }
        )
    } catch (e: CancellationException) {
        // Coroutine cancellation, for example when the lifecycle scope ends, arrives as this
        // exception type (Kotlin aliases it on the JVM). It is only logged and never shown to the
        // user.
        loge(
            activity.classTag,
            "cancellation error ex: ${e.message}"
        )
    } catch (e: Exception) {
        loge(activity.classTag, "error ex: ${e.message}")
        activity.showOkDialog(
            getStringForKey("error"),
            getStringForKey("errorScanning"),
            getStringForKey("ok")
        )
    }
}
