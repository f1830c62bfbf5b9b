/*
 * Holds app-wide constants grouped by kind in nested objects and a companion object: fixed UUIDs,
 * search prefixes, asset paths, date-time patterns, numeric screen ids, timing values, scroll
 * direction signs, request codes and intent keys. BLEConstants.getHumanReadableNameForUUID is the
 * only behaviour: it maps a UUID back to the name of its matching UUIDs entry. No member holds
 * mutable state, and callers reach each value through the enclosing object names, as in
 * mmmGlobals.UUIDs.X3_CONFIG_UUID.
 */
package com.quaranix.airx3proconfig.utils

import java.util.UUID

class mmmGlobals {
    /**
     * Each value is parsed when the object is first touched, and UUID.fromString throws
     * IllegalArgumentException on a malformed string, so a bad edit here fails on the first read
     * of any member.
     */
    object UUIDs{
        val X3_CONFIG_UUID: UUID = UUID.fromString("6c0e5794-e7cd-11e6-9598-0800200c9a66")
        val X3_RANDOM_UUID: UUID = UUID.fromString("6c0e5799-e7cd-11e6-9598-0800200c9a66")
        val X3_ACCESS_LEVEL: UUID = UUID.fromString("6c0e5797-e7cd-11e6-9598-0800200c9a66")
        val X3_CHANGE_ACCESS_LEVEL: UUID = UUID.fromString("6c0e5798-e7cd-11e6-9598-0800200c9a66")
        val X3_DATA_TRANSFER: UUID = UUID.fromString("6c0e0001-e7cd-11e6-9598-0800200c9a66")
        val X3_DATE_SYNC: UUID = UUID.fromString("6c0e7ea6-e7cd-11e6-9598-0800200c9a66")
        val X3_TANK_TYPE: UUID = UUID.fromString("6c0e5795-e7cd-11e6-9598-0800200c9a66")
    }

    companion object {
        /**
         * SEARCH_STRING is BASECLASS_SEARCH_STRING plus an underscore, but both are separate
         * literals, so changing one leaves the other as it is.
         */
        const val SEARCH_STRING:String = "x3_"
        const val BASECLASS_SEARCH_STRING:String = "x3"
        const val PRIVACY_POLICY_FILE_PATH:String = "https://www.vendor.example/en_US/privacy-policy/"
        const val EULA_FILE_PATH:String = "file:///android_asset/eula.html"
        const val OPEN_SOURCE_FILE_PATH:String = "file:///android_asset/legal.html"
        const val DEFAULT_FONT_PATH:String = "fonts/Roboto-Regular.ttf"

        /**
         * Under the standard Java date pattern letters, the single-letter fields here print
         * without zero padding, so a time of 9:05:07 comes out as "9:5:07", while LOG_TIME_FORMAT
         * gives "09:05:07".
         */
        const val LOG_TIMESTAMP_FORMAT:String = "M/d/y H:m:ss"
        const val LOG_DATE_FORMAT:String = "MM/dd/y"
        const val LOG_TIME_FORMAT:String = "HH:mm:ss"
        /**
         * hh with a is a 12-hour clock plus an AM/PM marker, so 21:05:07 prints as "09:05:07_PM"
         * in the time part.
         */
        const val EXCEL_TIMESTAMP_FORMAT:String = "MM_dd_yy_hh:mm:ss_a"
        const val DATE_TIME_FORMAT: String = "MM/dd/yyyy - hh:mm a"
        const val FILE_FORMAT:String = "csv"

    }

    object BLEConstants {
        /**
         * Compares the canonical string forms of the UUIDs. Each listed UUID returns its
         * constant's name, and any other UUID returns "UNKNOWN_UUID", so a new entry in UUIDs also
         * needs a branch here, or it is reported as unknown.
         */
        fun getHumanReadableNameForUUID(characteristicUUID: UUID): String {
            return when (characteristicUUID.toString()) {
                com.quaranix.airx3proconfig.utils.mmmGlobals.UUIDs.X3_CONFIG_UUID.toString() -> {
                    "X3_CONFIG_UUID"
                }
                com.quaranix.airx3proconfig.utils.mmmGlobals.UUIDs.X3_RANDOM_UUID.toString() -> {
                    "X3_RANDOM_UUID"
                }
                com.quaranix.airx3proconfig.utils.mmmGlobals.UUIDs.X3_ACCESS_LEVEL.toString() -> {
                    "X3_ACCESS_LEVEL"
                }
                com.quaranix.airx3proconfig.utils.mmmGlobals.UUIDs.X3_CHANGE_ACCESS_LEVEL.toString() -> {
                    "X3_CHANGE_ACCESS_LEVEL"
                }
                com.quaranix.airx3proconfig.utils.mmmGlobals.UUIDs.X3_DATA_TRANSFER.toString() -> {
                    "X3_DATA_TRANSFER"
                }
                com.quaranix.airx3proconfig.utils.mmmGlobals.UUIDs.X3_DATE_SYNC.toString() -> {
                    "X3_DATE_SYNC"
                }
                com.quaranix.airx3proconfig.utils.mmmGlobals.UUIDs.X3_TANK_TYPE.toString() -> {
                    "X3_TANK_TYPE"
                }
                else -> {
                    "UNKNOWN_UUID"
                }
            }
        }
    }

    /**
     * Ids run from 1 to 29 with no gaps or repeats. They are declared as val, not const val, so
     * they are read at run time through the object and are not inlined into callers.
     */
    object ScreenIds{
        val SPLASH_SCREEN_ID:Long = 1
        val PERMISSION_SCREEN_ID:Long = 2
        val EULA_SCREEN_ID:Long = 3
        val NATIVE_LOGIN_SCREEN_ID:Long = 4
        val WEB_LOGIN_SCREEN_ID:Long = 5
        val REGISTRATION_SCREEN_ID:Long = 6
        val ABOUT_SCREEN_ID:Long = 7
        val CONTACT_US_SCREEN_ID:Long = 8
        val OPEN_SOURCE_SCREEN_ID:Long = 9
        val PRIVACY_POPLICY_SCREEN_ID:Long = 10
        val SINGLE_PRODUCT_UNSELECTED_SCREEN_ID:Long = 11
        val SINGLE_PRODUCT_SELECTED_SCREEN_ID:Long = 12
        val SINGLE_PRODUCT_SCAN_SCREEN_ID:Long = 13
        val CONFIG_LIST_SCREEN_ID:Long = 14
        val CONFIG_OPTIONS_SCREEN_ID:Long = 15
        val CONFIG_CREATE_SCREEN_ID:Long = 16
        val CONFIG_EDIT_SCREEN_ID:Long = 17
        val FLEET_CONFIG_APPLY_SCREEN_ID:Long = 18
        val FLEET_LOG_DOWNLOAD_SCREEN_ID:Long = 19
        val FLEET_FIRMWARE_UPGRADE_SCREEN_ID:Long = 20
        val DEVICE_POWER_DOWN_SCREEN_ID:Long = 21
        val LOG_HISTORY_LIST_SCREEN_ID:Long = 22
        val LOG_HISTORY_DETAILS_SCREEN_ID:Long = 23
        val LOG_DOWNLOAD_PROGRESS_SCREEN_ID:Long = 24
        val FIRMWARE_UPGRADE_PROGRESS_SCREEN_ID:Long = 25
        val LOG_GRAPH_SCREEN_ID:Long = 26
        val TANK_SELECTION_SCREEN_ID:Long = 27
        val FACTORY_DEFAULT_SELECTION_SCREEN_ID:Long = 28
        val CONFIG_SELECT_SCREEN_ID:Long = 29

    }


    /**
     * HIGHLIGHT_CYCLING_SHIFT_TIME is a quarter of HIGHLIGHT_CYCLING_INTERVAL (500 of 2000). Only
     * SET_CLIENT_LOGO_TIMEOUT_MS names its unit.
     */
    object TimeOuts {
        const val HIGHLIGHT_CYCLING_INTERVAL: Long = 2000
        const val HIGHLIGHT_CYCLING_SHIFT_TIME: Long = 500
        const val SET_CLIENT_LOGO_TIMEOUT_MS: Long = 4000
    }


    /**
     * The signs match View.canScrollVertically, where a positive direction means scrolling down
     * and a negative one means scrolling up.
     */
    object ScrollDirection {
        const val SCROLL_DOWN = 1
        const val SCROLL_UP = -1
    }

    /**
     * The codes are distinct, so a result handler that compares request codes can tell the three
     * results apart.
     */
    object RequestCodes {
        const val RESOLVE_LOCATION_DIALOG = 1003
        const val COMMISSIONING_RESULT = 1004
        const val GOOGLE_PLAY_SERVICES_RESOLVE_ERROR_DIALOG = 1005
    }

    /**
     * The stored key is the string value, not the constant's name; for example,
     * KEY_COMMISSION_TYPE writes "key_is_commission_only", so both sides must use the constant.
     */
    object IntentKeys{
        const val KEY_COMMISSION_TYPE = "key_is_commission_only"
        const val KEY_IS_VIEWING_EULA = "key_is_viewing_eula"
    }



}
