/*
 * Goes through saved configurations from the home screen's settings button: the list, creating and
 * editing, factory defaults, swipe to delete with undo, and a blank name. One AppRun signs in, and
 * helpers store configurations through ProductViewModel and DBRepository, open the list, reach the
 * editor and swipe rows. Each test checks both what is on screen and what DBRepository holds.
 * Setting 101 of the first component is the alarm tone. Its stored value is "0" when radioButton1
 * is chosen and "2" when radioButton3 is chosen.
 */
package com.quaranix.airx3proconfig.features.configuration_management

import android.app.Activity
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quaranix.airx3proconfig.AppRun
import com.quaranix.airx3proconfig.R
import com.quaranix.airx3proconfig.data.DBRepository
import com.quaranix.airx3proconfig.extensions.INFO_DIALOG_KEY
import com.quaranix.airx3proconfig.features.product_single_interaction.ProductViewModel
import com.quaranix.airx3proconfig.models.entities.live.user_generated.ConfigurationModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Saved configurations, from the home screen's settings button through the configuration screens. */
@RunWith(RobolectricTestRunner::class)
class ConfigurationScreensTest {

    /**
     * JUnit makes a new instance for each test, so each test has its own AppRun.
     */
    private val run = AppRun()

    /** Runs the app for [ms] of the real clock (a delay under launchWhenResumed runs on it). */
    private fun runFor(ms: Long) {
        // The deadline uses the wall clock, not Robolectric's, and run.until keeps the app running
        // until it passes.
        val end = System.currentTimeMillis() + ms
        run.until { System.currentTimeMillis() > end }
    }

    private fun rows(activity: Activity, id: Int) = activity.findViewById<RecyclerView>(id)

    /**
     * Reads only the rows laid out as children of the RecyclerView, which is what is on screen.
     */
    private fun rowTexts(list: Activity): List<String> {
        val rows = rows(list, R.id.configurationsRecyclerView)
        return (0 until rows.childCount).map { rows.getChildAt(it).findViewById<TextView>(R.id.rowText).text.toString() }
    }

    /** A configuration stored as the editor stores one, made from the product's defaults. */
    private fun storeConfiguration(name: String): ConfigurationModel = runBlocking {
        // The configuration is built from the selected product's defaults. The !! and the assert
        // fail the test if creation gives null or the insert reports failure.
        ProductViewModel(run.app).createConfigForSelectedProductDefaults(name)!!.also {
            assertTrue(DBRepository.insertConfiguration(it))
        }
    }

    private fun stored() = runBlocking { DBRepository.getAllConfigurations() }

    /** Signed in, the home screen's settings button; the list is in configuration mode after a second. */
    private fun openConfigurationList(rowCount: Int, beforeOpening: () -> Unit = {}): ConfigurationListActivity {
        // The hook runs after sign-in and before the list opens, so a configuration stored in it
        // appears among the list's rows.
        run.signIn("pat.lee@example.com")
        beforeOpening()
        run.until { it.findViewById<View>(R.id.settingsButton) != null }
        run.click(R.id.settingsButton)
        val list = run.waitFor<ConfigurationListActivity>()
        run.until { rowTexts(list).size == rowCount }
        // The list switches to configuration mode after a delay, and rows tapped before then would
        // not act as configuration rows.
        runFor(1200)
        return list
    }

    private fun clickRow(list: Activity, position: Int): ConfigurationEditActivity {
        // performClick returns true only if a click listener ran on the row.
        assertTrue(rows(list, R.id.configurationsRecyclerView).getChildAt(position).performClick())
        return openedEditor()
    }

    /** The editor, with the mask's settings on screen. */
    private fun openedEditor(): ConfigurationEditActivity = run.waitFor<ConfigurationEditActivity>().also { edit ->
        run.until { edit.findViewById<View>(R.id.radioButton3) != null }
    }

    /** "Create new" through the options screen, the customizable component (HUD) left out. */
    private fun openNewConfiguration(): ConfigurationEditActivity {
        run.click(R.id.createNewConfigButton)
        val options = run.waitFor<ConfigurationOptionsActivity>()
        val optionRows = rows(options, R.id.selectedComponentsRecyclerView)
        run.until { optionRows.childCount > 0 }
        // Exactly one option row is expected. Tapping it leaves only the first component included,
        // which the stored [true, false] check below confirms.
        assertEquals(1, optionRows.adapter!!.itemCount)
        assertTrue(optionRows.getChildAt(0).performClick())
        run.click(R.id.nextButton)
        return openedEditor()
    }

    @Test
    fun listShowsTheFactoryDefaultsFirstThenTheSavedConfigurations() {
        // The factory default row is added ahead of stored ones, so one stored configuration makes
        // two rows.
        val list = openConfigurationList(2) { storeConfiguration("Night shift") }
        assertEquals(listOf("Factory default", "Night shift"), rowTexts(list))

        // The info button shows a dialog fragment under INFO_DIALOG_KEY. The wait is for its view,
        // because the fragment exists before its view does.
        run.click(R.id.createConfigInfoButton)
        run.until { list.supportFragmentManager.findFragmentByTag(INFO_DIALOG_KEY)?.view != null }
        val tooltip = list.supportFragmentManager.findFragmentByTag(INFO_DIALOG_KEY)!!.requireView()
        assertEquals("Create a configuration to apply the same settings to many devices.",
            tooltip.findViewById<TextView>(R.id.contentText).text.toString())
    }

    @Test
    fun createdConfigurationIsStoredAndAnEditOfItShowsWhenReopened() {
        openConfigurationList(1)
        val create = openNewConfiguration()
        // the slider's row is titled with the setting's name
        assertTrue(run.texts().toString(), run.texts().any { it.startsWith("Pre-alarm time: ") })
        // The first slider's title above is checked to start with the setting's name. The name is
        // then typed directly into the field.
        create.findViewById<EditText>(R.id.configNameEditText).setText("Tunnel Team")
        // The mask's alarm tone (low by default) set to high
        assertTrue(create.findViewById<View>(R.id.radioButton3).performClick())
        run.click(R.id.saveButton)
        val list = run.waitFor<ConfigurationListActivity>()

        val created = stored().single()
        assertEquals("Tunnel Team", created.label)
        assertEquals(listOf(true, false), created.componentModelList!!.map { it.isIncluded })
        // High tone is stored as "2".
        assertEquals("2", created.componentModelList!![0].settingModelList.single { it.jsonId == 101L }.selectedValue)
        run.until { rowTexts(list) == listOf("Factory default", "Tunnel Team") }

        // Row 0 is the factory default, so the saved configuration is at position 1.
        val edit = clickRow(list, 1)
        assertTrue(edit.findViewById<RadioButton>(R.id.radioButton3).isChecked)
        edit.findViewById<EditText>(R.id.configNameEditText).setText("Day shift")
        assertTrue(edit.findViewById<View>(R.id.radioButton1).performClick())
        run.click(R.id.saveButton)
        run.waitFor<ConfigurationListActivity>()
        run.until { rowTexts(list) == listOf("Factory default", "Day shift") }

        val config = stored().single()
        // The same id after saving shows the edit updated the row instead of adding one.
        assertEquals(created.id, config.id)
        assertEquals("0", config.componentModelList!![0].settingModelList.single { it.jsonId == 101L }.selectedValue)
        // Reopening shows the stored choice, radioButton1, which is stored as "0".
        assertTrue(clickRow(list, 1).findViewById<RadioButton>(R.id.radioButton1).isChecked)
    }

    @Test
    fun factoryDefaultsAreReadOnly() {
        // lateinit, because the value is assigned inside the hook lambda, after the declaration.
        lateinit var saved: ConfigurationModel
        val list = openConfigurationList(2) { saved = storeConfiguration("Night shift") }

        val defaults = clickRow(list, 0)
        assertTrue(defaults.findViewById<View>(R.id.radioButton3).performClick())
        run.click(R.id.saveButton)
        // Saving over the defaults is refused: the editor stays open and the stored list and value
        // stay unchanged.
        runFor(500)
        assertFalse(defaults.isFinishing)
        assertEquals(listOf(saved.id), stored().map { it.id })
        assertEquals("0", stored().single().componentModelList!![0].settingModelList.single { it.jsonId == 101L }.selectedValue)
    }

    /** A finger's swipe from the row's right edge off the screen's left edge. */
    private fun swipeLeft(rows: RecyclerView, position: Int) {
        // With a width of 1000, the finger goes down at x=995, moves to 900, 800 and so on to
        // −100, and lifts at −100, with 10 ms between events.
        val row = rows.getChildAt(position)
        val y = row.top + row.height / 2f
        val start = SystemClock.uptimeMillis()
        fun send(action: Int, x: Float, step: Int) =
            rows.dispatchTouchEvent(MotionEvent.obtain(start, start + step * 10L, action, x, y, 0))
        send(MotionEvent.ACTION_DOWN, rows.width - 5f, 0)
        for (step in 1..11) send(MotionEvent.ACTION_MOVE, rows.width - step * rows.width / 10f, step)
        send(MotionEvent.ACTION_UP, -rows.width / 10f, 12)
    }

    @Test
    fun swipedConfigurationIsDeletedAndUndoPutsItBack() {
        val list = openConfigurationList(2) { storeConfiguration("Night shift") }
        val rows = rows(list, R.id.configurationsRecyclerView)

        // The factory default row stays
        swipeLeft(rows, 0)
        // After a wait, swiping the factory default row has removed nothing, on screen or stored.
        runFor(500)
        assertEquals(listOf("Factory default", "Night shift"), rowTexts(list))
        assertEquals(1, stored().size)

        swipeLeft(rows, 1)
        // Waits for the snackbar's action view to appear in the activity.
        run.until { it.findViewById<View>(com.google.android.material.R.id.snackbar_action) != null }
        assertEquals(listOf("Factory default"), rowTexts(list))
        // The configuration is deleted from the database at once, before undo is chosen.
        assertTrue(stored().isEmpty())
        val undo = list.findViewById<TextView>(com.google.android.material.R.id.snackbar_action)
        assertEquals("Undo", undo.text.toString())

        assertTrue(undo.performClick())
        run.until { rowTexts(list).size == 2 }
        assertEquals(listOf("Factory default", "Night shift"), rowTexts(list))
        // Undo stores the configuration again under the same label.
        assertEquals(listOf("Night shift"), stored().map { it.label })
    }

    @Test
    fun blankNameIsRefusedAndNothingStored() {
        openConfigurationList(1)
        val edit = openNewConfiguration()
        // A name of only spaces counts as blank.
        edit.findViewById<EditText>(R.id.configNameEditText).setText("   ")
        run.click(R.id.saveButton)
        // The refusal is a toast. The editor stays open and nothing is stored.
        run.until { ShadowToast.showedToast("The name cannot be blank.") }

        assertFalse(edit.isFinishing)
        assertTrue(stored().isEmpty())
    }
}
