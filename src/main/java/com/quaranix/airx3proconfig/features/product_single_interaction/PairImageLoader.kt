/*
 * Loads the image named by the pair's string into the pair's image view by calling
 * loadImageFromSource.
 */
package com.quaranix.airx3proconfig.features.product_single_interaction

import androidx.appcompat.widget.AppCompatImageView
import com.quaranix.airx3proconfig.extensions.loadImageFromSource

internal class PairImageLoader(private val pair: Pair<AppCompatImageView, String>) {
    suspend fun load() {
        pair.first.loadImageFromSource(pair.second)
    }
}
