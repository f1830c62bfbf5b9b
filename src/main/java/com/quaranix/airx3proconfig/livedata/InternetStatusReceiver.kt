package com.quaranix.airx3proconfig.livedata

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager

/**
 * Handles network change notifications for Android up to
 * API 24. This class receives connectivity change broadcasts
 * and passes them on to the LiveData so it can update and
 * broadcast the current status.
 */
@Suppress("DEPRECATION")
internal class InternetStatusReceiver(
    override val connectivityStatusLiveData: NetworkEnabledLiveData
) : BroadcastReceiver(), INetworkConnectionObserver {

    /**
     * Notification that the network has changed
     *
     * @param context The application context for this broadcast receiver
     * @param intent Details of the broadcast
     */
    override fun onReceive(context: Context, intent: Intent) {

       // The intent is not inspected. The LiveData re-queries connectivity and posts only if the
       // value differs from the last one.
       connectivityStatusLiveData.updateStatus()

    }

    /**
     * Registers for network connectivity change notifications
     *
     * @param context The context of the registration
     */
    override fun register(context: Context) {

        // Registered at runtime on the given context. unregister must get the same context and
        // follow this call, or unregisterReceiver throws.
        context.registerReceiver(this, IntentFilter().apply {
            addAction(ConnectivityManager.CONNECTIVITY_ACTION)
        })

    }

    /**
     * Cancels the registration of this broadcast receiver
     *
     * @param context The context of the registration
     */
    override fun unregister(context: Context) {
        context.unregisterReceiver(this)
    }
}
