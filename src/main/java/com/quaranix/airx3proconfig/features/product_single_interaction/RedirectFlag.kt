/*
 * Waits one second, then resets the shared didRedirectToSettings flag to false if it is true.
 */
package com.quaranix.airx3proconfig.features.product_single_interaction

import com.quaranix.airx3proconfig.extensions.PermissionDialogs
import kotlinx.coroutines.delay

internal suspend fun clearRedirectFlagAfterDelay(){
    delay(1000)
    if (PermissionDialogs.didRedirectToSettings.value == true) {
        PermissionDialogs.didRedirectToSettings.value = false
    }
}
