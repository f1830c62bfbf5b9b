/*
 * Shows a dialog that downloads a device's data log over Bluetooth LE page by page and turns it
 * into CSV text. onCreateView resets the buffers and reads the tank type characteristic, which
 * fills the selectable durations and starts the download. Each page is asked for with a written
 * command and arrives as four notifies on a channel, which are collected in tempDataLogBytes and
 * moved into dataLogBytes once the page is complete. After the last page the collected bytes are
 * decoded into timestamped event rows. The share button passes those rows through
 * BreathingRateCalculator to the listener. The isDownloading flag and currentPageCount are shared
 * by the receive loop, the cancel path and the disconnect callback.
 */
package com.quaranix.airx3proconfig.features.datadownload

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.lifecycle.lifecycleScope
import com.quaranix.airx3proconfig.R
import com.quaranix.airx3proconfig.baseclasses.BaseDialogFragment
import com.quaranix.airx3proconfig.binding.adapters.BindingDefaultRecyclerViewAdapter
import com.quaranix.airx3proconfig.ble.BLEManager
import com.quaranix.airx3proconfig.ble.BluetoothResult
import com.quaranix.airx3proconfig.databinding.DialogFragmentDataDownloadBinding
import com.quaranix.airx3proconfig.extensions.bleManagerProvider
import com.quaranix.airx3proconfig.extensions.getStringForKey
import com.quaranix.airx3proconfig.extensions.loge
import com.quaranix.airx3proconfig.extensions.logi
import com.quaranix.airx3proconfig.extensions.toGmtLong
import com.quaranix.airx3proconfig.extensions.toUnsignedInt
import com.quaranix.airx3proconfig.extensions.toast
import com.quaranix.airx3proconfig.features.datadownload.log_data_util.models.EventInfo
import com.quaranix.airx3proconfig.models.SelectableStringModel
import com.quaranix.airx3proconfig.models.entities.DeviceModel
import com.quaranix.airx3proconfig.utils.BreathingRateCalculator
import com.quaranix.airx3proconfig.utils.mmmGlobals
import java.nio.ByteBuffer
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.channels.Channel

/**
 * The constructor is private, so newInstance is the only way to build one, and it sets
 * connectedDevice, which the download reads as a lateinit.
 */
class DataDownloadDialogFragment private constructor(): BaseDialogFragment(),
    BLEManager.IConnectionListener, BindingDefaultRecyclerViewAdapter.IClickableBindingRecyclerView {

    internal lateinit var connectedDevice : DeviceModel
    lateinit var binding: DialogFragmentDataDownloadBinding
    var listener: IDataDownloadListener? = null

    var positiveButtonText: String? = null
    var negativeButtonText: String? = null
    var isCancellable = false
    private var bleTankSize: Int = 0

    /**
     * Index of the final page. Pages are counted from 0, so 1025 pages are requested in all, and
     * reaching this index ends the download.
     */
    private val lastDataLogPageNumber: Int = 1024
    /**
     * Not read by the download itself; setupDownload only resets it to zero.
     */
    private var readNotifyForPageCount: Int = 0
    private val byte256: Int = 256
    /**
     * Capacity of both byte buffers. 1025 pages of 64 bytes fill 65,600 bytes, so the tail of
     * dataLogBytes stays zero.
     */
    private val dataLogFileSize: Int = 81920
    /**
     * Starts at -1 so the first requestNextPage raises it to page 0.
     */
    internal var currentPageCount: Int = -1

    /**
     * Read by the receive loop in startDataDownload; cleared by cancelDownloadWithClose on cancel,
     * on disconnect and on completion.
     */
    private var isDownloading = true
    /**
     * Holds the pages in the reordered form built by addReversedBytesToDataLog;
     * convertBytesToEventStrings decodes its whole backing array.
     */
    private var dataLogBytes: ByteBuffer = ByteBuffer.allocate(dataLogFileSize)
    /**
     * Collects the payload of the current page's notifies; it gets a fresh buffer after each
     * complete page.
     */
    internal var tempDataLogBytes: ByteBuffer = ByteBuffer.allocate(dataLogFileSize)
    private var fileStringBuilder: StringBuilder = StringBuilder()
    private var eventInfoList: ArrayList<EventInfo>? = null

    private val X3_TANK_TYPE_UUID = UUID.fromString("6c0e5795-e7cd-11e6-9598-0800200c9a66")
    private val X3_SERVICE_UUID = UUID.fromString("6c0e5790-e7cd-11e6-9598-0800200c9a66")
    internal val X3_DATA_TRANSFER_SERVICE: UUID = UUID.fromString("6c0e0000-e7cd-11e6-9598-0800200c9a66")
    internal val X3_DATA_TRANSFER: UUID = UUID.fromString("6c0e0001-e7cd-11e6-9598-0800200c9a66")

    var message = ObservableField("")
    private val bleManagerDelegate: Lazy<BLEManager> = bleManagerProvider()
    internal val bleManager: BLEManager by bleManagerDelegate

    //region: Observables
    val maxProgress = 1024
    /**
     * Set to currentPageCount, so with maxProgress equal to the last page index the bar is full on
     * the final page.
     */
    val progress = ObservableField(0)
    val progressText = ObservableField("0")
    val remainingTime = ObservableField("")
    val tankSizeDurationList = ObservableArrayList<SelectableStringModel>()
    var selectedTankDuration = ObservableField<SelectableStringModel?>()
    var finalStringToShare: String = ""
    val isDoneDownloading = ObservableField(false)
    //endregion

    //region: Event Dictionaries
    private val eventDict = hashMapOf(
        0x1 to "PASS off to sensing",
        0x2 to "PASS sensing to off",
        0x4 to "PASS pre-alarm to alarm",
        0x8 to "PASS manual alarm",
        0x10 to "PASS bluetooth connect",
        0x20 to "PASS alarm reset",
        0x40 to "PASS low battery",
        0x80 to "PASS pre-alarm",
        0x100 to "PASS SEMS not connected",
        0x200 to "PASS SEMS connected",
        0x400 to "PASS SEMS EVAC",
        0x800 to "PASS SEMS EVAC ACK",
        0x1000 to "PASS bluetooth not connect",
        0x2000 to "PASS clock reset pending",
        0x4000 to "PASS clock reset",
        0x8000 to "PASS power on reset"
    )

    /**
     * Labels for events whose type byte is 'E'; the keys are sequential codes from 0x1 to 0x23.
     */
    private val eventDictPro = hashMapOf(
        0x1 to "PASS off to sensing",
        0x2 to "PASS sensing to off",
        0x3 to "PASS pre-alarm to alarm",
        0x4 to "PASS manual alarm",
        0x5 to "PASS bluetooth connect",
        0x6 to "PASS alarm reset",
        0x7 to "PASS low battery",
        0x8 to "PASS pre-alarm",
        0x9 to "PASS SEMS not connected",
        0xA to "PASS SEMS connected",
        0xB to "PASS SEMS EVAC",
        0xC to "PASS SEMS EVAC ACK",
        0xD to "PASS bluetooth not connect",
        0xE to "PASS clock reset",
        0xF to "PASS clock reset pending",
        0x10 to "PASS power on reset",
        0x11 to "PASS SEMS PAR",
        0x12 to "PASS SEMS PAR Ack",
        0x13 to "PASS BLE Pair",
        0x14 to "PASS BLE Connect",
        0x15 to "PASS BLE Disconnect",
        0x16 to "HUD Activation",
        0x17 to "HUD FULL",
        0x18 to "HUD THREE QUARTER",
        0x19 to "HUD HALF",
        0x1A to "HUD EEOSTI",
        0x1B to "HUD OFF",
        0x1C to "PASS PAR remote Ack",
        0x1D to "PASS SEMS Electronic Over Temp",
        0x1E to "PASS SEMS Electronic Over Temp Clr",
        0x1F to "PASS SEMS PASS Ack",
        0x20 to "PASS SEMS Withdraw Ack",
        0x21 to "PASS SEMS Withdraw",
        0x22 to "BLE Presistent Pair set",
        0x23 to "BLE Presistent Pair cleared"
    )
    //endregion

    //region: View Create Methods
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));
        setStyle(STYLE_NO_FRAME, android.R.style.Theme)
        setCancelable(isCancellable)

        // setupDownload must run before downloadTankTypeData so the buffers and the page counter
        // are reset before any page is requested.
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_data_download, container, false)
        binding.dialog = this
        setupDownload()
        downloadTankTypeData()

        // convertBytesToEventStrings launches in viewScope, which is set here, before any page can
        // arrive.
        viewScope = viewLifecycleOwner.lifecycleScope
        onViewCreated()

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Registering again on each resume keeps disconnect events routed to this dialog, so a
        // lost link cancels the download and closes it.
        bleManager.updateConnectionListener(this)
    }

    //endregion

    override fun getScreenId(): Long = mmmGlobals.ScreenIds.LOG_DOWNLOAD_PROGRESS_SCREEN_ID
    override fun getScreenName(): String = "DataDownload"

    //region: Click Listeners
    fun onOutsideDialogClicked() {
    }
    fun onCancelButtonClicked() {
        cancelDownloadWithClose(true)
    }

    /**
     * A null result from the calculator goes to the failure path, which shows an error toast and
     * closes the dialog instead of calling the listener.
     */
    fun onShareButtonClicked() {
        eventInfoList = createLogFile()
        eventInfoList?.let { list ->
            listener?.onDownloadCompleted(list)
            if (isVisible) dismiss()
        } ?: run {
            handleFailedDownload()
        }
    }

    /**
     * Keeps one selection: every item is cleared and then the tapped one is marked. The cast
     * throws if the adapter ever passes another model type.
     */
    override fun onItemClick(model: Any?, position: Int, view: View) {
        tankSizeDurationList.forEach {
            it.setIsSelected(false)
        }
        val selectedModel = model as SelectableStringModel
        selectedTankDuration.set(selectedModel)
        selectedModel.setIsSelected(true)
        binding.rvTankSelect.adapter?.notifyDataSetChanged()
    }
    //endregion

    internal fun cancelDownloadWithClose(withClose: Boolean) = viewLifecycleOwner.lifecycleScope.launch {
        isDownloading = false
        if (withClose && isVisible) dismiss()
    }

    /**
     * Fresh buffers and counters for each view creation, so a new view does not append to bytes
     * from an earlier download.
     */
    private fun setupDownload() {
        dataLogBytes = ByteBuffer.allocate(dataLogFileSize)
        tempDataLogBytes = ByteBuffer.allocate(dataLogFileSize)
        readNotifyForPageCount = 0
        currentPageCount = -1
    }

    /**
     * Reads the tank type, then starts the page download only if the read succeeded with a value;
     * otherwise the dialog reports failure and closes.
     */
    private fun downloadTankTypeData() = viewLifecycleOwner.lifecycleScope.launch {
        val readResults: BluetoothResult? = bleManager
            .readValuesFromConnectedDevice(connectedDevice, X3_SERVICE_UUID, X3_TANK_TYPE_UUID)

        if (readResults?.status == BLEManager.ReadWriteStatusCode.SUCCESS && readResults.value != null) {
            tankSizeDurationList.clear()
            // Only the first byte is used, as a signed value.
            bleTankSize = ByteBuffer.wrap(readResults.value).get().toInt()

            val sixtyMinBottle = SelectableStringModel()
            sixtyMinBottle.value = "30"
            val ninetyMinBottle = SelectableStringModel()
            ninetyMinBottle.value = "45"
            val onetwentyMinBottle = SelectableStringModel()
            onetwentyMinBottle.value = "60"
            val onefiftyMinBottle = SelectableStringModel()
            onefiftyMinBottle.value = "75"

            // Values 0, 2 and 3 give one, three or four durations. Any other value, such as 1,
            // leaves the list empty, but the download still starts, and createLogFile then passes
            // an empty duration.
            when {
                bleTankSize == 0 -> {
                    // 30 min bottle
                    tankSizeDurationList.add(sixtyMinBottle)
                }
                bleTankSize == 2 -> {
                    // 30, 45 and 60 minute bottles can be selected after download
                    tankSizeDurationList.add(sixtyMinBottle)
                    tankSizeDurationList.add(ninetyMinBottle)
                    tankSizeDurationList.add(onetwentyMinBottle)
                }
                bleTankSize == 3 -> {
                    // 30, 45, 60 and 75 minute bottles can be selected after download
                    tankSizeDurationList.add(sixtyMinBottle)
                    tankSizeDurationList.add(ninetyMinBottle)
                    tankSizeDurationList.add(onetwentyMinBottle)
                    tankSizeDurationList.add(onefiftyMinBottle)
                }
            }
            startDataDownload()
        }
        else
        {
            handleFailedDownload()
        }
    }

    /**
     * Runs on the IO dispatcher. Notifications are turned on into an unlimited channel, so
     * notifies that arrive while a page is being handled wait in the queue.
     */
    private fun startDataDownload() = viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
        var notifyReplyCountForPage = 0
        val channel = Channel<BluetoothResult>(Channel.UNLIMITED)
        val isNotified = bleManager.setNotifyForCharacteristic(
            connectedDevice, X3_DATA_TRANSFER_SERVICE, X3_DATA_TRANSFER, true, channel
        )
        // A failed subscribe ends here; no page is requested.
        if (!isNotified) handleFailedDownload()
        else {
            // previousRequestMS and previousTimeRemainingMS are shared across calls of
            // calculateRemainingTime; -1 marks that no request has been timed yet.
            var previousRequestMS = -1L
            var previousTimeRemainingMS: Double = 9_999_999_999_999.0
            val averagePageTimeList = ArrayList<Long>()

            // Each page request records the time since the previous one, keeping the last 20
            // intervals. From page 5 the estimate is the mean interval times the pages left. For
            // example, a 150 ms mean at page 824 gives 200 × 150 = 30,000 ms, shown as "0:30".
            fun calculateRemainingTime() = viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                val currentRequestMS = Date().toGmtLong()
                if (previousRequestMS == -1L) previousRequestMS =  currentRequestMS
                else {
                    val timeDiffMS = currentRequestMS - previousRequestMS
                    previousRequestMS = currentRequestMS
                    averagePageTimeList.add(timeDiffMS)
                    if (averagePageTimeList.size > 20) averagePageTimeList.removeAt(0)
                    if (currentPageCount > 4) {
                        val pagesLeft = lastDataLogPageNumber - currentPageCount
                        val averageValid = averagePageTimeList.average() * pagesLeft
                        // Only a lower estimate is shown, so the displayed time never goes up. The
                        // initial huge value lets the first estimate through.
                        if (averageValid < previousTimeRemainingMS) {
                            previousTimeRemainingMS = averageValid

                            // For example, 95,500 ms gives 95.5 s: 35 seconds after the modulo and
                            // 1 whole minute, shown as "1:35".
                            val secondsTotal = averageValid / 1000
                            val secondsRemaining = (secondsTotal % 60).toInt()
                            val secondsRemainingString = if (secondsRemaining < 10) "0$secondsRemaining" else "$secondsRemaining"
                            val minutesString = (secondsTotal / 60).toInt().toString()

                            val displayString = "$minutesString:$secondsRemainingString ${getStringForKey("minutesRemaining")}"
                            remainingTime.set(displayString)
                        }
                    }
                    else remainingTime.set(getStringForKey("calculatingRemainingTime"))
                }
            }

            fun requestNextPage() = viewLifecycleOwner.lifecycleScope.launch {
                currentPageCount += 1
                calculateRemainingTime()
                // Splits the page index into two bytes. For example, page 300 gives pageHigh 1 and
                // pageLow 300 − 256 = 44.
                val pageHigh: Int = currentPageCount / byte256
                val pageLow: Int = currentPageCount - (byte256 * pageHigh)
                val bytesToWriteRaw = byteArrayOf(0x0B, 0x61, 0x01, 0x58, 0x02, 0x4C, 0x47, pageHigh.toByte(), pageLow.toByte(), 0x04, 0x00)
                // The last byte is 0 while the checksum is summed, so it adds nothing, and is then
                // replaced by the low byte of the sum.
                bytesToWriteRaw[10] = bytesToWriteRaw.getChecksumByte()

                logi(classTag, "requestNextDataLogPage bytes [Unsigned] : " + bytesToWriteRaw.toStringUnsigned())

                // Write to x3 value to request next page
                val writeResults = bleManager.sendValuesToConnectedDevice(
                    connectedDevice, X3_DATA_TRANSFER_SERVICE, X3_DATA_TRANSFER, bytesToWriteRaw
                )
                // Only a failed write is acted on; the reply data comes back through the notify
                // channel, not from this result.
                if (writeResults?.status == BLEManager.ReadWriteStatusCode.SUCCESS && writeResults.value != null) {
                    // Nothing to do on success
                } else {
                    // Something went wrong with the write.
                    handleFailedDownload()
                }
            }

            // Runs in the receive loop, one notify after the other: it reads the notify count of
            // the page.
            fun processResults(bytes: ByteArray) {
                // For example, at page 512 the text shows 512 / 1024 = 50%.
                progress.set(currentPageCount)
                val progressDouble = (currentPageCount.toDouble() / maxProgress)
                val progressPercent = (progressDouble * 100).toInt()
                progressText.set("$progressPercent%")

                //add the bytes into the temp dataLog array
                when {
                    // The fourth notify drops its last seven bytes, because IntRange is inclusive
                    // up to size − 8.
                    notifyReplyCountForPage == 4 -> {
                        val eventBytes = bytes.sliceArray(IntRange(0, bytes.size - 8))
                        tempDataLogBytes.put(eventBytes)
                    }
                    // The first notify of each page drops its first nine bytes; the second and
                    // third notifies are kept whole.
                    notifyReplyCountForPage == 1 -> {
                        val eventBytes = bytes.sliceArray(IntRange(9, bytes.size - 1))
                        tempDataLogBytes.put(eventBytes)
                    }
                    else -> {
                        tempDataLogBytes.put(bytes)
                    }
                }

                // notifyReplyCountForPage counts notifies for the current page only, and it is
                // reset after every fourth one except on the final page.
                if (notifyReplyCountForPage == 4 && currentPageCount == lastDataLogPageNumber) {
                    // all notifies received for all pages, download complete
                    logi(classTag, "all notifies received for all pages, download complete")
                    //adding the last set of data to dataLog array
                    addReversedBytesToDataLog(tempDataLogBytes)
                    // A fresh buffer is needed because put leaves the position at the end of the
                    // data.
                    tempDataLogBytes = ByteBuffer.allocate(dataLogFileSize)

                    // Passing false stops the receive loop but keeps the dialog open so the share
                    // button can be used.
                    cancelDownloadWithClose(false)
                    convertBytesToEventStrings()
                }
                else if (notifyReplyCountForPage == 4) {
                    logi(classTag, "Data Log Notify  [ $notifyReplyCountForPage ] for page [ $currentPageCount ]")
                    notifyReplyCountForPage = 0

                    //adding the data to dataLog array
                    addReversedBytesToDataLog(tempDataLogBytes)
                    tempDataLogBytes = ByteBuffer.allocate(dataLogFileSize)
                    // The next page is requested only after all four notifies of this page have
                    // been stored.
                    requestNextPage()
                } else {
                    logi(classTag, "Data Log Notify  [ $notifyReplyCountForPage ] for page [ $currentPageCount ]")
                }
            }

            // The first request is sent before the loop starts waiting. The channel is unlimited,
            // so an early notify is queued, not lost.
            requestNextPage() // send first request to x3 device

            // Receive timeouts are caught and the wait repeats, so the loop ends once
            // isDownloading is cleared by a cancel, a disconnect or completion, or its scope is
            // cancelled. Noticing a cleared flag can take up to the 2 s timeout.
            while (isDownloading) {
                try {
                    withTimeout(2000) {
                        // Receiving notification from x3 device
                        val notifyResult: BluetoothResult = channel.receive()
                        // Notifies without a value are skipped and do not count toward the four
                        // per page.
                        notifyResult.value?.let {
                            notifyReplyCountForPage += 1
                            processResults(it)
                        }
                    }
                }
                catch (e: TimeoutCancellationException) {
                    // No notify arrived in time; wait again.
                }
                catch (e: CancellationException) {
                    // Rethrown so that cancelling the lifecycle scope still stops this coroutine
                    // instead of being swallowed by the general catch below.
                    throw e
                }
                catch (e: Exception) {
                    // Something went wrong with the read.
                    loge(classTag, "Data log read failed: ${e.message}")
                }
            }
        }
    }

    /**
     * Takes the first 64 bytes of the page buffer as eight 8-byte blocks and appends them to
     * dataLogBytes with the block order reversed (8 down to 1). The bytes inside each block keep
     * their order.
     */
    internal fun addReversedBytesToDataLog(bytes: ByteBuffer) {
        // Rewinds the buffer because filling it left the position after the last byte; without
        // this the reads would start past the page data.
        bytes.position(0)

        var byte1 = ByteArray(8)
        var byte2 = ByteArray(8)
        var byte3 = ByteArray(8)
        var byte4 = ByteArray(8)
        var byte5 = ByteArray(8)
        var byte6 = ByteArray(8)
        var byte7 = ByteArray(8)
        var byte8 = ByteArray(8)

        bytes.get(byte1, 0, 8)
        bytes.get(byte2, 0, 8)
        bytes.get(byte3, 0, 8)
        bytes.get(byte4, 0, 8)
        bytes.get(byte5, 0, 8)
        bytes.get(byte6, 0, 8)
        bytes.get(byte7, 0, 8)
        bytes.get(byte8, 0, 8)

        //adding  bytes in reverse order
        dataLogBytes.put(byte8)
        dataLogBytes.put(byte7)
        dataLogBytes.put(byte6)
        dataLogBytes.put(byte5)
        dataLogBytes.put(byte4)
        dataLogBytes.put(byte3)
        dataLogBytes.put(byte2)
        dataLogBytes.put(byte1)
    }

    /**
     * Sum of all bytes read as unsigned, keeping the low eight bits. For example, bytes summing to
     * 350 give 350 and 255 = 94.
     */
    internal fun ByteArray.getChecksumByte(): Byte {
        val checkSumBytes = this.toUnsignedIntArray()
        val checkSumInt = checkSumBytes.sum()
        val checkSum = checkSumInt and 255
        return checkSum.toByte()
    }

    /**
     * An event is valid when 81 plus the unsigned sum of bytes 0 to 6, masked to eight bits,
     * equals byte 7. An all-zero block gives 81, not 0, so the zero tail of dataLogBytes fails
     * this check and produces no rows.
     */
    private fun ByteArray.verifyEventChecksum(): Boolean {
        var calculatedChecksum = 81
        for (byteEID in 0 until 7) {
            calculatedChecksum += getUnsignedInt(this[byteEID])
        }
        calculatedChecksum = calculatedChecksum and 255
        calculatedChecksum -= getUnsignedInt(this[7])
        return calculatedChecksum == 0
    }

    /**
     * Walks dataLogBytes in 8-byte steps from the first byte that reads as 'e', 'E' or 'p'. Valid
     * events become "timestamp,description" lines under a header and a sync-time line. The text is
     * stored in finalStringToShare, and isDoneDownloading is set.
     */
    internal fun convertBytesToEventStrings() = viewScope.launch(Dispatchers.IO) {
        logi(classTag, "Done downloading")
        val fullList = dataLogBytes.array()
        var firstEventIndex = 0
        //remove empty bytes before first event
        run Exit@ {
            fullList.forEachIndexed { index, byte ->
                val asciiChar = byte.toInt().toChar()
                if (asciiChar == 'e' || asciiChar == 'E' || asciiChar == 'p') {
                    firstEventIndex = index
                    // Leaves the search at the first match; if no byte matches, decoding starts at
                    // index 0.
                    return@Exit
                }
            }
        }
        //write value into file string
        fileStringBuilder = StringBuilder()
        fileStringBuilder.append("Time Stamp, Data, Breathing Rate (lpm)\n")
        val df = SimpleDateFormat("MM/dd/yy HH:mm:ss", Locale.getDefault())
        val date = Date()
        fileStringBuilder.append("${df.format(date)}, Data Download Sync Local Time\n")
        var currentIndex = firstEventIndex
        while (currentIndex + 8 < fullList.size) {
            val nextIndex = currentIndex + 8
            // IntRange is inclusive, so this slice holds nine bytes; only indices 0 to 7 are read
            // below.
            val eventBytes = fullList.sliceArray(IntRange(currentIndex, nextIndex))
            //generate string value
            val eventDataBytes = eventBytes.sliceArray(IntRange(1, 2))
            // Bytes 1 and 2 form a big-endian 16-bit value. It is the pressure for 'p' events and
            // the lookup key for 'e' and 'E' events.
            val sourceVoltage = (getUnsignedInt(eventDataBytes[0])  shl 8) + getUnsignedInt(eventDataBytes[1])
            //verify check
            if ( !eventBytes.verifyEventChecksum() ) {
                // An event that fails the checksum is only logged and adds no line to the file
                // text.
                loge(classTag, "00/00/00 00:00:00, Bad Data for Event")
            }
            else {
                val eventTimeMinBytes = eventBytes.sliceArray(IntRange(3, 6))
                fileStringBuilder.append(parseTimeStamp(eventTimeMinBytes))

                val stringEventDesc = when (eventBytes.first().toChar()) {
                    'p'  -> "$sourceVoltage PSI"
                    'e'  -> {
                        if (!eventDict.containsKey(sourceVoltage)) "undefined legacy event"
                        else eventDict[sourceVoltage] ?: "error no key found"
                    }
                    'E' -> {
                        if (!eventDictPro.containsKey(sourceVoltage)) "undefined pro event"
                        else eventDictPro[sourceVoltage] ?: "error no key found"
                    }
                    else -> { "undefined event type" }
                }
                fileStringBuilder.append(",$stringEventDesc\n")
            }
            currentIndex = nextIndex
        }
        // remove last new line character
        fileStringBuilder.deleteCharAt(fileStringBuilder.length - 1)
        val finalString = fileStringBuilder.toString()
        finalStringToShare = finalString
        isDoneDownloading.set(true)
    }

    /**
     * Decodes two big-endian 16-bit words. The first holds year (bits 15–9), month (8–5) and day
     * (4–0); the second holds hours (15–11), minutes (10–5) and seconds/2 (4–0). For example,
     * 0x3065 and 0x6A4F give "03/05/24 13:18:30".
     */
    private fun parseTimeStamp(timeStampBytes: ByteArray): String {
        val minTimeSinceEpoch = (timeStampBytes[0].toUnsignedInt() shl 8) + timeStampBytes[1].toUnsignedInt()
        val secTimeSinceEpoch = (timeStampBytes[2].toUnsignedInt() shl 8) + timeStampBytes[3].toUnsignedInt()
        //Timestamp bits for the first 2 bytes
        val timeYear = minTimeSinceEpoch shr 9
        val timeMonths = (minTimeSinceEpoch shr 5) and 0xF // mask for 4 bits
        val timeDays = minTimeSinceEpoch and 0x1F // mask for 5 bits
        //Timestamp bits for the second 2 bytes
        val timeHours = secTimeSinceEpoch shr 11
        val timeMinutes = (secTimeSinceEpoch shr 5) and 0x3F // mask for 6 bits
        // Only five bits are kept, so seconds have two-second steps; a stored 15 is shown as 30.
        val timeSeconds = (secTimeSinceEpoch and 0x1F) shl 1 // mask for 5 bits
        return String.format("%02d/%02d/%02d %02d:%02d:%02d", timeMonths, timeDays, timeYear, timeHours, timeMinutes, timeSeconds)
    }

    /**
     * Runs in GlobalScope, so the toast and the delayed dismiss still happen when the view's scope
     * has already been cancelled.
     */
    internal fun handleFailedDownload() = GlobalScope.launch {
        toast(getStringForKey("errorDownloadingData"), 3)
        delay(1.5.seconds.inWholeMilliseconds)
        if (isVisible) dismiss()
    }

    private fun createLogFile(): ArrayList<EventInfo>? {
        // An empty string is used when no duration has been selected, for example when the tank
        // type gave an empty list.
        val tankSize = selectedTankDuration.get()?.value ?: ""
        return BreathingRateCalculator.transformCSVWithCalculatedBreathingRates(
            finalStringToShare, bleTankSize, tankSize)
    }

    /**
     * The extension form and the plain function both compile to a method that takes one Byte, so a
     * separate JVM name keeps the two signatures apart.
     */
    @JvmName("getUnsignedIntOf")
    private fun Byte.getUnsignedInt() : Int = getUnsignedInt(this)
    /**
     * Masks off sign extension, so a byte of -1 gives 255.
     */
    private fun getUnsignedInt(byte: Byte) : Int = byte.toInt() and 0xFF

    private fun ByteArray.toUnsignedIntArray() : IntArray {
        val unsignedBytesAsInts = IntArray(size)
        for (index in indices) unsignedBytesAsInts[index] = getUnsignedInt(this[index])
        return unsignedBytesAsInts
    }

    internal fun ByteArray.toStringUnsigned(): String = getLogArrayFormat { byte -> byte.getUnsignedInt().toString() }

    /**
     * The item count stops the separator after the last item, so "[1, 2]" has no trailing comma.
     * For an empty array maxCount is -1, the loop never runs, and the result is "[]".
     */
    private fun ByteArray.getLogArrayFormat(formatByteAction: (Byte) -> String) : String {
        var count = 0
        val maxCount = size - 1
        return buildString {
            append('[')
            for (element in this@getLogArrayFormat) {
                append(formatByteAction(element))
                if (count++ == maxCount) break
                append(", ")
            }
            append(']')
        }
    }

    /**
     * Receives the events built by BreathingRateCalculator when the user shares after a download.
     */
    interface IDataDownloadListener {
        fun onDownloadCompleted(eventInfoList: ArrayList<EventInfo>)
    }

    companion object {

        /**
         * Sets the title, the button texts, the device and the callback directly on the instance,
         * and makes the dialog non-cancellable.
         */
        fun newInstance(securedDevice: DeviceModel, callback: IDataDownloadListener): DataDownloadDialogFragment {
            val dataDownloadDialogFragment = DataDownloadDialogFragment()
            dataDownloadDialogFragment.message.set(getStringForKey("dataLog"))
            dataDownloadDialogFragment.negativeButtonText = getStringForKey("cancel")
            dataDownloadDialogFragment.positiveButtonText = getStringForKey("share")
            dataDownloadDialogFragment.isCancellable = false
            dataDownloadDialogFragment.connectedDevice = securedDevice
            dataDownloadDialogFragment.listener = callback
            return dataDownloadDialogFragment
        }

    }

    /**
     * Only a disconnect is handled: it shows a toast, clears isDownloading so the receive loop
     * ends, and closes the dialog. All other states are ignored.
     */
    override fun onConnectionStateChanged(connectionState: BLEManager.ConnectionState, device: DeviceModel?) {
        when (connectionState) {
            BLEManager.ConnectionState.STATE_DISCONNECTED -> {
                viewLifecycleOwner.lifecycleScope.launch {
                    toast(getStringForKey("disconnected"), 4)
                    cancelDownloadWithClose(true)
                }
            }
            else -> {

            }
        }
    }

}
