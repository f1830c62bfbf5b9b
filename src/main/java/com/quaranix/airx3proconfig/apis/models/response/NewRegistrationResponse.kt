/*
 * Gson target for the register reply; missing keys keep 0 or empty strings, not null.
 */
package com.quaranix.airx3proconfig.apis.models.response

import com.google.gson.annotations.SerializedName

class NewRegistrationResponse {
    @SerializedName("Result")
    var result: Int = 0

    @SerializedName("StringData")
    var stringData: String = ""

    @SerializedName("Message")
    var message: String = ""

}
