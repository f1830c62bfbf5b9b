/*
 * Registers itself as ConnectivityManager's default-network callback. Whenever that network
 * appears or is lost, it asks the shared NetworkEnabledLiveData to re-check the status; no network
 * detail is passed along.
 */
package com.quaranix.airx3proconfig.livedata

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network

/**
 * Handles network change notifications for Android above API 24, where the connectivity broadcast
 * that [InternetStatusReceiver] uses is no longer delivered. Each change of the default network
 * makes the LiveData re-check the current status.
 */
internal class InternetConnectionChangeHandler(
    override val connectivityStatusLiveData: NetworkEnabledLiveData
) : ConnectivityManager.NetworkCallback(), INetworkConnectionObserver {

    /**
     * Android also calls this right after registration when a default network already exists,
     * which gives the LiveData an initial update.
     */
    override fun onAvailable(network: Network) {
        connectivityStatusLiveData.updateStatus()
    }

    override fun onLost(network: Network) {
        connectivityStatusLiveData.updateStatus()
    }

    override fun register(context: Context) {
        connectivityManager(context).registerDefaultNetworkCallback(this)
    }

    /**
     * Must follow [register] with the same context, or unregisterNetworkCallback throws.
     */
    override fun unregister(context: Context) {
        connectivityManager(context).unregisterNetworkCallback(this)
    }

    private fun connectivityManager(context: Context) =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
}
