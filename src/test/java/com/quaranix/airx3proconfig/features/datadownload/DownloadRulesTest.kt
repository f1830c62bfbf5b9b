/*
 * Checks the log-download rules against FakeDevice instances. download() finds one advertised
 * device through BLEConnectionHelper, then runs FleetDataDownloadHelper until it reports a CSV.
 * The first test checks both that CSV and the page requests the device received. The second test
 * feeds a hand-built CSV straight to BreathingRateCalculator and checks which readings get a rate.
 * Scans from every test run in the shared IO scope, which is cancelled after each test, and every
 * wait pumps the Robolectric main looper so callbacks posted there can run.
 */
package com.quaranix.airx3proconfig.features.datadownload

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import com.quaranix.airx3proconfig.ble.BLEConnectionHelper
import com.quaranix.airx3proconfig.helpers.mmmJSONHelper
import com.quaranix.airx3proconfig.models.DownloadDeviceModel
import com.quaranix.airx3proconfig.models.ProductsRootModel
import com.quaranix.airx3proconfig.models.entities.DeviceModel
import com.quaranix.airx3proconfig.models.entities.live.json_generated.ProductModel
import com.quaranix.airx3proconfig.stubdevice.FakeDevice
import com.quaranix.airx3proconfig.stubdevice.FakeDevices
import com.quaranix.airx3proconfig.utils.BreathingRateCalculator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.concurrent.CopyOnWriteArrayList

/** The rules a log download rests on: the page request, the record checksum, breathing rates per HUD session. */
@RunWith(RobolectricTestRunner::class)
class DownloadRulesTest {

    /**
     * The Robolectric application; its assets supply settings.json, and FakeDevices installs the
     * devices into it.
     */
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Scan work runs here; tearDown cancels it so a scan started by one test does not outlive that
     * test.
     */
    private val scope = CoroutineScope(Dispatchers.IO)
    /**
     * Base time for every log entry; offsets from it become the asserted timestamps, e.g.
     * plusSeconds(40) prints as 05/20/26 09:00:40.
     */
    private val t = LocalDateTime.of(2026, 5, 20, 9, 0, 0)

    @After
    fun tearDown() = scope.cancel()

    /**
     * Polls condition until it holds, failing with "timed out" past the deadline. Each round idles
     * the main looper, so callbacks posted to it can run. It then sleeps 10 ms so work on other
     * threads can progress.
     */
    private fun waitFor(seconds: Int, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000
        while (!condition()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /** The fleet helper's download of one stand-in device; returns the CSV it reports. */
    private fun download(fake: FakeDevice): String {
        // The first product from the bundled settings.json; the same product is passed to
        // getInstance again to stop the scan.
        val product: ProductModel = app.assets.open("settings.json").bufferedReader().use { json ->
            (mmmJSONHelper.fromJson(json.readText(), ProductsRootModel::class.java) as ProductsRootModel).productList!![0]
        }
        // Scan callbacks may arrive on other threads, hence a thread-safe list.
        val ready = CopyOnWriteArrayList<DeviceModel>()
        runBlocking {
            BLEConnectionHelper.getInstance(product).retrieveReadyDevices(scope, object : BLEConnectionHelper.IBLEConnectionHelper {
                override fun onDeviceFound(device: DeviceModel) { ready.add(device) }
                override fun onDeviceLost(device: DeviceModel) {}
                override fun onError(device: DeviceModel?, msg: String, displayType: BLEConnectionHelper.ErrorDisplayType) {}
            })
        }
        // Allows up to 10 s for a device to be reported; single() below then fails unless exactly
        // one was found, so callers install one FakeDevice.
        waitFor(10) { ready.isNotEmpty() }
        // Stops the scan before the download so no further device is reported.
        BLEConnectionHelper.getInstance(product).cancelScanForDevices()
        // Each download starts with an empty DownloadDeviceModel on the device.
        val device = ready.single().apply { downloadDeviceModel = DownloadDeviceModel() }

        // A started activity supplies the lifecycleScope that the download runs in.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        var csv: String? = null
        val helper = FleetDataDownloadHelper()
        helper.startDownloadProcess(object : FleetDataDownloadHelper.IDataDownloadCallbacks {
            override fun onDownloadSuccessful(csvFileString: String) { csv = csvFileString }
            // A reported download error becomes an AssertionError instead of a silent wait until
            // the 60 s limit.
            override fun onErrorDownloading() = throw AssertionError("download failed")
        }, device, activity.lifecycleScope)
        // Allows up to 60 s, since the download sends over a thousand page requests.
        waitFor(60) { csv != null }
        runBlocking { helper.cancelDownload() }
        return csv!!
    }

    @Test
    fun pageRequestsCarryTheSumChecksum_andARecordWithABadChecksumIsDropped() {
        // Exactly one device, as download() requires.
        val fake = FakeDevices.install(app, 1).single()
        // Empties the log so only the three entries below exist.
        fake.clearLog()
        fake.addPressure(t, 3000)
        // A 2000 PSI record inserted at the front, with byte 7 raised by one after record() built
        // it, so its stored checksum no longer matches and it must not reach the CSV.
        fake.log.add(0, FakeDevice.record('p', 2000, t.plusSeconds(20)).also { it[7] = (it[7] + 1).toByte() })
        fake.addEvent(t.plusSeconds(40), FakeDevice.HUD_OFF)

        val lines = download(fake).lines()

        // Header, then a sync-time row, then entries newest first: HUD OFF at +40 s before 3000
        // PSI at 0 s, and no 2000 PSI row.
        assertEquals("Time Stamp, Data, Breathing Rate (lpm)", lines[0])
        assertTrue(lines[1].endsWith(", Data Download Sync Local Time"))
        assertEquals(listOf("05/20/26 09:00:40,HUD OFF", "05/20/26 09:00:00,3000 PSI"), lines.drop(2))

        // Only writes to DATA_TRANSFER count as page requests; their payloads are kept in send
        // order.
        val requests = fake.writes.filter { it.first == FakeDevice.DATA_TRANSFER }.map { it.second }
        assertEquals(1025, requests.size)
        // page 300: 0B 61 01 58 02 4C 47 01 2C 04, then (sum of those) & 0xFF = 395 & 0xFF = 139
        assertEquals(listOf(0x0B, 0x61, 0x01, 0x58, 0x02, 0x4C, 0x47, 0x01, 0x2C, 0x04, 139),
            requests[300].map { it.toInt() and 0xFF })
        // Request i asks for page i, held big-endian in bytes 7 and 8 (page 300 gives 0x01, 0x2C).
        // Byte 10 equals the low byte of the sum of bytes 0 to 9.
        requests.forEachIndexed { page, request ->
            assertEquals(page, ((request[7].toInt() and 0xFF) shl 8) or (request[8].toInt() and 0xFF))
            assertEquals(request.take(10).sumOf { it.toInt() and 0xFF } and 0xFF, request[10].toInt() and 0xFF)
        }
    }

    @Test
    fun breathingRatesArePerHudSession() {
        // Same pattern the CSV rows use, so the hand-built rows match a download's format.
        val format = DateTimeFormatter.ofPattern("MM/dd/yy HH:mm:ss")
        val rows = ArrayList<String>()
        // Inserts at index 0, so the last call ends up first and rows run newest first, as in the
        // download CSV above.
        fun at(seconds: Long, data: String) = rows.add(0, "${format.format(t.plusSeconds(seconds))},$data")
        // session 1: four readings
        at(0, "HUD Activation")
        // Readings at 20, 40, 60 and 80 s, between HUD Activation at 0 s and HUD OFF at 100 s.
        listOf(4000, 3900, 3800, 3700).forEachIndexed { i, psi -> at(20L * (i + 1), "$psi PSI") }
        at(100, "HUD OFF")
        // readings outside any session
        listOf(3600, 3500, 3400).forEachIndexed { i, psi -> at(200L + 20 * i, "$psi PSI") }
        // session 2: two readings only
        at(300, "HUD Activation")
        // Readings at 320 and 340 s: only two in this session.
        listOf(3300, 3200).forEachIndexed { i, psi -> at(320L + 20 * i, "$psi PSI") }
        at(400, "HUD OFF")
        // Header plus rows, with no sync-time row.
        val csv = "Time Stamp, Data, Breathing Rate (lpm)\n" + rows.joinToString("\n")

        // The same CSV is rated again below with "60" in place of "45"; only that argument changes
        // between the two calls.
        val events = BreathingRateCalculator.transformCSVWithCalculatedBreathingRates(csv, 2, "45")

        // Pressures of the events that were given a non-empty breathing rate.
        val rated = events.filter { it.breathingRate.isNotEmpty() }.map { it.pressure }
        // session 1: every reading but its oldest two; nothing outside a session or in a session of two
        assertEquals(setOf("3800", "3700"), rated.toSet())
        // Every rate that is given parses as a positive number.
        assertTrue(events.filter { it.breathingRate.isNotEmpty() }.all { it.breathingRate.toDouble() > 0 })
        // a later download with another cylinder is rated for that cylinder
        val largerCylinder = BreathingRateCalculator.transformCSVWithCalculatedBreathingRates(csv, 2, "60")
        // The rate lists differ, so the third argument feeds into the computed rates.
        assertNotEquals(events.map { it.breathingRate }, largerCylinder.map { it.breathingRate })
    }
}
