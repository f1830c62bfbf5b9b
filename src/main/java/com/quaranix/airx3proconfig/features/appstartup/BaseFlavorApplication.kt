/*
 * Sets the process up at start. onCreate plants a logging tree, sets a default font, registers and
 * starts analytics extensions, and launches a background load of translated strings into
 * languageModel. Only after that does it register itself as an observer of the process lifecycle.
 * The companion holds state shared across the app: the application instance, the logged-in user's
 * name and role, and the background flag. The lifecycle callbacks toggle that flag, and a stop
 * schedules a delayed check that disconnects connected BLE devices only if no start has arrived in
 * the meantime.
 */
package com.quaranix.airx3proconfig.features.appstartup

import android.app.Application
import android.widget.Toast
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import com.adobe.marketing.mobile.Analytics
import com.adobe.marketing.mobile.Identity
import com.adobe.marketing.mobile.LoggingMode
import com.adobe.marketing.mobile.MobileCore
import com.adobe.marketing.mobile.Signal
import com.adobe.marketing.mobile.Target
import com.adobe.marketing.mobile.UserProfile
import com.adobe.target.mobile.TargetVEC
import com.google.gson.JsonObject
import com.quaranix.airx3proconfig.R
import com.quaranix.airx3proconfig.application.mmmApplication
import com.quaranix.airx3proconfig.ble.BLEManager
import com.quaranix.airx3proconfig.data.DBRepository
import com.quaranix.airx3proconfig.data.statictables.AccessRoleTypeTable
import com.quaranix.airx3proconfig.extensions.CrashReportingTree
import com.quaranix.airx3proconfig.extensions.bleManagerProvider
import com.quaranix.airx3proconfig.extensions.loge
import com.quaranix.airx3proconfig.extensions.logv
import com.quaranix.airx3proconfig.extensions.mmmSharedPrefs
import com.quaranix.airx3proconfig.helpers.mmmJSONHelper
import com.shashank.sony.fancytoastlib.FancyToast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber
import uk.co.chrisjenx.calligraphy.CalligraphyConfig

open class BaseFlavorApplication : Application(), LifecycleObserver {

    private var classTag = "x3_${BaseFlavorApplication::class.java.simpleName}"

    /**
     * Resolved through the bleManagerProvider delegate, and used here only by the delayed
     * disconnect in onAppBackgrounded.
     */
    private val bleManager: BLEManager by bleManagerProvider()

    companion object {

        // Milliseconds between the process stopping and the connected-device check (5000 is five
        // seconds); a start inside that window leaves isInBackground false, so the check does
        // nothing.
        private const val DELAY_BEFORE_BACKGROUND_DISCONNECT = 5000L

        lateinit var application: mmmApplication
            @JvmName("applicationValue") get
            @JvmName("assignApplication") set
        // Call forms of the accessors, which the JVM names above keep apart.
        fun getApplication(): mmmApplication = application
        fun setApplication(app: mmmApplication) { application = app }

        var loggedInUserName: String = ""
            @JvmName("assignLoggedInUserName") set(value) { field = value }
        fun setLoggedInUserName(value: String) { loggedInUserName = value }

        // An empty role, which is the initial value, counts as guest mode in isGuestMode.
        var loggedInUserRole: String = ""
            @JvmName("assignLoggedInUserRole") set(value) { field = value }
        fun setLoggedInUserRole(value: String) { loggedInUserRole = value }

        // Written by the lifecycle callbacks and read by the delayed coroutine only after its
        // delay, so the value at that moment alone decides the disconnect.
        var isInBackground: Boolean = false
    }

    /**
     * Filled by loadKnownStrings; a key that has not been loaded reads as null, which the toast
     * turns into an empty message.
     */
    var languageModel = HashMap<String, String>()

    override fun onCreate() {
        super.onCreate()
        setupApplication()

        logv(classTag,"onCreate")
    }

    /**
     * For example, before any login the role is still empty, so this is true.
     */
    val isGuestMode: Boolean
        get() = loggedInUserRole == AccessRoleTypeTable.Type.ANONYMOUS_USER.type || loggedInUserRole.isEmpty()

    override fun onLowMemory() {
        super.onLowMemory()
        loge(classTag,"onLowMemory")
    }

    override fun onTerminate() {
        super.onTerminate()

        logv(classTag,"onTerminate" )
    }

    // Marks the app as being in the foreground
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onAppForegrounded() {
        isInBackground = false
    }

    // Disconnects all connected devices if the app is still in the background after a delay
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onAppBackgrounded() {
        // Set before the coroutine launches, so any later start overwrites it before the check
        // runs.
        isInBackground = true

        // The Job is not kept, so a later start does not cancel it. With a stop, then a start
        // three seconds later, the flag is false at five seconds and nothing happens. Each stop
        // launches its own coroutine.
        GlobalScope.launch(Dispatchers.Main) {
            delay(DELAY_BEFORE_BACKGROUND_DISCONNECT)
            if(isInBackground) {
                // Get a list of the connected devices
                val connectedDevices = bleManager.knownDevicesMap.filter {
                    bleManager.getIsDeviceConnected(it.value)
                }
                // The toast appears only when at least one device was connected and has been asked
                // to disconnect.
                if(connectedDevices.isNotEmpty()) {
                    for ((_, connectedDevice) in connectedDevices) {
                        bleManager.disconnectFromDevice(connectedDevice)
                    }
                    FancyToast.makeText(
                        this@BaseFlavorApplication,
                        languageModel["disconnected"] ?: "",
                        Toast.LENGTH_SHORT,
                        FancyToast.INFO,
                        false
                    ).show()
                }
            }
        }
    }

    private fun setupApplication() {

        setLogLevel()

        setupDefaultAppFontU()

        setupAdobeAnalytics()

        loadKnownStrings()

        // ON_START and ON_STOP of the whole process now reach onAppForegrounded and
        // onAppBackgrounded.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    private fun setLogLevel() {
        Timber.plant(CrashReportingTree())
    }

    private fun setupAdobeAnalytics() {
        MobileCore.setApplication(this)
        // Any exception while registering or starting is logged and swallowed so startup
        // continues; the log level below is set either way.
        try {
            // Register Extensions
            TargetVEC.registerExtension()
            Target.registerExtension();
            Analytics.registerExtension()
            com.adobe.marketing.mobile.Identity.registerExtension()
            com.adobe.marketing.mobile.Lifecycle.registerExtension()
            Signal.registerExtension()
            UserProfile.registerExtension();

            // configureWithAppID runs in the start callback, after every extension above has been
            // registered.
            com.adobe.marketing.mobile.MobileCore.start {
                com.adobe.marketing.mobile.MobileCore.configureWithAppID("YOUR_ADOBE_LAUNCH_APP_ID")
            }
        } catch (e: Exception) {
            loge(classTag, "Error starting Adobe Analytics", e)
        }
        MobileCore.setLogLevel(LoggingMode.DEBUG)
    }

    private fun setupDefaultAppFontU() {
        // Views without their own fontPath attribute fall back to this font asset.
        val calligraphyConfig = CalligraphyConfig.Builder()
            .setDefaultFontPath("fonts/Roboto-Regular.ttf")
            .setFontAttrId(R.attr.fontPath)
            .build()
        CalligraphyConfig.initDefault(calligraphyConfig)
    }

    /**
     * Runs on GlobalScope's default dispatcher, so strings may arrive after onCreate returns;
     * setupApplication ignores the returned Job.
     */
    private fun loadKnownStrings(): Job = GlobalScope.launch {

        if (mmmSharedPrefs.getIsFirstRun(true)) {
            // Known strings are not loaded on the first run
            return@launch
        }
        val stringFile = DBRepository.getAllStrings()
        if (stringFile.stringFile == null) {
            // Nothing to load
            return@launch
        } else {
            // The stored bytes are decoded as UTF-8 and parsed into a JsonObject whose top-level
            // keys become languageModel keys.
            val languageJson = String(stringFile.stringFile!!, (Charsets.UTF_8))
            val strings = mmmJSONHelper.fromJson(languageJson, JsonObject::class.java) as JsonObject
            val keys = strings.keySet()
            for (key in keys) {
                // A key whose value is missing, a JSON null, an object or an array is stored as an
                // empty string.
                application.languageModel[key] = strings.get(key)?.takeIf { value -> value.isJsonPrimitive }?.asString ?: ""
            }
        }
    }
}
