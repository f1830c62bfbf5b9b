// Stand-in for MPAndroidChart's chart point (com.github.mikephil.charting), which no registry
// serves: holds its x and y.
package com.github.mikephil.charting.data

class Entry(val x: Float, val y: Float)
