/*
 * Checks the About screen, opened from drawer row 3: its version text and where each legal link
 * leads. tap() covers both outcomes of a click. If MainActivity is still in front, the click left
 * the app and the last outside intent is returned. Otherwise the opened screen's intent is
 * returned after that screen is closed and MainActivity is back.
 */
package com.quaranix.airx3proconfig.features.legal

import android.content.Intent
import android.widget.TextView
import com.quaranix.airx3proconfig.R
import com.quaranix.airx3proconfig.features.navigation.SignedInMain
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import com.quaranix.airx3proconfig.features.navigation.MainActivity

@RunWith(RobolectricTestRunner::class)
class AboutTest {
    private val run = SignedInMain()

    /** Taps [id] on About; the screen it opens (or the outside intent it sends) is read, then closed. */
    private fun tap(id: Int): Intent {
        run.activity.findViewById<android.view.View>(id).performClick()
        run.idle()
        val front = run.run.current
        if (front is MainActivity) return run.run.otherIntents.last()
        // Closing the opened screen brings MainActivity back, so the next tap finds its views.
        front.finish()
        run.run.waitFor<MainActivity>()
        return front.intent
    }

    @Test
    fun aboutShowsTheVersionAndOpensTheLegalTexts() {
        run.start()
        run.drawerRow(3)
        // Only the end of the text is compared.
        assertTrue(run.activity.findViewById<TextView>(R.id.versionTextNumber).text.endsWith("2.01.65"))

        val eula = tap(R.id.eulaText)
        assertEquals(EulaActivity::class.java.name, eula.component?.className)
        // The EULA screen is started with key_is_viewing_eula set to true.
        assertTrue(eula.getBooleanExtra("key_is_viewing_eula", false))
        assertEquals(OpenSourceActivity::class.java.name, tap(R.id.openSourceText).component?.className)
        val privacy = tap(R.id.privacyPolicyText)
        assertEquals(Intent.ACTION_VIEW, privacy.action)
        // The privacy policy opens outside the app as an https VIEW intent.
        assertEquals("https", privacy.data?.scheme)
    }
}
