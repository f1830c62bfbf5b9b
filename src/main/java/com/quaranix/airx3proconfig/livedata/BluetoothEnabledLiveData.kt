/*
 * Publishes whether the Bluetooth adapter is on, only while observed. onActive registers a
 * state-change receiver on the application and posts the current state, and onInactive unregisters
 * it, so the two callbacks must stay paired. A device with no adapter reports false.
 */
package com.quaranix.airx3proconfig.livedata

import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.lifecycle.LiveData

class BluetoothEnabledLiveData(private val application: Application):LiveData<Boolean>() {

    private val bluetoothAdapter: BluetoothAdapter? = BluetoothAdapter.getDefaultAdapter()

    private val bluetoothReceiverFilter = IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED)

    private val bluetoothEnabledBroadcastReceiver:BroadcastReceiver = object :BroadcastReceiver(){
        override fun onReceive(context: Context, intent: Intent) {

            if (intent.action ==  BluetoothAdapter.ACTION_STATE_CHANGED) {
                // Intermediate states such as turning on or off post nothing, so the value changes
                // only once a transition finishes.
                when(bluetoothAdapter?.state){
                    BluetoothAdapter.STATE_OFF ->
                        postValue(false)
                    BluetoothAdapter.STATE_ON ->
                        postValue(true)
                }
            }

        }
    }

    private fun updateStatus(){
        postValue(bluetoothAdapter != null && bluetoothAdapter.isEnabled)
    }

    override fun onInactive() {
        application.unregisterReceiver(bluetoothEnabledBroadcastReceiver)
    }

    override fun onActive() {
        application.registerReceiver(bluetoothEnabledBroadcastReceiver, bluetoothReceiverFilter)
        updateStatus()
    }
}
