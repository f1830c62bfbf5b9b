package com.quaranix.airx3proconfig.features.product_multilple_interaction

import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.reflect.TypeToken
import com.quaranix.airx3proconfig.AppRun
import com.quaranix.airx3proconfig.R
import com.quaranix.airx3proconfig.ble.BLEConnectionHelper
import com.quaranix.airx3proconfig.data.DBRepository
import com.quaranix.airx3proconfig.data.statictables.LogTypeTable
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
import org.robolectric.RobolectricTestRunner
import java.util.UUID

/**
 * Job 20: from the configuration list, a stored configuration is applied to two stand-in devices
 * ("update only", "update and assign IDs"), with the factory-reset prompt answered on the way.
 */
@RunWith(RobolectricTestRunner::class)
class FleetApplyConfigurationTest {

    private val run = AppRun()
    private lateinit var devices: List<FakeDevice>

    /** The characteristic that holds the identity (bytes 0-7), alarm tone (8) and brightness (9). */
    private val settingsCharacteristic = UUID.fromString("6c0e5794-e7cd-11e6-9598-0800200c9a66")
    private val shutdownCharacteristic = UUID.fromString("6c0e5798-e7cd-11e6-9598-0800200c9a66")

    @Before
    fun setUp() {
        run.signIn("pat.lee@example.com")
        // A stored configuration of the product the start loaded: medium alarm tone (a
        // factory-reset setting), bright HUD
        runBlocking {
            val product = DBRepository.getAllProducts()[0]
            val config = mmmJSONHelper.fromJson(mmmJSONHelper.toJson(product),
                object : TypeToken<ConfigurationModel>() {}.type) as ConfigurationModel
            config.label = "Night shift"
            config.componentModelList!!.flatMap { it.settingModelList }.forEach {
                when (it.jsonId) { 101L -> it.selectedValue = "1"; 111L -> it.selectedValue = "2" }
            }
            assertTrue(DBRepository.insertConfiguration(config))
        }
        devices = FakeDevices.install(run.app, 2)
    }

    @After
    fun tearDown() = BLEConnectionHelper.getInstance(null).cancelScanForDevices()

    private fun RecyclerView.clickRow(position: Int) {
        run.until { findViewHolderForAdapterPosition(position) != null }
        findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    /**
     * Home → configurations → fleet management → fleet update → the stored configuration (row 1)
     * → [modeButton] → the alarm tone prompt answered "high" → the apply screen with both devices
     * listed.
     */
    private fun openApplyScreen(modeButton: Int): ApplyConfigurationActivity {
        run.click(R.id.settingsButton)
        run.waitFor<ConfigurationListActivity>()
        val listModel = mmmViewModelFactory().create(ProductViewModel::class.java)
        run.until { listModel.configurationModelList.size == 2 && listModel.isConfigMode.value == true }
        run.click(R.id.fleetManagementButton)
        run.click(R.id.fleetUpdateButton)

        val select = run.waitFor<FleetConfigSelectActivity>()
        select.findViewById<RecyclerView>(R.id.configurationsRecyclerView).clickRow(1)
        run.click(modeButton)

        run.until { select.dialogSelectOption?.isVisible == true }
        val prompt = select.dialogSelectOption!!
        assertEquals(101L, prompt.settingModel.jsonId)
        val high = prompt.settingModel.optionModelList!!.indexOfFirst { it.byteValue == "2" }
        prompt.binding.configurationsRecyclerView.clickRow(high)

        val apply = run.waitFor<ApplyConfigurationActivity>()
        run.until { apply.viewModel.availableDevicesList.size == 2 }
        return apply
    }

    /** Apply for the device the screen offers, then wait until it has been powered down. */
    private fun applyToNext(apply: ApplyConfigurationActivity, name: String? = null) {
        val device = apply.viewModel.availableDevicesList[0]
        val fake = devices.single { it.address == device.bluetoothAddress }
        name?.let { apply.findViewById<EditText>(R.id.enterDeviceNameEditText).setText(it) }
        run.click(R.id.applyButton)
        run.until { !fake.isPoweredOn && apply.viewModel.updatedDeviceList.contains(device) }
    }

    /** Exit returns RESULT_OK, and the configuration choice closes with it. */
    private fun exit() {
        run.click(R.id.exitButton)
        run.waitFor<ConfigurationListActivity>()
    }

    private fun identityOf(fake: FakeDevice) = String(fake.valueOf(settingsCharacteristic).copyOfRange(0, 8), Charsets.US_ASCII)

    private fun history(): LogHistoryModel = runBlocking { DBRepository.getLogHistoryModels() }.single()

    @Test
    fun updateOnlyWritesTheChosenConfigurationToEveryDeviceAndKeepsTheirNames() {
        val names = devices.map { identityOf(it) }
        val apply = openApplyScreen(R.id.updateOnlyButton)

        applyToNext(apply)
        applyToNext(apply)
        exit()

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
        assertEquals("Pat", entry.byUserName)
        val logged = mmmJSONHelper.fromJson(entry.logInfoJson,
            object : TypeToken<FleetUpdateOnlyLogHistoryModel>() {}.type) as FleetUpdateOnlyLogHistoryModel
        assertEquals(names.map { it.trim() }.toSet(), logged.idsThatWereUpdated!!.toSet())
        assertEquals("Night shift", logged.configUsedInUpdate!!.label)
    }

    @Test
    fun updateAndAssignIdsWritesTheConfigurationAndEachNewName() {
        val oldNames = devices.map { identityOf(it).trim() }
        val apply = openApplyScreen(R.id.updateAndAssignIdButton)
        val order = apply.viewModel.availableDevicesList.map { d -> devices.single { it.address == d.bluetoothAddress } }

        applyToNext(apply, "Crew 1")
        applyToNext(apply, "Crew 2")
        exit()

        assertEquals(listOf("Crew 1  ", "Crew 2  "), order.map { identityOf(it) })
        devices.forEach { assertEquals(2, it.valueOf(settingsCharacteristic)[8].toInt()) }
        val entry = history()
        assertEquals(LogTypeTable.Type.FLEET_UPDATE_AND_ASSIGN_ID.type, entry.logTypeId)
        val logged = mmmJSONHelper.fromJson(entry.logInfoJson,
            object : TypeToken<FleetUpdateAndAssignIdLogHistoryModel>() {}.type) as FleetUpdateAndAssignIdLogHistoryModel
        assertEquals(order.map { oldNames[devices.indexOf(it)] }.zip(listOf("Crew 1", "Crew 2")),
            logged.oldIdToNewIdPairs!!.map { it.first to it.second })
    }

    @Test
    fun aNameThatBreaksThePatternIsRefusedAndNothingIsWritten() {
        val apply = openApplyScreen(R.id.updateAndAssignIdButton)
        val before = devices.map { it.valueOf(settingsCharacteristic) }

        apply.findViewById<EditText>(R.id.enterDeviceNameEditText).setText("Crew_#1")
        run.click(R.id.applyButton)
        run.until { apply.viewModel.isDeviceReady.value == true }

        devices.forEachIndexed { index, fake ->
            assertTrue(fake.writes.none { it.first == settingsCharacteristic })
            assertTrue(before[index].contentEquals(fake.valueOf(settingsCharacteristic)))
            assertTrue(fake.isPoweredOn)
        }
        assertEquals(2, apply.viewModel.availableDevicesList.size)
        assertTrue(runBlocking { DBRepository.getLogHistoryModels() }.isEmpty())
    }
}
