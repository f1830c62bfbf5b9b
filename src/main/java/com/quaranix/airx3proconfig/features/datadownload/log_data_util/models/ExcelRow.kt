/*
 * Base spreadsheet row that, at construction, copies pressure and breathing rate from an EventInfo
 * and formats its timestamp into separate date and time strings; reassigning eventInfo later
 * refreshes none of these.
 */
package com.quaranix.airx3proconfig.features.datadownload.log_data_util.models

import com.quaranix.airx3proconfig.extensions.LogDateFormatter
import com.quaranix.airx3proconfig.extensions.LogTimeFormatter

abstract class ExcelRow(
    var eventInfo: EventInfo
) {
    val activePressure: String = eventInfo.pressure
    val breathingRate: String = eventInfo.breathingRate
    var date: String = LogDateFormatter.format(eventInfo.timestamp)
    var time: String = LogTimeFormatter.format(eventInfo.timestamp)
}
