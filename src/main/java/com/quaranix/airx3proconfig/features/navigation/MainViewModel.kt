/*
 * Holds the drawer-enabled flag, starting true, which MainActivity observes to lock or unlock its
 * drawer.
 */
package com.quaranix.airx3proconfig.features.navigation

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.quaranix.airx3proconfig.baseclasses.BaseViewModel

class MainViewModel(application: Application) : BaseViewModel(application) {

    val drawerIsEnabled = MutableLiveData(true)
}
