/*
 * Holds one timed reading from the log, combining the date and time strings into a single parsed
 * timestamp.
 */
package com.quaranix.airx3proconfig.features.datadownload.log_data_util.models

import com.quaranix.airx3proconfig.extensions.logTimestampFormatter
import com.quaranix.airx3proconfig.extensions.toLocalDateTime
import java.time.LocalDateTime

abstract class DataPoint(
    var date: String,
    var time: String,
    var pressure: Double
) {
    /**
     * Computed once at construction, so later assignments to date or time do not update it.
     */
    var timestamp: LocalDateTime? = "$date $time".toLocalDateTime(logTimestampFormatter)

    operator fun component1(): String = date
    operator fun component2(): String = time
    operator fun component3(): LocalDateTime? = timestamp
    operator fun component4(): Double = pressure
}
