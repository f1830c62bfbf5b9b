/*
 * Robolectric tests for an image-loading extension on an image view and a dialog helper on an
 * activity, both run against the activity field built for each test instance. The image test
 * starts the suspend load from a main-dispatcher coroutine and pumps the main looper until a
 * result arrives. The dialog test takes the latest shown dialog from ShadowDialog and clicks its
 * positive button.
 */
package com.quaranix.airx3proconfig.extensions

import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import com.google.android.material.button.MaterialButton
import com.quaranix.airx3proconfig.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The image and dialog extensions that screens call on their views. */
@RunWith(RobolectricTestRunner::class)
class ViewExtensionsTest {

    /**
     * Setup takes the activity through to resumed, so views can be set as content and dialogs
     * shown on it.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    @Test
    fun aDrawableLoadReportsSuccessAsTrueAndFailureAsFalse() {
        // The view is made the content view so it is attached to the activity's window before
        // loading.
        val view = AppCompatImageView(activity).also { activity.setContentView(it) }
        assertEquals(true, load(view, R.drawable.ic_check_mark))
        // No resource has this id
        assertEquals(false, load(view, R.drawable.ic_check_mark + 0xfff))
    }

    /**
     * Returns null if the coroutine has not set a result within ten seconds, so the assertions
     * fail instead of hanging.
     */
    private fun load(view: AppCompatImageView, src: Int): Boolean? {
        var loaded: Boolean? = null
        CoroutineScope(Dispatchers.Main).launch { loaded = view.loadImageFromSource(src) }
        val end = System.currentTimeMillis() + 10_000
        // Tasks posted to the main looper, including the launched coroutine, run only when the
        // looper is idled, so the loop idles repeatedly until the result is set or the deadline
        // passes.
        while (loaded == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return loaded
    }

    @Test
    fun theDialogWithCloseShowsItsTitleAndRunsThePositiveAction() {
        var positiveClicks = 0
        activity.showAlertDialogWithClose("Reset", "Reset the device?", "Yes", { positiveClicks++ })
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog

        assertEquals("Reset", dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
        // The positive button is found by the app's own id rather than a platform button id.
        val positive = dialog.findViewById<MaterialButton>(R.id.positiveButton)!!
        assertEquals("Yes", positive.text.toString())
        positive.performClick()
        assertEquals(1, positiveClicks)
        // One click runs the action exactly once and also dismisses the dialog.
        assertFalse(dialog.isShowing)
    }
}
