package com.quaranix.airx3proconfig.livedata

import android.content.Context

/**
 * Watches for network changes and broadcasts them through
 * LiveData.
 */
internal interface INetworkConnectionObserver {

    /**
     * The LiveData that will broadcast the network change
     * notifications.
     */
    val connectivityStatusLiveData: NetworkEnabledLiveData

    /**
     * Called to indicate we want to start receiving network
     * change notifications.
     */
    fun register(context: Context)

    /**
     * Called to indicate we want to stop receiving network
     * change notifications.
     */
    fun unregister(context: Context)

}
