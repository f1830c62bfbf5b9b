/*
 * Shared BLE manager that scans for devices and turns callback-based GATT reads, writes and
 * notification setup into suspend calls. A scan first runs scanPreconditionError, then starts a
 * low-latency scan; handleScanResult filters results by name and keeps one DeviceModel per
 * address. Reads and writes go through runGattOperation, which holds a per-device Mutex, parks a
 * channel in a waiter map under "characteristicUUID + address", starts the operation and waits
 * with a timeout for a result sent into that channel. Characteristic lookups use the per-address
 * cache that cacheKnownCharacteristics fills, falling back to the live service tree of the
 * connection.
 */
package com.quaranix.airx3proconfig.ble

import android.Manifest
import android.annotation.SuppressLint
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothProfile
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Build
import com.quaranix.airx3proconfig.extensions.bluetoothAdapter
import com.quaranix.airx3proconfig.extensions.isLocationRequiredForBleScan
import com.quaranix.airx3proconfig.extensions.loge
import com.quaranix.airx3proconfig.extensions.logi
import com.quaranix.airx3proconfig.models.entities.DeviceModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeoutOrNull
import java.util.Collections
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

/**
 * Process-wide owner of the BLE scan, the GATT connections and the waiters that turn GATT
 * callbacks (BleGattCallback) into suspend results. Waiters are keyed by the characteristic UUID
 * followed by the device's Bluetooth address.
 */
@SuppressLint("MissingPermission")
class BLEManager private constructor() {

    enum class ConnectionState {
        STATE_CONNECTED,
        STATE_CONNECTING,
        STATE_DISCONNECTING,
        STATE_DISCONNECTED,
        STATE_SERVICES_DISCOVERED,
        STATE_UNKNOWN
    }

    enum class ReadWriteStatusCode {
        SUCCESS,
        NOT_ALLOWED_TO_ACCESS,
        OTHER_FAILURE
    }

    /**
     * scanPreconditionError returns the first code that applies, checking the adapter, the scan
     * permission, the connect permission, location permission and location services, in that
     * order.
     */
    enum class ScanErrorCodes {
        SCAN_FAILURE_GENERIC,
        SCAN_BLE_CONNECT_PERMISSION_NEEDED,
        SCAN_BLE_NOT_ENABLED,
        SCAN_BLE_SCAN_NEARBY_PERMISSION_NEEDED,
        SCAN_LOCATION_PERMISSION_NEEDED,
        SCAN_GPS_NOT_ENABLED
    }

    interface IScanListener {
        fun onScannerResult(device: DeviceModel)
        fun onScannerError(errorCode: ScanErrorCodes)
    }

    interface IConnectionListener {
        fun onConnectionStateChanged(connectionState: ConnectionState, device: DeviceModel?)
    }

    companion object {
        @Volatile
        private var instance: BLEManager? = null

        fun getInstance(): BLEManager =
            instance ?: synchronized(this) { instance ?: BLEManager().also { instance = it } }
    }

    val classTag = "x3_BLEManager"

    /**
     * handleScanResult synchronizes on this map itself while adding, so any other writer needs the
     * same lock to keep one DeviceModel per address.
     */
    val knownDevicesMap: HashMap<String, DeviceModel> = KnownDevicesMapFactory()
    // Written from the GATT callbacks, which come on each device's own thread
    private val gattMap: MutableMap<String, BluetoothGatt> = Collections.synchronizedMap(GattMapFactory())
    // "<serviceUUID><characteristicUUID>" to characteristic, per device address
    private val knownCharacteristics = ConcurrentHashMap<String, Map<String, BluetoothGattCharacteristic>>()
    // one GATT operation at a time per device
    private val gattLocks = ConcurrentHashMap<String, Mutex>()

    /**
     * Read and write waiters live here only while runGattOperation is waiting. A
     * notify-while-enabled entry holds the caller's channel from enabling until disabling.
     */
    val readChannelHashMap: MutableMap<String, Channel<BluetoothResult>> = ConcurrentHashMap()
    val writeChannelHashMap: MutableMap<String, Channel<BluetoothResult>> = ConcurrentHashMap()
    val notifyOnceWaitChannelHashMap: MutableMap<String, Channel<BluetoothResult>> = ConcurrentHashMap()
    val notifyWhileEnabledWaitChannelHashMap: MutableMap<String, Channel<BluetoothResult>> = ConcurrentHashMap()

    val tempListLock = Any()

    var connectionStateCallback: IConnectionListener? = null

    val gattCallback: BluetoothGattCallback = BleGattCallback(this)

    private var isScanning = false
    private var scanCallback: NearbyScanCallback? = null
    /**
     * Addresses already handed to the listener during the current scan. The set is cleared at each
     * scan start and guarded by its own monitor, because results and scan restarts can arrive on
     * different threads.
     */
    private val reportedThisScan = HashSet<String>()

    fun updateConnectionListener(listener: IConnectionListener?) {
        connectionStateCallback = listener
    }

    fun getIsScanning(): Boolean = isScanning

    fun getIsDeviceConnected(device: DeviceModel): Boolean = device.isAtLeastConnected()

    fun getCurrentGattMap(): MutableMap<String, BluetoothGatt> = gattMap

    /**
     * Any other value is shown with its number; for example, 7 gives "STATE_UNKNOWN (7)".
     */
    fun getStringForConnectionStatus(status: Int): String = when (status) {
        BluetoothProfile.STATE_CONNECTED -> "STATE_CONNECTED"
        BluetoothProfile.STATE_CONNECTING -> "STATE_CONNECTING"
        BluetoothProfile.STATE_DISCONNECTING -> "STATE_DISCONNECTING"
        BluetoothProfile.STATE_DISCONNECTED -> "STATE_DISCONNECTED"
        else -> "STATE_UNKNOWN ($status)"
    }

    //region scan

    /**
     * Starts a scan that reports, through NearbyScanCallback, every device whose advertised name
     * contains [nameContains]. The checks that would make the scan fail are reported first.
     */
    fun scanForNearbyDevices(
        context: Context,
        nameContains: String?,
        listener: IScanListener,
        excludeRepeatResults: Boolean = true
    ) {
        // A failed check returns before cancelScanningForNearbyDevices, so a scan that is already
        // running keeps running.
        scanPreconditionError(context)?.let {
            listener.onScannerError(it)
            return
        }
        // Stops the previous scan first. Without this, the old callback would keep reporting to
        // its listener, and its handle would be lost once scanCallback is overwritten, so it could
        // no longer be stopped.
        cancelScanningForNearbyDevices()
        // A device reported in an earlier scan is reported again in this one.
        synchronized(reportedThisScan) { reportedThisScan.clear() }
        val callback = NearbyScanCallback(excludeRepeatResults, this, nameContains, listener)
        scanCallback = callback
        isScanning = true
        logi(classTag, "Scanning for devices named *$nameContains*")
        val scanner = bluetoothAdapter.bluetoothLeScanner
        // bluetoothLeScanner is null while Bluetooth is off, so the isScanning flag that was
        // already set is undone here.
        if (scanner == null) {
            isScanning = false
            listener.onScannerError(ScanErrorCodes.SCAN_BLE_NOT_ENABLED)
            return
        }
        // With no filters, every advertisement comes back; name matching happens in
        // handleScanResult.
        scanner.startScan(
            null,
            ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build(),
            callback
        )
    }

    /**
     * The first failing check wins. For example, on Android 12 with the adapter off and no scan
     * permission, the result is SCAN_BLE_NOT_ENABLED.
     */
    private fun scanPreconditionError(context: Context): ScanErrorCodes? {
        fun granted(permission: String) =
            context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED
        return when {
            !bluetoothAdapter.isEnabled -> ScanErrorCodes.SCAN_BLE_NOT_ENABLED
            // BLUETOOTH_SCAN and BLUETOOTH_CONNECT are runtime permissions only from API 31 (S),
            // so below that they are not checked.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !granted(Manifest.permission.BLUETOOTH_SCAN) ->
                ScanErrorCodes.SCAN_BLE_SCAN_NEARBY_PERMISSION_NEEDED
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !granted(Manifest.permission.BLUETOOTH_CONNECT) ->
                ScanErrorCodes.SCAN_BLE_CONNECT_PERMISSION_NEEDED
            // Either fine or coarse location is enough, and only when isLocationRequiredForBleScan
            // holds.
            isLocationRequiredForBleScan() && !granted(Manifest.permission.ACCESS_FINE_LOCATION) &&
                    !granted(Manifest.permission.ACCESS_COARSE_LOCATION) -> ScanErrorCodes.SCAN_LOCATION_PERMISSION_NEEDED
            // A missing LocationManager counts as location turned off.
            isLocationRequiredForBleScan() &&
                    context.getSystemService(LocationManager::class.java)?.isLocationEnabled != true ->
                ScanErrorCodes.SCAN_GPS_NOT_ENABLED
            else -> null
        }
    }

    /**
     * Can be called when no scan is running. The state is reset even if stopScan throws.
     */
    fun cancelScanningForNearbyDevices() {
        scanCallback?.let { callback ->
            try {
                bluetoothAdapter.bluetoothLeScanner?.stopScan(callback)
            } catch (e: Exception) {
                loge(classTag, "Stopping scan failed ${e.message}")
            }
        }
        scanCallback = null
        isScanning = false
    }

    /**
     * Turns a scan result into the device's one DeviceModel (kept in knownDevicesMap by address)
     * and hands it to the listener when its advertised name matches.
     */
    fun handleScanResult(
        excludeRepeatResults: Boolean,
        manager: BLEManager,
        nameContains: String?,
        callback: IScanListener?,
        result: ScanResult
    ) {
        val bleDevice = result.device ?: return
        // The name advertised in the scan record is preferred over the name the device object
        // holds.
        val name = result.scanRecord?.deviceName ?: bleDevice.name
        // A null or empty filter accepts every device. Otherwise the match is a case-insensitive
        // substring test, so "x3" matches "AirX3 Pro"; a device with no name is dropped whenever a
        // filter is set.
        if (!nameContains.isNullOrEmpty() && name?.contains(nameContains, ignoreCase = true) != true) return
        val address = bleDevice.address
        // add returns false for an address already reported this scan, so the repeat is dropped.
        // With excludeRepeatResults false, every advertisement is passed on.
        if (excludeRepeatResults && !synchronized(reportedThisScan) { reportedThisScan.add(address) }) return
        // getOrPut runs under the map's lock, so results arriving together for one address share a
        // single DeviceModel.
        val device = synchronized(manager.knownDevicesMap) {
            manager.knownDevicesMap.getOrPut(address) { DeviceModel(bleDevice) }
        }
        // Keeps the model pointing at the device object from the latest result.
        device.bleDevice = bleDevice
        callback?.onScannerResult(device)
    }

    //endregion

    //region connection

    fun cacheKnownCharacteristics(device: DeviceModel) {
        // Does nothing without a connection. Keys join the service and characteristic UUID
        // strings, and the whole map for the address is replaced; if a service repeats a
        // characteristic UUID, toMap keeps the last one.
        val gatt = gattMap[device.bluetoothAddress] ?: return
        knownCharacteristics[device.bluetoothAddress] = gatt.services.flatMap { service ->
            service.characteristics.map { "${service.uuid}${it.uuid}" to it }
        }.toMap()
    }

    fun getCharacteristicForUuid(
        device: DeviceModel,
        serviceUUID: UUID,
        characteristicUUID: UUID
    ): BluetoothGattCharacteristic? =
        knownCharacteristics[device.bluetoothAddress]?.get("$serviceUUID$characteristicUUID")
            ?: gattMap[device.bluetoothAddress]?.getService(serviceUUID)?.getCharacteristic(characteristicUUID)

    /**
     * Asks the stack to drop the connection; BleGattCallback reports the outcome. Not suspending,
     * so it can be called from GATT callbacks and from Activity.finish().
     */
    fun disconnectFromDevice(device: DeviceModel) {
        // With no connection, no disconnect callback will come, so the state is set here directly.
        val gatt = gattMap[device.bluetoothAddress]
        if (gatt == null) {
            logi(classTag, "${device.bestAvailableName} has no connection to disconnect")
            device.connectionState = DeviceModel.ConnectionState.DISCONNECTED
            return
        }
        logi(classTag, "${device.bestAvailableName} disconnecting")
        // The flag is set before disconnect(), so it is already true when the resulting state
        // change arrives.
        device.isWaitingForDisconnect = true
        gatt.disconnect()
    }

    //endregion

    //region read, write, notify

    suspend fun readValuesFromConnectedDevice(
        device: DeviceModel?,
        serviceUUID: UUID,
        characteristicUUID: UUID
    ): BluetoothResult? {
        device ?: return null
        // Up to MAX_READ_RETRIES + 1 tries in all. Only the first try gets the longer bonding
        // timeout.
        var attempt = 0
        while (true) {
            val timeout = if (attempt == 0 && device.isBonding) TIMEOUT_READ_WRITE_WAIT_FOR_FIRST_ATTEMPT_WITH_BONDING_MS
            else TIMEOUT_READ_WRITE_WAIT_FOR_RESULT_MS
            // The start returns false when the characteristic is not found or readCharacteristic
            // refuses. runGattOperation then gives null, which counts as a failed try.
            val result = runGattOperation(device, characteristicUUID, readChannelHashMap, timeout) { gatt ->
                getCharacteristicForUuid(device, serviceUUID, characteristicUUID)?.let { gatt.readCharacteristic(it) } == true
            }
            // Stops on a result, on the last try, or once the device is no longer at least
            // connected, since retrying a dropped link cannot succeed.
            if (result != null || attempt >= MAX_READ_RETRIES || !device.isAtLeastConnected()) {
                if (result == null) loge(classTag, "${device.bestAvailableName} read of $characteristicUUID got no result")
                return result
            }
            attempt++
            delay(DELAY_READ_WRITE_RETRY_MS)
        }
    }

    @Suppress("DEPRECATION")
    suspend fun sendValuesToConnectedDevice(
        device: DeviceModel,
        serviceUUID: UUID,
        characteristicUUID: UUID,
        bytes: ByteArray
    ): BluetoothResult? {
        // A write is tried once, with no retry, and it gets the bonding timeout whenever the
        // device is bonding.
        val timeout = if (device.isBonding) TIMEOUT_READ_WRITE_WAIT_FOR_FIRST_ATTEMPT_WITH_BONDING_MS
        else TIMEOUT_READ_WRITE_WAIT_FOR_RESULT_MS
        return runGattOperation(device, characteristicUUID, writeChannelHashMap, timeout) { gatt ->
            getCharacteristicForUuid(device, serviceUUID, characteristicUUID)?.let {
                // A default write is a write with response, so the stack reports a result for the
                // waiter to receive. The value has to be set on the characteristic before
                // writeCharacteristic, as the deprecated API requires.
                it.writeType = BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT
                it.value = bytes
                gatt.writeCharacteristic(it)
            } == true
        }.also { if (it == null) loge(classTag, "${device.bestAvailableName} write to $characteristicUUID got no result") }
    }

    /**
     * Turns notifications of a characteristic on or off. While on, every notification is sent to
     * [channel].
     */
    @Suppress("DEPRECATION")
    suspend fun setNotifyForCharacteristic(
        device: DeviceModel,
        serviceUUID: UUID,
        characteristicUUID: UUID,
        enable: Boolean,
        channel: Channel<BluetoothResult>? = null
    ): Boolean {
        // Same key format as the waiter maps, so the callback finds this channel.
        val key = "$characteristicUUID${device.bluetoothAddress}"
        // The channel is registered before taking the lock. Enabling without a channel leaves any
        // channel already registered in place, and disabling removes the channel before the
        // descriptor is written.
        if (enable && channel != null) notifyWhileEnabledWaitChannelHashMap[key] = channel
        else if (!enable) notifyWhileEnabledWaitChannelHashMap.remove(key)
        // Runs under the same per-device lock as reads and writes. The Boolean only says whether
        // writeDescriptor was accepted; the call does not wait for the descriptor-write callback.
        return gattLock(device).withLock {
            val gatt = gattMap[device.bluetoothAddress] ?: return@withLock false
            val characteristic = getCharacteristicForUuid(device, serviceUUID, characteristicUUID)
                ?: return@withLock false
            // setCharacteristicNotification only changes local routing; the device itself is told
            // by writing the client configuration descriptor below.
            if (!gatt.setCharacteristicNotification(characteristic, enable)) return@withLock false
            val descriptor = characteristic.getDescriptor(CHARACTERISTIC_UPDATE_NOTIFICATION_DESCRIPTOR_UUID)
                ?: return@withLock false
            descriptor.value = if (enable) BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
            else BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE
            gatt.writeDescriptor(descriptor)
        }
    }

    /**
     * Kotlin's ConcurrentMap.getOrPut goes through putIfAbsent, so racing callers get the same
     * Mutex.
     */
    private fun gattLock(device: DeviceModel): Mutex = gattLocks.getOrPut(device.bluetoothAddress) { Mutex() }

    /**
     * Registers a waiter for the characteristic, starts the operation and waits for
     * BleGattCallback to hand the result over. Null when the operation could not start or timed
     * out.
     */
    private suspend fun runGattOperation(
        device: DeviceModel,
        characteristicUUID: UUID,
        waiters: MutableMap<String, Channel<BluetoothResult>>,
        timeoutMs: Long,
        start: (BluetoothGatt) -> Boolean
    ): BluetoothResult? = gattLock(device).withLock {
        // With no connection, returns null without registering a waiter.
        val gatt = gattMap[device.bluetoothAddress] ?: return@withLock null
        val key = "$characteristicUUID${device.bluetoothAddress}"
        // UNLIMITED means a send into this channel never has to wait for a receiver.
        val channel = Channel<BluetoothResult>(Channel.UNLIMITED)
        // The waiter is registered before the operation starts, so a callback that fires at once
        // still finds it.
        waiters[key] = channel
        try {
            // A return inside try still runs the finally block, so a refused start leaves no
            // waiter behind.
            if (!start(gatt)) return@withLock null
            withTimeoutOrNull(timeoutMs) { channel.receive() }
        } finally {
            // The two-argument remove deletes the entry only while it still maps to this call's
            // channel.
            waiters.remove(key, channel)
        }
    }

    //endregion
}
