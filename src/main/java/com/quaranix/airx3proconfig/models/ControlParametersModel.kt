/*
 * Serializable Gson holder for a text-entry control's validation pattern, input hint and default
 * text, each empty by default.
 */
package com.quaranix.airx3proconfig.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ControlParametersModel : Serializable {
    @SerializedName("textRegExPattern") var textRegExPattern: String = ""
    @SerializedName("textEntryHint") var textEntryHint: String = ""
    @SerializedName("textDefault") var textDefault: String = ""
}
