/*
 * Gson fills these mutable properties from a JSON object, matching keys by property name except
 * where @SerializedName gives the key. Any key absent from the JSON leaves its property null.
 */
package com.quaranix.airx3proconfig.apis.models

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class User {
    var exp: Int? = null

    var nbf: Int? = null

    var ver: String? = null

    var iss: String? = null

    var sub: String? = null

    /**
     * This key and the next four carry an extension_ prefix and capitals, so each needs an
     * explicit name to reach its camel-case property.
     */
    @SerializedName("extension_FirstName")
    var extensionFirstName: String? = null

    @SerializedName("extension_LastName")
    var extensionLastName: String? = null

    @SerializedName("extension_OrgFields")
    var extensionOrgFields: String? = null

    @SerializedName("extension_OrgName")
    var extensionOrgName: String? = null

    @SerializedName("extension_OrgAccountType")
    var extensionOrgAccountType: String? = null

    var emails: ArrayList<String>? = null

    var tfp: String? = null

    var nonce: String? = null

    @SerializedName("auth_time")
    var authTime: Int? = null

    var oid: String? = null

    var postalCode: String? = null

    var iat: Int? = null

    var city: String? = null

    var country: String? = null

    var state: String? = null

    var profile: ProfileOfUser? = null
}
