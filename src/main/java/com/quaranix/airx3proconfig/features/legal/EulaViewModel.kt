package com.quaranix.airx3proconfig.features.legal

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import com.quaranix.airx3proconfig.extensions.mmmSharedPrefs

/**
 * ViewModel for the EULA screen. Holds the EULA url and checks whether a login token is stored.
 */
class EulaViewModel : ViewModel() {
    /**
     * A bundled asset, so the EULA loads without network access.
     */
    var eulaUrl: ObservableField<String> = ObservableField("file:///android_asset/eula.html")

    fun isLoginValid(): Boolean {
        // Only checks that a token is stored; its content is not otherwise checked here.
        return mmmSharedPrefs.getLoginToken() != ""
    }

}
