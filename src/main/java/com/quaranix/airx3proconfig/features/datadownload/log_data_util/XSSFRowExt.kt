/*
 * Two XSSFRow overloads create the cell at a column, apply a possibly null style and set a numeric
 * or text value. ExcelRowWriter writes its cells through these.
 */
package com.quaranix.airx3proconfig.features.datadownload.log_data_util

import org.apache.poi.xssf.usermodel.XSSFCellStyle
import org.apache.poi.xssf.usermodel.XSSFRow

fun XSSFRow.createCell(
    column: Int,
    value: Double,
    style: XSSFCellStyle?
) {
    this.createCell(column).apply {
        cellStyle = style
        setCellValue(value)
    }
}

fun XSSFRow.createCell(
    column: Int,
    value: String,
    style: XSSFCellStyle?
) {
    this.createCell(column).apply {
        cellStyle = style
        setCellValue(value)
    }
}
