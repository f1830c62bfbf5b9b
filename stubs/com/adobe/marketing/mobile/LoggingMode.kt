// Stand-in for the Adobe mobile SDK's log levels (com.adobe.marketing.mobile.LoggingMode), which no
// registry serves. Only the level the app sets.
package com.adobe.marketing.mobile

enum class LoggingMode {
    DEBUG
}
