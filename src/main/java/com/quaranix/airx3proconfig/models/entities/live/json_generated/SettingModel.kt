package com.quaranix.airx3proconfig.models.entities.live.json_generated

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.databinding.ObservableArrayList
import com.google.gson.annotations.SerializedName
import com.quaranix.airx3proconfig.models.ControlParametersModel
import java.io.Serializable

open class SettingModel: BaseObservable(), Serializable {
    @Bindable
    @SerializedName("defaultOptionId")
    var defaultOptionJsonId: Long = 0L

    /**
     * the {id} value of this setting model obtained from the JSON data
     */
    @SerializedName("id")
    var jsonId: Long = 0L

    /**
     * the json id of the component this setting belongs to
     */
    var componentModelJsonId: Long = 0L

    @SerializedName("characteristicUUID")
    var characteristicUUID: String = ""

    @SerializedName("serviceUUID")
    var serviceUUID: String = ""

    /**
     * type id of the control used to display this setting
     */
    @Bindable
    @SerializedName("controlTypeId")
    var controlModelTypeId: Long = 0L

    /**
     * the unique String ID for the label of this setting value
     */
    @Bindable
    @SerializedName("label")
    var labelStringIndex: String = ""

    /**
     * the unique String ID for the long explanation text of this setting value
     */
    @Bindable
    @SerializedName("explanation")
    var explanationStringIndex: String = ""

    /**
     * the bit indexes of this setting within a byte, written as "start-end"
     */
    @Bindable
    @SerializedName("bitFieldStringIndexes")
    var bitFieldStringIndexes: String? = ""

    /**
     * the total number of bits combined into this value
     */
    @Bindable
    @SerializedName("totalCombinedBits")
    var totalCombinedBits: Int? = 0

    /**
     * the byte indexes of this setting, written as "start-end"
     */
    @Bindable
    @SerializedName("byteLocationIndex")
    var byteLocationIndex: String? = ""

    @Bindable
    @SerializedName("imageUrl")
    var imageUrl: String? = null

    /**
     * list of options that this given setting may have
     * for "selectable settings"
     */
    @Bindable
    @SerializedName("optionModelList")
    var optionModelList: ObservableArrayList<OptionModel>? = null

    @Bindable
    @SerializedName("showOnDevice")
    var showOnDevice: Boolean = false

    @Bindable
    @SerializedName("showOnConfig")
    var showOnConfig: Boolean = false

    @Bindable
    @SerializedName("isIdentityField")
    var isIdentityField: Boolean = false

    @Bindable
    @SerializedName("isOnHomeScreen")
    var isOnHomeScreen: Boolean = true

    /**
     * if the value is combined from several bytes
     */
    @Bindable
    @SerializedName("isCombinedByteField")
    var isCombinedByteField: Boolean? = false

    /**
     * the total number of bytes combined into this value
     */
    @Bindable
    @SerializedName("totalCombinedBytes")
    var totalCombinedBytes: Int? = 0

    /**
     * a set of conditions that decide whether this setting is shown
     */
    @Bindable
    @SerializedName("conditions")
    var conditions: ArrayList<ConditionModel>? = null

    @Bindable
    @SerializedName("controlParameters")
    var controlParametersModel: ControlParametersModel? = null

    /**
     * factory reset field
     */
    @Bindable @SerializedName("isFactoryResetField") var isFactoryResetField: Boolean = false

    @Bindable
    @SerializedName("accessModelList")
    var accessModelList: ArrayList<SettingAccessModel> = ObservableArrayList()

    /**
     * whether this setting is hidden by one of its [conditions]
     */
    @Bindable
    var isHiddenByCondition: Boolean = false

    /**
     * reads the selected value as a String and sets it through [getSelectedMethodToSetValueFromString]
     */
    var selectedValue: String
        get() = getSelectedValueAsString()
        set(value) {
            // The base implementation is a no-op and the getter returns "", so this property keeps
            // no state unless a subclass overrides both functions.
            getSelectedMethodToSetValueFromString().invoke(value)
        }

    /**
     * the saved value of this setting model
     */
    var saveRestoreValue: String = ""

    /**
     * whether the value is stored in a bit field of a byte
     */
    @Bindable
    @SerializedName("isBitField")
    var isBitField: Boolean? = false

    /**
     * by default the setting is view only
     */
    @Bindable var isViewOnly: Boolean = true

    /**
     * the method used to set the selected value from a String
     */
    open fun getSelectedMethodToSetValueFromString(): ((String) -> Unit) = { } // no-op by default; subclasses override

    /**
     * the String value of the current selection; empty by default
     */
    open fun getSelectedValueAsString(): String {
        return ""
    }

    /**
     * the human-readable format of the restore value
     */
    open fun getSaveRestoreValueAsHumanReadable(): String {
        return ""
    }

    /**
     * the currently selected option, if any
     */
    open fun getSelectedOption() : OptionModel? {
        return null
    }

    /**
     * the default option's value as an Int
     */
    fun getDefaultIntValue(): Int {
        return when {
            isBitField == true -> {
                // Any '1' anywhere in sendBitFields counts, so "0010" gives 1 and only all-zero or
                // missing fields give 0.
                if (getDefaultOption()?.sendBitFields?.contains("1") == true) { 1 } else { 0 }
            }
            else -> {
                (getDefaultOption()?.byteValue?: "0").toInt()
            }
        }
    }

    /**
     * the default option's value as a String
     */
    fun getDefaultStringValue(): String {
        val optionModel = getDefaultOption()
        val selectedValue = when {
            // With no default option the result is empty, whatever the bit-field flag is.
            optionModel == null -> {
                ""
            }
            isBitField == true -> {
                optionModel.sendBitFields?: ""
            }
            else -> {
                optionModel.byteValue?: ""
            }
        }
        return selectedValue
    }

    /**
     * the default value of the default option
     */
    fun getMinMaxSliderDefaultValue(): String? {
        return getDefaultOption()?.defaultValue
    }

    /**
     * index of the default option, or 0 if there is none
     */
    fun getDefaultOptionIndex(): Int {
        // indexOfLast returns -1 when no option matches. takeIf turns that into 0, so a missing
        // default looks the same as a default at index 0.
        return optionModelList?.indexOfLast {
            it.jsonId == this.defaultOptionJsonId
        }?.takeIf { it >= 0 }?: 0
    }

    /**
     * based on this SettingModel's list of [OptionModel]
     * choose one from this list where the [OptionModel.jsonId] is equivalent to the [defaultOptionJsonId]
     */
    fun getDefaultOption(): OptionModel? {
        // Uses the last match so duplicate ids resolve to the same option as
        // getDefaultOptionIndex.
        return optionModelList?.lastOrNull {
            it.jsonId == defaultOptionJsonId
        }
    }

    /**
     * index of the last [OptionModel] whose [OptionModel.byteValue] equals [value], or 0 if there is none
     */
    fun getOptionForValue(value: String): Int {
        // Returns an index, not the option. No match gives 0, the same as a match on the first
        // option.
        return optionModelList?.indexOfLast {
            it.byteValue == value
        }?.takeIf { it >= 0 }?: 0
    }

    /**
     * the byte value of the option at the index given as a String, or "0"
     */
    fun getOptionValueForIndex(value: String): String {
        var byteValue: String? = null
        // The index is compared as text, so only the plain decimal form matches: "1" finds index
        // 1, but "01" or " 1" do not. An unmatched or out-of-range index returns "0".
        optionModelList?.forEachIndexed { index, optionModel ->
            if (index.toString() == value) {
                byteValue = optionModel.byteValue
            }
        }
        return byteValue?:"0"
    }

    /**
     * the start and end bit indexes parsed from [bitFieldStringIndexes]
     */
    fun getBitIndexRange(): Pair<Int, Int>? {
        if (!bitFieldStringIndexes.isNullOrEmpty()) {
            // Each part between dashes must be a decimal integer or toInt throws. "2-5" gives (2,
            // 5), while "3" or "1-2-3" splits into a count other than two and returns null.
            val indexes = bitFieldStringIndexes?.split("-")?.map { it.toInt() }
            if (indexes?.size != 2) {
                return null
            }
            // The size check above guarantees exactly two parts, so first and last are the start
            // and end.
            val indexRange = Pair(indexes.first(), indexes.last())
            return indexRange
        }
        return null
    }

    /**
     * the start and end byte indexes parsed from [byteLocationIndex]
     */
    fun getByteIndexRange(): Pair<Int, Int>? {
        if (!byteLocationIndex.isNullOrEmpty()) {
            // Same format as the bit range: "4-7" gives (4, 7), and a single index such as "4"
            // returns null because the split yields one part.
            val indexes = byteLocationIndex?.split("-")?.map { it.toInt() }
            if (indexes?.size != 2) {
                return null
            }
            val indexRange = Pair(indexes.first(), indexes.last())
            return indexRange
        }
        return null
    }
}
