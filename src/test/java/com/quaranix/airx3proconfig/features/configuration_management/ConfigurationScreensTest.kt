package com.quaranix.airx3proconfig.features.configuration_management

import android.app.Activity
import android.net.ConnectivityManager
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quaranix.airx3proconfig.R
import com.quaranix.airx3proconfig.data.DBRepository
import com.quaranix.airx3proconfig.data.database.mmmDatabase
import com.quaranix.airx3proconfig.extensions.INFO_DIALOG_KEY
import com.quaranix.airx3proconfig.extensions.db
import com.quaranix.airx3proconfig.features.appstartup.BaseFlavorApplication
import com.quaranix.airx3proconfig.features.appstartup.SplashViewModel
import com.quaranix.airx3proconfig.features.navigation.MainActivity
import com.quaranix.airx3proconfig.features.product_single_interaction.ProductViewModel
import com.quaranix.airx3proconfig.models.entities.live.user_generated.ConfigurationModel
import com.quaranix.airx3proconfig.utils.mmmViewModelFactory
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Saved configurations, from the home screen's settings button through the configuration screens. */
@RunWith(RobolectricTestRunner::class)
class ConfigurationScreensTest {

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun signedInWithProducts() {
        // The state sign-in leaves: the products stored from the asset (offline start) and a user
        mmmViewModelFactory.hashMapViewModel.clear()
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        assertTrue(runBlocking { SplashViewModel(app).run { loadProductsFromServer(app) && updateDatabaseFromJson() } })
        BaseFlavorApplication.loggedInUserName = "tester"
        BaseFlavorApplication.loggedInUserRole = "OU"
        // The language file's strings these screens show, each under its own key
        listOf("factoryDefault", "configInfo", "nameNotBlank", "configDeleted", "undo", "unableToRemoveFactoryDefault")
            .forEach { BaseFlavorApplication.application.languageModel[it] = it }
    }

    @After
    fun tearDown() {
        BaseFlavorApplication.loggedInUserRole = ""
        db().close()
        mmmDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
    }

    /** Runs the main looper (its clock moving on) until [done] holds. */
    private fun runUntil(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what; last toast: ${ShadowToast.getTextOfLatestToast()}" }
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
    }

    /** Builds the activity [from] started last, as the activity manager would. */
    private inline fun <reified T : Activity> next(from: Activity): T {
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(T::class.java.name, intent?.component?.className)
        return Robolectric.buildActivity(T::class.java, intent).setup().get()
    }

    private fun rows(activity: Activity, id: Int) = activity.findViewById<RecyclerView>(id)

    private fun openConfigurationList(): ConfigurationListActivity {
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        runUntil("the home screen's product") { home.findViewById<View>(R.id.settingsButton) != null }
        assertTrue(home.findViewById<View>(R.id.settingsButton).performClick())
        val list = next<ConfigurationListActivity>(home)
        // the list is in configuration mode after a second on screen
        runUntil("the configuration list") { (rows(list, R.id.configurationsRecyclerView).adapter?.itemCount ?: 0) > 0 }
        // (a delay under launchWhenResumed runs on the real clock)
        val inConfigMode = System.currentTimeMillis() + 1200
        runUntil("configuration mode") { System.currentTimeMillis() > inConfigMode }
        return list
    }

    /** A configuration stored as the editor stores one, made from the product's defaults. */
    private fun storeConfiguration(name: String): ConfigurationModel = runBlocking {
        ProductViewModel(app).createConfigForSelectedProductDefaults(name)!!.also {
            assertTrue(DBRepository.insertConfiguration(it))
        }
    }

    private fun stored() = runBlocking { DBRepository.getAllConfigurations() }

    private fun rowTexts(list: Activity): List<String> {
        val rows = rows(list, R.id.configurationsRecyclerView)
        return (0 until rows.childCount).map { rows.getChildAt(it).findViewById<TextView>(R.id.rowText).text.toString() }
    }

    private fun clickRow(list: Activity, position: Int) {
        assertTrue(rows(list, R.id.configurationsRecyclerView).getChildAt(position).performClick())
        runUntil("the editor") { shadowOf(list).peekNextStartedActivity() != null }
    }

    /** "Create new" through the options screen, the customizable component (HUD) left out. */
    private fun openNewConfiguration(list: Activity): ConfigurationEditActivity {
        assertTrue(list.findViewById<View>(R.id.createNewConfigButton).performClick())
        runUntil("the options screen") { shadowOf(list).peekNextStartedActivity() != null }
        val options = next<ConfigurationOptionsActivity>(list)
        val optionRows = rows(options, R.id.selectedComponentsRecyclerView)
        runUntil("the optional components") { optionRows.childCount > 0 }
        assertEquals(1, optionRows.adapter!!.itemCount)
        assertTrue(optionRows.getChildAt(0).performClick())
        assertTrue(options.findViewById<View>(R.id.nextButton).performClick())
        return next(options)
    }

    private fun openEditor(from: Activity): ConfigurationEditActivity = next<ConfigurationEditActivity>(from).also { edit ->
        // The mask's settings are on screen
        runUntil("the mask's settings") { edit.findViewById<View>(R.id.radioButton3) != null }
    }

    @Test
    fun listShowsTheFactoryDefaultsFirstThenTheSavedConfigurations() {
        storeConfiguration("Night shift")
        val list = openConfigurationList()
        runUntil("the rows") { rowTexts(list).size == 2 }
        assertEquals(listOf("factoryDefault", "Night shift"), rowTexts(list))

        assertTrue(list.findViewById<View>(R.id.createConfigInfoButton).performClick())
        runUntil("the info tooltip") { list.supportFragmentManager.findFragmentByTag(INFO_DIALOG_KEY)?.view != null }
        val tooltip = list.supportFragmentManager.findFragmentByTag(INFO_DIALOG_KEY)!!.requireView()
        assertEquals("configInfo", tooltip.findViewById<TextView>(R.id.contentText).text.toString())
    }

    @Test
    fun createdConfigurationIsStoredWithItsComponentsAndValues() {
        val list = openConfigurationList()
        val edit = openNewConfiguration(list)
        runUntil("the mask's settings") { edit.findViewById<View>(R.id.radioButton3) != null }
        edit.findViewById<EditText>(R.id.configNameEditText).setText("Night shift")
        // The mask's alarm tone (low by default) set to high
        assertTrue(edit.findViewById<View>(R.id.radioButton3).performClick())
        assertTrue(edit.findViewById<View>(R.id.saveButton).performClick())
        runUntil("the editor to close") { edit.isFinishing }

        val config = stored().single()
        assertEquals("Night shift", config.label)
        assertEquals(listOf(true, false), config.componentModelList!!.map { it.isIncluded })
        assertEquals("2", config.componentModelList!![0].settingModelList.single { it.jsonId == 101L }.selectedValue)
    }

    @Test
    fun factoryDefaultsAreReadOnlyAndASavedConfigurationIsEdited() {
        val saved = storeConfiguration("Night shift")
        val list = openConfigurationList()
        runUntil("the rows") { rowTexts(list).size == 2 }

        clickRow(list, 0)
        val defaults = openEditor(list)
        assertTrue(defaults.findViewById<View>(R.id.radioButton3).performClick())
        assertTrue(defaults.findViewById<View>(R.id.saveButton).performClick())
        val after = System.currentTimeMillis() + 500
        runUntil("a moment") { System.currentTimeMillis() > after }
        assertFalse(defaults.isFinishing)
        assertEquals(listOf(saved.id), stored().map { it.id })
        defaults.finish()

        clickRow(list, 1)
        val edit = openEditor(list)
        edit.findViewById<EditText>(R.id.configNameEditText).setText("Day shift")
        assertTrue(edit.findViewById<View>(R.id.radioButton3).performClick())
        assertTrue(edit.findViewById<View>(R.id.saveButton).performClick())
        runUntil("the editor to close") { edit.isFinishing }

        val config = stored().single()
        assertEquals(saved.id, config.id)
        assertEquals("Day shift", config.label)
        assertEquals("2", config.componentModelList!![0].settingModelList.single { it.jsonId == 101L }.selectedValue)
    }

    private fun swipeLeft(rows: RecyclerView, position: Int) {
        val row = rows.getChildAt(position)
        val y = row.top + row.height / 2f
        val start = SystemClock.uptimeMillis()
        fun send(action: Int, x: Float, step: Int) =
            rows.dispatchTouchEvent(MotionEvent.obtain(start, start + step * 10L, action, x, y, 0))
        send(MotionEvent.ACTION_DOWN, rows.width - 5f, 0)
        for (step in 1..10) send(MotionEvent.ACTION_MOVE, rows.width - 5f - step * rows.width / 10f, step)
        send(MotionEvent.ACTION_UP, 0f, 11)
    }

    @Test
    fun swipedConfigurationIsDeletedAndUndoPutsItBack() {
        storeConfiguration("Night shift")
        val list = openConfigurationList()
        val rows = rows(list, R.id.configurationsRecyclerView)
        runUntil("the rows") { rowTexts(list).size == 2 }

        // The factory default row stays
        swipeLeft(rows, 0)
        val after = System.currentTimeMillis() + 500
        runUntil("a moment") { System.currentTimeMillis() > after }
        assertEquals(listOf("factoryDefault", "Night shift"), rowTexts(list))
        assertEquals(1, stored().size)

        swipeLeft(rows, 1)
        runUntil("the snackbar") { list.findViewById<View>(com.google.android.material.R.id.snackbar_action) != null }
        assertEquals(listOf("factoryDefault"), rowTexts(list))
        assertTrue(stored().isEmpty())
        val undo = list.findViewById<TextView>(com.google.android.material.R.id.snackbar_action)
        assertEquals("undo", undo.text.toString())

        assertTrue(undo.performClick())
        runUntil("the undo") { rowTexts(list).size == 2 }
        assertEquals(listOf("factoryDefault", "Night shift"), rowTexts(list))
        assertEquals(listOf("Night shift"), stored().map { it.label })
    }

    @Test
    fun blankNameIsRefusedAndNothingStored() {
        val list = openConfigurationList()
        val edit = openNewConfiguration(list)
        runUntil("the editor") { edit.findViewById<EditText>(R.id.configNameEditText) != null }
        edit.findViewById<EditText>(R.id.configNameEditText).setText("   ")
        assertTrue(edit.findViewById<View>(R.id.saveButton).performClick())
        runUntil("the toast") { ShadowToast.showedToast("nameNotBlank") }

        assertFalse(edit.isFinishing)
        assertTrue(stored().isEmpty())
    }
}
