/*
 * Makes a DialogFragment fill the screen by stretching its window to match the parent in both
 * directions every time the fragment starts. Subclasses must also supply a numeric screen id and a
 * screen name.
 */
package com.quaranix.airx3proconfig.baseclasses

import android.view.ViewGroup
import androidx.fragment.app.DialogFragment

/**
 * Base dialog fragment that covers the whole screen. Like [BaseDialogFragment], each subclass
 * names its screen through [getScreenId] and [getScreenName].
 */
abstract class FullScreenDialogFragment : DialogFragment() {

    abstract fun getScreenId(): Long
    abstract fun getScreenName(): String

    override fun onStart() {
        super.onStart()
        // The window exists only from onStart, so the full-screen size is applied here.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }
}
