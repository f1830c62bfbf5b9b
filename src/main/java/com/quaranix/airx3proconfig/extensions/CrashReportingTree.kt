/*
 * Timber tree that drops verbose and debug messages and prints the rest to logcat; when a
 * throwable is attached, warnings are added to the Crashlytics log and errors are recorded as
 * exceptions.
 */
package com.quaranix.airx3proconfig.extensions

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

class CrashReportingTree : Timber.Tree() {
    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        if (priority == Log.VERBOSE || priority == Log.DEBUG) {
            return
        }

        var crashlyticsExceptionMessage = "priority=$priority, tag=$tag, message=$message"
        if (t != null) {
            crashlyticsExceptionMessage += ", Exception=$t.message"
        }

        t?.let {
            // Warnings or errors without a throwable never reach Crashlytics.
            when (priority) {
                Log.WARN -> FirebaseCrashlytics.getInstance().log(crashlyticsExceptionMessage)
                Log.ERROR -> FirebaseCrashlytics.getInstance().recordException(t)
            }
        }

        Log.println(priority, tag, crashlyticsExceptionMessage)
    }
}
