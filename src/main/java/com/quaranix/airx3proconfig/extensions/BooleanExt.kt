package com.quaranix.airx3proconfig.extensions

/**
 * true renders as "X" and false as "-", one character each.
 */
val Boolean.Symbol: String
  get() = if (this) "X" else "-"
