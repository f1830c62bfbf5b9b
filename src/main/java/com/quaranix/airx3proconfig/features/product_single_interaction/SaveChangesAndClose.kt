/*
 * Writes the edited product to the device and reports the result. On success it toasts, logs the
 * before and after product, sends a shutdown command when the device has one, then calls
 * cancelAndClearAll. On failure it shows only a long error toast, and nothing is cleared.
 */
package com.quaranix.airx3proconfig.features.product_single_interaction

import com.quaranix.airx3proconfig.extensions.getStringForKey
import com.quaranix.airx3proconfig.extensions.logProductChangedEvent
import com.quaranix.airx3proconfig.extensions.toast
import com.quaranix.airx3proconfig.extensions.toastLong
import com.quaranix.airx3proconfig.models.entities.live.json_generated.ProductModel
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.saveChangesAndClose(productFragment: ProductFragment) {
    // This is captured before the write, so the logged change compares against the state that
    // existed prior to writing. An empty ProductModel is used when no last known values exist.
    val previousSavedProduct = productFragment.viewModel.lastKnownValuesProduct?.deepClone()
        ?: ProductModel()

    val writeSuccessful = productFragment.viewModel.writeChangesToDevice()

    if (writeSuccessful) {
        productFragment.toast(
            productFragment.viewModel.selectedDeviceModel.value?.bestAvailableName + " " +
                    getStringForKey("deviceUpdated"),
            1
        )

        val updatedProduct = productFragment.viewModel.selectedProductOrConfig ?: ProductModel()

        logProductChangedEvent(previousSavedProduct, updatedProduct)

        // Shutdown is sent only after the change is logged and before the state is cleared.
        when (productFragment.viewModel.deviceHasShutdownCommand()) {
            true -> productFragment.viewModel.sendShutdownCommand()
            else -> {}
        }

        productFragment.cancelAndClearAll()
    } else {
        productFragment.toastLong(
            productFragment.viewModel.selectedDeviceModel.value?.bestAvailableName + " " +
                    getStringForKey("errorWriting"),
            3
        )
    }
}
