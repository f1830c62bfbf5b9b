/*
 * Publishes whether the application has a usable network while observed, creating a
 * platform-specific observer on activation and dropping it on deactivation. That observer calls
 * updateStatus on each change, which posts only when connectivity differs from the last known
 * value or nothing has been posted yet.
 */
package com.quaranix.airx3proconfig.livedata

import android.app.Application
import androidx.lifecycle.LiveData

class NetworkEnabledLiveData(val application: Application):LiveData<Boolean>() {

    /**
     * Starts false; while the value is still unset the first check posts the current
     * connectivity, offline included.
     */
    private var lastKnownConnectivity = false
    private var connectivityReceiver: INetworkConnectionObserver? = null

    override fun onActive() {
        super.onActive()
        if (connectivityReceiver == null) {
            connectivityReceiver = InternetConnectionObserverFactory.create(
                    this
                )
            connectivityReceiver?.register(application)
        }
    }
    override fun onInactive() {
        connectivityReceiver?.unregister(application)
        // Clearing the field lets the next onActive build and register a fresh observer.
        connectivityReceiver = null
        super.onInactive()
    }

    fun updateStatus(){

        val currentConnectivity = application.isNetworkConnected()

        if(lastKnownConnectivity != currentConnectivity || value == null){
            lastKnownConnectivity = currentConnectivity
            postValue(currentConnectivity)
        }

    }

}
