package com.quaranix.airx3proconfig.features.scanning

import com.quaranix.airx3proconfig.features.product_single_interaction.HomeWithDevices
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job: connect to a nearby device from the home screen. */
@RunWith(RobolectricTestRunner::class)
class SelectNearbyDeviceDialogTest {

    @Test
    fun theTappedNearbyDeviceIsConnectedAndRead() {
        val home = HomeWithDevices(count = 2)
        home.connect(home.devices[1])

        val selected = home.fragment.viewModel.selectedDeviceModel.value!!
        assertEquals("Unit ${home.devices[1].advertisedName.takeLast(4).toInt()}", selected.deviceName)
        assertTrue(home.devices[1].isConnected)
        assertTrue(home.fragment.viewModel.lastKnownValuesProduct != null)
    }
}
