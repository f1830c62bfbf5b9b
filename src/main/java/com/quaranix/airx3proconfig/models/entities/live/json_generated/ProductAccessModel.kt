/*
 * Links a product, by productModelJsonId, to an access role id string and an access right type id
 * read from JSON; the primary constructor defaults id to -1.
 */
package com.quaranix.airx3proconfig.models.entities.live.json_generated

import com.google.gson.annotations.SerializedName

import java.io.Serializable

open class ProductAccessModel(
    var productModelJsonId: Long,
    @SerializedName("accessRoleModelTypeId")
    var accessRoleModelTypeId: String,

    @SerializedName("accessRightModelTypeId")
    var accessRightModelTypeId: Long,

    id: Long = -1
): Serializable {

    var id: Long? = id

    // The no-argument constructor leaves the id unset
    constructor() : this(0, "", 0) {
        this.id = null
    }
}
