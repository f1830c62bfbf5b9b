/*
 * Parses SettingModel from product JSON with Gson and checks how it turns a byte location, a bit
 * index range and a default option into values.
 */
package com.quaranix.airx3proconfig.models

import com.google.gson.Gson
import com.quaranix.airx3proconfig.models.entities.live.json_generated.SettingModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** Where a setting sits in a characteristic, and its default, as the product JSON gives them. */
class SettingModelTest {

    /**
     * A default Gson fills the model straight from the JSON text.
     */
    private fun setting(json: String) = Gson().fromJson(json, SettingModel::class.java)

    @Test
    fun byteAndBitRangesAndDefaultComeFromTheJson() {
        val bitField = setting(
            """{"id":7,"byteLocationIndex":"2-2","bitFieldStringIndexes":"3-5","isBitField":true,"defaultOptionId":2,
               "optionModelList":[{"id":1,"sendBitFields":"000"},{"id":2,"sendBitFields":"010"}]}"""
        )
        // Both ends of a dash-separated range are kept, so 2-2 is the single byte 2 and 3-5 is
        // bits 3 to 5.
        assertEquals(Pair(2, 2), bitField.getByteIndexRange())
        assertEquals(Pair(3, 5), bitField.getBitIndexRange())
        // The default string is the sendBitFields of the option whose id equals defaultOptionId,
        // here the second option, 010.
        assertEquals("010", bitField.getDefaultStringValue())
        assertEquals(1, bitField.getDefaultIntValue())

        // A byte location without a dash gives no range, null bit indexes give no bit range, and
        // with no options the default string is empty.
        val single = setting("""{"byteLocationIndex":"4","bitFieldStringIndexes":null}""")
        assertNull(single.getByteIndexRange())
        assertNull(single.getBitIndexRange())
        assertEquals("", single.getDefaultStringValue())
    }
}
