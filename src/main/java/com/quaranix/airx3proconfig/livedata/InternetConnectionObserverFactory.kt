package com.quaranix.airx3proconfig.livedata

import android.os.Build

/**
 * Factory to provide an instance of {@link INetworkConnectionObserver}
 * appropriate to the current platform.
 */
internal object InternetConnectionObserverFactory {

    /**
     * Returns an instance of {@link INetworkConnectionObserver} for
     * the given parameters and the operating system version.
     */
    fun create(
        statusLiveData: NetworkEnabledLiveData
    ): INetworkConnectionObserver {

        // API 24 and below use the connectivity broadcast; newer versions use the change handler
        // instead.
        return if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N) {
            InternetStatusReceiver(statusLiveData)
        } else {
            InternetConnectionChangeHandler(statusLiveData)
        }

    }

}
