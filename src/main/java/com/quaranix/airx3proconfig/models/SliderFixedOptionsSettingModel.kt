/*
 * Models a setting whose slider position is an index into optionModelList rather than a raw value.
 * Saved or incoming text goes through the lambda from getSelectedMethodToSetValueFromString. That
 * lambda checks the text against the numeric span of the options, maps it to an exact or nearest
 * option index, and stores it with setProgressValue. Any failure selects the default option index
 * instead. progressValue is the shared state: it is filled lazily with the default index, and it
 * is read to produce the value sent out, the bound display text and the human-readable restore
 * text.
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
import kotlin.math.abs
import kotlin.math.absoluteValue

/**
 * A model representing a [SettingModel] whose slider steps through a fixed list of options
 */
class SliderFixedOptionsSettingModel : SettingModel() {

    /**
     * Tag passed to logi for every message logged by this class.
     */
    private val classTag = "x3_${SliderFixedOptionsSettingModel::class.java.simpleName}"

    companion object {
        /**
         * Serialises the base model to JSON and parses it back as this subclass, so all of its
         * fields carry over into a new object; the type token names the target type.
         */
        fun fromBaseModel(baseModel: SettingModel) =
                mmmJSONHelper.fromJson(mmmJSONHelper.toJson(baseModel), SliderFixedOptionsSettingModelTypeToken().type) as SliderFixedOptionsSettingModel
    }

    /**
     * Null until first read or set; getProgressValue then fills it with the default option index.
     */
    @field:Bindable
    private var progressValue: Float? = null

    /**
     * Its BR id lets setProgressValue refresh bound views, while getDisplayValue builds the text
     * itself.
     */
    @field:Bindable
    private var displayValue = ""

    /**
     * The progress value is an index into optionModelList, truncated to Int. Bit-field settings
     * report the option's sendBitFields, others its byteValue; a missing value reports "".
     */
    override fun getSelectedValueAsString() = (if (this.isBitField == true) {
        // The float index is truncated, so a progress of 2.7 selects option 2.
        this.optionModelList?.get(getProgressValue().toInt())?.sendBitFields
    } else {
        this.optionModelList?.get(getProgressValue().toInt())?.byteValue
    }) ?: ""

    override fun getSelectedMethodToSetValueFromString() = { testValue: String? ->
        var fallBackToDefault = false
        if (testValue != null) {
            try {
                this.saveRestoreValue = testValue

                // Start values that any real option replaces, so after the loop these hold the
                // smallest and largest option values.
                var maxNumber = -9999999.0f
                var minNumber = 9999999.0f

                if ((this.optionModelList?.size ?: 0) > 0) {
                    this.optionModelList?.forEach {
                        val byteAsFloat = if (this.isBitField == true) {
                            // Bit-field options are parsed as binary text here, so "101" counts as
                            // 5.
                            it.sendBitFields?.toInt(2)?.toFloat()
                        } else {
                            // A non-numeric byteValue throws here, and the catch below then
                            // selects the default index.
                            it.byteValue.toFloat()
                        } ?: 0f

                        if (byteAsFloat > maxNumber) {
                            maxNumber = byteAsFloat ?: 0f
                        }

                        if (byteAsFloat < minNumber) {
                            minNumber = byteAsFloat ?: 0f
                        }
                    }

                    // The input is parsed the same way as the options: binary for bit fields, and
                    // otherwise only if it passes isFloat.
                    val testAsFloat = if (this.isBitField == true) {
                        testValue.toInt(2).toFloat()
                    } else if (isFloat(testValue)) {
                        testValue.toFloat()
                    } else {
                        null
                    }

                    if (testAsFloat == null) {
                        logi(testValue, classTag, "Slider Value $testValue was not a valid number using default value")
                        fallBackToDefault = true
                    } else if (testAsFloat !in (minNumber..maxNumber)) {
                        logi(testValue, classTag, "Slider Value $testValue was outside of the index of 0 - ${this.optionModelList?.size} using default value")
                        fallBackToDefault = true
                    }
                } else {
                    fallBackToDefault = true
                }

                if (!fallBackToDefault) {
                    // Stores an option index, not the value itself, because the slider steps
                    // through options.
                    setProgressValue(if (this.isBitField == true) getOptionIndexByBitValue(testValue) else getOptionIndexByByteValue(testValue))
                }
            } catch (ex: Exception) {
                logi(this, classTag, "Exception occurred setting value $this, ex: ${ex.message}, using default value")
                fallBackToDefault = true
            }
        } else {
            fallBackToDefault = true
        }

        if (fallBackToDefault) {
            // Reached on null input, an empty option list, an unparsable or out-of-range value, or
            // any exception above.
            setProgressValue(this.getDefaultOptionIndex().toFloat())
        }
    }

    /**
     * Re-applies saveRestoreValue through the setter first, which moves progressValue and may post
     * a change event, and then reads the label of the resulting option.
     */
    override fun getSaveRestoreValueAsHumanReadable(): String {
        getSelectedMethodToSetValueFromString()(this.saveRestoreValue)
        return this.optionModelList?.get(getProgressValue().toInt())?.labelStringIndex?.let { this.getStringForKey(it) } ?: ""
    }

    /**
     * Lazily adopts the default option index, so the first read never returns null.
     */
    fun getProgressValue(): Float {
        if (this.progressValue == null) {
            this.progressValue = this.getDefaultOptionIndex().toFloat()
        }
        return this.progressValue ?: 0f
    }

    fun setProgressValue(value: Float) {
        // Despite its name, this is true on the first assignment or when the value is unchanged.
        // The event below is therefore posted only when an earlier value existed and differs from
        // the new one.
        val didChange = (this.progressValue == null || this.progressValue == value)
        this.progressValue = value

        // Both ids are refreshed because the display text is derived from the progress value.
        notifyPropertyChanged(BR.progressValue)
        notifyPropertyChanged(BR.displayValue)

        if (!didChange) {
            BusProvider.post(SettingChangedEvent(this))
        }
    }

    fun getDisplayValue(): String {
        // A null list counts as size 0 and yields ""; a progress at or past the end also yields
        // "".
        return if (this@SliderFixedOptionsSettingModel.getProgressValue() < (this.optionModelList?.size
                        ?: 0)) {
            "${this.getStringForKey(this.labelStringIndex)}: ${this.optionModelList?.get(this.getProgressValue().toInt())?.labelStringIndex?.let { this.getStringForKey(it) } ?: ""}"
        } else {
            ""
        }
    }

    /**
     * Returns an index as a Float. A string-equal byteValue wins outright; otherwise the
     * numerically nearest option is chosen.
     */
    private fun getOptionIndexByByteValue(newValue: String): Float {
        // an exact match wins
        this.optionModelList?.forEachIndexed { i, option ->
            if (option?.byteValue == newValue) {
                return i.toFloat()
            }
        }

        // every value has to be numeric to look for the closest option
        val allAreString = if (isFloat(newValue)) {
            // True when any option's byteValue fails isFloat, which rules out a numeric nearest
            // search.
            this.optionModelList?.any { !isFloat(it?.byteValue) } ?: false
        } else {
            true
        }

        if (allAreString) {
            // Falls back to the first option.
            return 0f;
        }

        val newValueAsFloat = newValue.toFloat()
        // Seeds the search with the first option's distance; 999999 stands in when its byteValue
        // is null.
        var returnValue = this.optionModelList?.get(0)?.byteValue?.toFloat()?.minus(newValueAsFloat)?.absoluteValue
                ?: 999999f
        var returnIndex = if (this.optionModelList?.get(0)?.byteValue != null) 0f else -9999f

        this.optionModelList?.forEachIndexed { i, option ->
            val diff = option.byteValue.toFloat() - newValueAsFloat
            // Strict less-than keeps the earlier option on ties. For options 20 and 30 with input
            // 25, both are 5 away, so index 0 is kept.
            if (abs(diff) < returnValue) {
                returnValue = abs(diff)
                returnIndex = i.toFloat()
            }
        }

        return returnIndex
    }

    /**
     * Same search as the byte version, except that sendBitFields and the input are parsed as
     * base-16 text; text that is not valid hex throws to the caller's catch.
     */
    private fun getOptionIndexByBitValue(newValue: String): Float {
        // an exact match wins
        this.optionModelList?.forEachIndexed { i, option ->
            if (option?.sendBitFields == newValue) {
                return i.toFloat()
            }
        }

        // every value has to be numeric to look for the closest option
        val allAreString = if (isFloat(newValue.toInt(16).toString())) {
            this.optionModelList?.any { !isFloat(it?.sendBitFields?.toInt(16).toString()) } ?: false
        } else {
            true
        }

        if (allAreString) {
            return 0f;
        }

        val newValueAsFloat = newValue.toInt(16).toFloat()
        var returnValue = this.optionModelList?.get(0)?.sendBitFields?.toInt(16)?.minus(newValueAsFloat)?.absoluteValue
                ?: 999999f
        var returnIndex = if (this.optionModelList?.get(0)?.sendBitFields != null) 0f else -9999f

        this.optionModelList?.forEachIndexed { i, option ->
            val diff = (option.sendBitFields?.toInt(16)?.toFloat() ?: 999999f) - newValueAsFloat
            if (abs(diff) < returnValue) {
                returnValue = abs(diff)
                returnIndex = i.toFloat()
            }
        }

        return returnIndex
    }

    /**
     * Accepts an optional sign, digits and at most one dot, with at least one digit after it: ".5"
     * and "-3" pass, while "1.", "1e3" and "" fail.
     */
    private fun isFloat(value: String?) = if (value == null) {
        false
    } else {
        try {
            value.matches("[-+]?[0-9]*\\.?[0-9]+".toRegex())
        } catch (ex: Exception) {
            false
        }
    }
}
