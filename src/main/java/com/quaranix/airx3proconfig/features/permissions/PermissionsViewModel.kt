/*
 * Decides for the permissions screen whether a saved login exists, choosing between login and main
 * screens.
 */
package com.quaranix.airx3proconfig.features.permissions

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.quaranix.airx3proconfig.extensions.mmmSharedPrefs

class PermissionsViewModel(application: Application) : AndroidViewModel(application) {

    suspend fun isLoginValid(): Boolean {
        return mmmSharedPrefs.loginToken != ""
    }
}
