package com.quaranix.airx3proconfig.data

import android.net.ConnectivityManager
import androidx.lifecycle.MutableLiveData
import com.google.gson.reflect.TypeToken
import com.quaranix.airx3proconfig.application.mmmApplication
import com.quaranix.airx3proconfig.data.database.mmmDatabase
import com.quaranix.airx3proconfig.data.statictables.LogTypeTable
import com.quaranix.airx3proconfig.extensions.db
import com.quaranix.airx3proconfig.extensions.logFleetIdsChangedEvent
import com.quaranix.airx3proconfig.extensions.logProductChangedEvent
import com.quaranix.airx3proconfig.features.appstartup.BaseFlavorApplication
import com.quaranix.airx3proconfig.features.appstartup.SplashViewModel
import com.quaranix.airx3proconfig.helpers.mmmJSONHelper
import com.quaranix.airx3proconfig.models.EntrySettingModel
import com.quaranix.airx3proconfig.models.ProductsRootModel
import com.quaranix.airx3proconfig.models.RadioButtonSettingModel
import com.quaranix.airx3proconfig.models.SliderFixedOptionsSettingModel
import com.quaranix.airx3proconfig.models.SliderSettingModel
import com.quaranix.airx3proconfig.models.SwitchSettingModel
import com.quaranix.airx3proconfig.models.entities.live.history_state_generated.FleetAssignIdOnlyLogHistoryModel
import com.quaranix.airx3proconfig.models.entities.live.history_state_generated.SingleProductLogHistoryModel
import com.quaranix.airx3proconfig.models.entities.live.user_generated.ConfigurationModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The product JSON as the start stores it (SplashViewModel, offline, from the asset) and as
 * DBRepository gives it back; configurations and log entries stored and read back.
 */
@RunWith(RobolectricTestRunner::class)
class DBRepositoryTest {

    private lateinit var app: mmmApplication

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication() as mmmApplication
        // Offline, so the product JSON comes from the asset
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
    }

    @After
    fun tearDown() {
        BaseFlavorApplication.loggedInUserRole = ""
        // The database singleton would outlive this test's application and its files
        db().close()
        mmmDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
    }

    private fun loadFromAsset(): Boolean = runBlocking {
        val viewModel = SplashViewModel(app)
        viewModel.loadProductsFromServer(app) && viewModel.updateDatabaseFromJson()
    }

    @Test
    fun productJsonIsStoredAndReadBackAsTheTree(): Unit = runBlocking {
        assertTrue(loadFromAsset())
        // A second update from the same JSON replaces the rows rather than adding to them
        val again = SplashViewModel(app)
        again.productsRootModel = mmmJSONHelper.fromJson(app.assets.open("settings.json").bufferedReader().readText(),
            ProductsRootModel::class.java) as ProductsRootModel
        assertTrue(again.updateDatabaseFromJson())
        BaseFlavorApplication.loggedInUserRole = "OU"

        val products = DBRepository.getAllProducts()
        assertEquals(1, products.size)
        val product = products[0]
        assertEquals("6c0e5799-e7cd-11e6-9598-0800200c9a66", product.handshakeCharacteristicUUID)
        assertEquals(2, product.handshakeSteps?.size)
        assertEquals(6, product.accessModelList?.size)

        val components = product.componentModelList!!
        assertEquals(listOf(10L, 11L), components.map { it.jsonId })
        val settings = components.flatMap { it.settingModelList }
        assertEquals(
            listOf(EntrySettingModel::class, RadioButtonSettingModel::class, SliderSettingModel::class,
                SwitchSettingModel::class, SliderFixedOptionsSettingModel::class, SwitchSettingModel::class),
            settings.map { it::class }
        )
        assertEquals(listOf(0, 3, 1, 2, 3, 2), settings.map { it.optionModelList?.size })
        val identity = product.getIdentitySetting()
        assertEquals(100L, identity.jsonId)
        assertEquals("^[A-Za-z0-9 ]{1,8}$", identity.controlParametersModel?.textRegExPattern)
        assertTrue(settings.single { it.jsonId == 101L }.isFactoryResetField)
        assertEquals(110L, settings.single { it.jsonId == 111L }.conditions?.single()?.triggeredBySettingTypeId)
        assertEquals(true, settings.single { it.jsonId == 112L }.isBitField)

        // The organisation user may change the settings but not the identity; a guest changes nothing
        assertEquals(listOf(true, false, false, false, false, false), settings.map { it.isViewOnly })
        BaseFlavorApplication.loggedInUserRole = "AU"
        assertTrue(DBRepository.getAllProducts()[0].componentModelList!!.all { component ->
            component.isViewOnly && component.settingModelList.all { it.isViewOnly }
        })

        assertEquals(6, db().productAccessDao().getAllModels().size)
        val helpScreen = DBRepository.getAllHelpScreenContentModels().single { it.parentScreenId == 11L }
        assertEquals(listOf(1L, 2L), DBRepository.getHelpContentForScreen(helpScreen.jsonId).map { it.jsonId })
    }

    @Test
    fun offlineAfterTheFirstRunLeavesTheStoredProductsAsTheyWere(): Unit = runBlocking {
        assertTrue(loadFromAsset())

        val viewModel = SplashViewModel(app)
        assertFalse(viewModel.loadProductsFromServer(app))
        assertFalse(viewModel.updateDatabaseFromJson())

        assertEquals(listOf(1L), DBRepository.getAllProducts().map { it.jsonId })
        assertEquals(6, db().settingDao().getAllModels().size)
    }

    @Test
    fun configurationAndLogHistoryAreStoredAndReadBackWhole(): Unit = runBlocking {
        assertTrue(loadFromAsset())
        val product = DBRepository.getAllProducts()[0]

        // A configuration made from the product the way the configuration screens make one
        val config = mmmJSONHelper.fromJson(mmmJSONHelper.toJson(product),
            object : TypeToken<ConfigurationModel>() {}.type) as ConfigurationModel
        config.label = "Night shift"
        config.componentModelList!![0].settingModelList[1].selectedValue = "2"
        config.componentModelList!![1].settingModelList[0].selectedValue = "0"
        assertTrue(DBRepository.insertConfiguration(config))
        assertTrue(config.id > 0)
        config.label = "Night shift 2"
        assertTrue(DBRepository.updateConfiguration(config))

        val stored = DBRepository.getAllConfigurations().single()
        assertEquals(config.id, stored.id)
        assertEquals("Night shift 2", stored.label)
        val storedSettings = stored.componentModelList!!.flatMap { it.settingModelList }
        assertTrue(storedSettings[1] is RadioButtonSettingModel)
        assertEquals("2", storedSettings[1].selectedValue)
        assertEquals("0", storedSettings[3].selectedValue)
        assertEquals("1", storedSettings[4].selectedValue)
        assertTrue(DBRepository.deleteConfiguration(stored))
        assertTrue(DBRepository.getAllConfigurations().isEmpty())

        // A single device update, then one fleet renaming entry that a second rename extends
        val before = product.deepClone()
        product.getIdentitySetting().selectedValue = "MASK 7"
        logProductChangedEvent(before, product)
        val fleetLogId = MutableLiveData(-1L)
        logFleetIdsChangedEvent(fleetLogId, "X3 A", "MASK 1", "")
        logFleetIdsChangedEvent(fleetLogId, "X3 B", "MASK 2", "")

        val logs = DBRepository.getLogHistoryModels()
        assertEquals(listOf(LogTypeTable.Type.PRODUCT_UPDATED.type, LogTypeTable.Type.FLEET_ASSIGN_ID_ONLY.type),
            logs.map { it.logTypeId })
        val productLog = mmmJSONHelper.fromJson(logs[0].logInfoJson,
            object : TypeToken<SingleProductLogHistoryModel>() {}.type) as SingleProductLogHistoryModel
        assertEquals("MASK 7", productLog.newProductState?.getIdentitySetting()?.saveRestoreValue)
        val fleetLog = mmmJSONHelper.fromJson(DBRepository.getLogHistoryById(fleetLogId.value!!)!!.logInfoJson,
            object : TypeToken<FleetAssignIdOnlyLogHistoryModel>() {}.type) as FleetAssignIdOnlyLogHistoryModel
        assertEquals(listOf("X3 A" to "MASK 1", "X3 B" to "MASK 2"), fleetLog.oldIdToNewIdPairs)
    }
}
