/*
 * Drives the login screen. Creating it clears any saved login token and binds the layout to this
 * activity and its view model. Tapping login while online opens a web view for a result, which
 * carries a login flag, a reset-password flag and an auth code. The code is exchanged for an
 * access token and then user details are fetched, and the main screen opens only if both succeed.
 * Each failure clears the busy flag and shows its own error dialog, and the guest helpers either
 * continue as a guest or retry the exchange with the stored code.
 */
package com.quaranix.airx3proconfig.features.authentication

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.quaranix.airx3proconfig.R
import com.quaranix.airx3proconfig.baseclasses.BaseScopedActivity
import com.quaranix.airx3proconfig.databinding.ActivityLoginBinding
import com.quaranix.airx3proconfig.extensions.getStringForKey
import com.quaranix.airx3proconfig.extensions.startCreateNewAccountActivity
import com.quaranix.airx3proconfig.extensions.startMainActivity
import com.quaranix.airx3proconfig.extensions.startWebViewActivity
import com.quaranix.airx3proconfig.extensions.showOkDialog
import com.quaranix.airx3proconfig.extensions.showGuestModeAlert
import com.quaranix.airx3proconfig.extensions.showGuestModeOptionalAlert
import com.quaranix.airx3proconfig.extensions.mmmSharedPrefs
import com.quaranix.airx3proconfig.livedata.isNetworkConnected
import com.quaranix.airx3proconfig.utils.mmmGlobals
import kotlinx.coroutines.launch

class LoginActivity : BaseScopedActivity() {
    private lateinit var binding: ActivityLoginBinding
    private val viewModel by viewModels<LoginViewModel>()
    /**
     * Matched in onActivityResult to tell the web view's result apart from other results.
     */
    private val loadUrlInWebViewRequestCode = 1001

    /**
     * Keeps the last auth code so the guest-mode retry can run the token exchange again.
     */
    var code: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs on every creation, so this screen always starts with no stored login token.
        mmmSharedPrefs.clearLoginToken()
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login)

        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        // Gives the layout's bindings access to this activity's public click handlers.
        binding.activity = this
    }

    override fun getScreenId(): Long {
        return mmmGlobals.ScreenIds.NATIVE_LOGIN_SCREEN_ID
    }

    fun performEasterEggLogin(): Boolean {
        return false
    }

    fun loginRegisterButtonClicked() {
        if (isNetworkConnected()) {
            startWebViewActivity(loadUrlInWebViewRequestCode)
        } else {
            // Clears the busy flag, because no web view will be opened to report back.
            viewModel.isBusy.value = false
            showOkDialog(
                this@LoginActivity.getString(R.string.problem_setting_up),
                this@LoginActivity.getString(R.string.internet_needed),
                this@LoginActivity.getString(R.string.close)
            )
        }
    }

    fun howToRegisterButtonClicked() {
        startCreateNewAccountActivity()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Any other request code, or a result that is not OK, goes to the superclass.
        if (requestCode == loadUrlInWebViewRequestCode && resultCode == Activity.RESULT_OK) {
            // The result is ignored unless LOGIN_STATUS is true; missing extras count as false.
            if (data != null && (data.extras?.getBoolean("LOGIN_STATUS") == true)) {
                viewModel.isResetPasswordFlow = data.extras?.getBoolean("IS_RESET_PASSWORD_FLOW") ?: false

                data.extras?.let {
                    it.getString("AUTH_CODE")?.let { authCode ->
                        this.lifecycleScope.launch {
                            // In a reset-password result the code is not exchanged. The flag is
                            // cleared and the web view is opened again.
                            if (viewModel.isResetPasswordFlow) {
                                viewModel.isResetPasswordFlow = false
                                loginRegisterButtonClicked()
                            } else {
                                // The code is stored before the exchange so that a later retry
                                // uses the same value.
                                code = authCode
                                getAccessToken(code)
                            }
                        }
                    }
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun getScreenName(): String {
        return "Login"
    }

    /**
     * Launches a separate coroutine and returns its Job, so callers do not wait for the result.
     * The token step must succeed before user details are fetched. Each failed step gets its own
     * message key.
     */
    private suspend fun getAccessToken(code: String) = lifecycleScope.launch {
        if (viewModel.getAccessToken(code)) {
            if (viewModel.getUserDetails()) {
                startMainActivity()
            } else {
                viewModel.isBusy.value = false
                showOkDialog(
                    getStringForKey("errorLogin"),
                    getStringForKey("errorLoginUserDetails"),
                    getStringForKey("okay")
                )
            }
        } else {
            viewModel.isBusy.value = false
            showOkDialog(
                getStringForKey("errorLogin"),
                getStringForKey("errorLoginToken"),
                getStringForKey("okay")
            )
        }
    }

    /**
     * The alert offers only one action: continue as a guest, which opens the main screen with
     * true.
     */
    private fun showGuestLogin(title: String) {
        this.showGuestModeAlert(title, getStringForKey("appIntoGuestMode"), getStringForKey("continue")) {
            viewModel.loginAsGuest()
            startMainActivity(true)
        }
    }

    private fun showGuestOptionalLogin(title: String) {
        this.showGuestModeOptionalAlert(title,
                                        getStringForKey("appIntoGuestMode"),
                                        getStringForKey("continue"),
                                        {
                                            viewModel.loginAsGuest()
                                            startMainActivity(true)
                                        },
                                        getStringForKey("retry"),
                                        {
                                            // Retry repeats the token exchange with the stored
                                            // code.
                                            this@LoginActivity.lifecycleScope.launch { getAccessToken(code) }
                                        }
        )
    }
}
