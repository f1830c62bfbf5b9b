/*
 * Shifts epoch millis by the default time zone's offsets, formats the current or a given moment as
 * a string in the calendar's time zone, and parses strings into LocalDateTime with shared
 * formatters. The formatters are built once, on first use. Parse failures are logged and return
 * null instead of throwing.
 */
package com.quaranix.airx3proconfig.extensions

import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

private const val classTag = "x3_DateTimeExt"

/**
 * A getter, so each read takes a fresh Date.
 */
val nowGmtLong: Long get() = Date().toGmtLong()

fun getNowLocalTime(format: String = "MM/dd/yy hh:mm a"): String{
    val sdf = SimpleDateFormat(format, Locale.getDefault())
    val offset = Calendar.getInstance().timeZone
    sdf.timeZone = offset
    return sdf.format(Date())
}

fun Date.toGmtLong(): Long {
    // Remove the raw zone offset, then the daylight saving offset if it applies
    val tz = TimeZone.getDefault()
    // For example, with a raw offset of +3600000 ms, a time of 7200000 becomes 3600000.
    var gmtDate = Date(this.time - tz.rawOffset)
    if (tz.inDaylightTime(gmtDate)) {
        // Daylight saving is tested against the already shifted date.
        val dstDate = Date(gmtDate.time - tz.dstSavings)
        // check to make sure we haven't crossed back into standard time
        if (tz.inDaylightTime(dstDate)) {
            gmtDate = dstDate
        }
    }
    return gmtDate.time
}

/**
 * Lazy, so the default locale is read once, at first access.
 */
val excelTimestampFormatter: DateTimeFormatter by lazy {
    DateTimeFormatter.ofPattern("MM_dd_yy_hh:mm:ss_a", Locale.getDefault())
}

val logTimestampFormatter: DateTimeFormatter by lazy {
    DateTimeFormatter.ofPattern("M/d/y H:m:ss", Locale.getDefault())
}

val LogDateFormatter: DateTimeFormatter by lazy {
    DateTimeFormatter.ofPattern("MM/dd/y", Locale.getDefault())
}

val LogTimeFormatter: DateTimeFormatter by lazy {
    DateTimeFormatter.ofPattern("HH:mm:ss", Locale.getDefault())
}

fun String.toLocalDateTime(formatter: DateTimeFormatter) =
    try {
        LocalDateTime.parse(this, formatter)
    } catch (e: Exception) {
        // Logs the unparsable input under this file's tag.
        this.loge(classTag)
        null
    }

fun Long.toLocalDateTime(): Date {
    val ldt = Date(this)
    return ldt
}

fun Long.toLocalDateTimeString(format: String = "MM/dd/yy hh:mm a"): String {
    val sdf = SimpleDateFormat(format, Locale.getDefault())
    val offset = Calendar.getInstance().timeZone
    sdf.timeZone = offset
    return sdf.format(this.toLocalDateTime())
}
