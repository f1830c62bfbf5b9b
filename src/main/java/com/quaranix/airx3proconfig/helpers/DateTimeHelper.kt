/*
 * Gives the current time as month/day/year, a dash, then 12-hour clock time with AM/PM, in the
 * device locale.
 */
package com.quaranix.airx3proconfig.helpers

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class DateTimeHelper {

    companion object {

        fun getNowTimeStamp(): String {
            return SimpleDateFormat("MM/dd/yyyy - hh:mm a", Locale.getDefault()).format(Date())
        }

    }

}
