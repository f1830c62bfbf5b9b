/*
 * Registers this application instance with BaseFlavorApplication, then runs the base class's
 * startup in onCreate.
 */
package com.quaranix.airx3proconfig.application

import com.quaranix.airx3proconfig.features.appstartup.BaseFlavorApplication

class mmmApplication : BaseFlavorApplication() {

    override fun onCreate() {
        BaseFlavorApplication.setApplication(this)
        super.onCreate()
    }
}
