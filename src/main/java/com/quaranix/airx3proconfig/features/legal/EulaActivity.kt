package com.quaranix.airx3proconfig.features.legal

import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import com.quaranix.airx3proconfig.R
import com.quaranix.airx3proconfig.baseclasses.BaseScopedActivity
import com.quaranix.airx3proconfig.databinding.ActivityEulaBinding
import com.quaranix.airx3proconfig.extensions.finishActivityWithBackAnimation
import com.quaranix.airx3proconfig.extensions.mmmSharedPrefs
import com.quaranix.airx3proconfig.extensions.startLoginActivity
import com.quaranix.airx3proconfig.extensions.startMainActivity
import com.quaranix.airx3proconfig.extensions.startPermissionsActivity
import com.quaranix.airx3proconfig.utils.mmmGlobals
import kotlinx.coroutines.launch

/**
 * Activity containing the EULA form and associated buttons
 *
 * If [isViewOnlyMode] is true then the activity essentially becomes a message box with a single
 * "Close" button.
 */
class EulaActivity : BaseScopedActivity() {

    private lateinit var binding: ActivityEulaBinding
    private val viewModel: EulaViewModel by viewModels()
    /**
     * Observable so the layout updates when onCreate sets it from the intent extra.
     */
    var isViewOnlyMode: ObservableBoolean = ObservableBoolean(false)

    override fun getScreenId(): Long {
        return mmmGlobals.ScreenIds.EULA_SCREEN_ID
    }

    override fun getScreenName(): String {
        return "EULA"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_eula)

        binding.viewModel = viewModel
        binding.activity = this
        binding.lifecycleOwner = this

        // Defaults to false, so a launch without this extra shows the full accept flow.
        isViewOnlyMode.set(intent.getBooleanExtra(mmmGlobals.IntentKeys.KEY_IS_VIEWING_EULA, false))
    }

    /**
     * Accepts the EULA (stores this into shared preferences) and then checks for permissions.
     */
    fun acceptAndContinueButtonClicked() {
        // Stored before any navigation so acceptance persists even if a later screen is abandoned.
        mmmSharedPrefs.setHasUserAcceptedEula(true)
        checkForPermissions()
    }

    /**
     * Closes the activity (when in View Only Mode)
     */
    fun closeButtonClicked() {
        // Unlike accepting, closing records nothing in shared preferences.
        finishActivityWithBackAnimation()
    }

    /**
     * Starts the permissions activity if permissions are not granted, otherwise we check if
     * the user has logged in and either start the login activity or the main activity.
     */
    private fun checkForPermissions() = launch {
        // All three permissions must be granted; if any is missing, the permissions screen opens
        // instead of login or main.
        if (hasLocationPermission.get() &&
            hasBluetoothConnectPermission.get() &&
            hasBluetoothScanPermission.get()
        ) {
            // Login is checked only once permissions are granted.
            if (!viewModel.isLoginValid()) {
                startLoginActivity()
            } else {
                startMainActivity()
            }
        } else {
            startPermissionsActivity()
        }
    }
}
