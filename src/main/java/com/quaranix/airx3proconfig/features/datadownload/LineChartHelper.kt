/*
 * Turns chart axis values into labels: each value is rounded to an index into the pressure data
 * list, and the label is that entry's first component as text.
 */
package com.quaranix.airx3proconfig.features.datadownload

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.quaranix.airx3proconfig.features.datadownload.log_data_util.models.ActivePressureDataPoint
import kotlin.math.roundToInt

class LineChartHelper(private val activePressureDataList: ArrayList<ActivePressureDataPoint>) :
    IndexAxisValueFormatter() {

    override fun getFormattedValue(value: Float, axis: AxisBase?): String {
        val max = activePressureDataList.size - 1
        // Rounding maps 2.4 to entry 2 and 2.6 to entry 3, while -0.4 rounds to 0. Any index
        // outside the list gives an empty label.
        val index = value.roundToInt()
        if (index in 0..max) {
            activePressureDataList.getOrNull(index)?.let { (date) ->
                return date.toString()
            }
        }
        return ""
    }
}
