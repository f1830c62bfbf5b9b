/*
 * Takes a device from scan result to a ready list entry through the shared BLEManager.
 * retrieveReadyDevices starts the scan and passes this helper to the scan listener.
 * connectToDevice connects, waits for service discovery, starts bonding in the caller's scope and
 * then runs tryHandshake. readIdentityFromDevice is the step that adds a device to
 * availableDevicesList. One instance serves the whole process, so every caller shares the product,
 * the caller scope, the listener and both lists.
 */
package com.quaranix.airx3proconfig.ble

import com.quaranix.airx3proconfig.extensions.appContext
import com.quaranix.airx3proconfig.extensions.hexToBytes
import com.quaranix.airx3proconfig.extensions.isHexString
import com.quaranix.airx3proconfig.extensions.loge
import com.quaranix.airx3proconfig.extensions.logi
import com.quaranix.airx3proconfig.extensions.trackCustom
import com.quaranix.airx3proconfig.models.entities.DeviceModel
import com.quaranix.airx3proconfig.models.entities.live.json_generated.ProductModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Finds the selected product's devices: scans for their name, connects to each, runs the
 * product's handshake, reads the device's identity and then lists it as ready. A listed device
 * that drops its connection is taken off the list again.
 */
class BLEConnectionHelper private constructor(private var productOrConfigModel: ProductModel?) {

    interface IBLEConnectionHelper {
        fun onDeviceFound(device: DeviceModel)
        fun onDeviceLost(device: DeviceModel)
        fun onError(device: DeviceModel?, msg: String, displayType: ErrorDisplayType)
    }

    enum class ErrorDisplayType {
        TOAST,
        OK_DIALOG,
        OK_DIALOG_AND_DISMISS
    }

    companion object {
        /**
         * Resolved on first use and shared by every caller.
         */
        val bleManager: BLEManager by lazy { BLEManager.getInstance() }

        private var instance: BLEConnectionHelper? = null

        /**
         * One helper for the process; it works for the product last passed in.
         */
        @Synchronized
        fun getInstance(productOrConfigModel: ProductModel?): BLEConnectionHelper =
            (instance ?: BLEConnectionHelper(productOrConfigModel).also { instance = it })
                .apply { this.productOrConfigModel = productOrConfigModel }
    }

    val classTag = "x3_BLEConnectionHelper"

    /**
     * Copy-on-write, so contains and none calls see a snapshot while other coroutines add or
     * remove devices.
     */
    val availableDevicesList: MutableList<DeviceModel> = CopyOnWriteArrayList()
    /**
     * connectToDevice's finally block removes its device from this list whichever way the
     * connection attempt ends.
     */
    val connectingDeviceList: MutableList<DeviceModel> = CopyOnWriteArrayList()

    /**
     * Bonding is launched in this scope; while it is null, no bonding starts.
     */
    var callerScope: CoroutineScope? = null
    var isScanning = false
    var bleHelperListener: IBLEConnectionHelper? = null

    /**
     * Starts scanning for the product's devices. Each one found is connected, handshaken and
     * identified in [scope]; [deviceCallBack] hears of the devices that become ready or are lost.
     */
    suspend fun retrieveReadyDevices(scope: CoroutineScope, deviceCallBack: IBLEConnectionHelper) {
        callerScope = scope
        bleHelperListener = deviceCallBack
        // Clearing forgets devices from an earlier scan without calling onDeviceLost for them.
        availableDevicesList.clear()
        connectingDeviceList.clear()
        isScanning = true
        // A null product or filter reaches handleScanResult as no filter, so every device found is
        // reported.
        bleManager.scanForNearbyDevices(
            appContext(),
            productOrConfigModel?.deviceNameFilter,
            RetrieveReadyDevicesScanListener(this)
        )
    }

    fun cancelScanForDevices() {
        isScanning = false
        bleManager.cancelScanningForNearbyDevices()
    }

    /**
     * Connects (unless already connected), waits for the services, then runs the handshake and
     * the identity read. A listed device is watched until its connection drops.
     */
    suspend fun connectToDevice(device: DeviceModel) {
        try {
            // A device that is already connected skips the connect step and its timeout and goes
            // straight to the service wait.
            if (!bleManager.getIsDeviceConnected(device)) {
                // Clears the flag that disconnectFromDevice sets, so a value left from an earlier
                // disconnect does not carry over to this connection.
                device.isWaitingForDisconnect = false
                val connected = withTimeoutOrNull(TIMEOUT_BLE_CONNECTION_MS) { connectToDevice(bleManager, device) }
                // A null result is what the timeout gives when it runs out; the device is then
                // dropped silently, and the return skips the watch loop below.
                if (connected == null) {
                    loge(classTag, "${device.bestAvailableName} did not connect in time")
                    performSilentDisconnect(device)
                    return
                }
            }
            val discovered = withTimeoutOrNull(TIMEOUT_BLE_CONNECTION_MS) {
                // The loop itself returns Unit, so a null here can only mean the time ran out
                // before discovery.
                while (!device.isAtLeastDiscoveredServices()) delay(DEMO_DELAY_BETWEEN_CONNECTION_STAGE_CHANGE_MS)
            }
            if (discovered == null) {
                loge(classTag, "${device.bestAvailableName} services were not discovered in time")
                performSilentDisconnect(device)
                return
            }
            // Launched without waiting, so bonding runs alongside the handshake.
            callerScope?.launch { attemptBonding(this@BLEConnectionHelper, device) }
            // coroutineScope returns only after tryHandshake and anything it launches in this
            // scope have finished.
            coroutineScope { tryHandshake(this@BLEConnectionHelper, device, device) }
        } finally {
            // Runs on every exit, including the early returns, exceptions and cancellation.
            connectingDeviceList.remove(device)
        }
        // Polls once per delay until another path takes the device off the list or its state falls
        // below connected.
        while (availableDevicesList.contains(device) && device.isAtLeastConnected()) {
            delay(DEMO_DELAY_BETWEEN_CONNECTION_STAGE_CHANGE_MS)
        }
        // onDeviceLost fires only if the device was still listed.
        removeDeviceFromAvailableList(device)
    }

    /**
     * Runs the product's handshake steps on its handshake characteristic: each step writes its
     * send value and reads back the device's answer, which must equal the step's receive value.
     * Values starting with 0x are hex, others are text.
     */
    suspend fun attemptHandshake(device: DeviceModel): Boolean {
        // With no product the handshake fails without changing the connection state.
        val product = productOrConfigModel ?: return false
        device.connectionState = DeviceModel.ConnectionState.PERFORMING_HANDSHAKE
        // One timeout covers all the steps together, not each step separately.
        val secured = withTimeoutOrNull(TIMEOUT_HANDSHAKE_MS) {
            // A malformed UUID string makes UUID.fromString throw out of this method.
            val serviceUUID = UUID.fromString(product.handshakeServiceUUID)
            val characteristicUUID = UUID.fromString(product.handshakeCharacteristicUUID)
            // all stops at the first failing step; an empty step list gives true, so the handshake
            // counts as secured without any exchange.
            product.handshakeSteps.orEmpty().all { step ->
                val sendBytes = handshakeBytes(step.sendString) ?: return@all false
                val sent = bleManager.sendValuesToConnectedDevice(device, serviceUUID, characteristicUUID, sendBytes)
                if (sent?.status != BLEManager.ReadWriteStatusCode.SUCCESS) return@all false
                val answer = bleManager.readValuesFromConnectedDevice(device, serviceUUID, characteristicUUID)
                // The answer must come back with SUCCESS and match byte for byte the receive
                // value, which is converted the same way as the send value.
                answer?.status == BLEManager.ReadWriteStatusCode.SUCCESS &&
                        answer.value?.contentEquals(handshakeBytes(step.receiveString)) == true
            }
        } == true
        logi(classTag, "${device.bestAvailableName} handshake ${if (secured) "secured" else "failed"}")
        // On failure the state stays at PERFORMING_HANDSHAKE.
        if (secured) device.connectionState = DeviceModel.ConnectionState.HANDSHAKE_SECURED
        return secured
    }

    /**
     * Example: "0xABC" becomes "ABC", which is padded to "0ABC" and gives the two bytes 0A and BC;
     * the text "OK" gives its two ASCII codes.
     */
    private fun handshakeBytes(value: String): ByteArray? =
        if (value.isHexString()) value.substring(2).let { if (it.length % 2 != 0) "0$it" else it }.hexToBytes()
        else value.toByteArray(Charsets.US_ASCII)

    /**
     * Reads the product's identity setting from the device as its display name (blank and 0xFF
     * filler bytes are dropped), then lists the device.
     */
    suspend fun readIdentityFromDevice(device: DeviceModel) {
        val product = productOrConfigModel
        // the last identity field of the product, as ProductModel's identity setting
        val setting = product?.componentModelList?.flatMap { it.settingModelList }?.lastOrNull { it.isIdentityField }
        // With no identity setting, or one with a blank characteristic, nothing is read and the
        // name stays as it is, but the device is still listed.
        if (setting != null && setting.characteristicUUID.isNotBlank()) {
            val result = bleManager.readValuesFromConnectedDevice(
                device,
                UUID.fromString(setting.serviceUUID),
                UUID.fromString(setting.characteristicUUID)
            )
            val value = result?.value
            // A failed or empty read disconnects the device silently, and it is never listed.
            if (result?.status != BLEManager.ReadWriteStatusCode.SUCCESS || value == null) {
                loge(classTag, "${device.bestAvailableName} identity could not be read")
                performSilentDisconnect(device)
                return
            }
            val location = setting.byteLocationIndex
            // byteLocationIndex is an inclusive range of digits with the first not above the last.
            // "2-5" on 10 bytes gives bytes 2 to 5, "3" gives byte 3 alone, and ends past the
            // value are clamped, so "8-12" gives bytes 8 and 9.
            val bytes = when {
                location.isNullOrBlank() -> value
                else -> location.split("-").map { it.trim().toInt() }
                    .let { value.copyOfRange(it.first().coerceAtMost(value.size), (it.last() + 1).coerceAtMost(value.size)) }
            }
            // Zero and 0xFF bytes are removed before decoding with the platform charset, and the
            // result is trimmed.
            device.deviceName = String(bytes.filter { it != 0xFF.toByte() && it != 0.toByte() }.toByteArray()).trim()
        }
        // Product details and the state are set before listing, so onDeviceFound receives a
        // complete model.
        product?.let { device.updateWithProductDetailsOnConnected(it) }
        device.connectionState = DeviceModel.ConnectionState.IDENTITY_READ
        addReadyDeviceToAvailableList(device)
    }

    fun addReadyDeviceToAvailableList(device: DeviceModel) {
        // Matching is by Bluetooth address, so a second model with the same address is neither
        // added nor announced.
        if (availableDevicesList.none { it.bluetoothAddress == device.bluetoothAddress }) {
            availableDevicesList.add(device)
            bleHelperListener?.onDeviceFound(device)
        }
    }

    fun removeDeviceFromAvailableList(device: DeviceModel) {
        if (availableDevicesList.remove(device)) {
            bleHelperListener?.onDeviceLost(device)
        }
    }

    fun trackConnectedEvent() {
        trackCustom("device_connected")
    }

    /**
     * Drops the device without telling the connection listener.
     */
    fun performSilentDisconnect(device: DeviceModel) {
        // The silent flag is set only on a device that is at least connected; the disconnect is
        // requested either way.
        if (device.isAtLeastConnected()) device.isWaitingForSilentDisconnect = true
        bleManager.disconnectFromDevice(device)
    }
}
