/*
 * Gives code outside any component the application instance held by BaseFlavorApplication.
 */
package com.quaranix.airx3proconfig.extensions

import com.quaranix.airx3proconfig.application.mmmApplication
import com.quaranix.airx3proconfig.features.appstartup.BaseFlavorApplication

fun appContext(): mmmApplication = BaseFlavorApplication.application
