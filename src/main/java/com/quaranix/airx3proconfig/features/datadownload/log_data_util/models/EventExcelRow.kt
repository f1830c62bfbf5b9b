/*
 * Excel row for a single event, adding only destructuring of date, time, active pressure and
 * breathing rate, in that order.
 */
package com.quaranix.airx3proconfig.features.datadownload.log_data_util.models

class EventExcelRow(
    eventInfo: EventInfo
) : ExcelRow(eventInfo) {
    operator fun component1(): String = date
    operator fun component2(): String = time
    operator fun component3(): String = activePressure
    operator fun component4(): String = breathingRate
}
