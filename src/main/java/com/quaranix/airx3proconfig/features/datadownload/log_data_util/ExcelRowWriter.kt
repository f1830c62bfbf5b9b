/*
 * Fills individual spreadsheet rows for the log export. The header and row writers create the row
 * at the given index and add cells through the XSSFRow.createCell extensions. All-data rows put
 * date and time in columns 0 and 1, one event-flag symbol per column in 2 to 36, and then numeric
 * sensor value, battery voltage and temperature in 37 to 39. Event rows use only columns 0 to 3. A
 * numeric string that does not parse leaves its cell absent instead of failing the export.
 */
package com.quaranix.airx3proconfig.features.datadownload.log_data_util

import com.quaranix.airx3proconfig.extensions.symbol
import com.quaranix.airx3proconfig.features.datadownload.log_data_util.models.AllDataExcelRow
import com.quaranix.airx3proconfig.features.datadownload.log_data_util.models.EventExcelRow
import org.apache.poi.ss.usermodel.BorderStyle
import org.apache.poi.ss.usermodel.HorizontalAlignment
import org.apache.poi.ss.usermodel.IndexedColors
import org.apache.poi.ss.usermodel.VerticalAlignment
import org.apache.poi.xssf.usermodel.DefaultIndexedColorMap
import org.apache.poi.xssf.usermodel.XSSFCellStyle
import org.apache.poi.xssf.usermodel.XSSFColor
import org.apache.poi.xssf.usermodel.XSSFSheet
import org.apache.poi.xssf.usermodel.XSSFWorkbook

object ExcelRowWriter {

    /**
     * Writes titles to row 0, one cell per string in list order. headerCellStyle runs once per
     * cell, so each header cell gets its own new style and font. With a null workbook the cells
     * carry no style, and with a null worksheet nothing is written.
     */
    fun writeHeader(
        workbook: XSSFWorkbook?,
        worksheet: XSSFSheet?,
        columns: ArrayList<String>
    ) {
        val row = worksheet?.createRow(0) ?: return
        columns.forEachIndexed { index, header ->
            row.createCell(index, header, headerCellStyle(workbook))
        }
    }

    /**
     * A null worksheet makes this return without writing. One centered style is created per row
     * and shared by the 37 text cells, while the three numeric cells get none.
     */
    fun writeRow(
        workbook: XSSFWorkbook?,
        worksheet: XSSFSheet?,
        rowNumber: Int,
        rowData: AllDataExcelRow
    ) {
        val row = worksheet?.createRow(rowNumber) ?: return
        // The destructuring is positional: the first five components of AllDataExcelRow bind in
        // this order. The local names are right only if the model declares its properties in the
        // same order.
        val (
            date,
            time,
            sensorValue,
            temperature,
            batteryVoltage
        ) = rowData

        val cellStyle = cellStyle(workbook)
        row.createCell(column = 0, value = date, style = cellStyle)
        row.createCell(column = 1, value = time, style = cellStyle)
        // Columns 2 to 36 each show one flag through the symbol extension. Header and rows are
        // written separately, so this order must match the titles in R.array.log_all_data_columns.
        row.createCell(column = 2, value = rowData.offToSensing.symbol, style = cellStyle)
        row.createCell(column = 3, value = rowData.sensingToOff.symbol, style = cellStyle)
        row.createCell(column = 4, value = rowData.preAlarmToAlarm.symbol, style = cellStyle)
        row.createCell(column = 5, value = rowData.manualAlarm.symbol, style = cellStyle)
        row.createCell(column = 6, value = rowData.alarmReset.symbol, style = cellStyle)
        row.createCell(column = 7, value = rowData.lowBattery.symbol, style = cellStyle)
        row.createCell(column = 8, value = rowData.sensingToPreAlarm.symbol, style = cellStyle)
        row.createCell(column = 9, value = rowData.clockResetPending.symbol, style = cellStyle)
        row.createCell(column = 10, value = rowData.clockReset.symbol, style = cellStyle)
        row.createCell(column = 11, value = rowData.powerOnReset.symbol, style = cellStyle)
        row.createCell(column = 12, value = rowData.semsLinkDown.symbol, style = cellStyle)
        row.createCell(column = 13, value = rowData.semsLinkUp.symbol, style = cellStyle)
        row.createCell(column = 14, value = rowData.evacReceived.symbol, style = cellStyle)
        row.createCell(column = 15, value = rowData.evacAcknowledged.symbol, style = cellStyle)
        row.createCell(column = 16, value = rowData.semsBluetoothLinkUp.symbol, style = cellStyle)
        row.createCell(column = 17, value = rowData.semsBluetoothLinkDown.symbol, style = cellStyle)
        row.createCell(column = 18, value = rowData.parReceived.symbol, style = cellStyle)
        row.createCell(column = 19, value = rowData.parAcknowledged.symbol, style = cellStyle)
        row.createCell(column = 20, value = rowData.blePairing.symbol, style = cellStyle)
        row.createCell(column = 21, value = rowData.bleConnected.symbol, style = cellStyle)
        row.createCell(column = 22, value = rowData.bleDisconnected.symbol, style = cellStyle)
        row.createCell(column = 23, value = rowData.hudActivation.symbol, style = cellStyle)
        row.createCell(column = 24, value = rowData.hudFull.symbol, style = cellStyle)
        row.createCell(column = 25, value = rowData.hudThreeQuarter.symbol, style = cellStyle)
        row.createCell(column = 26, value = rowData.hudHalf.symbol, style = cellStyle)
        row.createCell(column = 27, value = rowData.hudEeosti.symbol, style = cellStyle)
        row.createCell(column = 28, value = rowData.hudOff.symbol, style = cellStyle)
        row.createCell(column = 29, value = rowData.parRemoteAck.symbol, style = cellStyle)
        row.createCell(column = 30, value = rowData.siaActivated.symbol, style = cellStyle)
        row.createCell(column = 31, value = rowData.siaCleared.symbol, style = cellStyle)
        row.createCell(column = 32, value = rowData.passAcknowledged.symbol, style = cellStyle)
        row.createCell(column = 33, value = rowData.withdrawAcknowledged.symbol, style = cellStyle)
        row.createCell(column = 34, value = rowData.withdrawRequested.symbol, style = cellStyle)
        row.createCell(column = 35, value = rowData.passBlePersistentPair.symbol, style = cellStyle)
        row.createCell(column = 36, value = rowData.passBleUnpair.symbol, style = cellStyle)
        sensorValue.toDoubleOrNull()?.let {
            row.createCell(
                37,
                it,
                null
            )
        }
        // Battery voltage is nullable and goes to column 38 ahead of temperature, even though
        // temperature is destructured before it.
        batteryVoltage?.let {
            row.createCell(
                38,
                it.toDouble(),
                null
            )
        }
        temperature.toDoubleOrNull()?.let {
            row.createCell(
                39,
                it,
                null
            )
        }
    }

    /**
     * Unlike the all-data writer, this one does not return early on a null worksheet. Each cell
     * call is null-safe instead, and no cell styles are applied.
     */
    fun writeRow(
        worksheet: XSSFSheet?,
        rowNumber: Int,
        rowData: EventExcelRow
    ) {
        val row = worksheet?.createRow(rowNumber)
        // Positional destructuring of the first four components of EventExcelRow.
        val (
            date,
            time,
            sensorValue,
            temperature
        ) = rowData
        // Date, Time and Sensor value
        row?.createCell(0, date, null)
        row?.createCell(1, time, null)
        // Sensor value and temperature become numeric cells 2 and 3 only when they parse as
        // doubles.
        sensorValue.toDoubleOrNull()?.let {
            row?.createCell(
                2,
                it,
                null
            )
        }
        temperature.toDoubleOrNull()?.let {
            row?.createCell(
                3,
                it,
                null
            )
        }
    }

    /**
     * Returns a new style, or null when workbook is null. The style is centered, uses a bold red
     * font, rotates text 90 degrees and adds a thin bottom border colored from RGB bytes 0, 0, 0
     * (black).
     */
    private fun headerCellStyle(workbook: XSSFWorkbook?): XSSFCellStyle? {
        return workbook?.createCellStyle()?.apply {
            val color =
                XSSFColor(byteArrayOf(0, 0, 0), DefaultIndexedColorMap())
            val font = workbook.createFont().apply {
                bold = true
                this.color = IndexedColors.RED.index
            }
            alignment = HorizontalAlignment.CENTER
            borderBottom = BorderStyle.THIN
            setBottomBorderColor(color)
            rotation = 90
            setFont(font)
        }
    }

    /**
     * Returns a new style centered horizontally and vertically, or null without a workbook.
     * writeRow calls this once per row.
     */
    private fun cellStyle(workbook: XSSFWorkbook?): XSSFCellStyle? {
        return workbook?.createCellStyle()?.apply {
            alignment = HorizontalAlignment.CENTER
            verticalAlignment = VerticalAlignment.CENTER
        }
    }
}
