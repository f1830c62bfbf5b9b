/*
 * Data-binding adapter that drives a bottom sheet from layout attributes. Once the hosting
 * activity is resumed, it sets the sheet expanded or collapsed and sets whether it can be dragged,
 * optionally after a short pause.
 */
package com.quaranix.airx3proconfig.binding.adapters

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.BindingAdapter
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlinx.coroutines.delay

object BottomSheetBindingAdapters {

    /**
     * Requires the view's context to be an AppCompatActivity.
     */
    @BindingAdapter(value = ["expandBottomSheet","isDraggable","shouldDelayAnimation"], requireAll = false)
    @JvmStatic
    fun bindingBottomSheet(container: View, isExpanded: Boolean?, isDraggable: Boolean = true, shouldDelayAnimation: Boolean = false) {
        (container.context as AppCompatActivity).lifecycleScope.launchWhenResumed {
            // The 300 ms pause suspends only this coroutine.
            if (shouldDelayAnimation)
                delay(300)
            BottomSheetBehavior.from(container).also {
                // A null or false isExpanded collapses the sheet, and only true expands it.
                it.state = if (isExpanded == true) {
                    BottomSheetBehavior.STATE_EXPANDED
                } else {
                    BottomSheetBehavior.STATE_COLLAPSED
                }
                it.isDraggable = isDraggable
            }
        }
    }

}
