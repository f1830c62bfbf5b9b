/*
 * Describes one help screen that Gson reads from JSON: its parent screen id and name, its help
 * entries, an optional analytics event name and a first-impression flag.
 */
package com.quaranix.airx3proconfig.models.entities.live.json_generated

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.databinding.ObservableArrayList

import com.google.gson.annotations.SerializedName

import java.io.Serializable

open class HelpScreenContentModel(): BaseObservable(), Serializable  {

    @SerializedName("id")
    var jsonId: Long = 0

    @Bindable
    @SerializedName("parentScreenId")
    var parentScreenId: Long = 0

    @Bindable
    @SerializedName("parentScreenName")
    var parentScreenName: String = ""

    /**
     * This is null when the key is absent. Otherwise Gson builds the declared ObservableArrayList,
     * so bound views can observe changes to the list.
     */
    @Bindable
    @SerializedName("helpContentList")
    var helpContentList: ObservableArrayList<HelpContentModel>? = null

    @Bindable
    @SerializedName("analyticEvent")
    var analyticEvent: String? = null

    @Bindable
    @SerializedName("forceShowOnFirstImpression")
    var forceShowOnFirstImpression: Boolean = false

}
