/*
 * Covers the sign-in flows from the login screen: a user with access, a user with no name, a user
 * refused for lack of access, the password-reset detour and the registration link. atLogin accepts
 * the EULA to reach LoginActivity. AppRun.signIn and submitSignInPage drive the web sign-in page.
 * The results are checked on AuthenticationManager's token and on the signed-in name and role kept
 * on BaseFlavorApplication.
 */
package com.quaranix.airx3proconfig.features.authentication

import com.quaranix.airx3proconfig.AppRun
import com.quaranix.airx3proconfig.R
import com.quaranix.airx3proconfig.apis.auth.AuthenticationManager
import com.quaranix.airx3proconfig.features.appstartup.BaseFlavorApplication
import com.quaranix.airx3proconfig.features.register.NewRegistrationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SignInTest {

    /**
     * Accepts the EULA on a fresh run and returns once LoginActivity is showing, the shared
     * starting point for the tests below.
     */
    private fun atLogin(): AppRun {
        val run = AppRun().start()
        run.waitFor<com.quaranix.airx3proconfig.features.legal.EulaActivity>()
        run.click(R.id.yesButton)
        run.waitFor<LoginActivity>()
        return run
    }

    /** The sign-in page's code is exchanged for tokens; a user with access reaches the main screen. */
    @Test
    fun userWithAccessSignsIn() {
        AppRun().signIn("pat.lee@example.com")
        assertNotNull(AuthenticationManager.accessToken)
        assertEquals("Pat", BaseFlavorApplication.loggedInUserName)
        // The role is compared as the short code stored on BaseFlavorApplication.
        assertEquals("SA", BaseFlavorApplication.loggedInUserRole)
    }

    /** A profile with neither first nor last name signs in under the name "Guest". */
    @Test
    fun userWithoutANameSignsInAsGuest() {
        AppRun().signIn("no.name@example.com")
        assertEquals("Guest", BaseFlavorApplication.loggedInUserName)
    }

    /** A user whose access entry is not active is refused with the sign-in error. */
    @Test
    fun userWithoutAccessIsRefused() {
        val run = atLogin()
        run.click(R.id.loginButton)
        run.waitFor<WebViewActivity>()
        run.submitSignInPage("sam.ortiz@example.com")
        // The wait requires both conditions, back on LoginActivity and a dialog up, so an earlier
        // dialog or screen cannot satisfy it.
        run.until { it is LoginActivity && run.dialog() != null }
        assertTrue(run.screen(), run.texts().contains("This account has no access to this app."))
    }

    /** The reset link's flow ends back on the sign-in page, not signed in. */
    @Test
    fun passwordResetLeadsBackIntoSignIn() {
        val run = atLogin()
        run.click(R.id.loginButton)
        val first = run.waitFor<WebViewActivity>()
        run.clickForgotPasswordLink()
        // The reset flow is recognised by its policy name in the loaded URL.
        run.until { run.loadedUrl().contains("B2C_1_VC5_PasswordReset") }
        run.submitSignInPage("pat.lee@example.com")
        // The identity check (!==) waits for a new WebViewActivity, not the one opened first.
        run.until { it is WebViewActivity && it !== first }
        assertTrue(run.loadedUrl(), run.loadedUrl().contains("B2C_1_VC5_PROD_SignUpSignIn"))
        // After the reset no token is held, so the user is not signed in.
        assertEquals(null, AuthenticationManager.accessToken)
    }

    /** "How to register" opens the registration information. */
    @Test
    fun howToRegisterOpensRegistration() {
        val run = atLogin()
        // The link has no id of its own, so it is reached through the name the binding generated
        // for it.
        run.click(R.id.mboundView3)
        val screen = run.waitFor<NewRegistrationActivity>()
        assertEquals("New registration", screen.supportActionBar?.title)
    }
}
