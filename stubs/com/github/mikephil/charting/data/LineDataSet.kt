// Stand-in for MPAndroidChart's line data set (com.github.mikephil.charting), which no registry
// serves: holds its points, label and the drawing settings it is given.
package com.github.mikephil.charting.data

import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet

class LineDataSet(override val entries: List<Entry>, override val label: String?) : ILineDataSet {

    /**
     * The library's LineDataSet.Mode also has STEPPED and HORIZONTAL_BEZIER; this stub has only
     * these two.
     */
    enum class Mode {
        LINEAR, CUBIC_BEZIER
    }

    var axisDependency = YAxis.AxisDependency.LEFT
    var color = 0
    var fillAlpha = 0
    var fillColor = 0
    var highLightColor = 0
    var lineWidth = 1f
    var mode = Mode.LINEAR
    var isDrawCirclesEnabled = true
        private set
    var isDrawCircleHoleEnabled = true
        private set
    var isDrawFilledEnabled = false
        private set
    var isDrawValuesEnabled = true
        private set

    fun setDrawCircles(enabled: Boolean) {
        isDrawCirclesEnabled = enabled
    }

    fun setDrawCircleHole(enabled: Boolean) {
        isDrawCircleHoleEnabled = enabled
    }

    fun setDrawFilled(filled: Boolean) {
        isDrawFilledEnabled = filled
    }

    fun setDrawValues(enabled: Boolean) {
        isDrawValuesEnabled = enabled
    }
}
