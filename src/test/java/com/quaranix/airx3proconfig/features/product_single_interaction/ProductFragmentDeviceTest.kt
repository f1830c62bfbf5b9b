/*
 * Robolectric tests that drive ProductFragment against one FakeDevice: connect, tap a component
 * image, flip setting rows, then save or cancel and check which bytes the device holds under
 * config. The private extensions on HomeWithDevices read the selected component's filtered
 * settings, map a setting id to its bound row, tap an image's centre and wait until the list shows
 * a component. Each user action is followed by a waitFor, since the device answers on its own
 * thread and the view model updates later. Assertions read the device's stored bytes back through
 * valueOf.
 */
package com.quaranix.airx3proconfig.features.product_single_interaction

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import com.quaranix.airx3proconfig.R
import com.quaranix.airx3proconfig.binding.adapters.BindingMultiViewRecyclerViewAdapter
import com.quaranix.airx3proconfig.customui.CommonWithCloseDialogFragment
import com.quaranix.airx3proconfig.data.DBRepository
import com.quaranix.airx3proconfig.models.entities.live.json_generated.SettingModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.UUID

/** One connected device from the home screen: pick a component, change, save, close. */
@RunWith(RobolectricTestRunner::class)
class ProductFragmentDeviceTest {

    /**
     * Ends in the same suffix as FakeDevice's UUIDs; valueOf and setValue on it give the settings
     * bytes that the app reads on connecting and writes on saving.
     */
    private val config: UUID = UUID.fromString("6c0e5794-e7cd-11e6-9598-0800200c9a66")

    /**
     * A snapshot copy of the selected component's visible settings, empty when no component is
     * selected; its order is the adapter's order, which rowOf relies on.
     */
    private fun HomeWithDevices.settingRows(): List<SettingModel> =
        fragment.viewModel.selectedComponentModel.value?.filteredSettingModelList?.toList() ?: emptyList()

    private fun HomeWithDevices.rowOf(settingId: Long): View? {
        val list = view(R.id.settingRecyclerView) as RecyclerView
        val position = settingRows().indexOfFirst { it.jsonId == settingId }
        // Null both when the setting is not in the filtered list and when its row has no bound
        // view holder, for example while the list is still being laid out.
        return if (position < 0) null else list.findViewHolderForAdapterPosition(position)?.itemView
    }

    /** Taps the middle of the component's image. */
    private fun HomeWithDevices.tapComponent(componentId: Int) {
        waitFor("the component images") { fragment.imagesAllLoaded.value == true }
        val images = view(R.id.imageHoldingLayout) as ViewGroup
        // last picks the child drawn last, which is the topmost of several images tagged with the
        // id; an id with no image throws NoSuchElementException.
        val image = (0 until images.childCount).map { images.getChildAt(it) }
            .last { it.getTag(COMPONENT_ID_TAG) == componentId } as ImageView
        waitFor("the image from the content host") { image.drawable != null }
        // Robolectric's legacy graphics keep no decoded pixels (its native graphics has no Linux Arm
        // build): the stand-in art, one solid shape, is painted as that shape.
        image.setImageDrawable(ColorDrawable(Color.DKGRAY))
        // A down and an up at the same point and time make a tap at the image's centre, for
        // example (100, 50) on a 200 by 100 view.
        val x = image.width / 2f
        val y = image.height / 2f
        val now = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { action ->
            image.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0))
        }
        // The tap changes the selection only later, so the helper waits for the rows before
        // returning.
        waitForRowsOf(componentId)
    }

    /** Waits until the settings list shows the selected component [componentId]'s rows, [settingId]'s (else the last) among them. */
    private fun HomeWithDevices.waitForRowsOf(componentId: Int, settingId: Long? = null) = waitFor("component $componentId's rows") {
        val shown = ((view(R.id.settingRecyclerView) as RecyclerView).adapter as BindingMultiViewRecyclerViewAdapter?)?.list
        val selected = fragment.viewModel.selectedComponentModel.value
        // The identity check makes sure the adapter holds the selected component's current list,
        // not an older equal one, so positions from settingRows match rowOf. Without settingId the
        // last row must be bound, and an empty list makes last() throw instead of waiting.
        selected?.jsonId == componentId.toLong() && shown === selected.filteredSettingModelList && rowOf(settingId ?: settingRows().last().jsonId) != null
    }

    /** Answers the power-down question with its positive button ("continue"). */
    private fun HomeWithDevices.continueInDialog(tag: String) {
        // The dialog is found by tag and clicked only once it is resumed, when its view exists.
        waitFor("the $tag dialog") {
            (activity.supportFragmentManager.findFragmentByTag(tag) as? CommonWithCloseDialogFragment)?.isResumed == true
        }
        val dialog = activity.supportFragmentManager.findFragmentByTag(tag) as CommonWithCloseDialogFragment
        dialog.requireView().findViewById<View>(R.id.positiveButton).performClick()
    }

    @Test
    fun aTappedComponentShowsItsSettingsAsReadFromTheDevice() {
        val home = HomeWithDevices(count = 1)
        val device = home.devices[0]
        // Clears byte 11 on a copy of the current bytes before connecting, so the first read shows
        // setting 110's switch off, as asserted below.
        device.setValue(config, device.valueOf(config).also { it[11] = 0 })
        home.connect(device)

        home.tapComponent(11)

        // Row 111 is missing because 110 is off: the next test shows 111 leaving and coming back
        // with that switch.
        assertEquals(listOf(110L, 112L), home.settingRows().map { it.jsonId })
        assertFalse(home.rowOf(110)!!.findViewById<SwitchCompat>(R.id.rowSwitch).isChecked)
    }

    @Test
    fun switchingTheHudOffHidesItsBrightnessAtOnce() {
        val home = HomeWithDevices(count = 1)
        home.connect(home.devices[0])
        home.tapComponent(11)
        // With the device's initial bytes the switch is on, so brightness 111 starts visible.
        assertTrue(home.settingRows().any { it.jsonId == 111L })

        home.rowOf(110)!!.findViewById<SwitchCompat>(R.id.rowSwitch).performClick()
        home.waitFor("the list to follow") { home.settingRows().none { it.jsonId == 111L } }

        home.rowOf(110)!!.findViewById<SwitchCompat>(R.id.rowSwitch).performClick()
        home.waitFor("brightness back") { home.settingRows().any { it.jsonId == 111L } }
    }

    @Test
    fun savingWritesTheDeviceLogsTheChangeAndPowersItDown() {
        val home = HomeWithDevices(count = 1)
        val device = home.devices[0]
        home.connect(device)
        // the mask, selected first: alarm tone high
        home.waitForRowsOf(10, 101)
        // performClick returns true only when the radio button had a click listener to run.
        assertTrue(home.rowOf(101)!!.findViewById<View>(R.id.radioButton3).performClick())
        home.tapComponent(11)

        // vibration on (a bit of byte 12), then the HUD off
        home.rowOf(112)!!.findViewById<SwitchCompat>(R.id.rowSwitch).performClick()
        home.rowOf(110)!!.findViewById<SwitchCompat>(R.id.rowSwitch).performClick()
        // Save asks for confirmation in a dialog tagged saveFragment; after continuing, the device
        // is written and then powered off.
        home.view(R.id.saveButton).performClick()
        home.continueInDialog("saveFragment")
        home.waitFor("the device to power down") { !device.isPoweredOn }
        home.waitFor("the selection cleared") { home.fragment.viewModel.selectedDeviceModel.value == null }

        // Expected bytes: byte 8 holds 2 from the third radio button, byte 11 is 0 with the HUD
        // off, and byte 12 has its top bit set by vibration, masked with 0xFF because Kotlin bytes
        // are signed.
        val bytes = device.valueOf(config)
        assertEquals(2, bytes[8].toInt())
        assertEquals(0, bytes[11].toInt())
        assertEquals(0x80, bytes[12].toInt() and 0xFF)
        assertEquals(1, bytes[16].toInt())
        // The first 18 bytes must sum to 0 modulo 256, so the saved bytes carry a balancing byte:
        // bytes summing to 0x37 need 0xC9, since 0x37 + 0xC9 = 0x100.
        assertEquals(0, bytes.take(18).sumOf { it.toInt() and 0xFF } and 0xFF)
        // Saving adds exactly one entry to the log history in the database.
        assertEquals(1, runBlocking { DBRepository.getLogHistoryModels() }.size)
    }

    @Test
    fun closingWithoutSavingLeavesTheDeviceAsItWasAndPowersItDown() {
        val home = HomeWithDevices(count = 1)
        val device = home.devices[0]
        // valueOf returns a copy, so before keeps the bytes as they were before any write.
        val before = device.valueOf(config)
        home.connect(device)
        home.tapComponent(11)

        home.rowOf(110)!!.findViewById<SwitchCompat>(R.id.rowSwitch).performClick()
        home.view(R.id.cancelButton).performClick()
        home.continueInDialog("closeFragment")
        home.waitFor("the device to power down") { !device.isPoweredOn }

        home.waitFor("the selection cleared") { home.fragment.viewModel.selectedDeviceModel.value == null }
        // The switch change was discarded: the stored config bytes equal the ones read before
        // connecting.
        assertTrue(before.contentEquals(device.valueOf(config)))
    }

    @Test
    fun aDeviceWhoseSettingsCannotBeReadIsDisconnected() {
        val home = HomeWithDevices(count = 1)
        val device = home.devices[0]
        // the identity comes from the same characteristic: the refusal starts once the device is listed
        home.tapNearby(device) { device.refuseReads(config) }
        // Dropped means no open link remains and the view model is idle; the selection must then
        // be empty.
        home.waitFor("the device to be dropped") { !device.isConnected && home.fragment.viewModel.isBusy.value == false }
        assertNull(home.fragment.viewModel.selectedDeviceModel.value)
    }
}
