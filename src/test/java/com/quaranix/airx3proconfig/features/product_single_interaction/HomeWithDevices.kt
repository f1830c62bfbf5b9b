/*
 * Sets up a Robolectric home-screen fixture. AppRun starts and signs in the app, FakeDevices
 * installs count devices, and the single ProductFragment is looked up from the activity, each
 * property using the ones before it. The init block then waits until the view model has a selected
 * product or config and is idle. waitFor polls a condition and calls run.step until it holds or a
 * deadline passes. connect and tapNearby use it to drive the connection button and the
 * nearby-device dialog.
 */
package com.quaranix.airx3proconfig.features.product_single_interaction

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.quaranix.airx3proconfig.AppRun
import com.quaranix.airx3proconfig.R
import com.quaranix.airx3proconfig.features.navigation.MainActivity
import com.quaranix.airx3proconfig.stubdevice.FakeDevice
import com.quaranix.airx3proconfig.stubdevice.FakeDevices

/** The app started and signed in (AppRun) on MainActivity's home, with device stand-ins nearby. */
class HomeWithDevices(count: Int = 2) {
    val run = AppRun()
    val activity: MainActivity = run.signIn("pat.lee@example.com")
    val devices: List<FakeDevice> = FakeDevices.install(run.app, count)
    /**
     * single() throws unless exactly one ProductFragment is attached, so a home screen with none
     * or several fails here.
     */
    val fragment: ProductFragment = activity.supportFragmentManager.fragments.filterIsInstance<ProductFragment>().single()

    init {
        // Runs after every property initializer above, so fragment is already set; isBusy must be
        // exactly false, so a null LiveData value still counts as busy.
        waitFor("the product") { fragment.viewModel.selectedProductOrConfig != null && fragment.viewModel.isBusy.value == false }
    }

    fun view(id: Int): View = fragment.requireView().findViewById(id)

    /** Runs the app until [condition] holds; BLE work runs on its own threads. */
    fun waitFor(what: String, seconds: Long = 15, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000
        // The deadline is checked before each step, so a condition that is already true returns at
        // once without stepping; one still false after about the given seconds (15 by default)
        // fails the test with the timed-out message.
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            run.step()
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
        // Not null here: the previous wait only ends once the dialog exists and is resumed.
        val dialog = fragment.selectNearbyDeviceDialog!!
        waitFor("${device.advertisedName} listed") { dialog.availableDevicesList.any { it.bluetoothAddress == device.address } }
        val list = dialog.requireView().findViewById<RecyclerView>(R.id.availableDevicesRecyclerView)
        // Waiting until every listed device has a child row lets findViewHolderForAdapterPosition
        // below find the tapped row already bound.
        waitFor("the device rows") { list.childCount == dialog.availableDevicesList.size }
        val position = dialog.availableDevicesList.indexOfFirst { it.bluetoothAddress == device.address }
        // beforeTap runs once the device is listed and its row drawn, just before the tap, so a
        // test can change the device between discovery and connection.
        beforeTap()
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }
}
