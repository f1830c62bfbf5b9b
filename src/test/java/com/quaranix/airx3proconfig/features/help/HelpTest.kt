/*
 * Checks the help dialog on the signed-in home screen. The dialog is found by its fragment tag,
 * and its view model's pages and scene fragments are read. The second test dismisses the automatic
 * dialog first, so any dialog found afterwards came from the help button.
 */
package com.quaranix.airx3proconfig.features.help

import com.quaranix.airx3proconfig.R
import com.quaranix.airx3proconfig.extensions.mmmSharedPrefs
import com.quaranix.airx3proconfig.features.navigation.SignedInMain
import com.quaranix.airx3proconfig.utils.mmmGlobals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HelpTest {
    private val run = SignedInMain()

    /**
     * Null when no fragment with this tag is attached.
     */
    private fun helpDialog() = run.activity.supportFragmentManager
        .findFragmentByTag("helpScenePresenterDialog") as HelpScenePresenterDialogFragment?

    @Test
    fun homeHelpShowsByItselfOnTheFirstVisitWithTheHomeScenes() {
        run.start()
        val dialog = helpDialog()!!
        assertEquals(listOf(1L, 2L), dialog.viewModel.pages.value!!.map { it.jsonId })
        assertEquals(2, dialog.helpSceneFragments.size)
        // Showing the dialog marks the home screen as viewed in shared preferences.
        assertEquals(true, mmmSharedPrefs.getHasViewedHelpForScreen(mmmGlobals.ScreenIds.SINGLE_PRODUCT_UNSELECTED_SCREEN_ID))
    }

    @Test
    fun theHelpButtonOpensHelpAgain() {
        run.start()
        helpDialog()!!.dismiss()
        // Lets the dismissal finish, so the fragment is gone before the null check.
        run.idle()
        assertNull(helpDialog())
        // a double tap
        repeat(2) { run.activity.findViewById<android.view.View>(R.id.helpButton).performClick() }
        run.idle()
        // After two taps the tagged dialog again holds the two home scenes.
        assertEquals(2, helpDialog()!!.helpSceneFragments.size)
    }
}
