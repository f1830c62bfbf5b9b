/*
 * Holds one help entry that Gson reads from JSON: a title key, upper and lower text keys and an
 * optional image URL, all exposed as data-binding properties.
 */
package com.quaranix.airx3proconfig.models.entities.live.json_generated

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import com.google.gson.annotations.SerializedName

import java.io.Serializable

open class HelpContentModel(): BaseObservable(), Serializable {

    /**
     * This field has no SerializedName, so Gson fills it only from a key with the same name. It
     * stays 0 when that key is absent.
     */
    var helpScreenContentModelJsonId: Long = 0

    @SerializedName("id")
    var jsonId: Long = 0

    @Bindable
    @SerializedName("titleTextKey")
    var titleTextKey: String = ""

    @Bindable
    @SerializedName("upperTextKey")
    var upperTextKey: String = ""

    @Bindable
    @SerializedName("lowerTextKey")
    var lowerTextKey: String = ""

    @Bindable
    @SerializedName("imageUrl")
    var imageUrl : String? = null
}
