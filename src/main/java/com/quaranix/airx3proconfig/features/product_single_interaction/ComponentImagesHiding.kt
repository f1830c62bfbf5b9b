/*
 * Hides the product component images in the given view by passing false.
 */
package com.quaranix.airx3proconfig.features.product_single_interaction

import android.view.View

internal fun ProductFragment.hideComponentImages(v: View){
    updateVisibleProductComponentImages(false, v)
}
