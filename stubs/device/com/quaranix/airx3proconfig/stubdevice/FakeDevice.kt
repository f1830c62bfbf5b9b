/*
 * Simulates one device on Robolectric's Bluetooth shadows. onNewGatt swaps in a private Link as
 * the connection's GATT callback, publishes services built from the ProductSpec plus the tank
 * type, access level and data transfer characteristics, and reports a connection only while
 * powered on. Reads and writes are answered about 15 ms later on a per-device daemon thread, then
 * handed on to the app's own callback. Stored values, refused reads, open links and the log share
 * the instance lock, and valueOf and setValue copy bytes in and out. Writing 1 to the shutdown
 * characteristic powers the device off, and once notifications are on, a checksummed page request
 * on data transfer is answered with eight log records sent as 20-byte notifications.
 */
package com.quaranix.airx3proconfig.stubdevice

/*
 * Stand-in for one X3 device (hardware, not rebuilt), on Robolectric's Bluetooth shadows. It
 * advertises its name, offers the GATT table its product names (plus the device's own tank type,
 * access level and data transfer characteristics), keeps the bytes written to it and returns them
 * on read, answers the product's handshake, powers off on the shutdown command and answers log
 * page requests from the log it holds. FakeDevices installs several of them.
 */

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothProfile
import org.robolectric.Shadows.shadowOf
import java.time.LocalDateTime
import java.util.UUID
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

class FakeDevice internal constructor(
    val address: String,
    val advertisedName: String,
    private val product: ProductSpec,
    identityName: String,
    val bluetoothDevice: BluetoothDevice,
    private val phone: FakeDevices.Phone
) {
    private val values = HashMap<UUID, ByteArray>()
    private val refused = HashSet<UUID>()
    private val links = ArrayList<Link>()
    private var handshakeAnswer = ByteArray(0)

    /** The device answers reads and writes a radio round trip later, on its own thread, as a real one does. */
    private val radio = object {
        private val thread = Executors.newSingleThreadScheduledExecutor { Thread(it, "FakeDevice $address").apply { isDaemon = true } }
        fun execute(answer: () -> Unit) { thread.schedule(answer, ROUND_TRIP_MS, TimeUnit.MILLISECONDS) }
    }

    /** Every write the device accepted, oldest first. */
    val writes: MutableList<Pair<UUID, ByteArray>> = ArrayList()

    /** Log records, newest first, 8 bytes each (see [record]). */
    val log: MutableList<ByteArray> = ArrayList()

    /** False: the device answers the handshake with bytes that do not match. */
    var answersHandshake = true

    var isPoweredOn = true
        private set

    val isConnected: Boolean @Synchronized get() = links.isNotEmpty()

    init {
        product.characteristics.forEach { (uuid, layout) -> values[uuid] = layout.initialBytes(identityName) }
        values[TANK_TYPE] = byteArrayOf(2)
        values[ACCESS_LEVEL] = byteArrayOf(1)
        values[DATA_TRANSFER] = ByteArray(0)
        addDefaultLog()
    }

    @Synchronized
    fun valueOf(characteristic: UUID): ByteArray = values[characteristic]?.copyOf() ?: ByteArray(0)

    @Synchronized
    fun setValue(characteristic: UUID, bytes: ByteArray) {
        values[characteristic] = bytes.copyOf()
    }

    /** Reads of the characteristic are answered with GATT_INSUFFICIENT_AUTHENTICATION. */
    @Synchronized
    fun refuseReads(characteristic: UUID) {
        refused.add(characteristic)
    }

    /** Drops every connection and stops advertising. */
    fun powerOff() {
        val open = synchronized(this) {
            isPoweredOn = false
            ArrayList(links)
        }
        phone.stopAdvertising(this)
        open.forEach { shadowOf(it.gatt).notifyDisconnection(address) }
    }

    fun powerOn() {
        isPoweredOn = true
        phone.advertise(this)
    }

    fun clearLog() = synchronized(this) { log.clear() }

    fun addPressure(time: LocalDateTime, psi: Int) = synchronized(this) { log.add(0, record('p', psi, time)) }

    fun addEvent(time: LocalDateTime, proEventCode: Int) = synchronized(this) { log.add(0, record('E', proEventCode, time)) }

    /** One breathing session: HUD on, a falling pressure every 30 s, HUD off. */
    private fun addDefaultLog() {
        val start = LocalDateTime.of(2026, 3, 14, 10, 0, 0)
        addEvent(start, HUD_ACTIVATION)
        for (reading in 0 until 12) addPressure(start.plusSeconds(30L * (reading + 1)), 4500 - 150 * reading)
        addEvent(start.plusSeconds(30L * 13), HUD_OFF)
    }

    //region GATT, called through the connection's callback

    internal fun onNewGatt(gatt: BluetoothGatt) {
        val shadow = shadowOf(gatt)
        val link = Link(gatt, shadow.gattCallback)
        shadow.setGattCallback(link)
        buildServices().forEach { service ->
            shadow.addDiscoverableService(service)
            service.characteristics
                .filter { it.properties and BluetoothGattCharacteristic.PROPERTY_NOTIFY != 0 }
                .forEach { shadow.allowCharacteristicNotification(it) }
        }
        if (isPoweredOn) shadow.notifyConnection(address)
    }

    @Suppress("DEPRECATION")
    private fun buildServices(): List<BluetoothGattService> {
        val table = LinkedHashMap<UUID, MutableList<BluetoothGattCharacteristic>>()
        fun add(service: UUID, uuid: UUID, properties: Int) {
            val list = table.getOrPut(service) { ArrayList() }
            if (list.any { it.uuid == uuid }) return
            val permissions = BluetoothGattCharacteristic.PERMISSION_READ or BluetoothGattCharacteristic.PERMISSION_WRITE
            list.add(BluetoothGattCharacteristic(uuid, properties, permissions).apply {
                value = ByteArray(0)
                if (properties and BluetoothGattCharacteristic.PROPERTY_NOTIFY != 0) {
                    addDescriptor(BluetoothGattDescriptor(CCCD, BluetoothGattDescriptor.PERMISSION_WRITE))
                }
            })
        }
        val readWrite = BluetoothGattCharacteristic.PROPERTY_READ or BluetoothGattCharacteristic.PROPERTY_WRITE
        product.characteristics.forEach { (uuid, layout) -> add(layout.service, uuid, readWrite) }
        product.handshakeCharacteristic?.let { add(product.handshakeService!!, it, readWrite) }
        product.shutdownCharacteristic?.let { add(product.handshakeService!!, it, BluetoothGattCharacteristic.PROPERTY_WRITE) }
        add(CONFIG_SERVICE, TANK_TYPE, BluetoothGattCharacteristic.PROPERTY_READ)
        add(CONFIG_SERVICE, ACCESS_LEVEL, BluetoothGattCharacteristic.PROPERTY_READ)
        add(DATA_TRANSFER_SERVICE, DATA_TRANSFER, BluetoothGattCharacteristic.PROPERTY_WRITE or BluetoothGattCharacteristic.PROPERTY_NOTIFY)
        return table.map { (uuid, characteristics) ->
            BluetoothGattService(uuid, BluetoothGattService.SERVICE_TYPE_PRIMARY).apply {
                characteristics.forEach { addCharacteristic(it) }
            }
        }
    }

    @Synchronized
    private fun read(characteristic: UUID): Pair<ByteArray, Int> {
        if (characteristic in refused) return ByteArray(0) to BluetoothGatt.GATT_INSUFFICIENT_AUTHENTICATION
        if (characteristic == ACCESS_LEVEL && bluetoothDevice.bondState != BluetoothDevice.BOND_BONDED) {
            // needs an encrypted link: the refusal makes the phone pair
            phone.bond(this)
            return ByteArray(0) to BluetoothGatt.GATT_INSUFFICIENT_AUTHENTICATION
        }
        if (characteristic == product.handshakeCharacteristic) return handshakeAnswer.copyOf() to BluetoothGatt.GATT_SUCCESS
        return valueOf(characteristic) to BluetoothGatt.GATT_SUCCESS
    }

    @Synchronized
    private fun write(characteristic: UUID, bytes: ByteArray) {
        writes.add(characteristic to bytes.copyOf())
        when (characteristic) {
            product.handshakeCharacteristic -> {
                val step = product.handshakeSteps.firstOrNull { it.first.contentEquals(bytes) }
                handshakeAnswer = when {
                    step == null -> ByteArray(0)
                    answersHandshake -> step.second
                    else -> step.second.map { (it.toInt() xor 0xFF).toByte() }.toByteArray()
                }
            }
            DATA_TRANSFER -> Unit
            else -> values[characteristic] = bytes.copyOf()
        }
    }

    private fun afterWrite(link: Link, characteristic: UUID, bytes: ByteArray) {
        when {
            characteristic == product.shutdownCharacteristic && bytes.contentEquals(byteArrayOf(1)) -> powerOff()
            characteristic == DATA_TRANSFER && link.notifying -> pageRequested(bytes)?.let { page ->
                page.asList().chunked(NOTIFICATION_SIZE).forEach { link.notify(DATA_TRANSFER, it.toByteArray()) }
            }
        }
    }

    /**
     * Request: 0B 61 01 58 02 4C 47 <page high> <page low> 04 <sum of bytes 0..9>. Answer: the
     * request's first 9 bytes, the page's 8 records (oldest first) and 7 trailing bytes.
     */
    @Synchronized
    private fun pageRequested(request: ByteArray): ByteArray? {
        if (request.size != 11 || !request.copyOfRange(0, 7).contentEquals(PAGE_REQUEST_PREFIX) || request[9] != 4.toByte()) return null
        if ((request.take(10).sumOf { it.toInt() and 0xFF } and 0xFF) != (request[10].toInt() and 0xFF)) return null
        val page = ((request[7].toInt() and 0xFF) shl 8) or (request[8].toInt() and 0xFF)
        val answer = ByteArray(9 + 64 + 7)
        request.copyInto(answer, 0, 0, 9)
        for (slot in 0 until 8) {
            log.getOrNull(page * 8 + 7 - slot)?.copyInto(answer, 9 + slot * 8)
        }
        return answer
    }

    private inner class Link(val gatt: BluetoothGatt, private val app: BluetoothGattCallback) : BluetoothGattCallback() {
        var notifying = false

        override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) {
            synchronized(this@FakeDevice) {
                if (newState == BluetoothProfile.STATE_CONNECTED) links.add(this) else links.remove(this)
            }
            app.onConnectionStateChange(gatt, status, newState)
        }

        override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) = app.onServicesDiscovered(gatt, status)

        @Suppress("DEPRECATION")
        override fun onCharacteristicRead(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, value: ByteArray, status: Int) = radio.execute {
            val (answer, answerStatus) = read(characteristic.uuid)
            characteristic.value = answer
            app.onCharacteristicRead(gatt, characteristic, answer, answerStatus)
        }

        @Suppress("DEPRECATION")
        override fun onCharacteristicWrite(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) {
            val bytes = characteristic.value?.copyOf() ?: ByteArray(0)
            radio.execute {
                write(characteristic.uuid, bytes)
                app.onCharacteristicWrite(gatt, characteristic, BluetoothGatt.GATT_SUCCESS)
                afterWrite(this, characteristic.uuid, bytes)
            }
        }

        @Suppress("DEPRECATION")
        override fun onDescriptorWrite(gatt: BluetoothGatt, descriptor: BluetoothGattDescriptor, status: Int) {
            val enable = descriptor.value.contentEquals(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE)
            radio.execute {
                if (descriptor.uuid == CCCD && descriptor.characteristic.uuid == DATA_TRANSFER) notifying = enable
                app.onDescriptorWrite(gatt, descriptor, status)
            }
        }

        override fun onMtuChanged(gatt: BluetoothGatt, mtu: Int, status: Int) = app.onMtuChanged(gatt, mtu, status)

        @Suppress("DEPRECATION")
        fun notify(uuid: UUID, bytes: ByteArray) {
            val characteristic = gatt.services.flatMap { it.characteristics }.first { it.uuid == uuid }
            characteristic.value = bytes
            app.onCharacteristicChanged(gatt, characteristic, bytes)
        }
    }

    //endregion

    companion object {
        private fun x3(prefix: String): UUID = UUID.fromString("$prefix-e7cd-11e6-9598-0800200c9a66")
        val CONFIG_SERVICE: UUID = x3("6c0e5790")
        val TANK_TYPE: UUID = x3("6c0e5795")
        val ACCESS_LEVEL: UUID = x3("6c0e5797")
        val DATA_TRANSFER_SERVICE: UUID = x3("6c0e0000")
        val DATA_TRANSFER: UUID = x3("6c0e0001")
        val CCCD: UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")

        const val HUD_ACTIVATION = 0x16
        const val HUD_OFF = 0x1B
        private const val NOTIFICATION_SIZE = 20
        private const val ROUND_TRIP_MS = 15L
        private val PAGE_REQUEST_PREFIX = byteArrayOf(0x0B, 0x61, 0x01, 0x58, 0x02, 0x4C, 0x47)

        /**
         * A log record: type ('p' pressure, 'E' event code), value (big-endian), date word
         * (year-2000:7, month:4, day:5), time word (hour:5, minute:6, second/2:5) and the checksum
         * 0x51 + bytes 0..6.
         */
        fun record(type: Char, value: Int, time: LocalDateTime): ByteArray {
            val date = ((time.year - 2000) shl 9) or (time.monthValue shl 5) or time.dayOfMonth
            val clock = (time.hour shl 11) or (time.minute shl 5) or (time.second / 2)
            val bytes = byteArrayOf(
                type.code.toByte(), (value shr 8).toByte(), value.toByte(),
                (date shr 8).toByte(), date.toByte(), (clock shr 8).toByte(), clock.toByte(), 0
            )
            bytes[7] = ((0x51 + bytes.take(7).sumOf { it.toInt() and 0xFF }) and 0xFF).toByte()
            return bytes
        }
    }
}
