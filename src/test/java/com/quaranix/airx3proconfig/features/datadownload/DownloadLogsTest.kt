/*
 * Downloads logs from simulated Bluetooth devices, from one device's product screen or from
 * several devices at once, then checks the shared Excel file. Before each test, the view model
 * cache is cleared, a user is set, the products load offline into the database, the logs folder is
 * emptied and FileProvider's path cache is reset. Each device holds one session. connect scans
 * until the wanted number of devices is ready, and waitFor keeps the main looper running while
 * background work continues. assertSharedWorkbookHoldsTheSession follows the share intent to the
 * one .xlsx file and checks its rows against the session.
 */
package com.quaranix.airx3proconfig.features.datadownload

import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Looper
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import com.quaranix.airx3proconfig.R
import com.quaranix.airx3proconfig.ble.BLEConnectionHelper
import com.quaranix.airx3proconfig.extensions.LogDateFormatter
import com.quaranix.airx3proconfig.extensions.LogTimeFormatter
import com.quaranix.airx3proconfig.features.appstartup.BaseFlavorApplication
import com.quaranix.airx3proconfig.features.appstartup.SplashViewModel
import com.quaranix.airx3proconfig.features.configuration_management.ConfigurationListActivity
import com.quaranix.airx3proconfig.features.navigation.MainActivity
import com.quaranix.airx3proconfig.features.product_multilple_interaction.ApplyConfigurationActivity
import com.quaranix.airx3proconfig.features.product_single_interaction.ProductFragment
import com.quaranix.airx3proconfig.models.SelectableStringModel
import com.quaranix.airx3proconfig.models.entities.DeviceModel
import com.quaranix.airx3proconfig.stubdevice.FakeDevice
import com.quaranix.airx3proconfig.stubdevice.FakeDevices
import com.quaranix.airx3proconfig.utils.mmmViewModelFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.apache.poi.xssf.usermodel.XSSFWorkbook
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
import java.io.File
import java.time.LocalDateTime
import java.util.concurrent.CopyOnWriteArrayList

/** A device's log (one device, or several in a fleet) downloaded, turned into the Excel file and offered for sharing. */
@RunWith(RobolectricTestRunner::class)
class DownloadLogsTest {

    /**
     * The same application object is used for the app, the devices and the asserts.
     */
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The scope scanning runs in, cancelled after each test so no scan outlives it.
     */
    private val scope = CoroutineScope(Dispatchers.IO)
    /**
     * A fixed start, so each row's date and time in the workbook can be worked out from it.
     */
    private val start = LocalDateTime.of(2026, 5, 20, 9, 0, 0)
    /**
     * Twelve falling readings: 4400, 4280 and so on down to 4400 − 120 × 11 = 3080.
     */
    private val pressures = (0 until 12).map { 4400 - 120 * it }

    @Before
    fun signedInWithProducts() {
        // a fresh process: no view model kept from an earlier test
        mmmViewModelFactory.hashMapViewModel.clear()
        // A signed-in user is set directly, without going through the sign-in screens.
        BaseFlavorApplication.loggedInUserName = "tester"
        BaseFlavorApplication.loggedInUserRole = "OU"
        // offline: the products come from the app's own settings.json
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).clearAllNetworks()
        runBlocking {
            SplashViewModel(app).apply {
                // Both steps must report success before any screen is built on the database.
                assertTrue(loadProductsFromServer(app))
                assertTrue(updateDatabaseFromJson())
            }
        }
        // An empty logs folder means the single .xlsx found later is the one this test wrote.
        app.cacheDir.resolve("logs").deleteRecursively()
        // FileProvider keeps the paths it read in a static cache: each test has another cache folder
        FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.set(null, HashMap<String, Any>())
    }

    @After
    fun tearDown() = scope.cancel()

    /** One session: HUD on, a reading every 20 s, HUD off. */
    private fun FakeDevice.session() {
        // The log is cleared first, so the session holds 14 entries: HUD on at 0 s, readings at 20
        // s to 240 s, and HUD off at 260 s.
        clearLog()
        addEvent(start, FakeDevice.HUD_ACTIVATION)
        pressures.forEachIndexed { i, psi -> addPressure(start.plusSeconds(20L * (i + 1)), psi) }
        addEvent(start.plusSeconds(20L * 13), FakeDevice.HUD_OFF)
    }

    private fun waitFor(seconds: Int = 60, condition: () -> Boolean) {
        // A timed wait that fails with "timed out" once the deadline passes.
        val end = System.currentTimeMillis() + seconds * 1000
        while (!condition()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            // Each pass runs whatever is posted to the main looper, then sleeps 10 ms so
            // background threads can move on.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    private fun connect(product: com.quaranix.airx3proconfig.models.entities.live.json_generated.ProductModel, count: Int): List<DeviceModel> {
        // A thread-safe list, since devices are added from the scan's callbacks.
        val ready = CopyOnWriteArrayList<DeviceModel>()
        runBlocking {
            BLEConnectionHelper.getInstance(product).retrieveReadyDevices(scope, object : BLEConnectionHelper.IBLEConnectionHelper {
                override fun onDeviceFound(device: DeviceModel) { ready.add(device) }
                override fun onDeviceLost(device: DeviceModel) {}
                override fun onError(device: DeviceModel?, msg: String, displayType: BLEConnectionHelper.ErrorDisplayType) {}
            })
        }
        // Scanning stops only once the wanted number of devices is ready, or the test fails after
        // 10 s.
        waitFor(10) { ready.size == count }
        BLEConnectionHelper.getInstance(product).cancelScanForDevices()
        return ready
    }

    /** The shared file: its rows on the "All Data" sheet, newest first, against the session. */
    private fun assertSharedWorkbookHoldsTheSession(shared: Intent) {
        // Shared through a chooser, the send intent is inside it. Otherwise the intent itself is
        // the send.
        val chooser = shared.getParcelableExtra<Intent>(Intent.EXTRA_INTENT) ?: shared
        assertEquals(Intent.ACTION_SEND, chooser.action)
        val uri = chooser.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // The URI must come from the app's FileProvider authority.
        assertEquals(app.getString(com.quaranix.airx3proconfig.R.string.content_provider), uri.authority)
        // single() fails if there is no .xlsx file or more than one.
        val file = app.cacheDir.resolve("logs").listFiles()!!.single { it.name.endsWith(".xlsx") }
        assertEquals(file.name, uri.lastPathSegment)

        XSSFWorkbook(file).use { book ->
            val sheet = book.getSheet("All Data")
            // HUD off, the 12 readings, HUD on: newest first; the sync line is no event
            assertEquals(14, sheet.lastRowNum)
            // Times from 260 s down to 0 s, for rows 1 to 14, below the header row.
            val times = (13 downTo 0).map { start.plusSeconds(20L * it) }
            times.forEachIndexed { i, time ->
                val row = sheet.getRow(i + 1)
                assertEquals(LogDateFormatter.format(time), row.getCell(0).stringCellValue)
                assertEquals(LogTimeFormatter.format(time), row.getCell(1).stringCellValue)
            }
            // Rows 2 to 13 are the readings, newest first, so the pressures are reversed. Column
            // 37 holds the pressure.
            assertEquals(pressures.reversed(), (2..13).map { sheet.getRow(it).getCell(37).numericCellValue.toInt() })
            // a rate on every reading but the session's oldest two; readings fall, so rates are positive
            assertTrue((2..11).all { sheet.getRow(it).getCell(39).numericCellValue > 0 })
            // The oldest two readings have no rate cell in column 39.
            assertEquals(listOf(null, null), (12..13).map { sheet.getRow(it).getCell(39) })
            // The "Event 1" sheet has 12 rows after its header.
            assertEquals(12, book.getSheet("Event 1").lastRowNum)
        }
    }

    @Test
    fun oneDevice_downloadButton_writesTheSessionToExcelAndSharesIt() {
        // One device is installed, already holding its session.
        val fake = FakeDevices.install(app, 1).single().apply { session() }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<ProductFragment>().single()
        // Waits for the fragment's view model to pick a product, which the scan needs.
        waitFor(10) { fragment.viewModel.selectedProductOrConfig != null }
        val device = connect(fragment.viewModel.selectedProductOrConfig!!, 1).single()
        fragment.viewModel.updateSelectedDevice(device)
        // The device is selected before the download is started.
        waitFor(5) { fragment.viewModel.selectedDeviceModel.value == device }

        fragment.downloadButtonClicked()
        // The dialog is found by its "dataDownloadDialog" tag once the click shows it.
        waitFor(5) { fragment.parentFragmentManager.findFragmentByTag("dataDownloadDialog") != null }
        val dialog = fragment.parentFragmentManager.findFragmentByTag("dataDownloadDialog") as DataDownloadDialogFragment
        // Uses the default 60 s wait, since all pages are read before this flag is set.
        waitFor { dialog.isDoneDownloading.get() == true }
        // tank type 2 offers 30, 45 and 60 minutes
        assertEquals(listOf("30", "45", "60"), dialog.tankSizeDurationList.map { it.value })
        // a second tap changes the choice
        listOf(0, 1).forEach { dialog.onItemClick(dialog.tankSizeDurationList[it], it, dialog.binding.root) }
        // Tapping index 0 and then index 1 leaves the second entry, "45", as the choice.
        assertEquals("45", dialog.selectedTankDuration.get()?.value)
        dialog.onShareButtonClicked()

        // Sharing starts an activity. The next started intent is taken and handed to the check.
        waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        assertSharedWorkbookHoldsTheSession(shadowOf(activity).nextStartedActivity)
        // 1025 pages were asked for, each once
        assertEquals(1025, fake.writes.count { it.first == FakeDevice.DATA_TRANSFER })
    }

    @Test
    fun fleet_downloadFleetLogs_atMostTheProductsLimitAtOnce_thenAFinishedRowToExcelAndShare() {
        // Three devices, each with the same session.
        val fakes = FakeDevices.install(app, 3).onEach { it.session() }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val products = main.supportFragmentManager.fragments.filterIsInstance<ProductFragment>().single().viewModel
        waitFor(10) { products.selectedProductOrConfig != null }
        // The configuration list is built separately. Its fleet button only starts an intent.
        val list = Robolectric.buildActivity(ConfigurationListActivity::class.java).setup().get()

        list.downloadFleetLogsButtonClicked()
        waitFor(5) { shadowOf(list).peekNextStartedActivity() != null }
        // The intent the list started is built and set up as the fleet screen.
        val fleet = Robolectric.buildActivity(ApplyConfigurationActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        waitFor(10) { fleet.viewModel.availableDevicesList.size == 3 }
        // three taps in a row (a stand-in answers at once, so a download can end within a few ms):
        // the product allows 2 simultaneous downloads, the third device waits
        repeat(3) { fleet.downloadLogsButtonClicked() }
        // Of the three taps, only two start downloads and the third device stays available.
        assertEquals(2, products.maxDownloads)
        assertEquals(2, fleet.devicesInDownloadMap.size)
        assertEquals(1, fleet.viewModel.availableDevicesList.size)

        // Waits until the two downloads have finished and both devices are ready to share.
        waitFor(120) { fleet.devicesReadyToShareMap.size == 2 && fleet.devicesInDownloadMap.isEmpty() }
        val finished = fleet.viewModel.updatedDeviceList.first()
        assertEquals(DeviceModel.DownloadLogsState.COMPLETED, finished.downloadDeviceModel?.downloadLogsState)
        // the finished device's row, tapped on the phone's screen
        val finishedRows = fleet.findViewById<RecyclerView>(R.id.updatedDeviceRecyclerView)
        waitFor(5) { finishedRows.findViewHolderForAdapterPosition(0) != null }
        // The height check makes sure the list was laid out before its first row is tapped.
        assertTrue(finishedRows.height > 0 && finishedRows.findViewHolderForAdapterPosition(0)!!.itemView.performClick())
        waitFor(5) { fleet.supportFragmentManager.fragments.any { it is TankSelectOnlyDialogFragment } }
        val tank = fleet.supportFragmentManager.fragments.filterIsInstance<TankSelectOnlyDialogFragment>().single()
        assertEquals(listOf("30", "45", "60"), tank.tankSizeDurationList.map { it.value })
        listOf(0, 1).forEach { tank.onItemClick(tank.tankSizeDurationList[it], it, tank.binding.root) }
        // Confirming the tank choice starts the share.
        tank.onOkayButtonClicked()
        // The chosen duration, "45", is stored on the finished device's download model.
        assertEquals("45", finished.downloadDeviceModel?.selectedTankDuration)

        waitFor { shadowOf(fleet).peekNextStartedActivity() != null }
        assertSharedWorkbookHoldsTheSession(shadowOf(fleet).nextStartedActivity)
        // Exactly two of the three devices received 1025 page requests. The third was never
        // downloaded.
        assertEquals(2, fakes.count { fake -> fake.writes.count { it.first == FakeDevice.DATA_TRANSFER } == 1025 })
    }
}
