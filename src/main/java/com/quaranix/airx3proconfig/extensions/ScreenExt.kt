/*
 * Helpers that show or hide the soft keyboard through InputMethodManager and convert between dp
 * and pixels using the system display density.
 */
package com.quaranix.airx3proconfig.extensions

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity

fun Context.hideKeyboard(view: View) {
    try {
        val inputMethodManager = getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    } catch (e: Exception) {
        loge(this, "error hiding keyboard: ${e.message}")
    }
}

/**
 * Unlike the other keyboard helpers this one has no try/catch, so an exception reaches the caller;
 * with no focused view it passes a new View's token.
 */
fun AppCompatActivity.hideKeyboard() {
    val inputMethodManager = getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager

    inputMethodManager.hideSoftInputFromWindow((this.currentFocus ?: View(this)).windowToken, 0)
}

fun AppCompatActivity.showKeyboard() {
    try {
        val inputMethodManager = getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager

        inputMethodManager.showSoftInput( (this.currentFocus ?: View(this)), 2)
    } catch (e: Exception) {
        loge(this, "error showing keyboard: ${e.message}")
    }
}

fun Context.showKeyboard(view: View) {
    try {
        val inputMethodManager = getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.showSoftInput(view, 2)
    } catch (e: Exception) {
        loge(this, "error showing keyboard: ${e.message}")
    }
}

fun convertDpToPixel(dp: Float): Int {
    val displayMetrics = Resources.getSystem().displayMetrics
    // Pixels are dp scaled by densityDpi over the 160 dpi baseline, then truncated: 10 dp at 480
    // dpi gives 30 px.
    val px = (dp * displayMetrics.densityDpi / 160)
    return px.toInt()
}

/**
 * This method converts pixels to dp units
 *
 */
fun convertPixelsToDp(px: Float): Int {
    val displayMetrics = Resources.getSystem().displayMetrics
    // The 160f keeps the ratio fractional: at 240 dpi it is 1.5, so 30 px gives 20 dp, whereas
    // integer division would give 1 and 30 dp.
    val dp = (px / (displayMetrics.densityDpi / 160f))
    return dp.toInt()
}
