/*
 * Builds sample EventInfo records from the test.csv asset bundled with the app, filling in random
 * breathing rates and pressures. generate reads the whole asset into memory and passes a buffered
 * reader to transformEventInfoToDataLogList. That method skips the header line, keeps rows with at
 * least two columns, and turns each row with a parseable timestamp into an EventInfo.
 */
package com.quaranix.airx3proconfig.utils

import com.quaranix.airx3proconfig.extensions.logTimestampFormatter
import com.quaranix.airx3proconfig.extensions.toLocalDateTime
import com.quaranix.airx3proconfig.features.appstartup.BaseFlavorApplication
import com.quaranix.airx3proconfig.features.datadownload.log_data_util.models.EventInfo
import com.opencsv.CSVReaderBuilder
import java.io.BufferedReader
import java.io.ByteArrayInputStream
import java.io.IOException
import java.io.InputStreamReader
import java.io.Reader

object EventInfoDataGenerator {
    @Throws(IOException::class)
    fun generate(): ArrayList<EventInfo> {
        var dataLogs: ArrayList<EventInfo>
        val inputStream =
            BaseFlavorApplication.application.assets.open("test.csv").readBytes()
        ByteArrayInputStream(inputStream).use {
            dataLogs = transformEventInfoToDataLogList(BufferedReader(InputStreamReader(it)))
        }
        return dataLogs
    }

    private fun transformEventInfoToDataLogList(
        inputStreamReader: Reader,
    ): ArrayList<EventInfo> {
        val list = arrayListOf<EventInfo>()
        val reader = CSVReaderBuilder(inputStreamReader).withSkipLines(1).build()
        val fileExtractedInfo =
            reader.filter { it.size >= 2 }
        // index counts filtered rows, so rows whose date fails to parse leave gaps: rows good,
        // bad, good give ids 0 and 2.
        fileExtractedInfo.forEachIndexed { index, strings ->
            val date = strings.getOrNull(0)?.toLocalDateTime(logTimestampFormatter)
            if (date != null) {
                val fileType = strings.getOrNull(1).orEmpty()

                val breathingRate =
                    (0..200).random().toString()
                var pressure = ""
                // Only rows whose type text contains "PSI" get a pressure, drawn from 0 to 5000
                // inclusive; all other rows keep an empty string.
                if (fileType.contains("PSI")) {
                    pressure = (0..5000).random().toString()
                }

                list.add(
                    EventInfo(index, date, fileType, pressure, EventInfo.EventType.other)
                        .apply {
                            this.breathingRate = breathingRate
                        },
                )
            }
        }
        return list
    }
}
