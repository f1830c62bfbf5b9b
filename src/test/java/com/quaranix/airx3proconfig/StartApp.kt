/*
 * Walks the start path one screen at a time instead of calling signIn, so each stage can be
 * printed: splash, optional EULA, login button, web sign-in page, then the main screen. Each wait
 * is followed by a short settle so the printed texts are the ones shown after the screen's first
 * work.
 */
package com.quaranix.airx3proconfig

import com.quaranix.airx3proconfig.features.appstartup.SplashActivity
import com.quaranix.airx3proconfig.features.authentication.LoginActivity
import com.quaranix.airx3proconfig.features.authentication.WebViewActivity
import com.quaranix.airx3proconfig.features.legal.EulaActivity
import com.quaranix.airx3proconfig.features.navigation.MainActivity
import com.quaranix.airx3proconfig.stubdevice.FakeDevices
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Starts the app (not a test; left out of the default test run): the stand-in server and two stand-in
 * devices, then the app
 * from its launcher activity on a phone with its permissions granted and Bluetooth on; accepts the
 * EULA and signs in as the user that -Dx3.email names (pat.lee@example.com by default), printing
 * the screen in front after each step.
 *
 *     mvn -B -ntp test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {

    @Test
    fun start() {
        // Without the property, the default address is used.
        val email = System.getProperty("x3.email", "pat.lee@example.com")
        println("stand-in server: ${AppRun.server.baseUrl}")
        val run = AppRun().start()
        val devices = FakeDevices.install(run.app, count = 2)
        println("stand-in devices nearby: ${devices.joinToString { it.advertisedName }}")
        show(run, "launcher intent")
        run.until { it !is SplashActivity }
        run.settle(500)
        show(run, "splash done")
        // The EULA step is skipped when the splash leads anywhere else.
        if (run.current is EulaActivity) {
            run.click(R.id.yesButton)
            run.waitFor<LoginActivity>()
            run.settle(500)
            show(run, "EULA accepted")
        }
        run.click(R.id.loginButton)
        run.waitFor<WebViewActivity>()
        run.settle(500)
        show(run, "sign-in pressed, web page ${run.loadedUrl()}")
        run.submitSignInPage(email)
        // The wait also ends on any dialog, so a refused sign-in or a prompt is printed rather
        // than timing out.
        run.until { it is MainActivity || run.dialog() != null }
        run.settle()
        show(run, "signed in as $email")
    }

    private fun show(run: AppRun, step: String) = println("[$step]\n    ${run.screen()}")
}
