package com.quaranix.airx3proconfig

import android.Manifest
import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.bluetooth.BluetoothAdapter
import android.content.ContextWrapper
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.startup.InitializationProvider
import com.google.firebase.provider.FirebaseInitProvider
import com.quaranix.airx3proconfig.apis.auth.AuthenticationManager
import com.quaranix.airx3proconfig.data.database.mmmDatabase
import com.quaranix.airx3proconfig.features.appstartup.BaseFlavorApplication
import com.quaranix.airx3proconfig.features.authentication.WebViewActivity
import com.quaranix.airx3proconfig.features.navigation.MainActivity
import com.quaranix.airx3proconfig.stubserver.StubServer
import com.quaranix.airx3proconfig.utils.mmmViewModelFactory
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * Runs the app under Robolectric the way a phone and its launcher do, against the stand-in server
 * (stubs/server): the phone's part (permissions, Bluetooth, network, Play services through
 * stubs/phone), the launcher's part (the manifest's launcher intent) and the activity manager's
 * part (each started activity is built and set up, finished ones are destroyed and results handed
 * back). The user's part is [click] on the app's own views and, for sign-in, the web page's form
 * ([submitSignInPage]).
 */
class AppRun(
    val permissionsGranted: Boolean = true,
    val bluetoothOn: Boolean = true,
    val network: Boolean = true,
) {
    val app: Application = RuntimeEnvironment.getApplication()
    private val stack = mutableListOf<ActivityController<out Activity>>()
    private val requestCodes = mutableMapOf<Activity, Pair<Activity, Int>>()

    /** Intents the app started that no activity of the app answers (system screens). */
    val otherIntents = mutableListOf<Intent>()

    /** The activity in front. */
    val current: Activity get() = stack.last().get()

    /** Starts the server, sets up the phone and launches the app from its launcher activity. */
    fun start(): AppRun {
        server.served.clear()
        freshProcess()
        setUpPhone()
        // What androidx.startup's and Firebase's manifest providers do before the app runs.
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "${app.packageName}.firebaseinitprovider")
        Robolectric.setupContentProvider(InitializationProvider::class.java, "${app.packageName}.androidx-startup")
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: error("the manifest names no launcher activity")
        open(launch)
        return this
    }

    /** Runs the app until [done] holds for the activity in front, or fails after [timeoutMs]. */
    fun until(timeoutMs: Long = 30_000, done: (Activity) -> Boolean): Activity {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            step()
            if (stack.isNotEmpty() && done(current)) return current
            check(System.currentTimeMillis() < end) { "timed out; in front: ${screen()}" }
        }
    }

    /** Runs the app until an activity of type [T] is in front. */
    inline fun <reified T : Activity> waitFor(timeoutMs: Long = 30_000): T =
        until(timeoutMs) { it is T && !it.isFinishing } as T

    /** The home button: the activity in front goes to the background. */
    fun pressHome() {
        stack.last().pause().stop()
        step()
    }

    /** Runs the app for [ms] of quiet (no activity started or finished). */
    fun settle(ms: Long = 1500) {
        var quietSince = System.currentTimeMillis()
        while (System.currentTimeMillis() - quietSince < ms) {
            if (step()) quietSince = System.currentTimeMillis()
        }
    }

    /** One turn: the main looper's due work (the clock moved on a little) and the activity manager's. */
    fun step(): Boolean {
        Thread.sleep(10)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        var changed = false
        while (followStarted() || closeFinished()) changed = true
        return changed
    }

    /** Clicks the view with [id] in the activity in front, or in the dialog on top when it is there. */
    fun click(id: Int) {
        val view = dialogView()?.findViewById<View>(id) ?: current.findViewById<View>(id)
            ?: error("no view ${app.resources.getResourceEntryName(id)} in ${screen()}")
        check(view.performClick()) { "${app.resources.getResourceEntryName(id)} has no click handler" }
        step()
    }

    /** Clicks a button of the alert dialog on top (positive by default). */
    fun clickDialogButton(which: Int = DialogInterface.BUTTON_POSITIVE) {
        val dialog = dialog() as? AlertDialog ?: error("no alert dialog in front: ${screen()}")
        check(dialog.getButton(which).performClick())
        step()
    }

    /**
     * The dialog on top of the activity in front, when one shows. A dialog that an earlier run's
     * screen shows late is not in front of this one.
     */
    fun dialog(): Dialog? = ShadowDialog.getShownDialogs().lastOrNull { dialog ->
        dialog.isShowing && generateSequence(dialog.context) { (it as? ContextWrapper)?.baseContext }
            .firstOrNull { it is Activity } === current
    }

    /** The texts on the screen in front (the dialog on top, else the activity), in layout order. */
    fun texts(): List<String> {
        val root = dialogView() ?: current.window.decorView
        val out = mutableListOf<String>()
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            if (v is TextView && v.text.isNotBlank()) out.add(v.text.toString())
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }

    /** The screen in front in one line: the activity, the dialog on top, the texts shown. */
    fun screen(): String {
        if (stack.isEmpty()) return "(no activity)"
        val dialog = dialog()?.let { " + dialog ${it.javaClass.simpleName}" } ?: ""
        return "${current.javaClass.simpleName}$dialog: ${texts().joinToString(" | ")}"
    }

    /**
     * The web page's part of sign-in: fetches the page that WebViewActivity's web view loads from the
     * server, enters [email] in its form and sends it; the redirect that comes back goes to the web
     * view client, as a web view hands every new URL to it.
     */
    fun submitSignInPage(email: String) {
        val page = get(loadedUrl())
        val form = Regex("<form[^>]*action=\"([^\"]*)\"").find(page.second)?.groupValues?.get(1)
            ?: error("no form on the sign-in page")
        val fields = Regex("<input type=\"hidden\" name=\"([^\"]*)\" value=\"([^\"]*)\">").findAll(page.second)
            .map { it.groupValues[1] to unescape(it.groupValues[2]) }.toList() + ("email" to email)
        val query = fields.joinToString("&") { (k, v) -> "$k=" + URLEncoder.encode(v, "UTF-8") }
        val answer = get(unescape(form) + "?" + query)
        val redirect = answer.first ?: error("sign-in page refused $email: ${answer.second}")
        navigateWebView(redirect)
    }

    /** Taps the sign-in page's "forgot password" link. */
    fun clickForgotPasswordLink() {
        val page = get(loadedUrl()).second
        val href = Regex("<a id=\"forgot\" href=\"([^\"]*)\"").find(page)?.groupValues?.get(1)
            ?: error("no reset link on the sign-in page")
        navigateWebView(unescape(href))
    }

    /** From the app's start to MainActivity, signed in as [email] (EULA accepted on the way). */
    fun signIn(email: String): MainActivity {
        if (stack.isEmpty()) start()
        val first = until { it !is com.quaranix.airx3proconfig.features.appstartup.SplashActivity }
        if (first is com.quaranix.airx3proconfig.features.legal.EulaActivity) click(R.id.yesButton)
        waitFor<com.quaranix.airx3proconfig.features.authentication.LoginActivity>()
        click(R.id.loginButton)
        waitFor<WebViewActivity>()
        submitSignInPage(email)
        return waitFor<MainActivity>()
    }

    /** The URL the web view in front was last told to load. */
    fun loadedUrl(): String {
        val webView = current.findViewById<WebView>(R.id.webview) ?: error("no web view in ${screen()}")
        return shadowOf(webView).lastLoadedUrl ?: error("the web view loads nothing")
    }

    private fun navigateWebView(url: String) {
        val activity = current as WebViewActivity
        val webView = activity.findViewById<WebView>(R.id.webview)
        if (activity.webViewClient?.shouldOverrideUrlLoading(webView, url) != true) webView.loadUrl(url)
        step()
    }

    /** Builds and sets up the activity for [intent], as the activity manager does. */
    private fun open(intent: Intent, requestCode: Int = -1, from: Activity? = null) {
        val component = intent.component
        if (component == null || component.packageName != app.packageName) {
            otherIntents.add(intent)
            answerAsPhone(intent)
            return
        }
        if (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) {
            stack.toList().forEach { close(it) }
        } else if (stack.isNotEmpty() && !current.isFinishing) {
            stack.last().pause().stop()
        }
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(component.className) as Class<out Activity>
        val controller = Robolectric.buildActivity(type, intent)
        stack.add(controller)
        controller.setup()
        if (from != null && requestCode >= 0) requestCodes[controller.get()] = from to requestCode
    }

    /** The phone's own screens: the request to turn Bluetooth on is answered "allow". */
    private fun answerAsPhone(intent: Intent) {
        if (intent.action == BluetoothAdapter.ACTION_REQUEST_ENABLE) setBluetooth(true)
    }

    private fun followStarted(): Boolean {
        val starter = stack.lastOrNull()?.get()
        val forResult = starter?.let { shadowOf(it).nextStartedActivityForResult }
        val intent = forResult?.intent ?: shadowOf(app).nextStartedActivity ?: return false
        shadowOf(app).clearNextStartedActivities()
        open(intent, forResult?.requestCode ?: -1, starter)
        return true
    }

    private fun closeFinished(): Boolean {
        val finished = stack.lastOrNull { it.get().isFinishing } ?: return false
        val activity = finished.get()
        val wasInFront = finished == stack.last()
        close(finished)
        val (caller, requestCode) = requestCodes.remove(activity) ?: (null to -1)
        if (caller != null) {
            shadowOf(caller).callOnActivityResult(requestCode, shadowOf(activity).resultCode, shadowOf(activity).resultIntent)
        }
        if (wasInFront && stack.isNotEmpty() && !current.isFinishing) stack.last().restart().resume()
        return true
    }

    private fun close(controller: ActivityController<out Activity>) {
        stack.remove(controller)
        val activity = controller.get()
        if (!activity.isDestroyed) {
            if (!activity.isFinishing) activity.finish()
            controller.pause().stop().destroy()
        }
    }

    private fun dialogView(): View? {
        (current as? FragmentActivity)?.supportFragmentManager?.fragments?.lastOrNull { it is DialogFragment && it.isAdded }
            ?.let { return (it as DialogFragment).dialog?.window?.decorView }
        return dialog()?.window?.decorView
    }

    /** A process started fresh: nothing kept in memory from an earlier run in this JVM. */
    private fun freshProcess() {
        closeDatabase()
        mmmViewModelFactory.hashMapViewModel.clear()
        // androidx.startup runs its initializers again; the process lifecycle counts no activity and
        // has no observer but this app
        androidx.startup.AppInitializer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        val processLifecycle = androidx.lifecycle.ProcessLifecycleOwner.get()
        val registry = processLifecycle.lifecycle as androidx.lifecycle.LifecycleRegistry
        @Suppress("UNCHECKED_CAST")
        val observers = androidx.lifecycle.LifecycleRegistry::class.java.getDeclaredField("observerMap")
            .apply { isAccessible = true }.get(registry) as Iterable<Map.Entry<androidx.lifecycle.LifecycleObserver, Any>>
        observers.map { it.key }.filter { it !== app }.forEach { registry.removeObserver(it) }
        listOf("startedCounter", "resumedCounter").forEach {
            processLifecycle.javaClass.getDeclaredField(it).apply { isAccessible = true }.setInt(processLifecycle, 0)
        }
        listOf("pauseSent", "stopSent").forEach {
            processLifecycle.javaClass.getDeclaredField(it).apply { isAccessible = true }.setBoolean(processLifecycle, true)
        }
        // FileProvider keeps the paths it read, with the earlier run's cache directory
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        AuthenticationManager.clearTokens()
        AuthenticationManager.user = null
        BaseFlavorApplication.loggedInUserName = ""
        BaseFlavorApplication.loggedInUserRole = ""
        ShadowDialog.reset()
    }

    private fun setUpPhone() {
        val permissions = arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT
        )
        if (permissionsGranted) shadowOf(app).grantPermissions(*permissions)
        else shadowOf(app).denyPermissions(*permissions)
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(bluetoothOn)
        setNetwork(network)
    }

    /** Puts the phone on Wi-Fi, or off every network. */
    fun setNetwork(on: Boolean) {
        val manager = app.getSystemService(ConnectivityManager::class.java)
        val connectivity = shadowOf(manager)
        if (on) {
            val wifi = ShadowNetworkCapabilities.newInstance()
            shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            connectivity.setNetworkCapabilities(manager.activeNetwork, wifi)
        } else {
            connectivity.setNetworkCapabilities(manager.activeNetwork, null)
        }
    }

    /** Grants the app's runtime permissions, as a user does in the system's request dialog. */
    fun grantPermissions() = shadowOf(app).grantPermissions(
        Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT
    )

    /** Turns the phone's Bluetooth on or off, with the broadcast the system sends. */
    fun setBluetooth(on: Boolean) {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(on)
        app.sendBroadcast(
            Intent(BluetoothAdapter.ACTION_STATE_CHANGED)
                .putExtra(BluetoothAdapter.EXTRA_STATE, if (on) BluetoothAdapter.STATE_ON else BluetoothAdapter.STATE_OFF)
        )
    }

    fun hasPermission(permission: String) =
        app.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED

    companion object {
        /** Closes the database an earlier test in this JVM left open (its data directory is gone). */
        fun closeDatabase() {
            val instance = mmmDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }
            (instance.get(null) as mmmDatabase?)?.close()
            instance.set(null, null)
        }

        /** One stand-in server per class loader: BuildConfig reads its address once. */
        val server: StubServer by lazy { StubServer().start() }

        /** The redirect's Location (when there is one) and the body of a GET that follows no redirect. */
        private fun get(url: String): Pair<String?, String> {
            val connection = URL(url).openConnection() as HttpURLConnection
            connection.instanceFollowRedirects = false
            val body = (if (connection.responseCode < 400) connection.inputStream else connection.errorStream)
                ?.use { it.readBytes().toString(Charsets.UTF_8) } ?: ""
            return connection.getHeaderField("Location") to body
        }

        private fun unescape(html: String) =
            html.replace("&quot;", "\"").replace("&lt;", "<").replace("&amp;", "&")
    }
}
