/*
 * Links a setting, by settingModelJsonId, to an access role id string and an access right type id
 * read from JSON.
 */
package com.quaranix.airx3proconfig.models.entities.live.json_generated

import com.google.gson.annotations.SerializedName

import java.io.Serializable

open class SettingAccessModel(
    var settingModelJsonId: Long,

    @SerializedName("accessRoleModelTypeId")
    var accessRoleModelTypeId: String,

    @SerializedName("accessRightModelTypeId")
    var accessRightModelTypeId: Long,

    var id: Long = -1
): Serializable {

    /**
     * This constructor sets id to 0, unlike the primary constructor's default of -1.
     */
    constructor() : this(0, "", 0, 0)
}
