package com.quaranix.airx3proconfig.features.product_single_interaction

import com.quaranix.airx3proconfig.ble.BLEConnectionHelper
import com.quaranix.airx3proconfig.helpers.mmmJSONHelper
import com.quaranix.airx3proconfig.models.ProductsRootModel
import com.quaranix.airx3proconfig.models.entities.DeviceModel
import com.quaranix.airx3proconfig.models.entities.live.json_generated.ProductModel
import com.quaranix.airx3proconfig.stubdevice.FakeDevice
import com.quaranix.airx3proconfig.stubdevice.FakeDevices
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList

/** Reading and writing a device's settings: what ends up on the device, and refused reads. */
@RunWith(RobolectricTestRunner::class)
class ProductViewModelDeviceTest {

    private val app = RuntimeEnvironment.getApplication()
    private val scope = CoroutineScope(Dispatchers.IO)
    private lateinit var product: ProductModel
    private lateinit var fake: FakeDevice
    private lateinit var device: DeviceModel
    private lateinit var viewModel: ProductViewModel

    private fun setting(id: Long) = product.componentModelList!!.flatMap { it.settingModelList }.first { it.jsonId == id }
    private fun characteristic(id: Long): UUID = UUID.fromString(setting(id).characteristicUUID)

    @Before
    fun connect() {
        product = app.assets.open("settings.json").bufferedReader().use { json ->
            (mmmJSONHelper.fromJson(json.readText(), ProductsRootModel::class.java) as ProductsRootModel).productList!![0]
        }
        fake = FakeDevices.install(app, 1).single()
        val ready = CopyOnWriteArrayList<DeviceModel>()
        runBlocking {
            BLEConnectionHelper.getInstance(product).retrieveReadyDevices(scope, object : BLEConnectionHelper.IBLEConnectionHelper {
                override fun onDeviceFound(device: DeviceModel) { ready.add(device) }
                override fun onDeviceLost(device: DeviceModel) {}
                override fun onError(device: DeviceModel?, msg: String, displayType: BLEConnectionHelper.ErrorDisplayType) {}
            })
            withTimeout(5000) { while (ready.isEmpty()) delay(20) }
        }
        BLEConnectionHelper.getInstance(product).cancelScanForDevices()
        device = ready.single()
        viewModel = ProductViewModel(app)
        viewModel.setSelectedProductModel(product)
    }

    @After
    fun tearDown() = scope.cancel()

    @Test
    fun savedSettingsReachTheDeviceWithFlagChecksumAndBits() {
        assertTrue(runBlocking { viewModel.readCurrentDeviceValues(device) })
        setting(101).selectedValue = "2"
        setting(112).selectedValue = "1"

        assertTrue(runBlocking { viewModel.writeChangesToDevice(device) })

        val bytes = fake.valueOf(characteristic(101))
        assertEquals(2, bytes[8].toInt())
        assertEquals(1, bytes[16].toInt())
        assertEquals(0, bytes.take(18).sumOf { it.toInt() and 0xFF } and 0xFF)
        assertEquals(1, Integer.bitCount(bytes[12].toInt() and 0xFF))
        assertTrue(runBlocking { viewModel.readCurrentDeviceValues(device) })
        assertEquals("2", setting(101).selectedValue)
        assertEquals("1", setting(112).selectedValue)
    }

    @Test
    fun aRefusedReadFailsTheRead() {
        fake.refuseReads(characteristic(101))
        assertFalse(runBlocking { viewModel.readCurrentDeviceValues(device) })
    }
}
