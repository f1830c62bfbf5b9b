/*
 * Models a setting whose slider carries the value itself, an integer between the min and max of
 * its single option. Incoming text from the lambda in getSelectedMethodToSetValueFromString is
 * parsed (as binary for bit fields) and checked inclusively against that range. In-range text is
 * stored with setProgressValue; anything else stores the default value. progressValue is read back
 * for the value sent out and for the bound display text, and setProgressValue refreshes bindings
 * and may post SettingChangedEvent.
 */
package com.quaranix.airx3proconfig.models

import androidx.databinding.Bindable
import com.quaranix.airx3proconfig.BR
import com.quaranix.airx3proconfig.events.BusProvider
import com.quaranix.airx3proconfig.events.SettingChangedEvent
import com.quaranix.airx3proconfig.extensions.getStringForKey
import com.quaranix.airx3proconfig.extensions.logi
import com.quaranix.airx3proconfig.helpers.mmmJSONHelper
import com.quaranix.airx3proconfig.models.entities.live.json_generated.SettingModel

/**
 * A model representing a [SettingModel] that has a min and max and where every int in between should be selectable
 */
class SliderSettingModel : SettingModel() {

    /**
     * Tag passed to logi for this class's messages.
     */
    private val classTag = "x3_${SliderSettingModel::class.java.simpleName}"

    companion object {
        /**
         * JSON round trip that rebuilds the base model as this subclass with all of its fields.
         */
        fun fromBaseModel(baseModel: SettingModel) =
                mmmJSONHelper.fromJson(mmmJSONHelper.toJson(baseModel), SliderSettingModelTypeToken().type) as SliderSettingModel
    }

    @field:Bindable
    private var progressValue: Float? = null

    @field:Bindable
    private var displayValue = ""

    /**
     * May still return null if there is no default and the first option has no min.
     */
    fun getProgressValue(): Float? {
        if (this.progressValue == null) {
            this.progressValue = this.getMinMaxSliderDefaultValue()?.toFloat() ?: this.optionModelList?.get(0)?.min?.toFloat()
        }
        return this.progressValue
    }

    fun setProgressValue(value: Float) {
        // True on the first assignment or an unchanged value, so the event is posted only when an
        // earlier value differs from the new one.
        val didChange = (this.progressValue == null || this.progressValue == value)
        this.progressValue = value

        notifyPropertyChanged(BR.displayValue)
        notifyPropertyChanged(BR.progressValue)

        if (!didChange) {
            BusProvider.post(SettingChangedEvent(this))
        }
    }

    /**
     * Bounds exist only when there is exactly one option; otherwise both min and max are 0, which
     * confines valid input to 0.
     */
    val min: Int
        get() {
            return this.optionModelList?.let {
                if (it.size == 1) {
                    it[0]?.min
                } else {
                    null
                }
            } ?: 0
        }

    val max: Int
        get() {
            return this.optionModelList?.let {
                if (it.size == 1) {
                    it[0]?.max
                } else {
                    null
                }
            } ?: 0
        }

    /**
     * The progress is a Float, so a value of 5 displays as "5.0", followed by the unit label when
     * one is set.
     */
    fun getDisplayValue(): String {
        this.optionModelList?.let {
            if (it.size == 1) {
                return it[0]?.let {
                    val unitsStringIndex = it.unitsStringIndex
                    if (unitsStringIndex != null) {
                        "${it.getStringForKey(it.labelStringIndex)}: ${getProgressValue()} ${it.getStringForKey(unitsStringIndex)}"
                    } else {
                        "${it.getStringForKey(it.labelStringIndex)}: ${getProgressValue()}"
                    }
                } ?: ""
            }
        }
        return ""
    }

    override fun getSelectedMethodToSetValueFromString() = { testValue: String? ->
        var fallBackToDefault = false
        if (testValue != null) {
            this.saveRestoreValue = testValue

            try {
                val testAsFloat = if (this.isBitField == true) {
                    testValue.toInt(2).toFloat()
                } else {
                    // Non-numeric text throws NumberFormatException and is caught below, which
                    // selects the default.
                    testValue.toFloat()
                }

                // Both bounds are inclusive: with min 0 and max 100, "100" is kept and "101" falls
                // back.
                if (testAsFloat > this.max) {
                    logi(testValue, classTag, "Slider Value $testValue was outside of the value min ${this.min} and max ${this.max}, using default value)")
                    fallBackToDefault = true
                } else if (testAsFloat < this.min) {
                    logi(testValue, classTag, "Slider Value $testValue was outside of the value min ${this.min} and max ${this.max}, using default value)")
                    fallBackToDefault = true
                } else {
                    setProgressValue(testAsFloat)
                }
            } catch (ex: Exception) {
                logi(testValue, classTag, "Exception occurred setting value $testValue, ex: ${ex.message}, using default value")
                fallBackToDefault = true
            }
        } else {
            fallBackToDefault = true
        }

        if (fallBackToDefault) {
            // Uses the configured default, or min when there is none.
            setProgressValue(this.getMinMaxSliderDefaultValue()?.toFloat() ?: this.min.toFloat())
        }
    }

    override fun getSelectedValueAsString(): String {
        // Truncates the progress, so 7.9 sends "7"; a null progress yields the text "null".
        return getProgressValue()?.toInt().toString()
    }

    override fun getSaveRestoreValueAsHumanReadable(): String {
        // A bit field value "1010" reads as 10; text that will not parse is shown unchanged.
        val value = if (this.isBitField == true) this.saveRestoreValue.toIntOrNull(2) else this.saveRestoreValue.toFloatOrNull()?.toInt()
        return "${value ?: this.saveRestoreValue} ${this.optionModelList?.get(0)?.unitsStringIndex?.let { this.getStringForKey(it) }}"
    }
}
