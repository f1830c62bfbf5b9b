/*
 * Sends the shutdown command and only after it returns runs cancelAndClearAll.
 */
package com.quaranix.airx3proconfig.features.product_single_interaction

internal suspend fun ProductFragment.closeAfterShutdown(){
    viewModel.sendShutdownCommand()

    cancelAndClearAll()
}
