package com.quaranix.airx3proconfig.binding.converters

import android.view.View
import androidx.databinding.BindingConversion
import androidx.databinding.ObservableBoolean

object CommonBindingConverterMethods {
    /**
     * Converts a boolean observable to a visibility value; null counts as not visible
     */
    @BindingConversion
    @JvmStatic
    fun convertBooleanToVisibility(visible: ObservableBoolean?): Int {
        // A null observable hides the view. Hidden is INVISIBLE, not GONE, so the view keeps its
        // layout space.
        return if ((visible?.get() == true)) View.VISIBLE else View.INVISIBLE
    }

    @BindingConversion
    @JvmStatic
    fun convertBooleanToVisibility(visible: Boolean): Int {
        return if (visible) View.VISIBLE else View.INVISIBLE
    }

}
