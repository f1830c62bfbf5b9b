/*
 * Runs BLEConnectionHelper's device search against FakeDevices installed in the Robolectric
 * application. ready tracks the callbacks: onDeviceFound adds to it and onDeviceLost removes from
 * it. Each test installs devices, scans, polls ready with waitFor, then checks both the list and
 * the devices' own state. tearDown stops the scan and cancels the IO scope the helper was given.
 */
package com.quaranix.airx3proconfig.ble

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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList

/** Finding the product's devices: a refused handshake, and a device lost again. */
@RunWith(RobolectricTestRunner::class)
class BLEConnectionHelperTest {

    private val app = RuntimeEnvironment.getApplication()
    private val scope = CoroutineScope(Dispatchers.IO)
    /**
     * Callbacks may arrive on other threads while the test thread polls, hence a thread-safe list.
     */
    private val ready = CopyOnWriteArrayList<DeviceModel>()

    /**
     * The first product in the bundled settings.json supplies the UUIDs used both by the helper
     * and by the shutdown write.
     */
    private val product: ProductModel = app.assets.open("settings.json").bufferedReader().use { json ->
        (mmmJSONHelper.fromJson(json.readText(), ProductsRootModel::class.java) as ProductsRootModel).productList!![0]
    }

    private fun scan(): BLEConnectionHelper = BLEConnectionHelper.getInstance(product).also { helper ->
        runBlocking {
            helper.retrieveReadyDevices(scope, object : BLEConnectionHelper.IBLEConnectionHelper {
                override fun onDeviceFound(device: DeviceModel) { ready.add(device) }
                override fun onDeviceLost(device: DeviceModel) { ready.remove(device) }
                override fun onError(device: DeviceModel?, msg: String, displayType: BLEConnectionHelper.ErrorDisplayType) {}
            })
        }
    }

    private fun waitFor(condition: () -> Boolean) = runBlocking {
        // Polls every 20 ms and fails after 5000 ms, so a device that never shows up fails the
        // test instead of hanging it.
        withTimeout(5000) { while (!condition()) delay(20) }
    }

    @After
    fun tearDown() {
        BLEConnectionHelper.getInstance(product).cancelScanForDevices()
        scope.cancel()
    }

    @Test
    fun aDeviceThatFailsTheHandshakeIsNotListedAndIsLetGo() {
        val devices = FakeDevices.install(app, 2)
        // Only the second device refuses the handshake; the first answers normally.
        devices[1].answersHandshake = false

        scan()
        waitFor { ready.size == 1 && !devices[1].isConnected }
        // The extra half second lets any late onDeviceFound for the refused device arrive, which
        // single() below would then catch.
        runBlocking { delay(500) }

        assertEquals(devices[0].address, ready.single().bluetoothAddress)
        assertFalse(devices[1].isConnected)
    }

    @Test
    fun aDeviceThatPowersItselfOffIsLost() {
        val devices = FakeDevices.install(app, 2)
        scan()
        waitFor { ready.size == 2 }
        // Looked up by address, because the two devices may be found in either order.
        val first = ready.first { it.bluetoothAddress == devices[0].address }

        val sent = runBlocking {
            // Writing 1 to the shutdown characteristic on the handshake service is what the test
            // expects to make the first device power off.
            BLEConnectionHelper.bleManager.sendValuesToConnectedDevice(
                first, UUID.fromString(product.handshakeServiceUUID),
                UUID.fromString(product.shutdownCharacteristicUUID), byteArrayOf(1)
            )
        }

        assertEquals(BLEManager.ReadWriteStatusCode.SUCCESS, sent?.status)
        waitFor { ready.size == 1 }
        assertFalse(devices[0].isPoweredOn)
        // The flag is checked on the same model object that was passed to the write.
        assertTrue(first.isDeviceTriggeredDisconnect)
        assertEquals(devices[1].address, ready.single().bluetoothAddress)
    }
}
