/*
 * Returns the shared database for the application; the !! throws if getInstance returns null.
 */
package com.quaranix.airx3proconfig.extensions

import com.quaranix.airx3proconfig.data.database.mmmDatabase
import com.quaranix.airx3proconfig.features.appstartup.BaseFlavorApplication

fun db(): mmmDatabase =
  mmmDatabase.getInstance(BaseFlavorApplication.application)!!
