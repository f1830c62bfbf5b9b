// Stand-in for MPAndroidChart's axis base class (com.github.mikephil.charting), which no registry
// serves: only the type that axis value formatters are handed.
package com.github.mikephil.charting.components

open class AxisBase
