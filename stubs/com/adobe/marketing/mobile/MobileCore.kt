// Stand-in for the Adobe mobile SDK's core (com.adobe.marketing.mobile.MobileCore), which no
// registry serves. Plain: it sends nothing anywhere; it keeps what the app tells it so that a run
// can read it back.
package com.adobe.marketing.mobile

import android.app.Application

object MobileCore {
    var application: Application? = null
        private set
    var appId: String? = null
        private set
    var logLevel: LoggingMode? = null
        private set
    var isLifecycleRunning = false
        private set
    val registeredExtensions = mutableListOf<String>()
    val trackedActions = mutableListOf<String?>()
    val trackedStates = mutableListOf<String?>()

    @JvmStatic
    fun setApplication(app: Application) {
        application = app
    }

    /** Runs the callback at once: the extensions registered before it are all there is. */
    @JvmStatic
    fun start(callback: AdobeCallback<Any?>) {
        callback.call(null)
    }

    @JvmStatic
    fun configureWithAppID(appId: String) {
        this.appId = appId
    }

    @JvmStatic
    fun setLogLevel(mode: LoggingMode) {
        logLevel = mode
    }

    @JvmStatic
    fun trackAction(action: String?, contextData: Map<String, String>?) {
        // Only the action name is kept and contextData is dropped, whereas the Adobe SDK sends the
        // action together with its context data.
        trackedActions.add(action)
    }

    @JvmStatic
    fun trackState(state: String?, contextData: Map<String, String>?) {
        trackedStates.add(state)
    }

    @JvmStatic
    fun lifecycleStart(additionalContextData: Map<String, String>?) {
        isLifecycleRunning = true
    }

    @JvmStatic
    fun lifecyclePause() {
        isLifecycleRunning = false
    }

    internal fun register(extension: String) {
        registeredExtensions.add(extension)
    }
}
