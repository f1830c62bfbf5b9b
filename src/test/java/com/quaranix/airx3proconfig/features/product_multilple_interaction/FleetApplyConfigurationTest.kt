/*
 * Applies a stored configuration to two FakeDevices by walking the screens from
 * ConfigurationListActivity to ApplyConfigurationActivity. Each next activity is built from the
 * intent the previous one started. setUp loads the product JSON into the database, stores a "Night
 * shift" configuration with two changed settings, and installs the devices. Afterwards the tests
 * check the bytes written, the shutdown writes and the single history entry. Controllers collected
 * in opened are closed in reverse after each test. The database, view-model cache and signed-in
 * role are reset around every test.
 */
package com.quaranix.airx3proconfig.features.product_multilple_interaction

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.reflect.TypeToken
import com.quaranix.airx3proconfig.AppRun
import com.quaranix.airx3proconfig.R
import com.quaranix.airx3proconfig.application.mmmApplication
import com.quaranix.airx3proconfig.ble.BLEConnectionHelper
import com.quaranix.airx3proconfig.data.DBRepository
import com.quaranix.airx3proconfig.data.statictables.LogTypeTable
import com.quaranix.airx3proconfig.features.appstartup.BaseFlavorApplication
import com.quaranix.airx3proconfig.features.appstartup.SplashViewModel
import com.quaranix.airx3proconfig.features.configuration_management.ConfigurationListActivity
import com.quaranix.airx3proconfig.features.product_single_interaction.ProductViewModel
import com.quaranix.airx3proconfig.helpers.mmmJSONHelper
import com.quaranix.airx3proconfig.models.entities.live.history_state_generated.FleetUpdateAndAssignIdLogHistoryModel
import com.quaranix.airx3proconfig.models.entities.live.history_state_generated.FleetUpdateOnlyLogHistoryModel
import com.quaranix.airx3proconfig.models.entities.live.history_state_generated.LogHistoryModel
import com.quaranix.airx3proconfig.models.entities.live.user_generated.ConfigurationModel
import com.quaranix.airx3proconfig.stubdevice.FakeDevice
import com.quaranix.airx3proconfig.stubdevice.FakeDevices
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
import org.robolectric.android.controller.ActivityController
import java.time.Duration
import java.util.UUID

/**
 * From the configuration list, a stored configuration is applied to two stand-in devices
 * ("update only", "update and assign IDs"), with the factory-reset prompt answered on the way.
 */
@RunWith(RobolectricTestRunner::class)
class FleetApplyConfigurationTest {

    private lateinit var app: mmmApplication
    private lateinit var devices: List<FakeDevice>
    /**
     * Kept for exit(), which hands the apply screen's result back to it.
     */
    private lateinit var select: FleetConfigSelectActivity
    /**
     * The intent that started the apply screen; exit() passes it back as the request when
     * delivering the result.
     */
    private lateinit var applyIntent: Intent
    /** The screens this test opened; closed after it, so nothing of theirs runs on into the next. */
    private val opened = mutableListOf<ActivityController<*>>()

    /** The characteristic that holds the identity (bytes 0-7), alarm tone (8) and brightness (9). */
    private val settingsCharacteristic = UUID.fromString("6c0e5794-e7cd-11e6-9598-0800200c9a66")
    /**
     * Writes to this characteristic count as the shutdown that ends each apply.
     */
    private val shutdownCharacteristic = UUID.fromString("6c0e5798-e7cd-11e6-9598-0800200c9a66")

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication() as mmmApplication
        // Offline: the product JSON comes from the asset, as on a first start without network
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        BaseFlavorApplication.loggedInUserName = "fleet.admin"
        BaseFlavorApplication.loggedInUserRole = "OA"
        // hashMapViewModel is shared across tests, so it is cleared to give this test fresh view
        // models.
        mmmViewModelFactory.hashMapViewModel.clear()
        // Closed here and in tearDown, so no open database carries from one test into the next.
        AppRun.closeDatabase()
        runBlocking {
            val splash = SplashViewModel(app)
            // Both steps must succeed: products loaded from the asset, then written to the
            // database.
            assertTrue(splash.loadProductsFromServer(app) && splash.updateDatabaseFromJson())
            // A stored configuration: medium alarm tone (a factory-reset setting), bright HUD
            val product = DBRepository.getAllProducts()[0]
            // A JSON round trip turns the product into a ConfigurationModel carrying every one of
            // its settings.
            val config = mmmJSONHelper.fromJson(mmmJSONHelper.toJson(product),
                object : TypeToken<ConfigurationModel>() {}.type) as ConfigurationModel
            config.label = "Night shift"
            config.componentModelList!!.flatMap { it.settingModelList }.forEach {
                // Setting 101 gets "1", but the prompt later overrides it with "2". Setting 111
                // gets "2", which the update test finds in byte 9.
                when (it.jsonId) { 101L -> it.selectedValue = "1"; 111L -> it.selectedValue = "2" }
            }
            assertTrue(DBRepository.insertConfiguration(config))
            // The product the home screen selected
            assertTrue(mmmViewModelFactory().create(ProductViewModel::class.java).loadProducts())
        }
        // Two devices; the apply screen must list both before any apply.
        devices = FakeDevices.install(app, 2)
    }

    @After
    fun tearDown() {
        // Reverse order closes the apply screen first, then the select screen, then the list.
        opened.asReversed().forEach { it.close() }
        // Stops any scan still running after the apply screen closes.
        BLEConnectionHelper.getInstance(null).cancelScanForDevices()
        BaseFlavorApplication.loggedInUserRole = ""
        mmmViewModelFactory.hashMapViewModel.clear()
        AppRun.closeDatabase()
    }

    /** Runs the main looper in step with the clock until [condition] holds. */
    private fun waitUntil(what: String, condition: () -> Boolean) {
        // Fails after 15 s. idleFor advances the looper clock 10 ms per round, so delayed posts
        // come due.
        val end = System.currentTimeMillis() + 15_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(10)
        }
    }

    private fun RecyclerView.clickRow(position: Int) {
        // The row's view holder may not exist until the list has bound its data.
        waitUntil("row $position") { findViewHolderForAdapterPosition(position) != null }
        findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    /**
     * Configuration list → fleet management → fleet update → the stored configuration (row 1) →
     * [modeButton] → the alarm tone prompt answered "high" → the apply screen with both devices
     * listed.
     */
    private fun openApplyScreen(modeButton: Int): ApplyConfigurationActivity {
        val list = Robolectric.buildActivity(ConfigurationListActivity::class.java).also { opened.add(it) }.setup().get()
        val listModel = mmmViewModelFactory().create(ProductViewModel::class.java)
        waitUntil("the configurations and config mode") {
            // The list must show two configurations and be in config mode before its buttons are
            // used.
            listModel.configurationModelList.size == 2 && listModel.isConfigMode.value == true
        }
        // The second button starts FleetConfigSelectActivity; its intent is taken from the list's
        // started activities.
        list.findViewById<View>(R.id.fleetManagementButton).performClick()
        list.findViewById<View>(R.id.fleetUpdateButton).performClick()

        select = Robolectric.buildActivity(FleetConfigSelectActivity::class.java,
            shadowOf(list).nextStartedActivity).also { opened.add(it) }.setup().get()
        select.findViewById<RecyclerView>(R.id.configurationsRecyclerView).clickRow(1)
        select.findViewById<View>(modeButton).performClick()

        // Picking a mode raises the prompt, which must be for setting 101.
        waitUntil("the factory-reset prompt") { select.dialogSelectOption?.isVisible == true }
        val prompt = select.dialogSelectOption!!
        assertEquals(101L, prompt.settingModel.jsonId)
        // The option with byteValue "2" is looked up, not fixed by position, so option order does
        // not matter.
        val high = prompt.settingModel.optionModelList!!.indexOfFirst { it.byteValue == "2" }
        prompt.binding.configurationsRecyclerView.clickRow(high)

        waitUntil("the apply screen") {
            // Answering the prompt makes the select screen start the apply screen; that intent is
            // kept in applyIntent.
            shadowOf(select).nextStartedActivity?.also { applyIntent = it } != null
        }
        val apply = Robolectric.buildActivity(ApplyConfigurationActivity::class.java, applyIntent).also { opened.add(it) }.setup().get()
        waitUntil("both devices ready") { apply.viewModel.availableDevicesList.size == 2 }
        return apply
    }

    /** Apply for the device the screen offers, then wait until it has been powered down. */
    private fun applyToNext(apply: ApplyConfigurationActivity, name: String? = null) {
        // Always the head of the offered list; the second test expects two calls to land on
        // devices in the order captured before them.
        val device = apply.viewModel.availableDevicesList[0]
        val fake = devices.single { it.address == device.bluetoothAddress }
        // A name is typed only when one is given, as in assign-ID mode.
        name?.let { apply.findViewById<EditText>(R.id.enterDeviceNameEditText).setText(it) }
        apply.findViewById<View>(R.id.applyButton).performClick()
        waitUntil("${fake.advertisedName} updated and powered off") {
            // Done once the device is powered off and listed as updated.
            !fake.isPoweredOn && apply.viewModel.updatedDeviceList.contains(device)
        }
    }

    private fun exit(apply: ApplyConfigurationActivity) {
        apply.findViewById<View>(R.id.exitButton).performClick()
        // The apply screen must finish with RESULT_OK. Separate controllers do not pass results,
        // so it is delivered to select by hand, and select must then finish.
        assertEquals(Activity.RESULT_OK, shadowOf(apply).resultCode)
        shadowOf(select).receiveResult(applyIntent, Activity.RESULT_OK, null)
        assertTrue(select.isFinishing)
    }

    /**
     * The identity is bytes 0 to 7 as ASCII, padded with spaces, e.g. "Crew 1  ".
     */
    private fun identityOf(fake: FakeDevice) = String(fake.valueOf(settingsCharacteristic).copyOfRange(0, 8), Charsets.US_ASCII)

    /**
     * Fails unless exactly one history entry exists for the whole fleet run.
     */
    private fun history(): LogHistoryModel = runBlocking { DBRepository.getLogHistoryModels() }.single()

    @Test
    fun updateOnlyWritesTheChosenConfigurationToEveryDeviceAndKeepsTheirNames() {
        // Names read before applying, to show that update-only leaves them unchanged.
        val names = devices.map { identityOf(it) }
        val apply = openApplyScreen(R.id.updateOnlyButton)

        applyToNext(apply)
        applyToNext(apply)
        exit(apply)

        devices.forEachIndexed { index, fake ->
            val bytes = fake.valueOf(settingsCharacteristic)
            assertEquals(2, bytes[8].toInt())   // alarm tone: the prompt's answer
            assertEquals(2, bytes[9].toInt())   // brightness: the configuration's value
            assertEquals(names[index], identityOf(fake))
            // powered down by one shutdown command
            assertEquals(1, fake.writes.count { it.first == shutdownCharacteristic })
        }
        val entry = history()
        assertEquals(LogTypeTable.Type.FLEET_UPDATE_ONLY.type, entry.logTypeId)
        assertEquals("fleet.admin", entry.byUserName)
        // the history row's title: the configuration applied
        assertEquals("Night shift", entry.title)
        val logged = mmmJSONHelper.fromJson(entry.logInfoJson,
            object : TypeToken<FleetUpdateOnlyLogHistoryModel>() {}.type) as FleetUpdateOnlyLogHistoryModel
        // The logged IDs are the names without padding, compared as a set.
        assertEquals(names.map { it.trim() }.toSet(), logged.idsThatWereUpdated!!.toSet())
        assertEquals("Night shift", logged.configUsedInUpdate!!.label)
    }

    @Test
    fun updateAndAssignIdsWritesTheConfigurationAndEachNewName() {
        val oldNames = devices.map { identityOf(it).trim() }
        val apply = openApplyScreen(R.id.updateAndAssignIdButton)
        // The offered order mapped to FakeDevices, so each expected name follows the device that
        // received it.
        val order = apply.viewModel.availableDevicesList.map { d -> devices.single { it.address == d.bluetoothAddress } }

        applyToNext(apply, "Crew 1")
        applyToNext(apply, "Crew 2")
        exit(apply)

        // Six-character names padded with two spaces to fill eight bytes.
        assertEquals(listOf("Crew 1  ", "Crew 2  "), order.map { identityOf(it) })
        devices.forEach { assertEquals(2, it.valueOf(settingsCharacteristic)[8].toInt()) }
        val entry = history()
        assertEquals(LogTypeTable.Type.FLEET_UPDATE_AND_ASSIGN_ID.type, entry.logTypeId)
        val logged = mmmJSONHelper.fromJson(entry.logInfoJson,
            object : TypeToken<FleetUpdateAndAssignIdLogHistoryModel>() {}.type) as FleetUpdateAndAssignIdLogHistoryModel
        // Each pair holds a device's old trimmed name and the name typed for it, in apply order.
        assertEquals(order.map { oldNames[devices.indexOf(it)] }.zip(listOf("Crew 1", "Crew 2")),
            logged.oldIdToNewIdPairs!!.map { it.first to it.second })
    }

    @Test
    fun aNameThatBreaksThePatternIsRefusedAndNothingIsWritten() {
        val apply = openApplyScreen(R.id.updateAndAssignIdButton)
        val before = devices.map { it.valueOf(settingsCharacteristic) }

        // The screen must refuse this name; the test then waits until the apply button is offered
        // again.
        apply.findViewById<EditText>(R.id.enterDeviceNameEditText).setText("Crew_#1")
        apply.findViewById<View>(R.id.applyButton).performClick()
        waitUntil("the apply button offered again") { apply.viewModel.isDeviceReady.value == true }

        // A refused name leaves every device untouched: no settings write, the same bytes, still
        // powered on.
        devices.forEachIndexed { index, fake ->
            assertTrue(fake.writes.none { it.first == settingsCharacteristic })
            assertTrue(before[index].contentEquals(fake.valueOf(settingsCharacteristic)))
            assertTrue(fake.isPoweredOn)
        }
        // Both devices stay on offer, and no history entry is written.
        assertEquals(2, apply.viewModel.availableDevicesList.size)
        assertTrue(runBlocking { DBRepository.getLogHistoryModels() }.isEmpty())
    }
}
