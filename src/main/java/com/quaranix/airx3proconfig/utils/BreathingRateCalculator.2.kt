package com.quaranix.airx3proconfig.utils

// Standard atmospheric values
const val atmosphericPressure: Double = 14.7 // PSI
const val T: Double = 288.15 // K (15 degrees Celsius)
const val RG: Double = 287.0 // Specific gas constant for air (J/(kg·K))
const val poundsForceSquareInchToPascal = 6894.75729 // Conversion factor
const val p: Double = 1.225 // Density
const val millisecondToMinute: Double = 60_000.0
/**
 * Cubic inches in one cubic metre; divide a cubic-inch volume by it to get cubic metres.
 */
const val cubicInchToMeters = 61024.0

// p * RG * T
const val pRT: Double = 101306.33625000001

/**
 * Copies into a new mutable list in iteration order; an empty collection gives an empty list.
 */
internal fun <E> Collection<E>.toArrayList(): ArrayList<E> {
    val list = ArrayList<E>()
    for (item in this) {
        list.add(item)
    }
    return list
}
