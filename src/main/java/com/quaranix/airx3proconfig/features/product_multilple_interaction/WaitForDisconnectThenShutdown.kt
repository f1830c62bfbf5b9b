/*
 * Polls once per second until waitingToDisconnectDevice is no longer true; a null value also ends
 * the wait. removeDeviceFromReadyList sets the flag false when the waiting device is lost. After
 * that, the power-off text is refreshed and the shutdown is sent on the main thread.
 */
package com.quaranix.airx3proconfig.features.product_multilple_interaction

import androidx.lifecycle.lifecycleScope
import com.quaranix.airx3proconfig.models.entities.DeviceModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

//Wait for disconnect, then shutdown as needed
suspend fun ApplyConfigurationActivity.waitForDisconnectThenShutdown(
    device: DeviceModel,
){
    while (waitingToDisconnectDevice.value == true) {
        delay(1000L)
    }
    lifecycleScope.launch(Dispatchers.Main) {
        updatePowerOffMessage(device)
        sendShutdownIfAvailable(device)
    }
}
