/*
 * Holds a single version string for the About screen and passes the Application to BaseViewModel.
 */
package com.quaranix.airx3proconfig.features.legal

import android.app.Application
import com.quaranix.airx3proconfig.baseclasses.BaseViewModel

/**
 * ViewModel for the About screen
 */
class AboutViewModel(application: Application) : BaseViewModel(application) {
    var version = "2.01.65"
}
