/*
 * Watches URLs the WebView is about to load: a URL carrying a code, an id token after
 * oauth/redirect#, or a password reset marker is handed to the optional listener and not loaded,
 * since the method returns true; any other URL loads normally.
 */
package com.quaranix.airx3proconfig.utils

import android.webkit.WebView
import android.webkit.WebViewClient

class CustomWebViewClient : WebViewClient() {
    var listener: WebViewListener? = null
        /**
         * The JVM setter is renamed so it does not clash with the explicit setListener method.
         */
        @JvmName("assignListener") set
    fun setListener(listener: WebViewListener?) { this.listener = listener }

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        if (url?.contains(CODE_PARAMETER, ignoreCase = true) == true) {
            // split cuts at every match, so element 1 is the text after the first "code=" up to
            // any second one; "x?code=ab&s=1" gives "ab&s=1".
            val urlElements = url.split(CODE_PARAMETER, ignoreCase = true)
            if (urlElements.isNotEmpty()) {
                listener?.onUrlWithAuthenticationCodeLoaded(success = true, urlElements[1])
            }
            return true
        } else if (url?.contains("passwordreset&client", ignoreCase = true) == true) {
            listener?.onForgotPasswordClicked(url)
            return true
        } else if (url?.contains("oauth/redirect#$ID_TOKEN_PARAMETER", ignoreCase = true) == true) {
            val urlElements = url.split("oauth/redirect#$ID_TOKEN_PARAMETER", ignoreCase = true)
            if (urlElements.isNotEmpty()) {
                listener?.onUrlWithAuthenticationCodeLoaded(success = true, urlElements[1])
            }
            return true
        }

        return false
    }

    interface WebViewListener {
        fun onUrlWithAuthenticationCodeLoaded(success: Boolean, code: String)
        fun onForgotPasswordClicked(suppliedUrl: String?)
    }

    companion object {
        private const val CODE_PARAMETER = "code="
        private const val ID_TOKEN_PARAMETER = "id_token="
        private const val FORGOT_PASSWORD_ERROR_CODE = "AADB2C90118"
    }
}
