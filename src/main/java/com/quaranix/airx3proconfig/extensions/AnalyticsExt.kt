/*
 * Sends analytics actions to Adobe MobileCore by name, taken either from an AnalyticEvent's value
 * or from a free string, with no context data.
 */
package com.quaranix.airx3proconfig.extensions

import com.adobe.marketing.mobile.MobileCore
import com.quaranix.airx3proconfig.events.AnalyticEvent

fun track(analyticEvent: AnalyticEvent) {
  MobileCore.trackAction(analyticEvent.value, null)
}

fun trackCustom(value: String) {
  MobileCore.trackAction(value, null)
}

/** [track] in receiver form. */
@JvmName("trackEvent")
fun AnalyticEvent.track() = track(this)
