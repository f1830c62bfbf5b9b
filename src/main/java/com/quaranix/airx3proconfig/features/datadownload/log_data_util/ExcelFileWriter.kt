/*
 * Builds an .xlsx workbook from downloaded log data and writes it to the given file. generateFile
 * first creates a sheet holding every row that carries an event, with an optional chart picture
 * placed beside the data columns. It then adds one sheet per non-empty event group, and serializes
 * the workbook only after that. ExcelRowWriter supplies row contents and cell styles. Sheet
 * creation, row order, the chart anchor, column widths and each event group's duration text are
 * handled here.
 */
package com.quaranix.airx3proconfig.features.datadownload.log_data_util

import com.quaranix.airx3proconfig.R
import com.quaranix.airx3proconfig.extensions.logTimestampFormatter
import com.quaranix.airx3proconfig.extensions.getStringArrayList
import com.quaranix.airx3proconfig.extensions.getString
import com.quaranix.airx3proconfig.extensions.toLocalDateTime
import com.quaranix.airx3proconfig.features.datadownload.log_data_util.extensions.setColumnWidths
import com.quaranix.airx3proconfig.features.datadownload.log_data_util.models.AllDataExcelRow
import com.quaranix.airx3proconfig.features.datadownload.log_data_util.models.EventExcelRow
import org.apache.poi.ss.usermodel.Workbook
import org.apache.poi.util.IOUtils
import org.apache.poi.xssf.usermodel.XSSFClientAnchor
import org.apache.poi.xssf.usermodel.XSSFDrawing
import org.apache.poi.xssf.usermodel.XSSFWorkbook
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.time.Duration

object ExcelFileWriter {

    /**
     * Returns the same File it received, once the workbook bytes are in it. FileOutputStream opens
     * without append, so an existing file's contents are replaced.
     */
    fun generateFile(
        allData: ArrayList<AllDataExcelRow>,
        events: ArrayList<ArrayList<EventExcelRow>>,
        file: File,
        chartImageFile: File?
    ): File {
        val workbook = XSSFWorkbook()

        // Create All Data tab
        createAllDataTab(workbook, allData, chartImageFile)

        // Create event tabs
        for (event in events) {
            // Empty groups are skipped because createEventTab reads event[0] to name the sheet and
            // would throw on an empty list.
            if (!event.isEmpty()) {
                createEventTab(
                    workbook,
                    event
                )
            }
        }

        // Nothing reaches the file until every sheet has been added to the in-memory workbook.
        val out = FileOutputStream(file)
        workbook.write(out)
        out.close()
        return file
    }

    private fun createAllDataTab(
        workbook: XSSFWorkbook,
        allData: ArrayList<AllDataExcelRow>,
        chartImageFile: File?
    ) {
        val worksheet = workbook.createSheet(getString(R.string.all_data_sheet))
        // Header
        val headers = getStringArrayList(R.array.log_all_data_columns)
        ExcelRowWriter.writeHeader(workbook, worksheet, headers)
        // Rows with events only
        allData
            .filterNot { it.isEmptyEvent }
            .reversed()
            .forEachIndexed { i, row ->
                // Row index 0 is for the header
                val index = i + 1
                // Rows flagged isEmptyEvent are dropped and the rest reversed, so the list's last
                // element lands on row 1. For example, kept rows A, B, C are written as C on row
                // 1, B on row 2 and A on row 3.
                ExcelRowWriter.writeRow(workbook, worksheet, index, row)
            }
        // Chart Image
        chartImageFile?.let {
            // The whole chart file is read into memory and added to the workbook as PNG picture
            // data.
            val inputStream = FileInputStream(it)
            val bytes: ByteArray = IOUtils.toByteArray(inputStream)
            val pictureId: Int = workbook.addPicture(
                bytes,
                Workbook.PICTURE_TYPE_PNG
            )
            inputStream.close()
            val drawing: XSSFDrawing = worksheet.createDrawingPatriarch()
            val anchor = XSSFClientAnchor()
            // Zero-based anchor from column 41, row 1 to column 81, row 40, so the picture sits to
            // the right of data columns 0 to 39 written by ExcelRowWriter.
            anchor.setCol1(41)
            anchor.setRow1(1)
            anchor.setCol2(81)
            anchor.setRow2(40)
            drawing.createPicture(anchor, pictureId)
        }
        // Adjust column widths
        worksheet.setColumnWidths(
            start = 2,
            end = 36,
            width = 1_000
        )
    }

    private fun createEventTab(workbook: XSSFWorkbook, event: ArrayList<EventExcelRow>) {
        // The sheet is named from the first row's groupEventNumber, or 0 when that is null. POI
        // rejects duplicate sheet names, so two groups with the same number, or two with null
        // numbers, make createSheet throw.
        val worksheet =
            workbook.createSheet("${getString(R.string.event_sheet)} ${event[0].eventInfo.groupEventNumber ?: 0}")
        // Header
        val headers = getStringArrayList(R.array.log_event_data_columns)
        ExcelRowWriter.writeHeader(workbook, worksheet, headers)
        // Rows
        event.reversed().forEachIndexed { i, row ->
            // Row index 0 is for the header
            val index = i + 1
            // Reversed like the all-data sheet, so the group's last list element is written on row
            // 1.
            ExcelRowWriter.writeRow(worksheet, index, row)
        }
        // Event duration
        val firstEvent = event.firstOrNull()
        // The start comes from the first list element and the end from the last, and both are
        // timed on the first element's date.
        val eventStartDate = firstEvent?.date
        val eventStartTime = firstEvent?.time
        val eventEndTime = event.lastOrNull()?.time
        if (eventStartDate != null && eventStartTime != null && eventEndTime != null) {
            val formatter = logTimestampFormatter
            val start = "$eventStartDate $eventStartTime".toLocalDateTime(formatter)
            val end = "$eventStartDate $eventEndTime".toLocalDateTime(formatter)
            val duration = Duration.between(start, end)
            val durationMillis = duration.toMillis()
            // Integer division splits the millis. For example, 3,725,000 ms gives hours 1, minutes
            // 125,000 / 60,000 = 2 and seconds 5,000 / 1,000 = 5, which becomes "01:02:05".
            val hours = durationMillis / 3_600_000
            val minutes = durationMillis % 3_600_000 / 60_000
            val seconds = durationMillis % 60_000 / 1_000
            // Format hours, minutes and seconds
            val formattedHours = when {
                // Pads each part to two digits. Hours of 100 or more keep all their digits.
                hours < 10 -> "0$hours"
                else -> "$hours"
            }
            val formattedMinutes = when {
                minutes < 10 -> "0$minutes"
                else -> "$minutes"
            }
            val formattedSeconds = when {
                seconds < 10 -> "0$seconds"
                else -> "$seconds"
            }
            val durationText = "$formattedHours:$formattedMinutes:$formattedSeconds"
            // Event rows fill only columns 0 to 3, so column 4 of the first data row is free for
            // the duration text. That cell has no style.
            worksheet.getRow(1)?.createCell(
                4,
                durationText,
                null
            )
        }
    }
}
