/*
 * parse reads one product entry, groups its settings by characteristic UUID into a Layout and
 * collects the handshake steps; initialBytes then builds a characteristic's starting value from
 * what parse recorded in that Layout.
 */
package com.quaranix.airx3proconfig.stubdevice

/*
 * What the device stand-in takes from the product JSON (src/main/assets/settings.json): its name
 * filter, the handshake, the shutdown characteristic and the characteristics its settings live in,
 * with each one's size and factory values.
 */

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.util.UUID

internal class ProductSpec(
    val deviceNameFilter: String,
    val handshakeService: UUID?,
    val handshakeCharacteristic: UUID?,
    val shutdownCharacteristic: UUID?,
    /** send bytes to answer bytes */
    val handshakeSteps: List<Pair<ByteArray, ByteArray>>,
    val characteristics: Map<UUID, Layout>
) {
    /**
     * A settings characteristic. One that holds only bit fields is as wide as its bits; the others
     * are 20 bytes, with the flag (byte 16) and checksum (byte 17) the app writes.
     */
    class Layout(val service: UUID) {
        var bitFieldBytes = 0
        var hasByteSettings = false
        var identityRange: IntRange? = null
        val defaults = HashMap<Int, Int>()

        fun initialBytes(identityName: String): ByteArray {
            if (!hasByteSettings) return ByteArray(maxOf(bitFieldBytes, 1))
            val bytes = ByteArray(20)
            defaults.forEach { (index, value) -> if (index < 16) bytes[index] = value.toByte() }
            identityRange?.let { range ->
                range.forEach { bytes[it] = (identityName.getOrNull(it - range.first) ?: ' ').code.toByte() }
            }
            bytes[16] = 1
            // The checksum makes all 18 bytes sum to 0 mod 256: if bytes 0 to 16 sum to 0x134, the
            // low byte 0x34 gives 256 - 0x34 = 0xCC.
            bytes[17] = ((256 - (bytes.take(17).sumOf { it.toInt() and 0xFF } and 0xFF)) and 0xFF).toByte()
            return bytes
        }
    }

    companion object {
        fun parse(json: String, productIndex: Int = 0): ProductSpec {
            val product = JsonParser.parseString(json).asJsonObject
                .getAsJsonArray("products")[productIndex].asJsonObject
            fun JsonObject.text(key: String): String? =
                get(key)?.takeIf { !it.isJsonNull }?.asString?.takeIf { it.isNotBlank() }
            val layouts = LinkedHashMap<UUID, Layout>()
            product.getAsJsonArray("componentModelList")?.forEach { component ->
                component.asJsonObject.getAsJsonArray("settingModelList")?.forEach { element ->
                    val setting = element.asJsonObject
                    val uuid = setting.text("characteristicUUID")?.let(UUID::fromString) ?: return@forEach
                    val service = setting.text("serviceUUID")?.let(UUID::fromString) ?: return@forEach
                    val layout = layouts.getOrPut(uuid) { Layout(service) }
                    fun flag(key: String) = setting.get(key)?.takeIf { !it.isJsonNull }?.asBoolean == true
                    val bitField = flag("isBitField")
                    val combined = flag("isCombinedByteField")
                    if (bitField && !combined) {
                        val bits = setting.get("totalCombinedBits")?.takeIf { !it.isJsonNull }?.asInt ?: 8
                        // The width only grows across bit fields of one characteristic: 12 bits
                        // need 2 bytes and 20 bits need 4.
                        layout.bitFieldBytes = maxOf(layout.bitFieldBytes, if (bits > 16) 4 else if (bits > 8) 2 else 1)
                        return@forEach
                    }
                    layout.hasByteSettings = true
                    val location = setting.text("byteLocationIndex") ?: return@forEach
                    val range = location.split("-").map { it.trim().toInt() }.let { it.first()..it.last() }
                    if (flag("isIdentityField")) layout.identityRange = range
                    else if (range.first == range.last && !bitField) defaultByte(setting)?.let { layout.defaults[range.first] = it }
                }
            }
            val steps = product.getAsJsonArray("handshakeSteps")?.map {
                val step = it.asJsonObject
                handshakeBytes(step.text("sendString") ?: "") to handshakeBytes(step.text("receiveString") ?: "")
            }.orEmpty()
            return ProductSpec(
                product.text("deviceNameFilter") ?: "",
                product.text("handshakeServiceUUID")?.let(UUID::fromString),
                product.text("handshakeCharacteristicUUID")?.let(UUID::fromString),
                product.text("shutdownCharacteristicUUID")?.let(UUID::fromString),
                steps,
                layouts
            )
        }

        /** The factory value of a one-byte setting: its default option's byte, or a slider's default. */
        private fun defaultByte(setting: JsonObject): Int? {
            val defaultId = setting.get("defaultOptionId")?.takeIf { !it.isJsonNull }?.asLong
            val options = setting.getAsJsonArray("optionModelList")?.map { it.asJsonObject }.orEmpty()
            val option = options.firstOrNull { it.get("id")?.asLong == defaultId } ?: options.singleOrNull() ?: return null
            return (option.get("sendByteValue")?.takeIf { !it.isJsonNull }?.asString?.toIntOrNull()
                ?: option.get("defaultValue")?.takeIf { !it.isJsonNull }?.asString?.toIntOrNull())
        }

        /** "0x…" is hex, anything else is text, as the app's handshake sends it. */
        fun handshakeBytes(value: String): ByteArray =
            if (value.startsWith("0x", ignoreCase = true)) {
                value.substring(2).let { if (it.length % 2 != 0) "0$it" else it }
                    .chunked(2).map { it.toInt(16).toByte() }.toByteArray()
            } else value.toByteArray(Charsets.US_ASCII)
    }
}
