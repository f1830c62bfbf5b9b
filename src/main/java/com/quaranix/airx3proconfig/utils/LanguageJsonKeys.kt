/*
 * Holds the string keys that other code uses to look up localized text, grouped by blank lines.
 * Each key is a const val, so the compiler inlines its value into every caller, and editing a
 * value changes which entry all those callers read. Many values differ from their constant names,
 * so when matching a key to a localized entry, search by the value rather than the name.
 */
package com.quaranix.airx3proconfig.utils

/**
 * Unique keys for accessing localized strings
 */
object LanguageJsonKeys {
    /**
     * Key value for general error, "error."
     */
    const val ERROR_KEY = "error"
    /**
     * OKAY_KEY and OK_KEY hold different values, so they address two separate entries.
     */
    const val OKAY_KEY = "okay"
    const val OK_KEY = "ok"
    const val CLOSE_KEY = "close"

    const val LOADING_KEY = "loading"
    const val CONTACT_US_KEY = "contactUs"

    /**
     * The short "eula" entry is separate from the full agreement title under EULA_TITLE_KEY
     * further down.
     */
    const val EULA_KEY = "eula"
    const val PRIVACY_POLICY_KEY = "privacyPolicy"

    const val EXIT_KEY = "exit"

    const val DEVICE_READY_KEY = "deviceReady"
    const val DEVICE_UPDATED_KEY = "deviceUpdated"
    const val UPDATED_KEY = "updated"
    const val OFF_KEY = "off"
    const val NOT_YET_KEY = "notYet"
    const val PROGRAMMED_KEY = "programmed"

    const val LOGOUT_KEY = "logout"

    const val VERSION_TITLE_KEY = "version"
    const val SHARE_KEY = "share"
    const val ACCOUNT_ACCESS_KEY = "accountAccess"
    const val CREATE_PROFILE_KEY = "createProfile"
    const val LOGIN_KEY = "login"
    /**
     * The value drops the word "create" that appears in the constant name.
     */
    const val CREATE_CONFIG_INFO_KEY = "configInfo"
    const val CREATE_NEW_CONFIG_KEY = "createNewConfig"
    const val CREATE_OR_MANAGE_CONFIGURATION_KEY = "createConfigOrManage"
    const val FIRST_SELECT_CONFIG_KEY = "firstSelectConfig"
    const val CONFIG_EXPLANATION_KEY = "configExplanation"
    const val CONFIGURATION_MENU_KEY = "configMenu"
    const val CONFIG_DELETED_KEY = "configDeleted"
    /**
     * The value reads "searchHistory", not a placeholder name.
     */
    const val SEARCH_PLACEHOLDER_KEY = "searchHistory"
    const val DEVICE_HISTORY_KEY = "deviceHistory"
    const val FACTORY_DEFAULT_KEY = "factoryDefault"
    const val ERROR_FAILED_TO_DELETE_KEY = "failedDelete"
    const val UNDO_KEY = "undo"
    const val ERROR_FAILED_TO_UNDO_KEY = "failedUndo"
    const val COMMISSION_ONLY_KEY = "commissionOnly"
    /**
     * The value has no facepiece wording.
     */
    const val ASSIGN_FACEPIECE_ID_ONLY_KEY = "assignIdOnly"
    const val UPDATE_AND_ASSIGN_ID_KEY = "updateAndAssignId"
    const val UPDATE_ONLY_KEY = "updateOnly"
    const val FLEET_UPDATE_KEY = "fleetUpdate"
    const val UPDATE_AND_POWER_DOWN_KEY = "updateAndPowerDown"
    /**
     * The value says disconnect, although the name says discontinue.
     */
    const val DISCONTINUE_AND_POWER_DOWN_KEY = "disconnectPowerDown"
    const val FLEET_UPDATE_ONLY_KEY = "fleetUpdateOnly"
    /**
     * The value ends in a capital "ID", unlike "updateAndAssignId" in UPDATE_AND_ASSIGN_ID_KEY.
     */
    const val FLEET_UPDATE_AND_ASSIGN_ID_KEY = "fleetUpdateAndAssignID"
    const val ERROR_INVALID_NAME_KEY = "invalidName"
    const val NAME_CANNOT_BE_BLANK_KEY = "nameNotBlank"

    const val CONTACT_US_INFO_KEY = "contactUsInfo"
    const val HOME_KEY = "home"
    const val MENU_KEY = "menu"
    /**
     * The value uses the singular "setting".
     */
    const val SETTINGS_OVERVIEW_KEY = "settingOverview"

    const val SELECT_UPDATE_PROCESS_KEY = "selectUpdateProcess"
    /**
     * The value carries a "dataDownload" prefix that the name lacks.
     */
    const val SELECT_CYLINDER_SIZE_KEY = "dataDownloadSelectCylinderSize"
    const val SELECT_COMPONENTS_KEY = "selectComponentToCustomize"
    const val APPLY_KEY = "apply"
    const val SINGLE_DEVICE_UPDATED_KEY = "singleDeviceUpdated"
    const val DEVICE_UPDATED_TAP_FOR_DETAILS_KEY = "deviceUpdatedTapDetails"
    const val DEVICE_UPDATED_COMMISSIONED_TAP_FOR_DETAILS_KEY = "deviceUpdatedAndCommissionedTap"
    const val MUST_SELECT_COMPONENTS_KEY = "mustSelectComponent"

    /**
     * The value mentions scanning, although the name does not, and it differs from the value of
     * BLUETOOTH_SCANNING_REQUIRED_PERMISSION_KEY.
     */
    const val BLUETOOTH_REQUIRED_PERMISSION_KEY = "bluetoothRequiredScanning"
    const val BLUETOOTH_CONNECTING_REQUIRED_PERMISSION_KEY =
        "bluetoothConnectingRequiredPermission"
    const val BLUETOOTH_SCANNING_REQUIRED_PERMISSION_KEY =
        "bluetoothScanningRequiredPermission"
    const val LOCATION_REQUIRED_PERMISSION_KEY = "locationRequiredPermission"
    const val WARNING_PERMISSION_TITLE_KEY = "warningPermissions"
    /**
     * The value "toContinueNeeded" shares no words with the name.
     */
    const val PERMISSION_REQUIRED_KEY = "toContinueNeeded"
    const val GO_TO_SETTINGS_KEY = "goToSettings"
    const val CLICK_BACK_AGAIN_TO_EXIT_KEY = "pleaseClickBackAgain"

    const val ACCEPT_AND_CONTINUE_KEY = "acceptAndContinue"
    const val EULA_AGREE_TO_TERMS_KEY = "mustAgree"
    const val EULA_TITLE_KEY = "endUserLicenseAgreement"

    const val DOWNLOAD_KEY = "download"
    const val DOWNLOADING_KEY = "downloading"
    const val DOWNLOAD_LOGS_KEY = "downloadLogs"
    /**
     * This constant has no _KEY suffix, and its value matches its name.
     */
    const val PERMISSION_REQUIRED_FOR_OLDER_31 = "permissionRequiredForOlder31"
    const val SKIP_KEY = "skip"
    const val SELECT_EXPORT_KEY = "selectExport"
    const val DOWNLOAD_LOGS_EXPLANATION_KEY = "downloadLogsExplanation"
    const val SETTINGS_KEY = "settings"
    const val LOCATION_KEY = "location"
    const val LOCATION_ACCESS_KEY = "locationAccess"
    const val NEW_REGISTRATION_KEY = "newRegistration"
    const val HOW_TO_REGISTER_KEY = "howToRegister"
    const val REGISTRATION_INSTRUCTIONS_KEY = "registrationInstructions"
    const val NEXT_KEY = "next"
    const val CONTINUE_KEY = "continue"
    const val CALCULATING_REMAINING_TIME_KEY = "calculatingRemainingTime"
    const val MINUTES_KEY = "minutes"
    const val ENTER_DEVICE_NAME_KEY = "enterDeviceName"

    const val ERROR_DOWNLOADING_DATA_KEY = "errorDownloadingData"
    const val RETRY_KEY = "retry"
    const val MINUTES_REMAINING_KEY = "minutesRemaining"
    const val CANCEL_KEY = "cancel"

    const val EMAIL_CHOOSE_APP_KEY = "chooseApp"
    const val EMAIL_BODY_KEY = "emailBody"
    const val EMAIL_SUBJECT_KEY = "emailSubject"
    const val NO_EMAIL_APP_FOUND_KEY = "noAppFound"
    const val EMAIL_APP_SELECTOR_KEY = "emailAppSelectorTitle"
    const val EMAIL_LOG_BODY_KEY = "emailLogBody"
    const val EMAIL_LOG_SUBJECT_KEY = "emailLogSubject"
    const val CURRENT_DEVICE_ID_KEY = "currentDeviceId"
    const val COMMISSION_DEVICES_KEY = "commissionedDevices"
    /**
     * The value refers to export being disabled rather than to a disclaimer.
     */
    const val GRAPH_DISCLAIMER_KEY = "exportDisabled"
    const val GRAPH_LEGEND_ACTIVE_PRESSURE_KEY = "activePressure"
    /**
     * The value is singular even though the name is plural.
     */
    const val GRAPH_LEGEND_BREATHING_RATES_KEY = "breathingRate"
    const val GRAPH_LABEL_KEY = "events"

    const val UNABLE_TO_REMOVE_FACTORY_DEFAULT_KEY = "unableToRemoveFactoryDefault"

    const val COPYRIGHT_KEY = "copyright"
    const val ABOUT_KEY = "about"
    const val OPEN_SOURCE_KEY = "openSource"
    const val OTHER_PRODUCTS_KEY = "otherProducts"
    /**
     * Unlike the other values here, this one ends in "Key".
     */
    const val CONFIRM_DOWNLOAD_LOGS_KEY = "confirmDownloadLogsKey"

    /**
     * The four constants in this group have no _KEY suffix, and their values differ from their
     * names.
     */
    const val DEVICE_NOT_SUPPORTED_GOOGLE_SERVICES = "missingGooglePlayServices"
    const val FAILURE_TO_ENABLE_ALL_REQUIRED_RADIOS = "errorEnablingAllRadios"
    const val FAILURE_TO_GET_ALL_REQUIRED_PERMISSIONS = "errorGettingAllPermissions"
    const val DEVICE_SEVERED_CONNECTION = "deviceInitiatedDisconnect"

    const val DATA_LOG_KEY = "dataLog"

    const val FLEET_MANAGEMENT_KEY = "fleetManagement"
    const val FLEET_DOWNLOAD_LOGS_KEY = "fleetDownloadLogs"
    const val BLUETOOTH_CONNECT_KEY = "bluetoothConnect"
    const val BLUETOOTH_ON_KEY = "bluetoothOn"
    const val BLUETOOTH_OFF_KEY = "bluetoothOff"
    const val BLUETOOTH_SCAN_NEARBY_KEY = "bluetoothScanNearby"

    const val TAP_DEVICE_SEE_SETTINGS_KEY = "tapDeviceSeeSetting"
    const val POWER_OFF_DEVICE_KEY = "powerOffDevice"
    const val CONNECT_DEVICE_KEY = "connectDevice"

    const val GRANTED_KEY = "granted"
    const val FAILED_KEY = "failed"
    const val SKIPPED_KEY = "skipped"

    const val FINISH_KEY = "finish"
    const val SAVING_KEY = "saving"
    /**
     * This constant has no _KEY suffix.
     */
    const val RETRIES_EXCEEDED = "retriesExceeded"
    const val ERROR_WRITING_TO_DEVICE_KEY = "errorWriting"
    const val DEVICES_APPLIED_KEY = "devicesApplied"
    const val PROFILE_APPLIED_KEY = "profileApplied"
    /**
     * The value omits the word "available".
     */
    const val LIST_AVAILABLE_DEVICES_KEY = "listDevices"
    const val ERROR_SCANNING_KEY = "errorScanning"

    const val DISCONNECTING_KEY = "disconnecting"
    const val DISCONNECTED_KEY = "disconnected"
    const val POWER_ON_DEVICE_KEY = "powerOnDevice"
    const val ERROR_WRITING_LOG_FILE_KEY = "errorWritingLogFile"
    const val ERROR_LOG_GRAPH_EVENTS_KEY = "errorLogGraphEvents"

    /**
     * These values use the short forms "Gps" and "BT".
     */
    const val FAILED_ENABLING_LOCATION_KEY = "failedEnablingGps"
    const val FAILED_ENABLING_BLUETOOTH_KEY = "failedEnablingBT"

    const val ERROR_ON_LOGIN_KEY = "errorLogin"
    const val ERROR_ON_LOGIN_TOKEN_KEY = "errorLoginToken"
    const val ERROR_ON_LOGIN_USER_DETAIL_KEY = "errorLoginUserDetails"
    /**
     * The value is singular and adds "Message".
     */
    const val ERROR_MAX_DOWNLOADS_KEY = "maxDownloadMessage"
    const val COMPLETE_KEY = "complete"
    const val NEEDED_KEY = "needed"

    const val CONFIRM_CONFIG_KEY = "confirmConfigUpdate"
    const val APP_GOING_INTO_GUEST_MODE_KEY = "appIntoGuestMode"

    /**
     * This is the only value here that starts with an uppercase letter.
     */
    const val FAILED_LOCATION_PERMISSION_KEY = "FailedLocationPermission"

    const val SAVED_SUCCESSFULLY_KEY = "savedSuccessfully"
    /**
     * The value says "failedToRead", not "error".
     */
    const val ERROR_READING_VALUES_KEY = "failedToRead"
    const val ERROR_SAVING_VALUES_KEY = "errorSavingValues"

    /**
     * This key pairs with OFF_KEY, which is declared with the device state keys.
     */
    const val ON_KEY = "on"
}
