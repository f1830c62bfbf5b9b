/*
 * Acts on the outcome of phone preparation. When permissions and radios are both ready, it stops
 * highlight cycling and opens the nearby-device picker, which reports back to the same fragment
 * through a SelectedDeviceListener. Otherwise it toasts the cause.
 */
package com.quaranix.airx3proconfig.features.product_single_interaction

import com.quaranix.airx3proconfig.baseclasses.BaseScopedActivity
import com.quaranix.airx3proconfig.extensions.getStringForKey
import com.quaranix.airx3proconfig.extensions.toast
import com.quaranix.airx3proconfig.features.scanning.SelectNearbyDeviceDialog

class PhonePrepListener(
    private val productFragment: ProductFragment) : BaseScopedActivity.IPhonePrepListener {
    override fun onPhonePrepComplete(
        arePermissionsApproved: Boolean, areRadiosEnabled: Boolean) {
        when {
            arePermissionsApproved && areRadiosEnabled -> {
                productFragment.cancelHighlightCycling()
                // The dialog is kept on the fragment, so other fragment code can reach the open
                // picker.
                productFragment.selectNearbyDeviceDialog = SelectNearbyDeviceDialog.newInstance(
                    SelectedDeviceListener(
                        productFragment
                    )
                )
                productFragment.selectNearbyDeviceDialog?.show(
                    productFragment.parentFragmentManager,
                    "selectDevice"
                )
            }
            // This is checked before the radios, so when both fail only the permission error is
            // shown.
            !arePermissionsApproved -> {
                productFragment.toast(getStringForKey("errorGettingAllPermissions"), 3)
            }
            !areRadiosEnabled -> {
                productFragment.toast(getStringForKey("errorEnablingAllRadios"),
                    3)
            }
        }
    }
}
