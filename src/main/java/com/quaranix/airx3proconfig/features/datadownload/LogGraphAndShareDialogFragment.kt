/*
 * Turns a list of logged EventInfo records into an Excel log and chart data, then offers the
 * finished file for e-mail inside a full-screen dialog. When the view is created, countEvents
 * pairs HUD activation and HUD off records into time windows. buildExcelDataLists then gives each
 * pressure reading the group of the window that contains it and fills the "All Data" rows, the
 * per-group event rows and the two chart point lists. exportDataToExcel then writes the workbook
 * on the IO dispatcher through buildAndEmailExcelFile, starts the e-mail intent and closes the
 * dialog. eventInfoList must be set, normally through newInstance, before the view is created,
 * because every list is built from it.
 */
package com.quaranix.airx3proconfig.features.datadownload

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.quaranix.airx3proconfig.R
import com.quaranix.airx3proconfig.baseclasses.BaseDialogFragment
import com.quaranix.airx3proconfig.databinding.DialogFragmentLogGraphAndShareBinding
import com.quaranix.airx3proconfig.extensions.excelTimestampFormatter
import com.quaranix.airx3proconfig.extensions.getStringForKey
import com.quaranix.airx3proconfig.extensions.loge
import com.quaranix.airx3proconfig.extensions.startEmailCompletedLogFile
import com.quaranix.airx3proconfig.extensions.toast
import com.quaranix.airx3proconfig.features.datadownload.log_data_util.ExcelFileWriter
import com.quaranix.airx3proconfig.features.datadownload.log_data_util.models.ActivePressureDataPoint
import com.quaranix.airx3proconfig.features.datadownload.log_data_util.models.AllDataExcelRow
import com.quaranix.airx3proconfig.features.datadownload.log_data_util.models.BreathingRateDataPoint
import com.quaranix.airx3proconfig.features.datadownload.log_data_util.models.EventExcelRow
import com.quaranix.airx3proconfig.features.datadownload.log_data_util.models.EventInfo
import com.quaranix.airx3proconfig.features.datadownload.log_data_util.models.EventTimestampPair
import com.quaranix.airx3proconfig.utils.mmmGlobals
import java.io.File
import java.time.LocalDateTime
import java.time.ZoneOffset
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

/**
 * Dialog that builds the Excel log as soon as its view exists; the export button can rebuild and
 * resend it later.
 */
class LogGraphAndShareDialogFragment : BaseDialogFragment() {

    // ---------- ANDROID USER INTERFACE VARIABLES ---------- //

    lateinit var binding: DialogFragmentLogGraphAndShareBinding // The LayoutBinding for this XML Layout

    // ---------- LOCAL VARIABLES ---------- //

    var excelFile: File? = null
    /**
     * Running count of distinct event windows that have been handed a group number;
     * buildExcelDataLists resets it before grouping.
     */
    private var groupNum: Int = 0
    /**
     * Holds the download flag; newInstance sets it with postValue, so the new value lands only
     * once the main thread handles the post.
     */
    private val hasActiveDownloadsLiveData = MutableLiveData<Boolean>(false) // Is there downloads in Progress
    /**
     * A null LiveData value reads as true, so exportButtonClicked does nothing until the flag is
     * known to be false.
     */
    var hasActiveDownloads: Boolean
        get() = hasActiveDownloadsLiveData.value ?: true
        set(value) {
            hasActiveDownloadsLiveData.postValue(value)
        }
    /**
     * Maps a window's index in the events list to its group number, so every timestamp in the same
     * window gets the same number.
     */
    private val mapIndexToGroup = HashMap<Int, Int>()
    var activePressureDataList = ArrayList<ActivePressureDataPoint>() // Graphical data point list
    var breathingRateDataList = ArrayList<BreathingRateDataPoint>() // Graphical data point list
    /**
     * buildLineData appends to this list on each call and does not clear it.
     */
    var lineDataList = ArrayList<ILineDataSet>() // Data set(s) for the chart
    private var eventsList = ArrayList<EventTimestampPair>() // Data variable for holding "Event" times list data
    var eventInfoList = ArrayList<EventInfo>() // List of events i.e., "HUD On/Off"
    private val allDataExcelRowList = ArrayList<AllDataExcelRow>() // "All Data" events data for log file
    /**
     * Index 0 is created empty up front; buildExcelDataLists adds one more list per event window,
     * and group numbers index into this list.
     */
    private val eventExcelRowList = arrayListOf<ArrayList<EventExcelRow>>(arrayListOf()) // Event rows per group for log file


    // ---------- COMPANION OBJECT ---------- //
    companion object {
        // hasActiveDownloads is nullable; passing null leaves the LiveData null, and the getter
        // then reads it as true.
        fun newInstance(
            eventInfoList: ArrayList<EventInfo>,
            hasActiveDownloads: Boolean? = false
        ): LogGraphAndShareDialogFragment {
            val frag = LogGraphAndShareDialogFragment()
            frag.eventInfoList = eventInfoList
            frag.hasActiveDownloadsLiveData.postValue(hasActiveDownloads)

            return frag
        }
    }

    // ---------- INHERITED CLASS FUNCTION OVERRIDES ---------- //
    // Helps programmers map Function Settings and Value
    // to Screen, Elements (i.e., Buttons, toggles, etc.),
    // and Exposure ID xRef
    override fun getScreenName(): String {
        return "LogGraph"
    }

    override fun getScreenId(): Long {
        return mmmGlobals.ScreenIds.LOG_GRAPH_SCREEN_ID
    }

    // ----- Global Android FUNCTIONS ----- //

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Remove the "Title"
        this.getDialog()?.requestWindowFeature(Window.FEATURE_NO_TITLE);

        // Inflate (draw) the XML layout as a Binding
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_fragment_log_graph_and_share,
            container,
            false
        )

        // Binds this Java class and associated Layout "onClick" functions
        binding.dialog = this

        isCancelable = true

        // viewScope must be set here, before exportDataToExcel launches its coroutine on it; the
        // event lists are built first because the Excel writer reads them.
        viewScope = viewLifecycleOwner.lifecycleScope
        onViewCreated()

        // 1) Parse EventInfo into lists
        this.eventsList = buildExcelDataLists()

        // 2) Create an Excel log from "All Data" event data
        exportDataToExcel()

        return binding.root
    }


    /**
     * Stretches the dialog window to full screen each time it resumes.
     */
    override fun onResume() {
        super.onResume()
        val width = ViewGroup.LayoutParams.MATCH_PARENT
        val height = ViewGroup.LayoutParams.MATCH_PARENT
        this.getDialog()?.getWindow()?.setLayout(width, height)
    }

    /**
     * Returns the paired event windows and, as a side effect, fills the Excel row lists and both
     * chart point lists.
     */
    private fun buildExcelDataLists(): ArrayList<EventTimestampPair> {
        groupNum = 0

        val events = countEvents()

        var i = 1
        // Adds one row list per window, so each group number from 1 up to the window count has its
        // own slot.
        while (i <= events.count()) {
            eventExcelRowList.add(arrayListOf())
            ++i
        }

        eventInfoList.forEach { eventInfo ->
            // One to many mapping for Excel  log file
            val allDatEventExcelRow = AllDataExcelRow(eventInfo = eventInfo)
            // Only records with a pressure reading get a group and an event row; every record
            // still gets an "All Data" row below.
            if(eventInfo.pressure.isNotEmpty()){

                // Groups are numbered in the order their windows are first hit, not by window
                // index. For example, if the first pressure reading falls in window 2 and a later
                // one in window 1, window 2 becomes group 1 and window 1 becomes group 2.
                var rowGroup = getEventGroupNumber(eventInfo.timestamp, events) ?: 0
                // A reading that falls outside every window (null, then 0) is filed under group 1
                // and shares that group with the first window hit.
                if(rowGroup == 0) ++rowGroup
                eventInfo.groupEventNumber = rowGroup

                allDatEventExcelRow.groupEventNumber = rowGroup
                eventExcelRowList[rowGroup].add(
                    element = EventExcelRow(
                        eventInfo = eventInfo
                    )
                )
            }

            allDataExcelRowList.add(
                element = allDatEventExcelRow
            )
        }

        // Create Chart data
        eventExcelRowList.forEachIndexed { _, eventExcelRows ->
            eventExcelRows.forEachIndexed { _, rowData ->
                rowData.let { singleRowData ->
                    val (date, timestamp, airPressure, breathingRate) = singleRowData

                    // Values that are not numeric, such as "--", are charted as 0.0 rather than
                    // skipped, so both point lists stay the same length as the event rows. For
                    // example, "12.5" becomes 12.5.
                    val airPressureDouble = airPressure.toDoubleOrNull()
                    // Convert string to double. Define the quantity corresponding
                    // to each selected item. Serves as "Data Origin"
                    val chartEntryA = if (airPressureDouble != null) {
                        ActivePressureDataPoint(date, timestamp, airPressureDouble)
                    } else {
                        ActivePressureDataPoint(date, timestamp, 0.0)
                    }
                    activePressureDataList.add(chartEntryA)

                    // Convert string to double. Define the quantity corresponding
                    // to each selected item. Serves as "Data Origin"
                    val breathingRateDouble = breathingRate.toDoubleOrNull()
                    val chartEntryB = if (breathingRateDouble != null) {
                        BreathingRateDataPoint(date, timestamp, breathingRateDouble)
                    } else {
                        BreathingRateDataPoint(date, timestamp, 0.0)
                    }
                    breathingRateDataList.add(chartEntryB)
                }
            }
        }

        // The returned windows become eventsList in onCreateView.
        return events
    }

    private fun buildLineData(): LineData {
        if (activePressureDataList.size > 0) {
            // The X value is the point's position in the list, not its time, so uneven gaps
            // between readings are drawn evenly spaced.
            val activePressureEntries = activePressureDataList.mapIndexed { index, (_, _, _, pressureValue) ->
                Entry(index.toFloat(), pressureValue.toFloat())
            }

            val activePressureLineDataSet = LineDataSet(activePressureEntries, getStringForKey("activePressure"))
            // Pressure is plotted on the left axis and breathing rate on the right, so the two
            // scales do not squash each other.
            activePressureLineDataSet.axisDependency = YAxis.AxisDependency.LEFT
            activePressureLineDataSet.color = resources.getColor(R.color.activePressureLineChart, null)
            // Fill alpha is on the 0–255 scale, so the pressure fill is drawn partly transparent.
            activePressureLineDataSet.fillAlpha = 100
            activePressureLineDataSet.fillColor = activePressureLineDataSet.color
            activePressureLineDataSet.highLightColor = resources.getColor(R.color.lineChartHighlight, null)
            activePressureLineDataSet.lineWidth = 1f
            activePressureLineDataSet.mode = LineDataSet.Mode.CUBIC_BEZIER
            activePressureLineDataSet.setDrawCircles(false)
            activePressureLineDataSet.setDrawCircleHole(false)
            activePressureLineDataSet.setDrawFilled(true)
            activePressureLineDataSet.setDrawValues(false)

            lineDataList.add(activePressureLineDataSet)
        }

        if (breathingRateDataList.size > 0) {
            val breathingRateEntries = breathingRateDataList.mapIndexed { index, (_, _, _, breathingRateValue) ->
                Entry(index.toFloat(), breathingRateValue.toFloat())
            }

            val breathingRateLineDataSet = LineDataSet(breathingRateEntries, getStringForKey("breathingRate"))
            breathingRateLineDataSet.axisDependency = YAxis.AxisDependency.RIGHT
            breathingRateLineDataSet.color = resources.getColor(R.color.breathingRateLineChart, null)
            breathingRateLineDataSet.highLightColor = resources.getColor(R.color.lineChartHighlight, null)
            breathingRateLineDataSet.lineWidth = 3f
            breathingRateLineDataSet.mode = LineDataSet.Mode.CUBIC_BEZIER
            breathingRateLineDataSet.setDrawCircles(false)
            breathingRateLineDataSet.setDrawCircleHole(false)
            breathingRateLineDataSet.setDrawFilled(false)
            breathingRateLineDataSet.setDrawValues(false)

            lineDataList.add(breathingRateLineDataSet)

        }
        return LineData(lineDataList)
    }

    /**
     * Only creates and writes the file; callers start the e-mail. The result is true only if the
     * writer returned a file within the time limit.
     */
    suspend fun buildAndEmailExcelFile(): Boolean {
        val excelFile = generateExcelFile()

        try {
            // The limit is 5000 ms; a TimeoutCancellationException is an Exception, so the catch
            // below turns it into false.
            withTimeout(5000) {
                // The local excelFile shadows the property, so the property is named through the
                // qualified this.
                this@LogGraphAndShareDialogFragment.excelFile = ExcelFileWriter.generateFile(
                    allDataExcelRowList,
                    eventExcelRowList,
                    excelFile,
                    null
                )
            }
        } catch (tio: Exception) {
            loge(this, tio.message)
            return false
        }
        // A writer result of null also counts as failure.
        return this@LogGraphAndShareDialogFragment.excelFile != null
    }

    /**
     * Pairs the i-th HUD activation with the i-th HUD off, in list order. For example, activations
     * at t1 and t3 with one off at t2 give the single window (t1, t2).
     */
    private fun countEvents(): ArrayList<EventTimestampPair> {
        val eventsList = ArrayList<EventTimestampPair>()
        val listOfHudActivations = ArrayList<EventInfo>()
        val listOfHudOff = ArrayList<EventInfo>()
        eventInfoList.forEach {
            // A record with both flags set counts only as an activation.
            if (it.hudActivation) {
                listOfHudActivations.add(it)
            } else if (it.hudOff) {
                listOfHudOff.add(it)
            }
        }
        for (i in 0 until listOfHudActivations.size) {
            // Activations without a matching off record are dropped instead of giving an
            // open-ended window.
            val off = listOfHudOff.getOrNull(i) ?: continue
            val act = listOfHudActivations.getOrNull(i) ?: continue
            eventsList.add(EventTimestampPair(act.timestamp, off.timestamp))
        }

        return eventsList
    }

    /**
     * Returns an empty .xlsx file in the cache "logs" folder, named after the current time; two
     * calls that format to the same time reuse the same file.
     */
    private fun generateExcelFile(): File {
        var logFile: File
        val currentDateTime = LocalDateTime.now()
        // Format the date and time as a string
        val formattedDateTime = currentDateTime.format(excelTimestampFormatter)
        // Add the formatted date and time to the file name
        val filename = "DataLog_$formattedDateTime.xlsx"
        val logDir =
            File(this.activity?.cacheDir, "logs")
        if (!logDir.exists()) {
            logDir.mkdirs()
        }
        // Asks the JVM to delete the folder when it exits; this has no effect on the current
        // export.
        logDir.deleteOnExit()

        logFile = File(logDir, filename)
        if (!logFile.exists()) {
            logFile.createNewFile()
        }
        return logFile
    }

    // Returns the group number of the event whose time range
    // contains the timestamp
    private fun getEventGroupNumber(
        timestamp: LocalDateTime?,
        events: ArrayList<EventTimestampPair>
    ): Int? {
        // Both ends of a window are inclusive, and if windows overlap, the first matching window
        // in list order wins.
        for ((index, event) in events.withIndex()) {
            if (timestamp != null && (timestamp.isAfter(event.start) || timestamp.isEqual(event.start)) && (timestamp.isBefore(event.end) || timestamp.isEqual(
                    event.end
                ))
            ) {
                // The first hit on a window claims the next group number; since groupNum rises
                // once per distinct window, it never exceeds the number of windows.
                if(!mapIndexToGroup.containsKey(index)){
                    ++groupNum
                    mapIndexToGroup[index] = groupNum
                }
                return mapIndexToGroup[index]
            }
        }
        // A null timestamp also ends up here, because the check fails for every window.
        return null // Timestamp doesn't fall within any event
    }

    // Main function to convert event data to Excel log file
    private fun exportDataToExcel() {
        // Runs on IO because writing the file is blocking work; dismiss follows whether or not the
        // write succeeded.
        viewScope.launch(Dispatchers.IO) {
            // 1) Create & save an Excel log
            if (buildAndEmailExcelFile()) {
                excelFile?.let {
                    activity?.let { activity ->
                        startEmailCompletedLogFile(activity, it)
                    }
                }
            } else {
                this@LogGraphAndShareDialogFragment.toast(
                    getStringForKey(
                        "errorWritingLogFile"
                    ), 3
                )
                // Keeps the dialog open for two seconds so the error toast can be read before
                // dismiss.
                delay(2000)
            }

            // 2) Exit Dialog Regardless of success or failure
            dismiss()

        }
    }

    private fun createChart() {

    }

    private fun generateChartImageFile(): File {
        return File("")
    }

    /**
     * Walks the point list from newest to oldest and returns the first position whose time is at
     * or after date, counted in that reversed order. For example, with times 10, 20, 30 s and date
     * 25, it returns 0 (the 30 s point); with date 35 no point matches and it returns 2. A null
     * point timestamp throws.
     */
    private fun getNearestTimeIndex(date: LocalDateTime): Int {
        for ((i, it) in activePressureDataList.reversed().withIndex()) {
            val datePoint = date.toEpochSecond(ZoneOffset.UTC)
            // Both times are converted with UTC, so the offset cancels out and only whole-second
            // differences count.
            val diff = datePoint - it.timestamp!!.toEpochSecond(ZoneOffset.UTC)

            if (diff <= 0) {
                return i
            }
        }

        // An empty list gives -1 here.
        return activePressureDataList.size - 1
    }

    // Builds and e-mails the Excel log unless downloads are still in progress
    fun exportButtonClicked() = viewScope.launch(Dispatchers.Main) {
        // While downloads are active or their state is unknown, the click is ignored; unlike the
        // first export, this path does not close the dialog.
        if (!hasActiveDownloads) {
            withContext(Dispatchers.IO) {
                val res = buildAndEmailExcelFile()
                if (res) {
                    excelFile?.let {
                        activity?.let { activity ->
                            startEmailCompletedLogFile(activity, it)
                        }
                    }
                } else {
                    this@LogGraphAndShareDialogFragment.toast(
                        getStringForKey(
                            "errorWritingLogFile"
                        ), 3
                    )
                }
            }
        }
    }

    // User finished and wishes to close log discharge dialog
    fun onCloseButtonClicked() {
        dismiss()
    }
}
