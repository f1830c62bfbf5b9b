/*
 * Loads a component's unselected image into its view, then decrements the shared counter that
 * ProductFragment increments per component, so selected-image loading can wait until every
 * unselected load has returned.
 */
package com.quaranix.airx3proconfig.features.product_single_interaction

import androidx.appcompat.widget.AppCompatImageView
import com.quaranix.airx3proconfig.extensions.loadImageFromSource
import com.quaranix.airx3proconfig.models.entities.live.json_generated.ComponentModel
import kotlin.jvm.internal.Ref

internal class UnselectedImageLoader(
    private val unselectedImageView: AppCompatImageView,
    private val component: ComponentModel,
    private val loadingCount: Ref.IntRef
) {
    suspend fun load() {
        unselectedImageView.loadImageFromSource(component.unselectedImageUrl)
        loadingCount.element -= 1
    }
}
