/*
 * Holds one parsed log entry: sheet row, time, raw text, pressure and category, plus a breathing
 * rate and group number that start empty or null and can be assigned afterwards.
 */
package com.quaranix.airx3proconfig.features.datadownload.log_data_util.models

import java.time.LocalDateTime

class EventInfo(
    val row: Int,
    val timestamp: LocalDateTime,
    val data: String,
    val pressure: String,
    val type: EventType
) {
    enum class EventType {
        psi, hudOn, hudOff, other
    }

    var groupEventNumber: Int? = null
    /**
     * ExcelRow copies this value when it is built, so it must be assigned before any row is
     * created from this event.
     */
    var breathingRate: String = ""
    var hudActivation: Boolean = data.contains("HUD Activation")
    var hudOff: Boolean = data.contains("HUD OFF")

    operator fun component1(): Int = row
    operator fun component2(): LocalDateTime = timestamp
    operator fun component3(): String = data
    operator fun component4(): String = pressure
    operator fun component5(): String = breathingRate
    operator fun component6(): Boolean = hudActivation
    operator fun component7(): Boolean = hudOff
}
