/*
 * Registration form state for data binding that also serves as the JSON body of the register call,
 * with each property sent under the capitalized key in its @SerializedName.
 */
package com.quaranix.airx3proconfig.apis.models.request

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import com.google.gson.annotations.SerializedName
import com.quaranix.airx3proconfig.BuildConfig

class NewRegistrationRequest : BaseObservable() {
    @Bindable
    @SerializedName("Country")
    var country: String = ""

    @Bindable
    @SerializedName("State")
    var state: String = ""

    @Bindable
    @SerializedName("City")
    var city: String = ""

    /**
     * Unless assigned, PostalCode is sent as "00000" rather than empty.
     */
    @Bindable
    @SerializedName("PostalCode")
    var zipcode: String = "00000"

    @Bindable
    @SerializedName("OrgName")
    var organizationName: String = ""

    @Bindable
    @SerializedName("FirstName")
    var firstName: String = ""

    @Bindable
    @SerializedName("LastName")
    var lastName: String = ""

    @Bindable
    @SerializedName("Email")
    var email: String = ""

    /**
     * Taken from the build configuration, so each build sends its own fixed value unless
     * overwritten.
     */
    @Bindable
    @SerializedName("SoftwareGuid")
    var softwareGuid: String = BuildConfig.SW_GUID
}
