/*
 * Robolectric test of the nearby-device flow with two FakeDevices. Connecting the second reads its
 * name and product values while both stay connected, and after pressing Home every device is
 * disconnected.
 */
package com.quaranix.airx3proconfig.features.scanning

import com.quaranix.airx3proconfig.features.product_single_interaction.HomeWithDevices
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Connecting to a nearby device from the home screen; in the background for 5 s the app lets go of every device. */
@RunWith(RobolectricTestRunner::class)
class SelectNearbyDeviceDialogTest {

    @Test
    fun theTappedDeviceIsReadAndEveryDeviceIsLetGoInTheBackground() {
        val home = HomeWithDevices(count = 2)
        home.connect(home.devices[1])

        val selected = home.fragment.viewModel.selectedDeviceModel.value!!
        // The expected name is "Unit" plus the advertised name's last four characters read as a
        // number, so leading zeros are dropped: an ending of 0042 gives Unit 42.
        assertEquals("Unit ${home.devices[1].advertisedName.takeLast(4).toInt()}", selected.deviceName)
        assertTrue(home.devices[1].isConnected)
        assertTrue(home.fragment.viewModel.lastKnownValuesProduct != null)
        assertTrue(home.devices[0].isConnected) // listed devices stay connected while the app is in front

        home.run.pressHome()
        // waitFor's default 15 s bound leaves room for the 5 s background delay.
        home.waitFor("every device disconnected 5 s after going to the background") {
            home.devices.none { it.isConnected }
        }
    }
}
