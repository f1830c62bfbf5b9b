package com.quaranix.airx3proconfig.features.datadownload

/**
 * File-private log tag carrying the shared "x3_" prefix.
 */
private val classTag : String = "x3_" + "FleetDataDownloadHelper"
