/*
 * Gson target for the token endpoints' JSON; absent tokens stay empty strings.
 */
package com.quaranix.airx3proconfig.apis.models.response

import com.google.gson.annotations.SerializedName

class TokenResponse {
    @SerializedName("access_token")
    var accessToken: String = ""

    @SerializedName("id_token")
    var idToken: String = ""
}
