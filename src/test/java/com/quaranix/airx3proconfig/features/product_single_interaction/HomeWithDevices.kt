package com.quaranix.airx3proconfig.features.product_single_interaction

import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.quaranix.airx3proconfig.R
import com.quaranix.airx3proconfig.features.appstartup.BaseFlavorApplication
import com.quaranix.airx3proconfig.features.appstartup.SplashViewModel
import com.quaranix.airx3proconfig.features.navigation.MainActivity
import com.quaranix.airx3proconfig.stubdevice.FakeDevice
import com.quaranix.airx3proconfig.stubdevice.FakeDevices
import com.quaranix.airx3proconfig.utils.mmmViewModelFactory
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * MainActivity's home after sign-in (a user name and role, the database filled from the product
 * JSON the way the splash screen does it offline), with device stand-ins nearby.
 */
class HomeWithDevices(count: Int = 2, role: String = "SA") {
    val app = RuntimeEnvironment.getApplication()
    val devices: List<FakeDevice>
    val activity: MainActivity
    val fragment: ProductFragment

    init {
        mmmViewModelFactory.hashMapViewModel.clear() // the process-wide view models of a new process
        BaseFlavorApplication.loggedInUserName = "tester@example.com"
        BaseFlavorApplication.loggedInUserRole = role
        shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setDefaultNetworkActive(false)
        SplashViewModel(app).run {
            check(loadProductsFromServer(app))
            check(runBlocking { updateDatabaseFromJson() })
        }
        devices = FakeDevices.install(app, count)
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        fragment = activity.supportFragmentManager.fragments.filterIsInstance<ProductFragment>().single()
        waitFor("the product") { fragment.viewModel.selectedProductOrConfig != null && fragment.viewModel.isBusy.value == false }
    }

    fun view(id: Int): View = fragment.requireView().findViewById(id)

    /** Runs the main looper (and its clock) until [condition] holds; BLE work runs on its own threads. */
    fun waitFor(what: String, seconds: Long = 15, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(10)
        }
    }

    /** Connection button, then the nearby-device dialog: taps the row of [device] once it is listed, and waits for its settings to be read. */
    fun connect(device: FakeDevice) {
        tapNearby(device)
        waitFor("${device.advertisedName} read") {
            fragment.viewModel.selectedDeviceModel.value?.bluetoothAddress == device.address && fragment.viewModel.isBusy.value == false
        }
    }

    fun tapNearby(device: FakeDevice, beforeTap: () -> Unit = {}) {
        view(R.id.connectionButton).performClick()
        waitFor("the nearby-device dialog") { fragment.selectNearbyDeviceDialog?.isResumed == true }
        val dialog = fragment.selectNearbyDeviceDialog!!
        waitFor("${device.advertisedName} listed") { dialog.availableDevicesList.any { it.bluetoothAddress == device.address } }
        val list = dialog.requireView().findViewById<RecyclerView>(R.id.availableDevicesRecyclerView)
        waitFor("the device rows") { list.childCount == dialog.availableDevicesList.size }
        val position = dialog.availableDevicesList.indexOfFirst { it.bluetoothAddress == device.address }
        beforeTap()
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }
}
