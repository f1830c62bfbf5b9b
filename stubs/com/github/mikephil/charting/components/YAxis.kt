// Stand-in for MPAndroidChart's y axis (com.github.mikephil.charting), which no registry serves:
// only the side a data set is plotted against.
package com.github.mikephil.charting.components

class YAxis : AxisBase() {
    enum class AxisDependency {
        LEFT, RIGHT
    }
}
