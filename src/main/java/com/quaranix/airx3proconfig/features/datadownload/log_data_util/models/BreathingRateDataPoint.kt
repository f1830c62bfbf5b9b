/*
 * Subtype of DataPoint for breathing rate readings, adding no members.
 */
package com.quaranix.airx3proconfig.features.datadownload.log_data_util.models

class BreathingRateDataPoint(
    date: String,
    time: String,
    rate: Double
) : DataPoint(date, time, rate)
