package com.quaranix.airx3proconfig.features.datadownload.log_data_util.extensions

import org.apache.poi.xssf.usermodel.XSSFSheet

/**
 * Sets column widths to given [width] where [start] is the first column and [end]
 * is the last column
 */
fun XSSFSheet.setColumnWidths(start: Int, end: Int, width: Int) {
    (start..end).forEach {
        // Both ends are inclusive; if start exceeds end, nothing is set.
        setColumnWidth(it, width)
    }
}
