/*
 * Text-entry form of SettingModel. It keeps the entered text, notifies bound views on every
 * assignment, and posts a SettingChangedEvent on the bus when an already set value changes. The
 * restore setter it hands out writes both saveRestoreValue and the text. For a combined byte
 * field, the byte range gives the maximum entry length. Instances are copied from a plain
 * SettingModel by a JSON round trip.
 */
package com.quaranix.airx3proconfig.models

import androidx.databinding.Bindable
import com.google.gson.reflect.TypeToken
import com.quaranix.airx3proconfig.events.BusProvider
import com.quaranix.airx3proconfig.events.SettingChangedEvent
import com.quaranix.airx3proconfig.helpers.mmmJSONHelper
import com.quaranix.airx3proconfig.models.entities.live.json_generated.SettingModel
import java.lang.reflect.Type

class EntrySettingModel : com.quaranix.airx3proconfig.models.entities.live.json_generated.SettingModel() {
    /**
     * Null until the first assignment; the getter turns null into an empty string, so readers
     * cannot tell unset from empty.
     */
    private var entryTextValue: String? = null
    private var maxLengthValue: Int? = null
    @get:Bindable
    var entryText: String
        get() {
            return entryTextValue ?: ""
        }
        set(value) {
            // Only a change of an already set value is announced
            val sendChangedEvent = entryTextValue != null && entryTextValue != value
            entryTextValue = value
            notifyPropertyChanged(40)

            if (sendChangedEvent)
                BusProvider.post(SettingChangedEvent(this))
        }

    override fun getSelectedValueAsString(): String {
            return entryText
        }
    /**
     * A null input becomes an empty string in both values; the entry text setter still posts the
     * event if it replaces an earlier text.
     */
    override fun getSelectedMethodToSetValueFromString(): (String?) -> Unit {
            return {
                this@EntrySettingModel.saveRestoreValue = it ?: ""
                this@EntrySettingModel.entryText = it ?: ""
            }
        }
    override fun getSaveRestoreValueAsHumanReadable(): String {
            return saveRestoreValue
        }

    // Max entry length taken from the byte index range. Returns null unless this is a combined
    // byte field whose byte location is a range.
    val maxLength: Int?
        get() {
            // If getByteIndexRange returns (4, 7), the length is 7 + 1 - 4 = 4; a null range gives
            // 0 + 1 - 0 = 1.
            return if (isCombinedByteField == true && byteLocationIndex?.contains("-") == true) {
                val range = getByteIndexRange()
                (range?.second ?: 0) + 1 - (range?.first ?: 0)
            } else
                null
        }

    companion object {
        /**
         * Copies the base model's fields by serializing it to JSON and parsing the result as
         * EntrySettingModel.
         */
        fun fromBaseModel(baseModel: com.quaranix.airx3proconfig.models.entities.live.json_generated.SettingModel): EntrySettingModel {
            val jsonString = mmmJSONHelper.toJson(baseModel)
            val settingModelType: Type = object : TypeToken<EntrySettingModel>() {}.type
            return mmmJSONHelper.fromJson(jsonString, settingModelType) as EntrySettingModel
        }
    }
}
