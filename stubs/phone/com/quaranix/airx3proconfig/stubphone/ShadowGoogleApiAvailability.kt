/*
 * Answers SUCCESS for any context, whereas GoogleApiAvailability checks the device's installed
 * Play services.
 */
package com.quaranix.airx3proconfig.stubphone

/*
 * Stand-in for the phone's Google Play services (a Robolectric shadow, registered for every run in
 * src/test/resources/robolectric.properties): Play services is installed and up to date, so the
 * app's availability check answers SUCCESS the way it does on a phone that has it.
 */

import android.content.Context
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

@Implements(GoogleApiAvailability::class)
class ShadowGoogleApiAvailability {

    @Implementation
    fun isGooglePlayServicesAvailable(context: Context): Int = ConnectionResult.SUCCESS
}
