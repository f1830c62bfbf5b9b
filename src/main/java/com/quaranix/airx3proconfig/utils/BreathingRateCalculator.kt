/*
 * Turns a device log in CSV form into a list of EventInfo records and attaches a breathing rate to
 * some pressure readings. transformCSVWithCalculatedBreathingRates is the entry point. It first
 * loads one cylinder profile into the shared cylinderConfiguration list through
 * setTankConfiguration, then parses each row into an event and pairs HUD on and off events into
 * sessions with groupEventSessions. Within each session it fits a least-squares line over every
 * run of three pressure readings with slopeCalculation, and turns the slope into a rate using the
 * profile's vpRt and correctionFactor. Because the profile list lives on a singleton and is
 * cleared at the start of each call, calls must not overlap.
 */
package com.quaranix.airx3proconfig.utils

import com.quaranix.airx3proconfig.extensions.getStringForKey
import com.quaranix.airx3proconfig.features.datadownload.log_data_util.models.EventInfo
import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.util.Date
import java.util.Locale
import kotlin.math.abs
import kotlin.math.pow

// Standard atmospheric values
const val atmosphericPressure: Double = 14.7 // PSI
const val T: Double = 288.15 // K (15 degrees Celsius)
const val RG: Double = 287.0 // Specific gas constant for air (J/(kg·K))
const val poundsForceSquareInchToPascal = 6894.75729 // Conversion factor
const val p: Double = 1.225 // Density
const val millisecondToMinute: Double = 60_000.0
const val cubicInchToMeters = 61024.0

// p * RG * T
const val pRT: Double = 101306.33625000001

/**
 * Returns a new ArrayList holding the collection's elements in iteration order; it turns sorted
 * and reversed results back into ArrayLists.
 */
fun <T> Collection<T>.toArrayList(): ArrayList<T> = ArrayList(this)

/**
 * correctionFactor, groupEventSessions and slopeCalculation read no shared state; only the profile
 * list is kept between setTankConfiguration and the rate loop.
 */
object BreathingRateCalculator {
    // Holds one cylinder profile: display strings, the internal volume as text and the curve-fit
    // coefficients. Only pressureCoefficients and vpRt feed the rate calculation.
    class PressureCalculationVariable {
        var cylinderVolume: String = ""
            get() = field
            set(value) { field = value }

        /**
         * The setter stores a copy sorted by ascending exponent, so the (exponent, coefficient)
         * pairs stay ordered whatever order the caller supplies.
         */
        var pressureCoefficients: ArrayList<Pair<Int, Double>> = arrayListOf()
            set(value) { field = value.sortedBy { it.first }.toArrayList() }
            get() = field

        private var pressureRatingDurationStored: String = ""

        /**
         * The getter builds text from pressureRating and duration, so rating "4500" and duration
         * "30 min" read as "(4500) (30 min)".
         */
        var pressureRatingDuration: String
            set(value) {pressureRatingDurationStored = value}
            get() = "($pressureRating) ($duration)"

        /**
         * The getter parses cylinderVolume on every read, so it throws NumberFormatException while
         * cylinderVolume is empty or not numeric.
         */
        var cylinderVolumeValue: Double
            set(value) {cylinderVolumeValueStored = value}
            get() = cylinderVolume.toDouble()

        var pressureRating: String = ""
        var duration: String = ""

        private var cylinderVolumeValueStored = 0.0

        private var vpRtValue = 0.0
        /**
         * Worked example: a volume of 299.434 gives 299.434 / 61024 ≈ 0.0049068, and dividing by
         * 101306.34 gives about 4.84e-8.
         */
        var vpRt: Double
            set(value) {vpRtValue = value}
            // cubic inches to cubic metres, scaled by the reference constant
            get() = (cylinderVolumeValue / cubicInchToMeters) / pRT
    }

    // Each call refills this for the tankSize and selectedDuration it passes, then uses entry 0.
    var cylinderConfiguration: ArrayList<PressureCalculationVariable> = arrayListOf()

    // Requires a tankSize of 0, 2 or 3 and, for 2 and 3, a duration that setTankConfiguration
    // lists. Otherwise the profile list stays empty, and any session with three or more readings
    // makes cylinderConfiguration[0] throw. Returns every row with a parsable date in reverse CSV
    // order, with breathingRate set only on rows that begin a three-reading window.
    fun transformCSVWithCalculatedBreathingRates(csvString: String, tankSize: Int, selectedDuration: String): ArrayList<EventInfo> {
        val rows = csvString.split("\n")

        // Clearing first keeps entry 0 as the profile for this call's arguments.
        cylinderConfiguration.clear()
        setTankConfiguration(tankSize, selectedDuration)
        var events = arrayListOf<EventInfo>()
        var timestamp: Date?
        val dateFormatter = SimpleDateFormat("MM/dd/yy HH:mm:ss")
        // parse the log rows
        rows.forEachIndexed { index, item ->
            val columns = item.split(",")
            // Rows without a comma, such as a trailing empty line, are skipped.
            if (columns.size > 1) {
                try {
                    // The date is read from the first column as MM/dd/yy HH:mm:ss. Any parse
                    // failure sets timestamp to null, and the row is then dropped.
                    timestamp = dateFormatter.parse(columns[0])
                } catch (e: Exception) {
                    timestamp = null
                }
                var eventDescription = columns.getOrNull(1) ?: ""
                var eventType = EventInfo.EventType.other
                var eventValue = ""
                // The checks run in this order, so a description containing PSI is a psi event
                // even if it also mentions the HUD. For "3500 PSI" the value is "3500".
                if (eventDescription.contains("PSI")) {
                    eventType = EventInfo.EventType.psi
                    eventValue = eventDescription.split(" ")[0]
                } else if (eventDescription.contains("HUD Activation")) {
                    eventType = EventInfo.EventType.hudOn
                } else if (eventDescription.contains("HUD OFF")) {
                    eventType = EventInfo.EventType.hudOff
                }
                timestamp?.let {
                    val eventTime = LocalDateTime.ofInstant(it.toInstant(), ZoneId.systemDefault())
                    // index is the row's position in the split CSV, counting skipped rows. It
                    // serves as a unique row id for writing rates back.
                    events.add(EventInfo(index, eventTime, eventDescription, eventValue, eventType))
                }
            }
        }
        if (events.isNotEmpty()) {
            // reverse the events and collect breathing rates per session
            events = events.reversed().toArrayList()
            // Sessions are built from the reversed list, which groupEventSessions reverses back to
            // CSV order.
            val sessions = groupEventSessions(events)
            sessions.forEach {
                // Keeps psi readings within the session's inclusive bounds; the second reversal
                // restores CSV row order.
                val sessionData = events
                    .filter { e -> e.timestamp >= it.first && e.timestamp <= it.second && e.type == EventInfo.EventType.psi }
                    .reversed()
                // The last reading in CSV order is the time origin for the window times. A session
                // with no readings is skipped.
                val startTime = sessionData.lastOrNull()?.timestamp ?: return@forEach
                // slide a window of three pressure readings over the session
                val slopeCount = 3
                if (sessionData.size >= slopeCount) {
                    // With five readings, i runs 5, 4, 3, and the windows cover indexes 2–4, 1–3
                    // and 0–2. Each run of three consecutive readings is therefore fitted once.
                    for (i in sessionData.size downTo slopeCount) {
                        val slopeLinear = slopeCalculation(startTime, sessionData, i, slopeCount)
                        val avgPressure =  slopeLinear.third
                        // pressure slope corrected by the cylinder's curve fit, per minute
                        val correctionFactor = correctionFactor(avgPressure, cylinderConfiguration[0].pressureCoefficients)
                        // slopeLinear.second divided by slopeLinear.first equals the fitted slope
                        // in pascals per second. That slope is multiplied by vpRt, divided by the
                        // correction factor and scaled by 60000.
                        val breathingRate =  (1.0 / correctionFactor) * (cylinderConfiguration[0].vpRt) * ((slopeLinear.second) / (slopeLinear.first)) * 60000
                        // Negative rates become 0.0. Other values are rounded to one decimal with
                        // Locale.US so the decimal point parses back; for example, 12.36 becomes
                        // 12.4.
                        val bRateSanitized = if ( breathingRate < 0) 0.0 else String.format(Locale.US, "%.1f", breathingRate).toDouble()
                        // assign the breathing rate to the top row of the three
                        val row = sessionData.getOrNull(i - slopeCount)?.row ?: -1
                        // The event is looked up by row id because positions in sessionData differ
                        // from those in events.
                        val foundIndex = events.indexOfFirst { e -> e.row == row }
                        if (foundIndex > -1) {
                            events[foundIndex].breathingRate = bRateSanitized.toString()
                        }
                    }
                }
            }
        }
        return events
    }

    // Appends a profile; the coefficients pass through the sorting setter.
    private fun addCylinderConfiguration(pressureRating: String, duration: String, cylinderVolume: String, pressureCoefficients: ArrayList<Pair<Int, Double>>) {
       val cylinderInfo = PressureCalculationVariable()
        cylinderInfo.pressureCoefficients = pressureCoefficients
        cylinderInfo.duration = duration
        cylinderInfo.pressureRating = pressureRating
        cylinderInfo.cylinderVolume = cylinderVolume
        cylinderConfiguration.add(cylinderInfo)
    }

    private fun setTankConfiguration(tankSize: Int, selectedDuration: String) {
        // Each table holds the (exponent, coefficient) pairs of a fifth-degree polynomial, which
        // correctionFactor evaluates at an absolute pressure in pascals.
        val cylinderCoefficientsPressure2216 =  arrayListOf<Pair<Int, Double>>(
                Pair(5, -1.03568e-35),
                Pair(4, -3.69022e-28),
                Pair(3, -4.79272e-21),
                Pair(2, -2.42897e-14),
                Pair(1, -3.54775e-08),
                Pair(0, -0.94988)
        )
        val cylinderCoefficientsPressure4500_30 =  arrayListOf<Pair<Int, Double>>(
                Pair(5, -4.49447e-37),
                Pair(4, 3.21252e-29),
                Pair(3, -8.27818e-22),
                Pair(2, 7.77099e-15),
                Pair(1, -2.70799e-08),
                Pair(0, -0.893342)
        )
        val cylinderCoefficientsPressure4500_45 =  arrayListOf<Pair<Int, Double>>(
                Pair(5, -2.67108e-37),
                Pair(4, 2.12449e-29),
                Pair(3, -6.36229e-22),
                Pair(2, 7.16122e-15),
                Pair(1, -3.37724e-08),
                Pair(0, -0.87514)
        )
        val cylinderCoefficientsPressure4500_60 =  arrayListOf<Pair<Int, Double>>(
                Pair(5, -2.01952e-37),
                Pair(4, 1.58786e-29),
                Pair(3, -4.66746e-22),
                Pair(2, 4.7193e-15),
                Pair(1, -2.04708e-08),
                Pair(0, -0.88572)
        )

        val cylinderCoefficientsPressure5500_30 =  arrayListOf<Pair<Int, Double>>(
                Pair(5, -2.87707e-37),
                Pair(4, 2.50962e-29),
                Pair(3, -7.88439e-22),
                Pair(2, 9.47363e-15),
                Pair(1, -4.77229e-08),
                Pair(0, -0.796088)
        )

        val cylinderCoefficientsPressure5500_45 =  arrayListOf<Pair<Int, Double>>(
                Pair(5, -3.97759e-38),
                Pair(4, 2.8391e-30),
                Pair(3, -5.39204e-23),
                Pair(2, -1.32059e-15),
                Pair(1, 1.73517e-08),
                Pair(0, -0.938799)
        )

        val cylinderCoefficientsPressure5500_60 =  arrayListOf<Pair<Int, Double>>(
                Pair(5, -1.47799e-37),
                Pair(4, 1.26209e-29),
                Pair(3, -3.78075e-22),
                Pair(2, 3.33802e-15),
                Pair(1, -8.01279e-09),
                Pair(0, -0.893252)
        )
        val cylinderCoefficientsPressure5500_75 =  arrayListOf<Pair<Int, Double>>(
                Pair(5, -1.59462e-37),
                Pair(4, 1.34992e-29),
                Pair(3, -3.96398e-22),
                Pair(2, 3.38462e-15),
                Pair(1, -5.37709e-09),
                Pair(0, -0.899368)
        )
        // A tankSize or duration not listed here adds nothing, leaving cylinderConfiguration
        // empty.
        when (tankSize) {
            2 /*4500 psi*/ -> {
                when (selectedDuration) {
                    "30" /*30 min*/ ->  addCylinderConfiguration("4500", "30 ${getStringForKey("minutes")}", "299.434", cylinderCoefficientsPressure4500_30)
                    "45" /*45 min*/ ->  addCylinderConfiguration("4500", "45 ${getStringForKey("minutes")}", "436.911", cylinderCoefficientsPressure4500_45)
                   "60" /*60 min*/ ->   addCylinderConfiguration("4500", "60 ${getStringForKey("minutes")}", "570.503", cylinderCoefficientsPressure4500_60)
                }
            }
            3 /*5500 psi*/ -> {
                when (selectedDuration) {
                    "30" /*30 min*/ -> addCylinderConfiguration("5500", "30 ${getStringForKey("minutes")}", "239.480", cylinderCoefficientsPressure5500_30)
                    "45" /*45 min*/ -> addCylinderConfiguration("5500", "45 ${getStringForKey("minutes")}", "362.791", cylinderCoefficientsPressure5500_45)
                    "60" /*60 min*/ -> addCylinderConfiguration("5500", "60 ${getStringForKey("minutes")}", "472.013", cylinderCoefficientsPressure5500_60)
                    "75" /*75 min*/ ->  addCylinderConfiguration("5500", "75 ${getStringForKey("minutes")}", "586.949", cylinderCoefficientsPressure5500_75)
                }
            }
            // Size 0 has a single profile, so selectedDuration is ignored.
            0/*2216 psi*/ -> addCylinderConfiguration("2216", "30 ${getStringForKey("minutes")}", "538.623", cylinderCoefficientsPressure2216)
        }
    }
    // Returns the pressure correction factor from the curve-fit polynomial
    private fun correctionFactor(pressure: Double, curveFitCoefficients: ArrayList<Pair<Int, Double>>): Double {
        // An empty coefficient list means no correction.
        if (curveFitCoefficients.isEmpty()) return 1.0

        // Evaluates the sum of coefficient × pressure^exponent. For example, pairs (1, 2.0) and
        // (0, 3.0) at pressure 10 give 23.0.
        return curveFitCoefficients.sumOf {
            // This local p shadows the top-level density constant.
            val p = pressure.pow(it.first)
            it.second * p
        }
    }

    // Returns (start, end) pairs of hudOn and hudOff timestamps. Each pass takes the first hudOff,
    // in CSV order, that is earlier than endTime, then the first hudOn earlier than that hudOff,
    // and moves endTime to the start so the next pass looks before it. If rows run newest first,
    // offs at 10:20 and 10:05 with ons at 10:15 and 10:00 yield (10:15, 10:20) and then (10:00,
    // 10:05).
    private fun groupEventSessions(events: ArrayList<EventInfo>): ArrayList<Pair<LocalDateTime, LocalDateTime>> {
        val sessionData = arrayListOf<Pair<LocalDateTime, LocalDateTime>>()
        val reversedEvents = events.reversed()
        var endTime = LocalDateTime.MAX
        // Loops as many times as the larger of the off and on counts. A pass that finds no hudOn
        // leaves endTime unchanged, so the next pass repeats the same search.
        for (i in 0 until maxOf(events.count { e -> e.type == EventInfo.EventType.hudOff }, events.count { e -> e.type == EventInfo.EventType.hudOn })) {
            val endEvent = reversedEvents.firstOrNull { e -> e.type == EventInfo.EventType.hudOff && e.timestamp < endTime }
            endEvent?.let {
                val startEvent = reversedEvents.firstOrNull { e -> e.type == EventInfo.EventType.hudOn && e.timestamp < it.timestamp }
                if (startEvent != null) {
                    val startTime = startEvent.timestamp
                    endTime = startTime
                    sessionData.add(startTime to it.timestamp)
                }
            }
        }
        return sessionData
    }

    // Fits a line to the k readings from data[i-k] to data[i-1], with time measured in seconds
    // from startTime.
    private fun slopeCalculation(startTime: LocalDateTime, data: List<EventInfo>, i: Int, k: Int): Triple<Double, Double, Double> { // returns time span, pressure change, avg pressure
        val xi = DoubleArray(k) { 0.0 } // time
        val yi = DoubleArray(k) { 0.0 } // pressure
        val xiyi = DoubleArray(k) { 0.0 } // time * pressure
         val xiSq = DoubleArray(k) { 0.0 } // time^2
        val subsetData = data.toArrayList().subList(i - k, i)
        var index = k
        for (t in 0 until k) {
            // index counts down, so t = 0 holds the window's last reading and t = k-1 its first.
            index--
            val time = startTime.toEpochSecond(ZoneOffset.UTC)
            val time2 = subsetData[index].timestamp.toEpochSecond(ZoneOffset.UTC)
            // abs keeps each time a non-negative distance from startTime. Both sides use the same
            // UTC offset, so only their difference matters.
            val seconds = abs(time - time2)
            // gauge psi to absolute pascals
            val pressure = (subsetData[index].pressure.toDouble() + 14.7) * 6894.75729
            xi[t] = seconds.toDouble() //Time array
            yi[t] = pressure // Pressure array
            xiyi[t] = xi[t] * yi[t] // Time * Pressure
            xiSq[t] = xi[t].pow(2)
        }

        val xiSumYiSum = xi.sum() * yi.sum() // sum of X[t] * sum of Y[t]
        // Holds k times the sum of xi·yi, the first term of the slope numerator.
        val kXiSum = k * xiyi.sum() //sum of Y[t]*X[t]
        val xiSum = xi.sum() //sum of X[t]
        val ySum = yi.sum()//sum of Y[t]
        val xiSqSum = xiSq.sum() // sum of X^2[i]
        // The mean pressure, in pascals, is the point at which correctionFactor is evaluated.
        val yiSavg = yi.average()

        val squareofSum = xiSum.pow(2)
        // least-squares slope and intercept
        val m = (kXiSum - xiSumYiSum ) / (k * xiSqSum - squareofSum)
        val b = (ySum/k) - (xiSum / k * m)
        val diffxi = xi[k - 1] - xi[0]
        // The intercept cancels, so this is m × diffxi, the fitted pressure change across the
        // window. In the example above it is −600 over a span of 60.
        val seconds = (m * xi[k - 1] + b) - (m * xi[0] + b)
        return Triple(diffxi, seconds, yiSavg)
    }
}
