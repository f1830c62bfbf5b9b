/*
 * Maps a Boolean to an X or dash mark, and flips an ObservableBoolean.
 */
package com.quaranix.airx3proconfig.extensions

import androidx.databinding.ObservableBoolean

val Boolean.symbol: String
  get() = if (this) "X" else "-"

fun ObservableBoolean.toggle() = set(!get())
