/*
 * Represents an on/off setting whose device value is either a single byte or a run of bits.
 * Incoming strings are parsed into a lazily defaulted boolean. That boolean is written back out as
 * "1"/"0" or as a repeated bit string, and shown to users as localized on/off text. Every change
 * to the toggle notifies data binding, but a SettingChangedEvent is posted on the bus only when an
 * already set value actually flips.
 */
package com.quaranix.airx3proconfig.models

import androidx.databinding.Bindable
import com.google.gson.reflect.TypeToken
import com.quaranix.airx3proconfig.BR
import com.quaranix.airx3proconfig.events.BusProvider
import com.quaranix.airx3proconfig.events.SettingChangedEvent
import com.quaranix.airx3proconfig.extensions.getStringForKey
import com.quaranix.airx3proconfig.extensions.logi
import com.quaranix.airx3proconfig.helpers.mmmJSONHelper
import com.quaranix.airx3proconfig.models.entities.live.json_generated.SettingModel

class SwitchSettingModel : SettingModel() {

    //region Variables

    @Bindable
    private var toggleValueFlag: Boolean? = null
    private val classTag = "x3_SwitchSettingModel"

    //endregion

    //region Companion object

    companion object {
        fun fromBaseModel(baseModel: SettingModel): SwitchSettingModel {
            // Converts the base model into this subclass by serializing it to JSON and parsing it
            // back with the subclass type, so every base field carries over.
            val json = mmmJSONHelper.toJson(baseModel)
            val type = object : TypeToken<SwitchSettingModel>() {}.type
            val result = mmmJSONHelper.fromJson(json, type) as SwitchSettingModel
            return result
        }
    }

    //endregion

    //region SettingModel overrides

    override fun getSelectedMethodToSetValueFromString(): ((String?) -> Unit) {
        return {
            saveRestoreValue =  it ?:""
            // A missing value falls back to the default option
            var setToDefault = it == null
            if (it != null) {
                try{
                    // A bit field is on if any bit is 1, so "010" is on; otherwise the whole
                    // string must parse as an integer equal to 1, so "2" is off and "x" throws and
                    // falls back to the default.
                    toggleValue = if (isBitField == true) {it.contains("1")} else {it.toInt() == 1}
                }
                catch(e: Exception){
                    logi(it, classTag,"Exception occurred setting value ${it}, ex: ${e.message}, using default value")
                    setToDefault = true
                }
            }
            if (setToDefault){
                if (isBitField == true){
                    toggleValue = getDefaultOption()?.sendBitFields?.contains("1") ?: false
                }
                else
                    toggleValue = (getDefaultOption()?.byteValue?.toInt() ?: 0) == 1

            }
        }
    }

    override fun getSaveRestoreValueAsHumanReadable(): String {
        // Set the value for now; the live toggle state is put back afterwards
        val liveToggleValueFlag = toggleValueFlag
        // Clearing the flag first makes the setter see no previous value, so parsing the stored
        // restore value posts no SettingChangedEvent.
        toggleValueFlag = null
        try {
            getSelectedMethodToSetValueFromString()(saveRestoreValue)

            // get the value and convert it to On/Off
            return if (isBitField == true) {
                if (getSelectedValueAsString()?.contains("1") == true) getStringForKey("on")
                else getStringForKey("off")
            } else {
                if ((getSelectedValueAsString()?.toInt() ?: 0) == 1) getStringForKey("on")
                else getStringForKey("off")
            }
        } finally {
            toggleValueFlag = liveToggleValueFlag
            notifyPropertyChanged(BR.toggleValue)
        }
    }

    override fun getSelectedValueAsString(): String {
        if (isBitField == true) {
            val bits: String
            val bitIndexes = if (bitFieldStringIndexes?.contains("-") == true) getBitIndexRange()
            else Pair(bitFieldStringIndexes?.toInt()?:0, bitFieldStringIndexes?.toInt()?:0)
            // The bit count is the inclusive span of the index pair: (3,5) gives 3 bits, so an on
            // toggle yields "111"; a null index string yields (0,0) and one bit.
            val numOfBits: Int = (bitIndexes?.second ?: 1).plus(1).minus(bitIndexes?.first ?: 0)
            bits = if (toggleValue) "1" else "0"
            var finalString = ""
            for (i in 0 until numOfBits){
                finalString += bits
            }
            return finalString
        } else return if (toggleValue) "1" else "0"
    }

    //endregion

    //region Properties

    var toggleValue: Boolean
        get() {
            if (toggleValueFlag == null) {
                toggleValueFlag = getDefaultIntValue() == 1
            }
            return toggleValueFlag ?: false
        }
        set(value) {
            val isChanged = !(toggleValueFlag == null || toggleValueFlag == value)

            toggleValueFlag = value
            notifyPropertyChanged(BR.toggleValue)
            if (isChanged) {
                BusProvider.post(SettingChangedEvent(this))
            }
        }

    //endregion

}
