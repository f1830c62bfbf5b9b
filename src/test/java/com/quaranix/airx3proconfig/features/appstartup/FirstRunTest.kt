/*
 * Drives the app from launch through its first screens with AppRun: splash loading, the EULA,
 * permissions and Bluetooth, and the offline retry. Each test sets AppRun's options for
 * permissions, Bluetooth or network before start, then waits for the activity it expects. Results
 * are read from the shared prefs, DBRepository, the application's language model and the server's
 * log of what it served.
 */
package com.quaranix.airx3proconfig.features.appstartup

import android.Manifest
import com.quaranix.airx3proconfig.AppRun
import com.quaranix.airx3proconfig.R
import com.quaranix.airx3proconfig.data.DBRepository
import com.quaranix.airx3proconfig.extensions.isBluetoothEnabled
import com.quaranix.airx3proconfig.extensions.mmmSharedPrefs
import com.quaranix.airx3proconfig.features.authentication.LoginActivity
import com.quaranix.airx3proconfig.features.legal.EulaActivity
import com.quaranix.airx3proconfig.features.permissions.PermissionsActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FirstRunTest {

    /** The splash loads the product JSON, the language file and the images, fills the database, shows the EULA. */
    @Test
    fun firstStartLoadsContentAndShowsEula() {
        // A first run: no image that an earlier test's run cached or is still fetching.
        com.bumptech.glide.Glide.tearDown()
        // Starting the run triggers the splash load. Waiting for the EULA means loading, the
        // database fill and image caching all finished first.
        val run = AppRun().start()
        run.waitFor<EulaActivity>()
        val products = runBlocking { DBRepository.getAllProducts() }
        assertEquals(listOf("AirX3 Pro"), products.map { it.label })
        assertEquals("How to register", BaseFlavorApplication.application.languageModel["howToRegister"])
        // The argument is the default. False here shows the first-run flag was actually written as
        // cleared.
        assertFalse(mmmSharedPrefs.getIsFirstRun(true))
        assertTrue(mmmSharedPrefs.getHasCachedImages())
        // Every image that settings.json names is fetched, but the mono-colour ones (not pre-cached).
        val images = Regex("https://content\\.example/(mobile_packages/images/[^\"]+)")
            .findAll(run.app.assets.open("settings.json").reader().readText()).map { it.groupValues[1] }
            .filterNot { it.contains("_mono") }.toSet()
        // The set of image paths is taken from the bundled settings.json, with "_mono" names left
        // out. The server must have served each of them, and it may have served more.
        assertTrue("${AppRun.server.served}", AppRun.server.served.containsAll(images))
    }

    /** Accepting the EULA stores it and moves on to the permissions the phone still lacks. */
    @Test
    fun acceptingEulaMovesOnToPermissions() {
        // With permissions withheld, accepting the EULA must lead to the permissions screen and
        // not on to login.
        val run = AppRun(permissionsGranted = false).start()
        run.waitFor<EulaActivity>()
        run.click(R.id.yesButton)
        run.waitFor<PermissionsActivity>()
        assertTrue(mmmSharedPrefs.getHasUserAcceptedEula(false))
    }

    /** With Bluetooth off the start routes to the permissions; Continue asks for them and Bluetooth, then Login. */
    @Test
    fun grantingPermissionsAndBluetoothLeadsToLogin() {
        val run = AppRun(permissionsGranted = false, bluetoothOn = false)
        // The EULA is marked accepted before start, so startup skips it. Bluetooth off sends it to
        // permissions.
        mmmSharedPrefs.setHasUserAcceptedEula(true)
        run.start().waitFor<PermissionsActivity>()
        // Permissions are granted before Continue, so the requests that Continue makes succeed and
        // Bluetooth can be switched on.
        run.grantPermissions()
        run.click(R.id.continueButton)
        run.waitFor<LoginActivity>()
        assertTrue(run.hasPermission(Manifest.permission.BLUETOOTH_CONNECT))
        assertTrue(isBluetoothEnabled(run.app))
    }

    /** No network on a first run: the splash asks for a connection; Retry once it is back carries on. */
    @Test
    fun offlineFirstRunAsksForNetworkThenRetries() {
        val run = AppRun(network = false).start()
        // The splash shows a dialog instead of moving on while there is no network.
        run.until { run.dialog() != null }
        assertTrue(run.screen(), run.texts().contains(run.app.getString(R.string.internet_needed)))
        run.setNetwork(true)
        // The network is restored before the dialog's button is tapped, so the retry finds it and
        // the load completes to the EULA.
        run.clickDialogButton()
        run.waitFor<EulaActivity>()
    }
}
