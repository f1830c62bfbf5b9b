// Stand-in for MPAndroidChart's line chart data (com.github.mikephil.charting), which no registry
// serves: holds the data sets it is given.
package com.github.mikephil.charting.data

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet

class LineData(val dataSets: List<ILineDataSet>)
