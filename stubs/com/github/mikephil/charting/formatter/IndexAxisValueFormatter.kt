// Stand-in for MPAndroidChart's index axis label formatter (com.github.mikephil.charting), which no
// registry serves. Made without labels, it labels every value with an empty string; subclasses
// give their own labels.
package com.github.mikephil.charting.formatter

import com.github.mikephil.charting.components.AxisBase

open class IndexAxisValueFormatter {
    open fun getFormattedValue(value: Float, axis: AxisBase?): String = ""
}
