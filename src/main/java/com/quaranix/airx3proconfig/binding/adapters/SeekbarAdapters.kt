/*
 * Binding adapter that steps a seek bar's progress by the bound amount, while a null amount leaves
 * it unchanged.
 */
package com.quaranix.airx3proconfig.binding.adapters

import androidx.appcompat.widget.AppCompatSeekBar
import androidx.databinding.BindingAdapter

object SeekbarAdapters {

    @BindingAdapter("incrementBy")
    @JvmStatic
    fun incrementBy(view: AppCompatSeekBar, incrementBy: Int?) {
        incrementBy?.let {
            view.incrementProgressBy(incrementBy)
        }

    }

}
