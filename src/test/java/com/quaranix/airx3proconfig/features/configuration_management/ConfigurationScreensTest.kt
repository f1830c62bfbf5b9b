package com.quaranix.airx3proconfig.features.configuration_management

import android.app.Activity
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.quaranix.airx3proconfig.R
import com.quaranix.airx3proconfig.data.DBRepository
import com.quaranix.airx3proconfig.data.database.mmmDatabase
import com.quaranix.airx3proconfig.extensions.db
import com.quaranix.airx3proconfig.features.appstartup.BaseFlavorApplication
import com.quaranix.airx3proconfig.features.appstartup.SplashViewModel
import com.quaranix.airx3proconfig.features.navigation.MainActivity
import com.quaranix.airx3proconfig.utils.mmmViewModelFactory
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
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
        listOf("nameNotBlank","errorSavingValues","savedSuccessfully","factoryDefault").forEach { BaseFlavorApplication.application.languageModel[it] = it }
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

    @Test
    fun createdConfigurationIsStoredWithItsComponentsAndValues() {
        val list = openConfigurationList()
        assertTrue(list.findViewById<View>(R.id.createNewConfigButton).performClick())
        runUntil("the options screen") { shadowOf(list).peekNextStartedActivity() != null }

        // The customizable component (HUD) is left out
        val options = next<ConfigurationOptionsActivity>(list)
        val optionRows = rows(options, R.id.selectedComponentsRecyclerView)
        runUntil("the optional components") { optionRows.childCount > 0 }
        assertEquals(1, optionRows.adapter!!.itemCount)
        assertTrue(optionRows.getChildAt(0).performClick())
        assertTrue(options.findViewById<View>(R.id.nextButton).performClick())

        val edit = next<ConfigurationEditActivity>(options)
        runUntil("the editor") { edit.findViewById<EditText>(R.id.configNameEditText) != null }
        edit.findViewById<EditText>(R.id.configNameEditText).setText("Night shift")
        // The mask's alarm tone (low by default) set to high
        runUntil("the mask's settings") { edit.findViewById<View>(R.id.radioButton3) != null }
        assertTrue(edit.findViewById<View>(R.id.radioButton3).performClick())
        assertTrue(edit.findViewById<View>(R.id.saveButton).performClick())
        runUntil("the editor to close") { edit.isFinishing }

        val stored = runBlocking { DBRepository.getAllConfigurations() }.single()
        assertEquals("Night shift", stored.label)
        assertEquals(listOf(true, false), stored.componentModelList!!.map { it.isIncluded })
        assertEquals("2", stored.componentModelList!![0].settingModelList.single { it.jsonId == 101L }.selectedValue)
    }
}
