package com.quaranix.airx3proconfig.extensions

import android.app.Application
import android.content.Context
import android.view.Gravity
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.shashank.sony.fancytoastlib.FancyToast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Helper common wrapper to display a short toast message.
 */
fun Application.toast(msg: String?, toastType: Int = 4) {
    logv("toast: ${msg ?: "null"}")
    // A null message is only logged, and no toast appears.
    msg ?: return
    FancyToast.makeText(this, msg, FancyToast.LENGTH_SHORT, toastType, false).show()
}

/**
 * Helper common wrapper to display a short toast message.
 */
fun AppCompatActivity.toast(msg: String?, toastType: Int = 4): Job = lifecycleScope.launch(Dispatchers.Main) {
    logv("toast: ${msg ?: "null"}")
    msg ?: return@launch
    FancyToast.makeText(this@toast, msg, FancyToast.LENGTH_SHORT, toastType, false).show()
}

/**
 * Helper common wrapper to display a long toast message.
 */
fun AppCompatActivity.toastLong(msg: String?, toastType: Int = 4): Job = lifecycleScope.launch(Dispatchers.Main) {
    logv("toastLong: ${msg ?: "null"}")
    msg ?: return@launch
    FancyToast.makeText(this@toastLong, msg, FancyToast.LENGTH_LONG, toastType, false).show()
}

/**
 * Helper common wrapper to display a short toast message.
 * Note, activity could be null
 */
fun Fragment.toast(msg: String?, duration: Int = 4) {
    // duration is the FancyToast type, as toastType is elsewhere in this file.
    (activity as? AppCompatActivity)?.toast(msg, duration)
}

/**
 * Helper common wrapper to display a long toast message.
 * Note, activity could be null
 */
fun Fragment.toastLong(msg: String?, toastType: Int = 4) {
    (activity as? AppCompatActivity)?.toastLong(msg, toastType)
}


/**
 * Helper common wrapper to display a toast message at the given gravity, bottom centre by default
 */
fun Context.toastCenter(msg: Int, length: Int = Toast.LENGTH_SHORT, gravity: Int = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, xOffset: Int = 0, yOffset: Int = 0) {
    // msg is a string resource id, not the text itself.
    val toast = Toast.makeText(this, msg, length)

    // position the toast by the given gravity and offsets
    toast.setGravity(gravity, xOffset, yOffset)
    toast.show()
}

/** The same as [AppCompatActivity.toast], for callers that pass the activity first. */
@JvmName("toastIn")
fun toast(activity: AppCompatActivity, msg: String?, toastType: Int = 4): Job = activity.toast(msg, toastType)
