/*
 * Observes LiveData while skipping null values, and measures the current length of a String
 * LiveData.
 */
package com.quaranix.airx3proconfig.extensions

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

fun <T> LifecycleOwner.observeNonNullUpdates(liveData: LiveData<T>, block: (T) -> Unit) {
    liveData.observeNonNullUpdates(this, block)
}

fun <T> LiveData<T>.observeNonNullUpdates(owner: LifecycleOwner, block: (T) -> Unit) {
    observe(owner, Observer { if (it != null) block(it) })
}

/**
 * A null value counts as length 0.
 */
fun LiveData<String>.nonNullLength(): Int = value.orEmpty().length
