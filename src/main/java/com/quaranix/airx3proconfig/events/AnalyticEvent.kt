/*
 * Enumerates analytic events as key/value pairs for reporting.
 */
package com.quaranix.airx3proconfig.events

/**
 * Shared key for every constant below; each constant differs only by its value string.
 */
const val CONTENT_TYPE = "cont"

enum class AnalyticEvent constructor(val event: String,val value: String) {
  SINGLE(CONTENT_TYPE, "single"),
  CONFIG(CONTENT_TYPE, "config"),
  UPDATE_ONLY(CONTENT_TYPE, "update_only"),
  UPDATE_ASSIGN_ID(CONTENT_TYPE, "update_and_id"),
  SINGLE_DOWNLOAD_LOG(CONTENT_TYPE, "single_download_log"),
  FLEET_DOWNLOAD_LOGS(CONTENT_TYPE, "fleet_download_logs"),
  ID_ONLY(CONTENT_TYPE, "id_only"),
  EXPORT(CONTENT_TYPE, "export"),
  CONTACT_US(CONTENT_TYPE, "contact_us"),
  LOGOUT(CONTENT_TYPE, "logout"),
  HELP(CONTENT_TYPE, "help");
}
