// Stand-in for MPAndroidChart's line data set type (com.github.mikephil.charting), which no
// registry serves.
package com.github.mikephil.charting.interfaces.datasets

import com.github.mikephil.charting.data.Entry

interface ILineDataSet {
    val entries: List<Entry>
    val label: String?
}
