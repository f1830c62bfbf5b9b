/*
 * Shows a web login page in a WebView and returns the resulting authentication code to the screen
 * that started it. On creation it clears the stored login token, the WebView cache and all
 * cookies. It then binds itself and a LoginViewModel to the layout, whose binding adapters below
 * attach the client and load whatever the observable url holds. Setting url from the view model
 * opens the login page, and the forgot-password callback swaps the url and marks the reset flow.
 * When the client reports a URL carrying a code, cookies and history are wiped again and the code,
 * the reset flag and the success flag are returned with RESULT_OK.
 */
package com.quaranix.airx3proconfig.features.authentication

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.viewModels
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import com.quaranix.airx3proconfig.R
import com.quaranix.airx3proconfig.baseclasses.BaseScopedActivity
import com.quaranix.airx3proconfig.databinding.ActivityWebViewBinding
import com.quaranix.airx3proconfig.extensions.finishActivityWithBackAnimation
import com.quaranix.airx3proconfig.extensions.mmmSharedPrefs
import com.quaranix.airx3proconfig.utils.CustomWebViewClient
import com.quaranix.airx3proconfig.utils.mmmGlobals

class WebViewActivity : BaseScopedActivity() {

    private lateinit var binding: ActivityWebViewBinding

    private val viewModel: LoginViewModel by viewModels()

    /**
     * The layout observes this through loadUrlIntoView, so each set() loads a new page; it is
     * replaced only in setupWebView and in the forgot-password callback.
     */
    var url = ObservableField("")
    /**
     * Returned as IS_RESET_PASSWORD_FLOW; it becomes true once the forgot-password link is
     * followed and nothing in this activity sets it back to false.
     */
    var isResetPasswordFlow: Boolean = false
    /**
     * Read by the layout's webViewClient binding; it stays null until setupWebView runs, and the
     * adapter ignores a null client.
     */
    var webViewClient: CustomWebViewClient? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Clearing the token here, and the cookies below, means the login page opens without any
        // earlier session.
        mmmSharedPrefs.clearLoginToken()

        binding = DataBindingUtil.setContentView(this, R.layout.activity_web_view)

        binding.webview.clearCache(true)
        binding.webview.setBackgroundColor(Color.BLACK)
        CookieManager.getInstance().removeAllCookies(null)
        CookieManager.getInstance().flush()

        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        binding.activity = this

        // Runs after the binding variables are set, filling webViewClient and then url.
        setupWebView()
    }

    override fun getScreenId(): Long {
        return mmmGlobals.ScreenIds.WEB_LOGIN_SCREEN_ID
    }

    /**
     * Sets up the webview client and sets the authentication code URL to be loaded.
     */
    private fun setupWebView() {
        webViewClient = CustomWebViewClient().apply {
            this.setListener(object : CustomWebViewClient.WebViewListener {

                // The client calls this once a URL with an authentication code loads; the result
                // intent carries the code even when success is false, so callers must check
                // LOGIN_STATUS.
                override fun onUrlWithAuthenticationCodeLoaded(success: Boolean, code: String) {
                    val intent = Intent().also {
                        it.putExtra(AUTH_CODE, code)
                        it.putExtra(IS_RESET_PASSWORD_FLOW, isResetPasswordFlow)
                        it.putExtra(LOGIN_STATUS, success)
                    }

                    // Wiped again so the next WebView session starts without this login's cookies,
                    // cache or history.
                    binding.webview.clearCache(true)
                    binding.webview.clearHistory()
                    CookieManager.getInstance().removeAllCookies(null)
                    CookieManager.getInstance().flush()

                    setResult(RESULT_OK, intent)
                    this@WebViewActivity.finishActivityWithBackAnimation()
                }

                // Loading the supplied URL through url and setting the flag lets the result tell
                // the caller that the code came from a password reset.
                override fun onForgotPasswordClicked(suppliedUrl: String?) {
                    url.set(suppliedUrl)
                    isResetPasswordFlow = true
                }
            })
        }

        // Setting url triggers loadUrlIntoView, which loads the authentication page.
        url.set(viewModel.getAuthenticationCodeUrl())
    }

    override fun getScreenName(): String? {
        return "Web"
    }

    companion object {
        const val AUTH_CODE = "AUTH_CODE"
        const val IS_RESET_PASSWORD_FLOW = "IS_RESET_PASSWORD_FLOW"
        const val LOGIN_STATUS = "LOGIN_STATUS"

        /**
         * Sets the client on the web view when one is given.
         */
        @BindingAdapter("webViewClient")
        @JvmStatic
        fun setWebViewClient(view: WebView, client: WebViewClient?) {
            // A null client leaves the view's current client in place.
            client?.let {
                view.webViewClient = it
            }
        }

        /**
         * Loads the url into the view when one is given.
         */
        @BindingAdapter("loadUrlIntoView")
        @JvmStatic
        fun loadUrlIntoView(
            view: WebView, url: String?
        ) {
            // JavaScript, overview mode, wide viewport, zoom controls and a fresh WebChromeClient
            // are applied before each load, and a null url leaves the view untouched.
            url?.let {
                view.settings.javaScriptEnabled = true
                view.settings.loadWithOverviewMode = true
                view.settings.useWideViewPort = true
                view.settings.builtInZoomControls = true
                view.webChromeClient = WebChromeClient()
                view.loadUrl(url)
            }
        }

    }
}
