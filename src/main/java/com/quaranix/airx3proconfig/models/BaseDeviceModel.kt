/*
 * Observable device record for data binding, built empty, from a Bluetooth device, or from a name
 * and image URL. Its string and selection setters notify bound views. The display name and address
 * fall back on the Bluetooth device. Connecting to a known product refreshes the type, image and
 * last-connected time through those same notifying setters.
 */
package com.quaranix.airx3proconfig.models

import android.bluetooth.BluetoothDevice
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.quaranix.airx3proconfig.models.entities.live.json_generated.ProductModel
import java.util.Date

open class BaseDeviceModel : BaseObservable {

    constructor()

    /**
     * Only the Bluetooth device is set, so the name stays blank and bestAvailableName falls back
     * on the device.
     */
    constructor(bluetoothDevice: BluetoothDevice) : super() {
        this.bleDevice = bluetoothDevice
    }

    constructor(name: String, imageUrl: String) : super() {
        this.deviceName = name
        this.imageUrl = imageUrl
    }

    @Transient
    private val classTag = "x3_${this.javaClass.simpleName}"

    // The numbers passed to notifyPropertyChanged are the generated data binding property ids.
    @Bindable var id: Long? = null
    @Bindable var bleDevice: BluetoothDevice? = null
    @Bindable var deviceType: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(31)
        }
    @Bindable var deviceName: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(29)
        }
    @Bindable var dateAddedStr: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(23)
        }
    @Bindable var dateLastConnectedStr: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(25)
        }
    @Bindable @get:JvmName("getIsSelected") @set:JvmName("setIsSelected") var isSelected: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(71)
        }
    @Bindable var imageUrl: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(58)
        }
    @Bindable var errorMessage: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(42)
        }

    /**
     * Falls back in order: deviceName, then the Bluetooth name, then the Bluetooth address, then
     * "Unknown". With a blank deviceName and a device whose name is null, the address is returned;
     * with no device at all, the result is "Unknown".
     */
    val bestAvailableName: String
        get() {
            var deviceNameToUse: String = deviceName
            if (deviceNameToUse.isBlank())
                deviceNameToUse = if (this.bleDevice?.name.isNullOrBlank())
                    this.bleDevice?.address ?: "Unknown"
                else
                    this.bleDevice?.name ?: "Unknown"

            return deviceNameToUse
        }

    /**
     * Empty string, not null, when no Bluetooth device is attached.
     */
    val bluetoothAddress: String
        get() = this.bleDevice?.address ?: ""

    /**
     * The connection time is the current Date in its default toString form, and a null product
     * image URL becomes an empty string, so all three bound values are replaced.
     */
    fun updateWithProductDetailsOnConnected(productModel: ProductModel) {
        this.dateLastConnectedStr = Date().toString()
        this.deviceType = productModel.jsonId.toString()

        this.imageUrl = productModel.imageUrl ?: ""
    }
}
