/*
 * Shows the permissions screen and, when the user continues, asks the base activity to prepare the
 * phone's permissions and radios before routing onward. Localized status labels are built once in
 * onCreate into observable fields that the data-bound layout reads through the activity variable.
 * Once preparation reports back, navigation runs only while no permission dialog is on screen. It
 * then waits a second and opens login or main depending on the view model's token check. On resume
 * the shared settings-redirect flag in PermissionDialogs is cleared after the same delay.
 */
package com.quaranix.airx3proconfig.features.permissions

import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import androidx.lifecycle.lifecycleScope
import com.quaranix.airx3proconfig.R
import com.quaranix.airx3proconfig.baseclasses.BaseScopedActivity
import com.quaranix.airx3proconfig.databinding.ActivityPermissionsBinding
import com.quaranix.airx3proconfig.extensions.PermissionDialogs
import com.quaranix.airx3proconfig.extensions.getStringForKey
import com.quaranix.airx3proconfig.extensions.startLoginActivity
import com.quaranix.airx3proconfig.extensions.startMainActivity
import com.quaranix.airx3proconfig.utils.mmmGlobals
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Milliseconds waited before clearing the redirect flag on resume and before navigating.
 */
const val DELAY_FOR_UI_UPDATE = 1000L

class PermissionsActivity : BaseScopedActivity() {

    private lateinit var binding: ActivityPermissionsBinding
    private val viewModel: PermissionsViewModel by viewModels()

    /**
     * Filled once by getStrings; they start empty so bindings have a value before then.
     */
    var locationStatusEnabledText = ObservableField<String>("")
    var locationStatusDisabledText = ObservableField<String>("")
    var locationPermissionGrantedText = ObservableField<String>("")
    var locationPermissionNeededText = ObservableField<String>("")

    var bluetoothLowEnergyOnText = ObservableField<String>("")
    var bluetoothLowEnergyOffText = ObservableField<String>("")
    var bluetoothLowEnergyScanPermissionGrantedText = ObservableField<String>("")
    var bluetoothLowEnergyScanPermissionNeededText = ObservableField<String>("")
    var bluetoothLowEnergyConnectPermissionGrantedText = ObservableField<String>("")
    var bluetoothLowEnergyConnectPermissionNeededText = ObservableField<String>("")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_permissions)
        binding.lifecycleOwner = this
        // Exposes this activity to the layout so binding expressions can read the public label
        // fields.
        binding.activity = this

        getStrings()
    }

    override fun onResume() {
        super.onResume()

        // Clear the settings-redirect flag once the user is back on this screen
        lifecycleScope.launchWhenResumed() {
            // launchWhenResumed pauses this block while the activity is not resumed, so the flag
            // is cleared only after a full second on screen.
            delay(DELAY_FOR_UI_UPDATE)
            // Compared with true so a null value counts as not redirected.
            if (PermissionDialogs.didRedirectToSettings.value == true) {
                PermissionDialogs.didRedirectToSettings.value = false
            }
        }
    }

    override fun getScreenId(): Long {
        return mmmGlobals.ScreenIds.PERMISSION_SCREEN_ID
    }

    override fun getScreenName(): String {
        return "Permissions"
    }

    /**
     * Runs in the activity's coroutine scope; navigation is started from the prep callback, not
     * directly here.
     */
    fun continueButtonClicked() = launch {
        preparePhoneForHardwareInteractionNeeds(object : BaseScopedActivity.IPhonePrepListener {
            override fun onPhonePrepComplete(
                arePermissionsApproved: Boolean,
                areRadiosEnabled: Boolean
            ) {
                // Compared with false, so a null dialog state also blocks navigation; the user
                // then stays here until continue is pressed again.
                if (PermissionDialogs.isDialogOnScreen.value == false) {
                    navigateToNextActivity()
                }
            }

        })
    }

    private fun navigateToNextActivity() = launch {
        delay(DELAY_FOR_UI_UPDATE)
        // Suspends on the view model check; a valid login goes to the main screen, otherwise to
        // login.
        val loginValidated = viewModel.isLoginValid()

        if (!loginValidated) {
            startLoginActivity(this@PermissionsActivity)
        } else {
            startMainActivity(this@PermissionsActivity)
        }
    }

    private fun getStrings() {
        // Each label joins a localized feature string and a localized "granted" or "needed" string
        // with " - ".
        locationStatusEnabledText.set(getStringForKey(this, "location") + " - " + getStringForKey(this, "granted"))
        locationStatusDisabledText.set(getStringForKey(this, "location") + " - " + getStringForKey(this, "needed"))

        locationPermissionGrantedText.set(
            getStringForKey(
                this,
                "locationAccess"
            ) + " - " + getStringForKey(this, "granted")
        )
        locationPermissionNeededText.set(
            getStringForKey(
                this,
                "locationAccess"
            ) + " - " + getStringForKey(this, "needed")
        )

        // Bluetooth on and off labels use a single key with no status suffix.
        bluetoothLowEnergyOnText.set(getStringForKey(this, "bluetoothOn"))
        bluetoothLowEnergyOffText.set(getStringForKey(this, "bluetoothOff"))

        bluetoothLowEnergyScanPermissionGrantedText.set(
            getStringForKey(this, "bluetoothScanNearby") + " - " + getStringForKey(
                this,
                "granted"
            )
        )
        bluetoothLowEnergyScanPermissionNeededText.set(
            getStringForKey(this, "bluetoothScanNearby") + " - " + getStringForKey(
                this,
                "needed"
            )
        )
        bluetoothLowEnergyConnectPermissionGrantedText.set(
            getStringForKey(this, "bluetoothConnect") + " - " + getStringForKey(
                this,
                "granted"
            )
        )
        bluetoothLowEnergyConnectPermissionNeededText.set(
            getStringForKey(this, "bluetoothConnect") + " - " + getStringForKey(
                this,
                "needed"
            )
        )
    }
}
