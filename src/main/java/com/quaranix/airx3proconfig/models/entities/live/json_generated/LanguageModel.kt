/*
 * A plain mutable holder for a row id and the stored bytes, which stay null until set.
 */
package com.quaranix.airx3proconfig.models.entities.live.json_generated

/**
 * The downloaded language JSON, kept whole as UTF-8 bytes in one row so the strings are at hand
 * when the app starts offline.
 */
open class LanguageModel {
    var id: Long = 0
    var stringFile: ByteArray? = null
}
