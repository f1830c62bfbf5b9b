/*
 * Downloads a device's event log over BLE one page at a time and turns it into CSV text.
 * startDownloadProcess resets state and reads the tank type. That read fills tankSizeDurationList
 * and then starts the page loop in startDataDownload. Each page is requested with a checksummed
 * command and arrives as four notifications through a channel; its eight 8-byte records are
 * appended in reverse to dataLogBytes. After the last page, convertBytesToEventStrings decodes
 * each record with a valid checksum into a CSV row, stores finalStringToShare and reports to
 * listener; createLogFile reads that string, so it must run afterwards. The loop runs while
 * downloadDeviceModel.isDownloadingLogs is true, and cancelDownload, deviceDisconnected and the
 * last page clear it.
 */
package com.quaranix.airx3proconfig.features.datadownload

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleCoroutineScope
import com.quaranix.airx3proconfig.ble.BLEManager
import com.quaranix.airx3proconfig.ble.BluetoothResult
import com.quaranix.airx3proconfig.extensions.bleManagerProvider
import com.quaranix.airx3proconfig.extensions.getStringForKey
import com.quaranix.airx3proconfig.extensions.loge
import com.quaranix.airx3proconfig.extensions.logi
import com.quaranix.airx3proconfig.extensions.logv
import com.quaranix.airx3proconfig.extensions.toGmtLong
import com.quaranix.airx3proconfig.extensions.toUnsignedInt
import com.quaranix.airx3proconfig.models.SelectableStringModel
import com.quaranix.airx3proconfig.models.entities.DeviceModel
import com.quaranix.airx3proconfig.utils.BreathingRateCalculator
import java.nio.ByteBuffer
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

/**
 * Holds the state of one download at a time; startDownloadProcess replaces the device, scope and
 * listener and resets the buffers and page counter.
 */
class FleetDataDownloadHelper {

    /**
     * onDownloadSuccessful is called by convertBytesToEventStrings with the raw CSV and again by
     * createLogFile with its argument. onErrorDownloading can fire more than once per download,
     * from handleFailedDownload and from the receive loop.
     */
    interface IDataDownloadCallbacks {
        fun onDownloadSuccessful(csvFileString: String)
        fun onErrorDownloading()
    }

    private val classTag: String = javaClass.name

    /**
     * Set by startDownloadProcess; every call goes through a safe call, so a null listener
     * silently drops the results.
     */
    var listener: IDataDownloadCallbacks? = null

    /**
     * lateinit, so calling cancelDownload, deviceDisconnected or createLogFile before
     * startDownloadProcess throws UninitializedPropertyAccessException.
     */
    lateinit var connectedDevice: DeviceModel

    /**
     * Used by startDataDownload and handleFailedDownload; when it is null they launch nothing and
     * return null.
     */
    var lifeCycleScope: LifecycleCoroutineScope? = null

    private var readNotifyForPageCount = 0
    /**
     * Index of the final page; pages run from 0 to 1024, so 1025 pages are requested.
     */
    private val lastDataLogPageNumber = 1024
    /**
     * Divisor that splits the page index into the high and low bytes of the request.
     */
    private val byte256 = 256
    /**
     * Buffer capacity in bytes; 1025 pages × 64 bytes = 65600 bytes fit, and the rest of the
     * buffer stays zero.
     */
    private val dataLogFileSize = 81920

    /**
     * Starts at -1 so the first requestNextPage increments it to page 0.
     */
    private var currentPageCount = -1

    /**
     * Accumulates the reversed records of every page in order, moving its position 64 bytes per
     * page. convertBytesToEventStrings reads its whole backing array, including the zero tail.
     */
    private var dataLogBytes = ByteBuffer.allocate(dataLogFileSize)
    /**
     * Collects the trimmed notification bytes of the current page. It is reallocated after each
     * page so the next page starts at position 0.
     */
    private var tempDataLogBytes = ByteBuffer.allocate(dataLogFileSize)

    /**
     * Rebuilt on each conversion.
     */
    private var fileStringBuilder = StringBuilder()

    /**
     * Used both to write page requests and to receive the page notifications.
     */
    private val X3_DATA_TRANSFER_SERVICE = UUID.fromString("6c0e0000-e7cd-11e6-9598-0800200c9a66")
    private val X3_DATA_TRANSFER = UUID.fromString("6c0e0001-e7cd-11e6-9598-0800200c9a66")

    /**
     * Read once, before the page loop, for the tank type byte.
     */
    private val X3_TANK_TYPE_UUID = UUID.fromString("6c0e5795-e7cd-11e6-9598-0800200c9a66")
    private val X3_SERVICE_UUID = UUID.fromString("6c0e5790-e7cd-11e6-9598-0800200c9a66")

    private val bleManager by bleManagerProvider()

    /**
     * Progress scale: progressText is page / 1024 × 100, so page 512 shows "50%".
     */
    val maxProgress = 1024
    /**
     * Written by convertBytesToEventStrings; createLogFile transforms this value rather than its
     * csvFileString argument.
     */
    var finalStringToShare = ""
    /**
     * Set to true when conversion finishes.
     */
    val isDoneDownloading = ObservableField(false)
    /**
     * Filled by downloadTankTypeData from the tank type and handed to the tank selection dialog.
     */
    val tankSizeDurationList = ObservableArrayList<SelectableStringModel>()

    /**
     * Names for 'e' records. Each key is a single bit, so a code with several bits set is reported
     * as "undefined legacy event".
     */
    private val eventDict = hashMapOf(
        1 to "PASS off to sensing",
        2 to "PASS sensing to off",
        4 to "PASS pre-alarm to alarm",
        8 to "PASS manual alarm",
        16 to "PASS bluetooth connect",
        32 to "PASS alarm reset",
        64 to "PASS low battery",
        128 to "PASS pre-alarm",
        256 to "PASS SEMS not connected",
        512 to "PASS SEMS connected",
        1024 to "PASS SEMS EVAC",
        2048 to "PASS SEMS EVAC ACK",
        4096 to "PASS bluetooth not connect",
        8192 to "PASS clock reset pending",
        16384 to "PASS clock reset",
        32768 to "PASS power on reset"
    )

    /**
     * Names for 'E' records, with codes 1 to 35; any other code is reported as "undefined pro
     * event". Some names sit at different codes than in eventDict: clock reset pending is 8192
     * there and 15 here.
     */
    private val eventDictPro = hashMapOf(
        1 to "PASS off to sensing",
        2 to "PASS sensing to off",
        3 to "PASS pre-alarm to alarm",
        4 to "PASS manual alarm",
        5 to "PASS bluetooth connect",
        6 to "PASS alarm reset",
        7 to "PASS low battery",
        8 to "PASS pre-alarm",
        9 to "PASS SEMS not connected",
        10 to "PASS SEMS connected",
        11 to "PASS SEMS EVAC",
        12 to "PASS SEMS EVAC ACK",
        13 to "PASS bluetooth not connect",
        14 to "PASS clock reset",
        15 to "PASS clock reset pending",
        16 to "PASS power on reset",
        17 to "PASS SEMS PAR",
        18 to "PASS SEMS PAR Ack",
        19 to "PASS BLE Pair",
        20 to "PASS BLE Connect",
        21 to "PASS BLE Disconnect",
        22 to "HUD Activation",
        23 to "HUD FULL",
        24 to "HUD THREE QUARTER",
        25 to "HUD HALF",
        26 to "HUD EEOSTI",
        27 to "HUD OFF",
        28 to "PASS PAR remote Ack",
        29 to "PASS SEMS Electronic Over Temp",
        30 to "PASS SEMS Electronic Over Temp Clr",
        31 to "PASS SEMS PASS Ack",
        32 to "PASS SEMS Withdraw Ack",
        33 to "PASS SEMS Withdraw",
        34 to "BLE Presistent Pair set",
        35 to "BLE Presistent Pair cleared"
    )

    /**
     * Stores the caller, scope and device before setupDownload and downloadTankTypeData, since
     * both use them. It returns at once, and the outcome arrives through caller.
     */
    fun startDownloadProcess(
        caller: IDataDownloadCallbacks,
        device: DeviceModel,
        lifecycleCoroutineScope: LifecycleCoroutineScope
    ) {
        logi(classTag, "${device.bestAvailableName} startDownload")
        listener = caller
        lifeCycleScope = lifecycleCoroutineScope
        connectedDevice = device

        connectedDevice.downloadDeviceModel?.maxDownloadProgress = maxProgress
        connectedDevice.downloadDeviceModel?.downloadLogsState =
            DeviceModel.DownloadLogsState.NOT_STARTED

        setupDownload()
        downloadTankTypeData(lifecycleCoroutineScope)
    }

    /**
     * Clearing isDownloadingLogs first makes the receive loop stop at its next check.
     * Notifications are then turned off, and a failure to do so is only logged.
     */
    suspend fun cancelDownload(withDisconnect: Boolean = false) {
        logi(classTag, "cancelDownload")
        connectedDevice.downloadDeviceModel?.isDownloadingLogs = false
        val success = bleManager.setNotifyForCharacteristic(
            connectedDevice, X3_DATA_TRANSFER_SERVICE, X3_DATA_TRANSFER, false
        )
        if (!success) loge(classTag, "Failed to disable Notify for X3_DATA_TRANSFER Characteristic")
        // Disconnects only when asked and when the device is at least connected.
        // isWaitingForSilentDisconnect is set before the call, so it is already in place when the
        // disconnect is handled.
        if (withDisconnect && connectedDevice.isAtLeastConnected()) {
            connectedDevice.isWaitingForSilentDisconnect = true
            bleManager.disconnectFromDevice(connectedDevice)
        }
    }

    /**
     * Only clears the flag; a receive already waiting can take up to its 5-second timeout before
     * the loop checks again.
     */
    fun deviceDisconnected() {
        logi(classTag, "device disconnected")
        connectedDevice.downloadDeviceModel?.isDownloadingLogs = false
    }

    /**
     * Fresh buffers and counters for a new download; the listener, device and tank list are not
     * touched here.
     */
    private fun setupDownload() {
        dataLogBytes = ByteBuffer.allocate(dataLogFileSize)
        tempDataLogBytes = ByteBuffer.allocate(dataLogFileSize)
        readNotifyForPageCount = 0
        currentPageCount = -1
    }


    /**
     * Runs on IO. Only a successful read that carries a value leads on to startDataDownload; any
     * other result reports onErrorDownloading and nothing more happens.
     */
    private fun downloadTankTypeData(lifecycleCoroutineScope: LifecycleCoroutineScope): Job {
        return lifecycleCoroutineScope.launch(Dispatchers.IO) {
            val request = bleManager.readValuesFromConnectedDevice(
                connectedDevice,
                X3_SERVICE_UUID,
                X3_TANK_TYPE_UUID
            )
            if (request != null && request.status == BLEManager.ReadWriteStatusCode.SUCCESS && request.value != null) {
                tankSizeDurationList.clear()
                // The first byte of the reply, read as a signed byte, becomes tankSize.
                connectedDevice.tankSize = ByteBuffer.wrap(request.value).get().toInt()

                val tank3Max = SelectableStringModel().apply { value = "30" }
                val tank5Max = SelectableStringModel().apply { value = "45" }
                val tank7Max = SelectableStringModel().apply { value = "60" }
                val tank9Max = SelectableStringModel().apply { value = "75" }

                // Maps the tank type to the offered durations: 0 gives only "30", 2 gives
                // 30/45/60, 3 gives all four. Any other code, 1 included, leaves the list empty,
                // but the download still starts.
                when (connectedDevice.tankSize.toInt()) {
                    0 -> tankSizeDurationList.add(tank3Max)
                    2 -> tankSizeDurationList.apply {
                        add(tank3Max)
                        add(tank5Max)
                        add(tank7Max)
                    }
                    3 -> tankSizeDurationList.apply {
                        add(tank3Max)
                        add(tank5Max)
                        add(tank7Max)
                        add(tank9Max)
                    }
                    else -> {}
                }
                startDataDownload()
            } else {
                listener?.onErrorDownloading()
            }
        }
    }

    /**
     * Suspends until the dialog reports. It returns true after storing selectedTankDuration, or
     * false after resetting progress to 0. It shows the current tankSizeDurationList, so it should
     * follow downloadTankTypeData. The connectedDevice parameter shadows the property of the same
     * name.
     */
    suspend fun showTankSelectionDialogFragment(
        fragmentManager: FragmentManager,
        connectedDevice: DeviceModel
    ): Boolean {
        return suspendCancellableCoroutine { continuation ->
            logi(classTag, "${connectedDevice.bestAvailableName} Show Tank Selection Dialog")
            TankSelectOnlyDialogFragment.newInstance(connectedDevice,
                object : TankSelectOnlyDialogFragment.ITankSelectionListener {
                    override fun onTankSelected(tankDuration: String) {
                        logi(
                            classTag,
                            "${connectedDevice.bestAvailableName} Selected $tankDuration"
                        )
                        connectedDevice.downloadDeviceModel?.selectedTankDuration = tankDuration
                        // The isActive check keeps a second callback from resuming the
                        // continuation again, which would throw.
                        if (continuation.isActive) {
                            continuation.resume(true)
                        }
                    }

                    override fun onTankSelectionFailed() {
                        logi(
                            classTag,
                            "${connectedDevice.bestAvailableName} Tank Selection Failed"
                        )
                        connectedDevice.downloadDeviceModel?.downloadLogsProgress = 0
                        if (continuation.isActive) {
                            continuation.resume(false)
                        }
                    }
                },
                tankSizeDurationList).show(fragmentManager, "")
        }
    }

    /**
     * Runs on IO inside lifeCycleScope. It enables notifications into channel, requests page 0,
     * then handles each notification until the flag is cleared, the loop breaks or the coroutine
     * is cancelled.
     */
    private fun startDataDownload(): Job? {
        return lifeCycleScope?.launch(Dispatchers.IO) {
            logi(classTag, "${connectedDevice.bestAvailableName} Start Data Download")
            // If downloadDeviceModel is null this flag cannot be set, and the receive loop below
            // never runs.
            connectedDevice.downloadDeviceModel?.isDownloadingLogs = true

            // Counts notifications within the current page: 1 is the first and 4 the last, and it
            // is reset to 0 after each complete page.
            var notifyReplyCountForPage = 0

            // State for the remaining-time estimate; the large starting value makes sure the first
            // projection is accepted.
            var previousRequestMS: Long = -1
            var previousTimeRemainingMS: Double = 9999999999999.0
            val averagePageTimeList: ArrayList<Long> = arrayListOf()

            // With unlimited capacity a send never suspends, so notifications queue up while
            // processResults is busy requesting the next page.
            val channel = Channel<BluetoothResult>(Channel.UNLIMITED)
            val lastNotifyPerPage = 4
            val firstNotifyPerPage = 1

            // Called once per page request. The first call only records the time. Later calls add
            // the page duration to a window of the last 20 and, from page 5 on, project average ×
            // pages left. For example, a 200 ms average at page 124 gives 200 × 900 = 180000 ms,
            // shown as "3:00". Earlier pages show the calculating text.
            fun calculateRemainingTime() {
                val now = Date().toGmtLong()
                if (previousRequestMS == -1L) {
                    previousRequestMS = now
                } else {
                    val pageDuration = now - previousRequestMS
                    previousRequestMS = now
                    averagePageTimeList.add(pageDuration)
                    if (averagePageTimeList.size > 20) averagePageTimeList.removeAt(0)

                    if (currentPageCount > 4) {
                        val projectedRemainingMS = averagePageTimeList.average() * (lastDataLogPageNumber - currentPageCount).toDouble()
                        // Only a smaller projection replaces the shown one, so the displayed time
                        // never rises even if pages slow down.
                        if(projectedRemainingMS < previousTimeRemainingMS) {
                            previousTimeRemainingMS = projectedRemainingMS
                            val projectedRemainingSeconds = projectedRemainingMS / 1000
                            // The seconds part is zero-padded below 10: 95.5 s gives "1:35" and 65
                            // s gives "1:05".
                            val leftoverSeconds = projectedRemainingSeconds % 60
                            val projectedRemainingMinutes = "${
                                (projectedRemainingSeconds / 60).toInt()
                            }:${if (leftoverSeconds < 10.0) "0${leftoverSeconds.toInt()}" else leftoverSeconds.toInt().toString()} ${getStringForKey("minutesRemaining")}"
                            connectedDevice.downloadDeviceModel?.remainingTime =
                                projectedRemainingMinutes

                            connectedDevice.updateStatus = projectedRemainingMinutes
                        }
                    } else {
                        connectedDevice.downloadDeviceModel?.remainingTime =
                            getStringForKey("calculatingRemainingTime")
                    }
                }
            }

            // Advances the page, updates the estimate, then writes the request. A failed write
            // starts handleFailedDownload, while this loop keeps waiting until that clears the
            // flag.
            suspend fun requestNextPage() {
                currentPageCount++

                calculateRemainingTime()

                // The page index is split high byte first: page 300 gives 1 and 44.
                val byteArray1 = (currentPageCount / byte256).toByte()
                val byteArray2 = (currentPageCount - byte256 * (currentPageCount / byte256)).toByte()
                val currentPageCountByteArray =
                    byteArrayOf( 0x0b, 0x61, 0x01, 0x58, 0x02, 0x4C, 0x47, byteArray1, byteArray2, 0x04, 0x00 )
                // The checksum is computed while the last byte is still 0, so in effect it covers
                // the ten bytes before it.
                currentPageCountByteArray[10] = getChecksumByte(currentPageCountByteArray)
                logv(
                    classTag,
                    "${connectedDevice.bestAvailableName} requestNextDataLogPage $currentPageCount with bytes [Unsigned] : ${
                        currentPageCountByteArray.toStringUnsigned()
                    }"
                )

                val result = bleManager.sendValuesToConnectedDevice(
                    connectedDevice,
                    X3_DATA_TRANSFER_SERVICE, X3_DATA_TRANSFER, currentPageCountByteArray
                )

                if (result == null || result.status != BLEManager.ReadWriteStatusCode.SUCCESS || result.value == null) {
                    loge(
                        classTag,
                        "${connectedDevice.bestAvailableName} failed to send request for next page"
                    )
                    handleFailedDownload()
                }
            }

            // Runs for each notification after the counter has been increased. On the fourth
            // notification it either finishes the log (page 1024) or stores the page and requests
            // the next one.
            suspend fun processResults(value: ByteArray) {
                connectedDevice.downloadDeviceModel?.downloadLogsProgress = currentPageCount
                connectedDevice.downloadDeviceModel?.progressText =
                    ((currentPageCount / maxProgress.toDouble()) * 100).toInt().toString() + "%"

                // The first notification loses its first 9 bytes and the fourth its last 7. With
                // 20-byte notifications that leaves 11 + 20 + 20 + 13 = 64 bytes, the eight
                // records addReversedBytesToDataLog reads.
                when (notifyReplyCountForPage) {
                    lastNotifyPerPage -> tempDataLogBytes.put(
                        value.sliceArray(
                            0..value.size - 8
                        )
                    )
                    firstNotifyPerPage -> tempDataLogBytes.put(
                        value.sliceArray(
                            9 until value.size
                        )
                    )
                    else -> tempDataLogBytes.put(value)
                }
                // The counter is not reset after the last page; clearing isDownloadingLogs ends
                // the loop instead.
                if (notifyReplyCountForPage == lastNotifyPerPage && currentPageCount == lastDataLogPageNumber) {
                    logv(
                        classTag,
                        "${connectedDevice.bestAvailableName} Data Log Notify  [ $notifyReplyCountForPage ] for page [ $currentPageCount ]"
                    )
                    logv(
                        classTag,
                        "${connectedDevice.bestAvailableName} all notifies received for all pages, download complete"
                    )

                    addReversedBytesToDataLog(tempDataLogBytes)
                    tempDataLogBytes = ByteBuffer.allocate(dataLogFileSize)
                    convertBytesToEventStrings()
                    connectedDevice.downloadDeviceModel?.isDownloadingLogs = false
                } else if (notifyReplyCountForPage == lastNotifyPerPage) {
                    logv(
                        classTag,
                        "${connectedDevice.bestAvailableName} Data Log Notify  [ $notifyReplyCountForPage ] for page [ $currentPageCount ]"
                    )
                    // Reset before requestNextPage so the next notification counts as the first of
                    // the new page.
                    notifyReplyCountForPage = 0
                    addReversedBytesToDataLog(tempDataLogBytes)
                    tempDataLogBytes = ByteBuffer.allocate(dataLogFileSize)
                    requestNextPage()
                } else {
                    logv(
                        classTag,
                        "${connectedDevice.bestAvailableName} Data Log Notify  [ $notifyReplyCountForPage ] for page [ $currentPageCount ]"
                    )
                }
            }

            // Passing channel routes the notifications to the loop below as BluetoothResult items.
            val success = bleManager.setNotifyForCharacteristic(
                connectedDevice, X3_DATA_TRANSFER_SERVICE, X3_DATA_TRANSFER, true, channel
            )

            if (!success) {
                loge(
                    classTag,
                    "${connectedDevice.bestAvailableName} Failed to set Notify on Device Characteristic for Data Download Logs"
                )
                handleFailedDownload()
            } else {
                requestNextPage()
                // Counts every timeout of this download, not only consecutive ones. A received
                // value does not reset it.
                var failedTimeOutCount = 0

                // cancelDownload, deviceDisconnected and the last page clear this flag, which ends
                // the loop on its next check.
                while (connectedDevice.downloadDeviceModel?.isDownloadingLogs == true) {
                    try {
                        // Each receive waits at most 5000 ms; a null value is skipped and does not
                        // count toward the page.
                        withTimeout(5000) {
                            val value = channel.receive().value
                            value?.let {
                                notifyReplyCountForPage++
                                processResults(it)
                            }
                        }
                    } catch (timeoutException: TimeoutCancellationException) {
                        // Three timeouts are tolerated (counts 0, 1 and 2); the fourth reports
                        // failure and leaves the loop.
                        if (failedTimeOutCount <= 2) {
                            logi(classTag, "${connectedDevice.bestAvailableName} timed out waiting for next data point, checking if we are still in downloading status")
                            failedTimeOutCount += 1
                        } else {
                            loge(
                                classTag,
                                "${connectedDevice.bestAvailableName} timed out too many times, likely disconnected"
                            )
                            handleFailedDownload()
                            break
                        }
                    } catch (exp: Exception) {
                        // TimeoutCancellationException is a CancellationException but is caught by
                        // the clause above first. Any other cancellation, such as the scope
                        // ending, is rethrown so the coroutine stops.
                        if (exp is CancellationException) throw exp
                        loge(
                            classTag,
                            "${connectedDevice.bestAvailableName} Exception waiting for notification: ${exp.message}"
                        )
                        // The loop keeps running after reporting the error; only a cleared
                        // isDownloadingLogs, the break or cancellation ends it.
                        listener?.onErrorDownloading()
                    }
                }
            }
        }
    }

    // Copies the eight 8-byte records of a page into the data log in reverse order
    private fun addReversedBytesToDataLog(bytes: ByteBuffer) {
        // Reads from the start of the page. If fewer than 64 bytes arrived, the rest is read as
        // zeros from the fresh buffer.
        bytes.position(0)

        val firstChunk = ByteArray(8)
        val secondChunk = ByteArray(8)
        val thirdChunk = ByteArray(8)
        val fourthChunk = ByteArray(8)
        val fifthChunk = ByteArray(8)
        val sixthChunk = ByteArray(8)
        val seventhChunk = ByteArray(8)
        val eighthChunk = ByteArray(8)

        bytes.get(firstChunk, 0, 8)
        bytes.get(secondChunk, 0, 8)
        bytes.get(thirdChunk, 0, 8)
        bytes.get(fourthChunk, 0, 8)
        bytes.get(fifthChunk, 0, 8)
        bytes.get(sixthChunk, 0, 8)
        bytes.get(seventhChunk, 0, 8)
        bytes.get(eighthChunk, 0, 8)

        // Records a to h of a page land in dataLogBytes as h to a.
        dataLogBytes.put(eighthChunk)
        dataLogBytes.put(seventhChunk)
        dataLogBytes.put(sixthChunk)
        dataLogBytes.put(fifthChunk)
        dataLogBytes.put(fourthChunk)
        dataLogBytes.put(thirdChunk)
        dataLogBytes.put(secondChunk)
        dataLogBytes.put(firstChunk)
    }

    /**
     * Adds the bytes as unsigned values and keeps the low 8 bits: a sum of 0x1A3 gives 0xA3.
     */
    private fun getChecksumByte(bytes: ByteArray): Byte {
        return (bytes.toUnsignedIntArray().sum() and 0xFF).toByte()
    }

    /**
     * Adds a fixed seed of 81 to bytes 0 to 6 and compares the low 8 bits with byte 7. A record of
     * eight zero bytes sums to 81 against a check byte of 0, so the zero tail of dataLogBytes is
     * rejected.
     */
    private fun verifyEventChecksum(byteList: ByteArray): Boolean {
        var sum = 81

        for (i in 0 until 7) {
            sum += byteList[i].toUnsignedInt()
        }
        val actualValue = (sum and 255) - byteList[7].toUnsignedInt()

        val valid = actualValue == 0
        logi(classTag, "${connectedDevice.bestAvailableName} verifyEventChecksum = $valid")
        return valid
    }

    /**
     * Runs once, after the last page. It finds the first byte that starts a known record type,
     * then steps 8 bytes at a time through the whole backing array. Each record that passes the
     * checksum becomes a CSV row; the others are only logged.
     */
    private fun convertBytesToEventStrings() {
        logi(classTag, "${connectedDevice.bestAvailableName} Done downloading")

        var firstValidOrIndexReached = false
        var currentIndex = 0
        val allBytes = dataLogBytes.array()

        // The scan stops only on a match, so the log must contain at least one 'e', 'E' or 'p'
        // byte.
        while (!firstValidOrIndexReached) {
            if (allBytes[currentIndex] == 'e'.code.toByte() || allBytes[currentIndex] == 'E'.code.toByte() || allBytes[currentIndex] == 'p'.code.toByte()) {
                firstValidOrIndexReached = true
            } else {
                currentIndex += 1
            }
        }

        fileStringBuilder = StringBuilder()

        fileStringBuilder.append("Time Stamp, Data, Breathing Rate (lpm)\n")
        // The second line stamps the phone's local time at conversion, not a time taken from the
        // device.
        fileStringBuilder.append("${SimpleDateFormat("MM/dd/yy HH:mm:ss", Locale.getDefault()).format(Date())}, Data Download Sync Local Time\n")

        var bytesAtIndex: ByteArray
        var key: Int
        // Stepping by 8 keeps records aligned to the first marker. Each slice spans nine bytes, of
        // which only the first eight are read, and a record is processed only when that ninth byte
        // is inside the array.
        var addCurrentIndexByEight = currentIndex + 8

        while (addCurrentIndexByEight < allBytes.size) {
            bytesAtIndex = allBytes.sliceArray(currentIndex..addCurrentIndexByEight)
            // Bytes 1 and 2 form a code, high byte first. For example, 0x00, 0x10 gives 16, "PASS
            // bluetooth connect" in eventDict, while 0x00, 0x05 gives 5, the same name in
            // eventDictPro. A 'p' record prints the value with PSI, so 0x0F, 0xA0 becomes "4000
            // PSI".
            key = (bytesAtIndex[1].toUnsignedInt() shl 8) + bytesAtIndex[2].toUnsignedInt()

            val isChecksumValid = verifyEventChecksum(bytesAtIndex)
            // A failing record adds no CSV row, only a log line.
            if (!isChecksumValid) {
                loge(classTag, "00/00/00 00:00:00, Bad Data for Event")
            } else {
                // Bytes 3 to 6 hold the date word and the time word.
                val timeStamp = parseTimeStamp(bytesAtIndex.sliceArray(3..6))

                fileStringBuilder.append(timeStamp)

                val event: String

                if (bytesAtIndex.first() == 'p'.code.toByte()) {
                    event = "$key PSI"
                } else if (bytesAtIndex.first() == 'e'.code.toByte()) {
                    event = if (!eventDict.containsKey(key)) "undefined legacy event"
                    else eventDict[key] ?: "error no key found"
                } else if (bytesAtIndex.first() == 'E'.code.toByte()) {
                    event = if (!eventDictPro.containsKey(key)) "undefined pro event"
                    else eventDictPro[key] ?: "error no key found"
                } else {
                    event = "undefined event type"
                }

                fileStringBuilder.append(",$event\n")
            }

            currentIndex = addCurrentIndexByEight

            addCurrentIndexByEight += 8
        }

        // Removes the newline after the last row; the two header lines always exist, so the
        // builder is never empty here.
        fileStringBuilder.deleteCharAt(fileStringBuilder.length - 1)
        finalStringToShare = fileStringBuilder.toString()

        isDoneDownloading.set(true)
        connectedDevice.updateStatus = getStringForKey("complete")
        // This runs inside startDataDownload's IO coroutine, so the listener is called on an IO
        // thread.
        listener?.onDownloadSuccessful(finalStringToShare)
    }

    // Decodes a packed date word (year, month, day) and a packed time word (hours, minutes, two-second units)
    private fun parseTimeStamp(timeStampBytes: ByteArray): String {
        // Month, day and year are printed in that order, with the year printed as stored. For
        // example, date word 0x5A6F and time word 0x73CA give "03/15/45 14:30:20".
        val tempTimeStamp = (timeStampBytes[0].toUnsignedInt() shl 8) + timeStampBytes[1].toUnsignedInt()
        val tempTimeStamp2 = (timeStampBytes[2].toUnsignedInt() shl 8) + timeStampBytes[3].toUnsignedInt()
        return String.format(
            "%02d/%02d/%02d %02d:%02d:%02d",
            (tempTimeStamp shr 5) and 0xF,
            tempTimeStamp and 31,
            tempTimeStamp shr 9,
            tempTimeStamp2 shr 11,
            (tempTimeStamp2 shr 5) and 0x3F,
            (tempTimeStamp2 and 31) shl 1,
        )
    }

    /**
     * Launches on lifeCycleScope's own dispatcher, which is main for a lifecycle scope, so it runs
     * apart from the IO loop. It reports the error, then cancelDownload(true) clears the flag and
     * disconnects. If no scope is set, it does nothing and returns null.
     */
    private fun handleFailedDownload(): Job? {
        return lifeCycleScope?.launch {
            listener?.onErrorDownloading()
            cancelDownload(true)
        }
    }

    /**
     * Transforms finalStringToShare, so it must follow conversion; csvFileString is only passed on
     * to the listener. The tank size comes from the helper's connectedDevice and the duration from
     * device, empty if none was chosen. It ends with cancelDownload(true), which disconnects the
     * device.
     */
    suspend fun createLogFile(csvFileString: String, device: DeviceModel) {
        withContext(Dispatchers.IO) {
            logi(classTag, "${connectedDevice.bestAvailableName} creating finished log file from string")

            val tankSize = connectedDevice.tankSize.toInt()
            val selectedDuration = device.downloadDeviceModel?.selectedTankDuration ?: ""
            val csvWithBR = BreathingRateCalculator.transformCSVWithCalculatedBreathingRates(finalStringToShare,
                tankSize, selectedDuration)

            // The listener is told before csvData is stored on device.
            listener?.onDownloadSuccessful(csvFileString)
            device.downloadDeviceModel?.csvData = csvWithBR
            cancelDownload(true)
        }
    }

    /**
     * Unsigned values from 0 to 255, used by getChecksumByte.
     */
    private fun ByteArray.toUnsignedIntArray() = IntArray(size) { getUnsignedInt(this[it]) }

    /**
     * A byte of -56 prints as 200, so logs show unsigned values.
     */
    private fun ByteArray.toStringUnsigned() =
        getLogArrayFormat(this) { (it.toInt() and 255).toString() }

    /**
     * Joins the formatted bytes with ", " inside brackets; an empty array gives "[]".
     */
    private fun getLogArrayFormat(bytesArrays: ByteArray, formatByteAction: (Byte) -> String): String {
        val maxIndex = bytesArrays.lastIndex
        return buildString {
            append('[')
            bytesArrays.forEachIndexed { index, byte ->
                append(formatByteAction(byte))
                if (index != maxIndex) append(", ")
            }
            append(']')
        }
    }

    /**
     * Masks the sign-extended value: byte -1 gives 255.
     */
    private fun getUnsignedInt(b: Byte) = b.toInt() and 255
}
