/*
 * Applies one connection change to the fragment. Each non-null argument triggers its own effect (a
 * toast, loading text, the busy flag or a verbose log), and null arguments are skipped.
 */
package com.quaranix.airx3proconfig.features.product_single_interaction

import com.quaranix.airx3proconfig.extensions.logv
import com.quaranix.airx3proconfig.extensions.toast
import kotlinx.coroutines.CoroutineScope

internal fun ProductFragment.applyConnectionChange(
    coroutineScope: CoroutineScope,
    toastMsg: String?,
    loadingMsg: String?,
    isBusyFlag: Boolean?,
    logMsg: String?
) {
    toastMsg?.let {
        toast(it, 4)
    }
    loadingMsg?.let {
        viewModel.updateLoadingMessage(it)
    }
    isBusyFlag?.let {
        viewModel.isBusy.value = it
    }
    logMsg?.let {
        coroutineScope.logv(it)
    }
}
