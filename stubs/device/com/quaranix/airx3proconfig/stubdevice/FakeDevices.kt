package com.quaranix.airx3proconfig.stubdevice

/*
 * Installs X3 device stand-ins (FakeDevice) on Robolectric's Bluetooth shadows: the phone's
 * adapter is turned on and the app given its Bluetooth and location permissions, and each device
 * advertises, accepts connections and bonds as a real one would. For tests and the start command:
 *
 *     val devices = FakeDevices.install(context, 2)
 *
 * The devices follow the product JSON in the app's assets unless another JSON is passed.
 */

import android.Manifest
import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanRecord
import android.bluetooth.le.ScanResult
import android.content.Context
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBluetoothLeScanner

object FakeDevices {

    private var serial = 0

    /**
     * Installs [count] devices of the product at [productIndex] in [productJson]. Devices are
     * bonded to the phone unless [bonded] is false; every install gets new addresses.
     */
    fun install(
        context: Context,
        count: Int = 2,
        productJson: String = context.assets.open("settings.json").bufferedReader().use { it.readText() },
        productIndex: Int = 0,
        bonded: Boolean = true
    ): List<FakeDevice> {
        val application = context.applicationContext as Application
        shadowOf(application).grantPermissions(
            Manifest.permission.BLUETOOTH_SCAN,
            Manifest.permission.BLUETOOTH_CONNECT,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
        val adapter = application.getSystemService(BluetoothManager::class.java)!!.adapter
        shadowOf(adapter).setEnabled(true)
        val phone = Phone(adapter)
        val product = ProductSpec.parse(productJson, productIndex)
        return (1..count).map {
            val number = ++serial
            val address = "C0:FF:EE:00:%02X:%02X".format(number shr 8, number and 0xFF)
            val bluetoothDevice = adapter.getRemoteDevice(address)
            val name = "${product.deviceNameFilter} %04d".format(number).trim()
            shadowOf(bluetoothDevice).setName(name)
            val device = FakeDevice(address, name, product, "Unit $number", bluetoothDevice, phone)
            shadowOf(bluetoothDevice).setGattConnectionInterceptor { gatt -> device.onNewGatt(gatt) }
            if (bonded) phone.bond(device)
            phone.advertise(device)
            device
        }
    }

    /** The phone side: its scanner's stored results and its bonded devices. */
    internal class Phone(private val adapter: BluetoothAdapter) {
        private val results = HashMap<String, ScanResult>()

        private fun storedResults(): MutableSet<ScanResult> {
            val field = ShadowBluetoothLeScanner::class.java.getDeclaredField("scanResults")
            field.isAccessible = true
            @Suppress("UNCHECKED_CAST")
            return field.get(shadowOf(adapter.bluetoothLeScanner)) as MutableSet<ScanResult>
        }

        @Synchronized
        fun advertise(device: FakeDevice) {
            val name = device.advertisedName.toByteArray(Charsets.US_ASCII)
            // flags (LE general discoverable, no BR/EDR), then the complete local name
            val record = ScanRecord.parseFromBytes(byteArrayOf(2, 0x01, 0x06, (name.size + 1).toByte(), 0x09) + name)
            val result = ScanResult(device.bluetoothDevice, record, -60, System.nanoTime())
            results[device.address] = result
            shadowOf(adapter.bluetoothLeScanner).addScanResult(result)
        }

        @Synchronized
        fun stopAdvertising(device: FakeDevice) {
            results.remove(device.address)?.let { storedResults().remove(it) }
        }

        @Synchronized
        fun bond(device: FakeDevice) {
            shadowOf(device.bluetoothDevice).setBondState(BluetoothDevice.BOND_BONDED)
            shadowOf(adapter).setBondedDevices(adapter.bondedDevices + device.bluetoothDevice)
        }
    }
}
