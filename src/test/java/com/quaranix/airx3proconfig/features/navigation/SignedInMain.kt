package com.quaranix.airx3proconfig.features.navigation

import android.net.ConnectivityManager
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.quaranix.airx3proconfig.R
import com.quaranix.airx3proconfig.application.mmmApplication
import com.quaranix.airx3proconfig.data.database.mmmDatabase
import com.quaranix.airx3proconfig.features.appstartup.BaseFlavorApplication
import com.quaranix.airx3proconfig.features.appstartup.SplashViewModel
import com.quaranix.airx3proconfig.utils.mmmViewModelFactory
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * MainActivity as sign-in leaves it: the products stored by the splash's update (offline, from the
 * asset), a signed-in user and role, the strings the splash loads. Until the start's AppRun.signIn
 * is on main.
 */
class SignedInMain {
    val app = RuntimeEnvironment.getApplication() as mmmApplication
    lateinit var controller: ActivityController<MainActivity>
    val activity: MainActivity get() = controller.get()

    fun start(beforeMain: () -> Unit = {}): MainActivity {
        val database = mmmDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }
        (database.get(null) as mmmDatabase?)?.close()
        database.set(null, null)
        mmmViewModelFactory.hashMapViewModel.clear()
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        runBlocking {
            val splash = SplashViewModel(app)
            check(splash.loadProductsFromServer(app) && splash.updateDatabaseFromJson())
        }
        listOf("home", "deviceHistory", "contactUs", "about", "logout").forEach { app.languageModel[it] = "[$it]" }
        BaseFlavorApplication.loggedInUserName = "someone@example.com"
        BaseFlavorApplication.loggedInUserRole = "OU"
        beforeMain()
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        return activity
    }

    fun idle(ms: Long = 600) {
        repeat((ms / 50).toInt()) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
    }

    /** Taps the drawer row at [position]. */
    fun drawerRow(position: Int) {
        val rows = activity.findViewById<RecyclerView>(R.id.menuItemsList)
        rows.measure(0, 0)
        rows.layout(0, 0, 1000, 2000)
        rows.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idle()
    }
}
