/*
 * Drives the byte helpers the way a bit-field setting is read and written back: copy and reverse
 * the device bytes, turn them into a bit string, then cut the string into 8-character slices, each
 * written as one byte. The round trip must give back the original bytes. A character's index in
 * the string is its bit index, counted from the lowest bit of the first device byte. Short input
 * and bad hex give null, not a partial result.
 */
package com.quaranix.airx3proconfig.extensions

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/**
 * The conversions a setting's read and write rest on: a bit field is read from the device's bytes
 * into a bit string, some bits are replaced, and the bytes go back to the device.
 */
class ByteConversionsTest {

    /** The steps ProductViewModel takes for a group of bit field settings. */
    private fun readBits(deviceBytes: ByteArray, totalCombinedBits: Int, totalReadBytes: Int): String? {
        // Works on a copy so the reverse below never changes the caller's array, which the
        // round-trip test compares against afterwards.
        val bytes = deviceBytes.copyOf()
        bytes.reverse()
        return bytes.toOptionBitsString(totalCombinedBits, totalReadBytes)
    }

    private fun writeBits(bitString: String, totalSendBytes: Int): ByteArray {
        val bytes = ByteArray(totalSendBytes)
        for (index in 0 until totalSendBytes) {
            // Slice i, characters 8i to 8i+7, becomes byte i. The string must hold at least 8 ×
            // totalSendBytes characters, or substring throws.
            bytes.addUnsignedInt8(bitString.substring(8 * index, 8 * index + 8).bitStringToUnsignedInt(), index)
        }
        return bytes
    }

    @Test
    fun bitFieldReadAndWrittenBackUnchangedKeepsTheDeviceBytes() {
        val deviceBytes = byteArrayOf(0x5A, 0xC3.toByte())
        val bits = readBits(deviceBytes, 12, 2)!!
        // The string covers both whole bytes read (2 × 8 = 16), not only the 12 combined bits
        // asked for.
        assertEquals(16, bits.length)
        assertArrayEquals(deviceBytes, writeBits(bits, 2))
    }

    @Test
    fun bitIndexesCountFromTheLeastSignificantBitOfTheFirstByte() {
        // bit 0 and bit 9 set: 0x0201 sent least significant byte first
        val bits = readBits(byteArrayOf(0x01, 0x02), 10, 2)!!
        // Character 0 is bit 0 of 0x01. Character 9 is bit 1 of the second byte, 0x02.
        assertEquals("1000000001000000", bits)
        // setting bits 3-5 to "111" changes only those bits
        val changed = bits.substring(0, 3) + "111" + bits.substring(6)
        // The first slice "10011100" has bits 0, 3, 4 and 5 set: 0x01 + 0x08 + 0x10 + 0x20 = 0x39.
        // The second byte stays 0x02.
        assertArrayEquals(byteArrayOf(0x39, 0x02), writeBits(changed, 2))
    }

    @Test
    fun numbersAreReadLeastSignificantByteFirst() {
        assertEquals(0x0201L, byteArrayOf(0x01, 0x02).getUInt32Value(0))
        // Four 0xFF bytes read unsigned give 2^32 − 1 in a Long, and the fifth byte is not read.
        assertEquals(4294967295L, byteArrayOf(-1, -1, -1, -1, 7).getUInt32Value(0))
        assertEquals(255L, byteArrayOf(9, -1).getUInt32Value(1))
        // a number received as text reads as the same bits as its bytes would
        assertEquals(readBits(byteArrayOf(0x01, 0x02), 10, 2), readBits(0x0201.toByteArray(), 10, 2))
    }

    @Test
    fun tooFewBytesOrBadTextGiveNull() {
        // One byte where two are asked for gives null.
        assertNull(readBits(byteArrayOf(1), 12, 2))
        // An odd number of hex digits is refused, as is a non-hex digit below; "0aff" gives 10 and
        // 0xFF, which is −1 as a signed byte.
        assertNull("abc".hexToBytes())
        assertNull("zz".hexToBytes())
        assertArrayEquals(byteArrayOf(10, -1), "0aff".hexToBytes())
    }
}
