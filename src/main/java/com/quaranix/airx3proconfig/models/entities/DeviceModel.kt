/*
 * Observable Bluetooth device model for data binding that tracks connection progress, bonding,
 * update status and download progress, plus plain disconnect bookkeeping flags. The connection
 * helpers compare enum ordinals, so the order of the ConnectionState entries defines what counts
 * as connected, secured or disconnected.
 */
package com.quaranix.airx3proconfig.models.entities

import android.bluetooth.BluetoothDevice
import androidx.databinding.Bindable
import com.quaranix.airx3proconfig.BR
import com.quaranix.airx3proconfig.models.BaseDeviceModel
import com.quaranix.airx3proconfig.models.DownloadDeviceModel

open class DeviceModel : BaseDeviceModel {

    //region Constructors

    constructor(){
    }

    constructor(bluetoothDevice: BluetoothDevice) : super(bluetoothDevice){
    }

    constructor(name: String, imageUrl: String) : super(name, imageUrl){
    }

    //endregion

    //region Enum class

    enum class ConnectionState {
        /**
         * Entries are ordered by connection progress, and the helpers below rely on their
         * ordinals, so inserting or reordering values changes those helpers' results.
         */
        TEMPORARILY_IGNORED,
        DISCONNECTING,
        DISCONNECTED,
        CONNECTING,
        CONNECTED,
        DISCOVERING_SERVICES,
        SERVICES_DISCOVERED,
        PERFORMING_HANDSHAKE,
        HANDSHAKE_SECURED,
        IDENTITY_READ
    }

    //endregion

    @Bindable
    var connectionState: ConnectionState = ConnectionState.DISCONNECTED
        set(value) {
            field = value
            notifyPropertyChanged(BR.connectionState)
        }

    fun isAtLeastConnected(): Boolean {
        // PERFORMING_HANDSHAKE counts as connected here, but not as connected securely.
        return connectionState.ordinal >= ConnectionState.CONNECTED.ordinal
    }

    fun isAtLeastConnecting(): Boolean {
        return connectionState.ordinal >= ConnectionState.CONNECTING.ordinal
    }

    fun isAtLeastConnectedSecurely(): Boolean {
        return connectionState.ordinal >= ConnectionState.HANDSHAKE_SECURED.ordinal
    }

    fun isDisconnected(): Boolean {
        // Because this uses <=, DISCONNECTING and TEMPORARILY_IGNORED also count as disconnected.
        return connectionState.ordinal <= ConnectionState.DISCONNECTED.ordinal
    }

    fun isTemporarilyIgnored(): Boolean {
        return connectionState == ConnectionState.TEMPORARILY_IGNORED
    }

    fun isAtLeastDiscoveredServices(): Boolean {
        return connectionState.ordinal >= ConnectionState.SERVICES_DISCOVERED.ordinal
    }

    fun hasReadIdentity(): Boolean {
        // This is an exact match: only the final state counts, unlike the ordinal-based checks.
        return connectionState == ConnectionState.IDENTITY_READ
    }

    /**
     * Fixes the JVM accessor names as getIsBonding and setIsBonding instead of the defaults
     * generated for an is-prefixed property.
     */
    @Bindable
    @get:JvmName("getIsBonding")
    @set:JvmName("setIsBonding")
    var isBonding: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.isBonding)
        }

    @Bindable
    var updateStatus: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.updateStatus)
        }

    @Bindable
    var downloadDeviceModel: DownloadDeviceModel? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.downloadDeviceModel)
        }

    enum class DownloadLogsState {
        NOT_STARTED,
        FAILED,
        COMPLETED
    }

    /**
     * Unlike the bindable properties above, these plain fields send no change notification when
     * assigned.
     */
    var isWaitingForDisconnect = false

    var isWaitingForSilentDisconnect = false

    var isDeviceTriggeredDisconnect = false

    var tankSize: Int = 0

    @Bindable
    private var hintText: String = ""
}
