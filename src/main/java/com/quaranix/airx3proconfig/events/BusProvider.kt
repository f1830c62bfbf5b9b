/*
 * Wraps two lazily created Otto buses, one built with ThreadEnforcer.MAIN and one with Otto's
 * default constructor. Register, unregister and post each go to one bus only, so a subscriber must
 * register on the bus its events are posted to. Every call catches exceptions and only logs them.
 */
package com.quaranix.airx3proconfig.events

import com.quaranix.airx3proconfig.extensions.X3_TAG
import com.quaranix.airx3proconfig.extensions.loge
import com.squareup.otto.Bus
import com.squareup.otto.ThreadEnforcer

object BusProvider {
  private var bus: Bus? = null
  private var threadAgnosticBus: Bus? = null
  private fun getInstance(): Bus {
    // Created on first use and reused afterwards.
    return bus ?: Bus(ThreadEnforcer.MAIN).also { bus = it }
  }

  private fun getThreadAgnosticInstance(): Bus {
    return threadAgnosticBus ?: Bus().also { threadAgnosticBus = it }
  }

  fun registerForEvents(context: Any) {
    try {
      getInstance().register(context)
    } catch (e: Exception) {
      loge(classTag, "Error registering for the Bus")
    }

  }

  fun registerForThreadAgnosticEvents(context: Any) {
    try {
      getThreadAgnosticInstance().register(context)
    } catch (e: Exception) {
      loge(classTag, "Error registering for the Bus")
    }

  }

  /**
   * Failures such as unregistering an object never registered are logged, not rethrown, so callers
   * cannot detect them.
   */
  fun unregisterForEvents(context: Any) {
    try {
      getInstance().unregister(context)
    } catch (e: Exception) {
      loge(classTag, "Error unregistering for the Bus")
    }

  }

  fun unregisterForThreadAgnosticEvents(context: Any) {
    try {
      getThreadAgnosticInstance().unregister(context)
    } catch (e: Exception) {
      loge(classTag, "Error unregistering for the Bus")
    }

  }

  fun post(event: Any) {
    try {
      getInstance().post(event)
    } catch (e: Exception) {
        loge(classTag, "Error Posting Event from the Bus")
    }

  }

  fun postThreadAgnostic(event: Any) {
    try {
      getThreadAgnosticInstance().post(event)
    } catch (e: Exception) {
      loge(classTag, "Error Posting Event from the Bus")
    }

  }

  /**
   * Log tag from X3_TAG plus the class's simple name.
   */
  private val classTag = X3_TAG + BusProvider::class.simpleName
}
