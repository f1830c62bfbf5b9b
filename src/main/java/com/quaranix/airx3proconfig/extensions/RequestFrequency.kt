/*
 * Chooses how often requestPermission may show a permission prompt for a call.
 */
package com.quaranix.airx3proconfig.extensions

enum class RequestFrequency {
    EVERY_TIME,
    EVERY_TIME_UNTIL_NEVER_ASK_AGAIN,
    FIRST_TIME_ONLY
}
