/*
 * Every reader masks bytes through toUnsignedInt first, so a byte such as -1 counts as 255 instead
 * of spreading sign bits into the result.
 */
package com.quaranix.airx3proconfig.extensions

/*
 * Byte and bit conversions for the values read from and written to a device's characteristics.
 * Devices send multi-byte numbers least significant byte first.
 */

/** Maps a signed byte to 0..255: -1 becomes 255. */
fun Byte.toUnsignedInt(): Int = toInt() and 255

fun ByteArray.getUnsignedIntArray(): IntArray = IntArray(size) { this[it].toUnsignedInt() }

/** The bytes as unsigned values for a log line, e.g. "[1, 255, 3]". */
fun ByteArray.toLogUIntOutput(): String = getUnsignedIntArray().joinToString(", ", "[", "]")

/** Stores the low 8 bits of [value] at [offset]. */
fun ByteArray.addUnsignedInt8(value: Int, offset: Int) {
    // Values outside 0..255 wrap: 300 is stored as 44. An offset outside the array throws.
    this[offset] = (value and 255).toByte()
}

/**
 * The unsigned number held in up to four bytes from [offset], least significant byte first.
 * Fewer bytes are read when the array ends sooner.
 */
fun ByteArray.getUInt32Value(offset: Int): Long {
    var value = 0L
    // Example: [0x01, 0x02] from offset 0 gives 0x01 or (0x02 shl 8) = 513. An offset at or past
    // the end reads nothing and gives 0, and a full four-byte result can reach 4294967295, hence
    // Long.
    for (i in 0 until minOf(4, size - offset)) {
        value = value or (this[offset + i].toUnsignedInt().toLong() shl (8 * i))
    }
    return value
}

/** The four bytes of this Int, least significant first, as a device sends them. */
fun Int.toByteArray(): ByteArray = ByteArray(4) { (this shr (8 * it)).toByte() }

/**
 * The bits of the last [totalReadBytes] bytes of this array, read as one number with its most
 * significant byte first (callers reverse the device's bytes beforehand). Character i of the
 * result is bit i, so "10000000" is 1; a bit field's indexes count from the least significant
 * bit. Null when the array holds fewer than [totalReadBytes] bytes or fewer than
 * [totalCombinedBits] bits are read.
 */
fun ByteArray.toOptionBitsString(totalCombinedBits: Int, totalReadBytes: Int): String? {
    // Only totalReadBytes sets the output length, totalReadBytes * 8 characters; totalCombinedBits
    // just sets a minimum. Example: [0x01, 0x80] with two bytes gives "00000001" from 0x80, then
    // "10000000" from 0x01.
    if (size < totalReadBytes || totalCombinedBits > totalReadBytes * 8) return null
    return buildString {
        for (byteIndex in size - 1 downTo size - totalReadBytes) {
            val byte = this@toOptionBitsString[byteIndex].toUnsignedInt()
            for (bit in 0 until 8) append(if ((byte shr bit) and 1 == 1) '1' else '0')
        }
    }
}

/**
 * Reads a string of '0' and '1' written as [toOptionBitsString] writes it, character i being bit
 * i: "10000000" is 1. Throws on any other character.
 */
fun String.bitStringToUnsignedInt(): Int = reversed().toUInt(2).toInt()

/** Hex digit pairs to bytes: "0aff" gives [10, -1]. Null for an odd length or a non-hex digit. */
fun String.hexToBytes(): ByteArray? {
    // Odd length is refused before parsing; an empty string has even length and yields an empty
    // array.
    if (length % 2 != 0) return null
    return try {
        // Each pair is parsed with toInt(16), so "ff" gives 255, which toByte stores as -1.
        ByteArray(length / 2) { substring(2 * it, 2 * it + 2).toInt(16).toByte() }
    } catch (e: NumberFormatException) {
        null
    }
}

/** One byte for each character, its low 8 bits. */
fun String.toUnsignedBytes(): ByteArray = ByteArray(length) { this[it].code.toByte() }
