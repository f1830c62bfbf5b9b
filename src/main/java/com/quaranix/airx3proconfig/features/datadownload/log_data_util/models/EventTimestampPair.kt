package com.quaranix.airx3proconfig.features.datadownload.log_data_util.models

import java.time.LocalDateTime

/**
 * One HUD session: [start] is the HUD activation's timestamp and [end] the matching HUD off's.
 */
data class EventTimestampPair(
    val start: LocalDateTime,
    val end: LocalDateTime
)
