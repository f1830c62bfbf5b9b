/*
 * Represents one option of a setting, read from JSON: label and units string indexes, the value to
 * send, a default, an optional numeric range and step, bit fields, conditions and an image.
 * isSelected is view state only: Transient keeps it out of both Gson and Java serialization.
 */
package com.quaranix.airx3proconfig.models.entities.live.json_generated

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import com.google.gson.annotations.SerializedName
import com.quaranix.airx3proconfig.BR
import com.quaranix.airx3proconfig.data.statictables.ConditionChangeBehaviorTypeTable

import java.io.Serializable
import java.util.ArrayList

open class OptionModel() : BaseObservable(), Serializable {


    @SerializedName("id")
    var jsonId: Long = 0

    /**
     * This field has no SerializedName, so Gson fills it only from a key of the same name;
     * otherwise it stays 0.
     */
    var settingModelJsonId: Long = 0

    @Bindable
    @SerializedName("label")
    var labelStringIndex: String = ""

    @Bindable
    @SerializedName("sendByteValue")
    var byteValue: String = ""

    @Bindable
    @SerializedName("defaultValue")
    var defaultValue: String = ""

    /**
     * increment, max and min stay null when the JSON omits them, which keeps a missing value
     * distinct from 0.
     */
    @Bindable
    @SerializedName("increment")
    var increment: Int? = null

    /**
     * This starts as an empty string, so it becomes null only when the JSON holds an explicit
     * null.
     */
    @Bindable
    @SerializedName("units")
    var unitsStringIndex: String? = ""

    @Bindable
    @SerializedName("max")
    var max: Int? = null

    @Bindable
    @SerializedName("min")
    var min: Int? = null

    @Bindable
    @SerializedName("imageUrl")
    var imageUrl : String? = null

    @Bindable
    @SerializedName("sendBitFields")
    var sendBitFields : String? = null

    @Bindable
    @SerializedName("conditions")
    var conditions : ArrayList<ConditionModel>? = null

    @Bindable
    @Transient
    @get:JvmName("getIsSelected")
    @set:JvmName("setIsSelected")
    var isSelected : Boolean = false
        set(value) {
            field = value
            // The notification comes after the field is set, so observers of BR.selected read the
            // new value.
            this.notifyPropertyChanged(BR.selected)
        }

    fun performConditionAction(condition: Long) {
        when (condition) {
            ConditionChangeBehaviorTypeTable.Type.SET_VISIBLE.type -> {

            }
            ConditionChangeBehaviorTypeTable.Type.SET_INVISIBLE.type -> {

            }
            ConditionChangeBehaviorTypeTable.Type.CHECK_OPTION.type -> {

            }
            ConditionChangeBehaviorTypeTable.Type.UNCHECK_OPTION.type -> {

            }
            ConditionChangeBehaviorTypeTable.Type.SET_TRUE.type -> {

            }
            ConditionChangeBehaviorTypeTable.Type.SET_FALSE.type -> {

            }
            ConditionChangeBehaviorTypeTable.Type.SET_ENABLED.type -> {

            }
            ConditionChangeBehaviorTypeTable.Type.SET_DISABLED.type -> {

            }
        }
    }
}
