package com.quaranix.airx3proconfig.extensions

import android.app.Activity
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.google.android.material.snackbar.Snackbar
import com.quaranix.airx3proconfig.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

private const val classTag = "x3_SnackbarExtension"


/**
 * This is similar to a toast but doesn't spawn a detached window so it can be raised
 * above some UI elements like a bottom menu bar.
 */
fun Activity.showLongSnackbar(message: String, actionText: String, clickListener: View.OnClickListener) {
    val snackbar = Snackbar.make(findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG)
    snackbar.setAction(actionText, clickListener)
    snackbar.setActionTextColor(ContextCompat.getColor(this, R.color.white))
    snackbar.show()
}

/**
 * This is similar to a toast but doesn't spawn a detached window so it can be raised
 * above some UI elements like a bottom menu bar.
 */
fun Activity.showShortSnackbar(message: String, actionText: String, clickListener: View.OnClickListener) {
    val snackbar = Snackbar.make(findViewById(android.R.id.content), message, Snackbar.LENGTH_SHORT)
    snackbar.setAction(actionText, clickListener)
    snackbar.setActionTextColor(ContextCompat.getColor(this, R.color.white))
    snackbar.show()
}

/**
 * The coroutine is tied to the activity lifecycle, so destroying the activity or cancelling the
 * returned Job ends the wait; then neither onDismiss nor the final dismiss runs.
 */
fun AppCompatActivity.showSnackbar(message: String, actionText: String, durationMS: Int,
                                   snackBarListener: ISnackBarMakerListener?): Job = lifecycleScope.launch(Dispatchers.Main) {

    // show the snackbar for specified amount of time if no action is taken
    val snackbar = Snackbar.make(findViewById(android.R.id.content), message,
            Snackbar.LENGTH_INDEFINITE)
    // Written by the click handler and read after the delay, both on the main thread.
    var clicked = false
    snackbar.setAction(actionText ) {
        clicked = true
        snackBarListener?.onClick()
        snackbar.dismiss()
    }

    snackbar.setActionTextColor(ContextCompat.getColor(this@showSnackbar, R.color.white))
    snackbar.show()

    delay(durationMS.toLong())

    // The listener gets onClick or onDismiss, never both: onDismiss fires only when the full
    // duration passes without a click.
    if (!clicked) {
        snackBarListener?.onDismiss()
    }

    snackbar.dismiss()
}
