/*
 * Turns Android GATT callbacks into connection-state changes on the BLEManager's DeviceModel
 * objects and into results for coroutines waiting on channels. Connection events update the
 * model's state and start service discovery only while the manager is scanning. They then report
 * to the manager's connectionStateCallback, unless a duplicate, silent or temporarily ignored
 * disconnect suppresses the report. Read, write and notify results are matched to waiting channels
 * by a key made of the characteristic UUID followed by the device address. Read, write and
 * one-shot notify waiters are removed once served, while notify-while-enabled waiters stay
 * registered.
 */
package com.quaranix.airx3proconfig.ble

import android.annotation.SuppressLint
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothProfile
import com.quaranix.airx3proconfig.extensions.loge
import com.quaranix.airx3proconfig.extensions.logi
import com.quaranix.airx3proconfig.extensions.logv
import com.quaranix.airx3proconfig.extensions.logw
import com.quaranix.airx3proconfig.extensions.toLogUIntOutput
import com.quaranix.airx3proconfig.models.entities.DeviceModel
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@SuppressLint("MissingPermission", "LogNotTimber")
internal class BleGattCallback(private val bleManager: BLEManager) : BluetoothGattCallback() {

    /**
     * The scanning check runs before the status check, so a discovery that finishes after scanning
     * stopped always becomes a silent disconnect, whatever its status.
     */
    override fun onServicesDiscovered(gatt: BluetoothGatt?, status: Int) {
        super.onServicesDiscovered(gatt, status)

        bleManager.knownDevicesMap[gatt?.device?.address]?.let { model ->
            logi(this, bleManager.classTag, "${model.bestAvailableName} BLE Services Discovered")
            if (!bleManager.getIsScanning()) {
                loge(this, bleManager.classTag, "${model.bestAvailableName} returned ready to do handshake while no longer scanning, so skip handling result AND perform silent disconnect")
                // The flag is set before disconnecting so that the later DISCONNECTING and
                // DISCONNECTED events in onConnectionStateChange see it and skip the listener
                // callback.
                model.isWaitingForSilentDisconnect = true
                bleManager.disconnectFromDevice(model)
                return
            }
            if (status != BluetoothGatt.GATT_SUCCESS) {
                loge(this, bleManager.classTag, "${model.bestAvailableName} BLE Service Discovery Failed, status: $status")
                // No silent flag is set here, so the disconnect that follows a failed discovery is
                // reported to the listener as usual.
                bleManager.disconnectFromDevice(model)
                return
            }
            gatt?.let {
                model.connectionState = DeviceModel.ConnectionState.SERVICES_DISCOVERED

                // Characteristics are cached before the listener is told, so they are already in
                // place when it hears of STATE_SERVICES_DISCOVERED.
                bleManager.cacheKnownCharacteristics(model)
                // The model is looked up again by address rather than reusing the captured one; it
                // is the same object unless the map entry was replaced in between.
                bleManager.connectionStateCallback?.onConnectionStateChanged(BLEManager.ConnectionState.STATE_SERVICES_DISCOVERED, bleManager.knownDevicesMap[gatt.device.address])
            }
        }
    }

    /**
     * Finds the channel waiting on this characteristic of this device, converts the GATT status to
     * a ReadWriteStatusCode and sends the characteristic's value. If no channel is registered
     * under the key, the result is dropped without logging.
     */
    override fun onCharacteristicRead(
        gatt: BluetoothGatt?,
        characteristic: BluetoothGattCharacteristic?,
        status: Int
    ) {
        super.onCharacteristicRead(gatt, characteristic, status)
        val model = bleManager.knownDevicesMap[gatt?.device?.address]

        characteristic?.apply {
            bleManager.readChannelHashMap["${this.uuid}${model?.bluetoothAddress}"]?.let { safeCont ->
                try {
                    // Any status not matched below, such as a generic GATT failure, leaves this
                    // default of OTHER_FAILURE.
                    var returnStatus: BLEManager.ReadWriteStatusCode = BLEManager.ReadWriteStatusCode.OTHER_FAILURE
                    // The entry is removed before sending, so a repeated callback for the same key
                    // finds no waiter and does nothing.
                    bleManager.readChannelHashMap.remove("${this.uuid}${model?.bluetoothAddress}")

                    when(status) {
                        BluetoothGatt.GATT_SUCCESS -> {
                            logv(safeCont, bleManager.classTag, "${model?.bestAvailableName} BLE Characteristic Read Successful for ${this.uuid}, read value: \nString: ${String(this.value)}\nInt: ${this.value.toLogUIntOutput()}")
                            returnStatus = BLEManager.ReadWriteStatusCode.SUCCESS
                        }
                        // These three statuses are all reported as NOT_ALLOWED_TO_ACCESS, so
                        // callers can tell a permission or support refusal apart from other
                        // failures.
                        BluetoothGatt.GATT_READ_NOT_PERMITTED, BluetoothGatt.GATT_INSUFFICIENT_AUTHENTICATION, BluetoothGatt.GATT_REQUEST_NOT_SUPPORTED -> {
                            loge(safeCont, bleManager.classTag, "${model?.bestAvailableName} BLE Characteristic Read Failed for ${this.uuid}, status: $status")
                            returnStatus = BLEManager.ReadWriteStatusCode.NOT_ALLOWED_TO_ACCESS
                        }
                        else -> loge(safeCont, bleManager.classTag, "${model?.bestAvailableName} BLE Characteristic Read Failed for ${this.uuid}, status: $status")
                    }

                    // The characteristic's value is sent even on failure. trySend does not
                    // suspend; if the channel cannot take the element, the result is lost rather
                    // than thrown.
                    safeCont.trySend(BluetoothResult(this.uuid, this.value, returnStatus))
                } catch (i: Exception ) {
                    // The entry was already removed, so if an exception happens before trySend,
                    // the waiter receives nothing from this callback.
                    loge(safeCont, bleManager.classTag, "${model?.bestAvailableName} BLE Error handling read results ${i.message}")
                }
            }
        }
    }

    /**
     * Follows the same scheme as reads, using writeChannelHashMap, and maps the same three
     * statuses to NOT_ALLOWED_TO_ACCESS. Unlike reads, it logs an error when no one is waiting.
     */
    override fun onCharacteristicWrite(
        gatt: BluetoothGatt?,
        characteristic: BluetoothGattCharacteristic?,
        status: Int
    ) {
        super.onCharacteristicWrite(gatt, characteristic, status)
        val model: DeviceModel? = bleManager.knownDevicesMap[gatt?.device?.address]

        characteristic?.apply {
            val channel = bleManager.writeChannelHashMap["${this.uuid}${model?.bluetoothAddress}"]
            channel?.let { safeChannel ->
                try {
                    var returnStatus: BLEManager.ReadWriteStatusCode = BLEManager.ReadWriteStatusCode.OTHER_FAILURE
                    // Removing the entry first ensures a write result is delivered at most once
                    // per registration.
                    bleManager.writeChannelHashMap.remove("${this.uuid}${model?.bluetoothAddress}")

                    when (status) {
                        BluetoothGatt.GATT_SUCCESS -> {
                            logv(safeChannel, bleManager.classTag, "${model?.bestAvailableName} BLE Characteristic Write Successful for ${this.uuid} value: \nString: ${String(this.value)}\nInt: ${this.value.toLogUIntOutput()}")
                            returnStatus = BLEManager.ReadWriteStatusCode.SUCCESS
                        }
                        BluetoothGatt.GATT_READ_NOT_PERMITTED, BluetoothGatt.GATT_INSUFFICIENT_AUTHENTICATION, BluetoothGatt.GATT_REQUEST_NOT_SUPPORTED -> {
                            loge(safeChannel, bleManager.classTag, "${model?.bestAvailableName} BLE Characteristic Write Failed for ${this.uuid}, status: $status")
                            returnStatus = BLEManager.ReadWriteStatusCode.NOT_ALLOWED_TO_ACCESS
                        }
                        else -> loge(safeChannel, bleManager.classTag, "${model?.bestAvailableName} BLE Characteristic Write Failed for ${this.uuid}, status: $status")
                    }

                    // The value sent is whatever the characteristic object holds when the callback
                    // runs, with the mapped status.
                    safeChannel.trySend(BluetoothResult(this.uuid, this.value, returnStatus))
                } catch (i: Exception ) {
                    loge(safeChannel, bleManager.classTag, "${model?.bestAvailableName} BLE Error handling write results ${i.message}")
                }
                // Returning here keeps the "no one waiting" error below for the case where no
                // channel was registered.
                return
            }
            // Reached only for a non-null characteristic whose key has no registered write
            // channel.
            loge(this, bleManager.classTag, "${model?.bestAvailableName} BLE No one waiting on Write Results")
        }
    }

    /**
     * Both notify maps are checked with the same key, so one notification can serve a one-shot
     * waiter and a persistent waiter. Both always receive SUCCESS.
     */
    override fun onCharacteristicChanged(
        gatt: BluetoothGatt?,
        characteristic: BluetoothGattCharacteristic?,
    ) {
        super.onCharacteristicChanged(gatt, characteristic)
        val model = bleManager.knownDevicesMap[gatt?.device?.address]

        characteristic?.apply {
                // One-shot waiters are removed after the first notification
                bleManager.notifyOnceWaitChannelHashMap["${this.uuid}${model?.bluetoothAddress}"]?.let { safeCont ->
                    try {
                        logv(safeCont, bleManager.classTag, "${model?.bestAvailableName} BLE Characteristic Notify Changed for ${this.uuid}, new value: \nString: ${String(this.value)}\nInt: ${this.value.toLogUIntOutput()}")
                        bleManager.notifyOnceWaitChannelHashMap.remove("${this.uuid}${model?.bluetoothAddress}")
                        // The entry is removed before sending, so later notifications go only to
                        // persistent waiters.
                        safeCont.trySend(BluetoothResult(this.uuid, this.value, BLEManager.ReadWriteStatusCode.SUCCESS))
                    } catch (i: Exception ) {
                        loge (safeCont, bleManager.classTag, "${model?.bestAvailableName} BLE  Error handling notify results ${i.message}")
                    }
                }

                // Waiters registered while notifications are enabled stay in place
                bleManager.notifyWhileEnabledWaitChannelHashMap["${this.uuid}${model?.bluetoothAddress}"]?.let { safeCont ->
                    try {
                        logv(safeCont, bleManager.classTag, "${model?.bestAvailableName} BLE Characteristic Notify Changed for ${this.uuid}, new value: \nString: ${String(this.value)}\nInt: ${this.value.toLogUIntOutput()}")
                        // Nothing is removed here, so this waiter receives every notification
                        // until the manager takes it out of the map.
                        safeCont.trySend(BluetoothResult(this.uuid, this.value, BLEManager.ReadWriteStatusCode.SUCCESS))
                    } catch (i: Exception ) {
                        loge (safeCont, bleManager.classTag, "${model?.bestAvailableName} BLE Error handling notify results ${i.message}")
                    }
                }
                // Returning here means the error below is logged only when the characteristic is
                // null.
                return
            }
        loge (this, bleManager.classTag, "${model?.bestAvailableName} BLE Notify received response with null characteristic")
    }

    /**
     * Stores the gatt for its address, then updates a known model according to newState. Duplicate
     * events return early without a callback. After the switch, a device that is connected but not
     * yet secure is silently disconnected if scanning has stopped. Finally the callback fires
     * unless it was skipped.
     */
    @SuppressLint("MissingPermission", "LogNotTimber")
    override fun onConnectionStateChange(gatt: BluetoothGatt?, status: Int, newState: Int) {
        super.onConnectionStateChange(gatt, status, newState)
        logi(this, bleManager.classTag, "${gatt?.device?.address} connection state changed to ${bleManager.getStringForConnectionStatus(newState)}")

        gatt?.let {
            // The gatt is stored before the model lookup, so addresses absent from knownDevicesMap
            // are still recorded, and a newer gatt replaces the older one.
            bleManager.getCurrentGattMap()[gatt.device.address] = gatt

            val model: DeviceModel? = bleManager.knownDevicesMap[gatt.device?.address]

            model?.let {
                // The first element is the log text and the second is the state passed to the
                // listener.
                var responseType: Pair<String, BLEManager.ConnectionState>
                var skipCallback = false
                when (newState) {
                    BluetoothProfile.STATE_CONNECTED -> {
                        // This early return leaves the state, bleDevice and callback untouched for
                        // a repeated connected event.
                        if (model.isAtLeastConnected()) {
                            logw(this, bleManager.classTag, "${model.bestAvailableName} received connected call on already connected device")
                            return
                        }

                        // While scanning, this state is overwritten right away with
                        // DISCOVERING_SERVICES. Otherwise the device stays CONNECTED, and the
                        // check after the switch disconnects it.
                        model.connectionState = DeviceModel.ConnectionState.CONNECTED

                        // Only continue to service discovery while still scanning
                        if (bleManager.getIsScanning()) {
                            logi(this, bleManager.classTag, "${model.bestAvailableName} BLE Discovering Services")

                            // state is set before the discovery call is made
                            model.connectionState = DeviceModel.ConnectionState.DISCOVERING_SERVICES

                            // The discovery result arrives later in onServicesDiscovered, which
                            // repeats the scanning check.
                            gatt.discoverServices()
                        }

                        // The listener is told STATE_CONNECTED even when the model has already
                        // moved on to DISCOVERING_SERVICES.
                        responseType = Pair("BLE Connected", BLEManager.ConnectionState.STATE_CONNECTED)
                    }

                    BluetoothProfile.STATE_CONNECTING -> {
                        if (model.isAtLeastConnected()) {
                            loge(this, bleManager.classTag, "${model.bestAvailableName} received connecting call on already connected device")
                            return
                        }

                        model.connectionState = DeviceModel.ConnectionState.CONNECTING
                        responseType = Pair("BLE Connecting", BLEManager.ConnectionState.STATE_CONNECTING)
                    }

                    BluetoothProfile.STATE_DISCONNECTING -> {
                        if (model.isDisconnected()) {
                            loge(this, bleManager.classTag, "${model.bestAvailableName} received Disconnecting call on already disconnected device")
                            return
                        }

                        // The silent flag is only read here. It is cleared on DISCONNECTED, so it
                        // also suppresses the DISCONNECTED callback.
                        if (model.isWaitingForSilentDisconnect) {
                            logi(this, bleManager.classTag, "${model.bestAvailableName} silent Disconnecting called skipping callback")
                            skipCallback = true
                        }

                        model.connectionState = DeviceModel.ConnectionState.DISCONNECTING
                        responseType = Pair("BLE Disconnecting", BLEManager.ConnectionState.STATE_DISCONNECTING)
                    }

                    BluetoothProfile.STATE_DISCONNECTED -> {
                        // temporarily ignored devices skip the callback
                        synchronized(bleManager.tempListLock) {
                            // The check is made while holding bleManager.tempListLock.
                            skipCallback = model.isTemporarilyIgnored()
                        }

                        // A securely connected device that disconnects without being asked to is treated as device triggered
                        if (model.isAtLeastConnectedSecurely() && !model.isWaitingForDisconnect) {
                            // A silent disconnect that this code requested is not marked as device
                            // triggered.
                            if (!model.isWaitingForSilentDisconnect) {
                                logi(this, bleManager.classTag, "${gatt.device?.address} found in Secure Handshake State while disconnected state happened, this is likely user initiated shutdown of device")
                                model.isDeviceTriggeredDisconnect = true
                            }

                            if (!skipCallback) {
                                // In this branch the model's connectionState is left unchanged
                                // here, and ConnectStatusBlock runs asynchronously with the
                                // manager and model.
                                GlobalScope.launch(block = ConnectStatusBlock(bleManager, model))
                            }
                        } else {
                            // Devices that never reached a secure connection, or whose disconnect
                            // was requested, are simply marked DISCONNECTED.
                            model.connectionState = DeviceModel.ConnectionState.DISCONNECTED
                        }

                        if (model.isWaitingForSilentDisconnect) {
                            logi(this, bleManager.classTag, "${gatt.device?.address} Silent disconnect was called so resetting silentdisconnect flag")
                            // Clearing the flag means the next disconnect is reported normally.
                            // For example, a silent disconnect started in onServicesDiscovered
                            // skips both DISCONNECTING and DISCONNECTED, then resets here.
                            model.isWaitingForSilentDisconnect = false
                            skipCallback=true
                        }

                        if (skipCallback) {
                            logi(this, bleManager.classTag, "[SKIPPED] ${model.bluetoothAddress} silent Disconnect happening or called Disconnect back to back, so skip handling extra disconnects")
                            // This return also skips the not-scanning check and the bleDevice
                            // update below.
                            return
                        }

                        responseType = Pair("BLE Disconnected", BLEManager.ConnectionState.STATE_DISCONNECTED)
                    }

                    else -> {
                        // Any state other than the four handled ones disconnects the device and
                        // reports STATE_UNKNOWN.
                        bleManager.disconnectFromDevice(model)
                        responseType = Pair("BLE Unknown State", BLEManager.ConnectionState.STATE_UNKNOWN)
                    }
                }
                logi(this, bleManager.classTag, "${model.bestAvailableName} ${responseType.first}")

                // For example, a CONNECTED event that arrives after scanning stopped leaves the
                // model connected but not secure. The device is then silently disconnected, and
                // its STATE_CONNECTED callback is suppressed.
                if (!bleManager.getIsScanning() && model.isAtLeastConnected() && !model.isAtLeastConnectedSecurely()) {
                    loge(this, bleManager.classTag, "[SKIPPED] ${gatt.device?.address} returned ready for next step, but we are no longer scanning so skip callback and perform silent disconnect")
                    skipCallback = true

                    model.isWaitingForSilentDisconnect = true
                    bleManager.disconnectFromDevice(model)
                }

                // The model keeps the device object from the latest event that gets past the early
                // returns.
                model.bleDevice = gatt.device

                if (!skipCallback) {
                    bleManager.connectionStateCallback?.onConnectionStateChanged(responseType.second, model)
                } else {
                    logi(this, bleManager.classTag, "[SKIPPED] ${model.bestAvailableName} onConnectionStateChanged callback skipped for state ${responseType.second}")
                }
            }
        }
    }

    /**
     * Only delegates to the superclass; the negotiated MTU is not recorded anywhere.
     */
    @SuppressLint("MissingPermission")
    override fun onMtuChanged(gatt: BluetoothGatt?, mtu: Int, status: Int) {
        super.onMtuChanged(gatt, mtu, status)
    }
}
