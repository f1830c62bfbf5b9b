/*
 * Reports whether the context's active network can carry traffic over cellular, Wi-Fi or Ethernet
 * on API 24 and up, or whether the older active NetworkInfo reports connected on earlier versions.
 * Any exception, such as a missing permission, gives false, as does having no active network.
 */
@file:JvmName("NetworkEnabledLiveDataKt")

package com.quaranix.airx3proconfig.livedata

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build

fun Context.isNetworkConnected():Boolean {

    try {

        val connectivityManager = this.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

            val activeNetwork: NetworkCapabilities =
                connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                    ?: return false

            // A network whose only transport is something else, such as Bluetooth, gives false.
            return activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                    activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                    activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
        } else {
            return connectivityManager.activeNetworkInfo?.isConnected == true
        }
    } catch (error: Exception) {
        return false
    }

}

/** The same check as [Context.isNetworkConnected], for callers that pass the context first. */
@JvmName("isNetworkConnectedFor")
fun isNetworkConnected(context: Context): Boolean = context.isNetworkConnected()
