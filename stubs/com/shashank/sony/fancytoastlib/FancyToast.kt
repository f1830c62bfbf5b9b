// Stand-in for FancyToast (com.shashank.sony.fancytoastlib), which no registry serves: a plain
// Android Toast with the message; the type and icon flag change nothing.
package com.shashank.sony.fancytoastlib

import android.content.Context
import android.widget.Toast

object FancyToast {
    const val LENGTH_SHORT = Toast.LENGTH_SHORT
    const val LENGTH_LONG = Toast.LENGTH_LONG
    const val ERROR = 3
    const val INFO = 4

    @JvmStatic
    fun makeText(context: Context, message: CharSequence, duration: Int, type: Int, androidIcon: Boolean): Toast =
        Toast.makeText(context, message, duration)
}
