/*
 * Ties one access role and access right to a component by id; being Serializable lets the record
 * travel as a Java-serialized object.
 */
package com.quaranix.airx3proconfig.models.entities.live.json_generated

import com.google.gson.annotations.SerializedName

import java.io.Serializable

open class ComponentAccessModel: Serializable {

    /**
     * The JSON key matches the property name, so Gson maps the same field either way.
     */
    @SerializedName("accessRoleModelTypeId")
    public var accessRoleModelTypeId: String = ""

    public var id: Long = 0
    public var componentModelJsonId: Long = 0
    @SerializedName("accessRightModelTypeId")
    public var accessRightModelTypeId: Long = 0


    constructor(){}

    /**
     * id defaults to zero when omitted, and componentModelTypeId is stored in
     * componentModelJsonId.
     */
    constructor(componentModelTypeId: Long, accessRoleTypeId: String, accessRightTypeId: Long, id: Long = 0) {
        this.id = id
        this.componentModelJsonId = componentModelTypeId
        this.accessRightModelTypeId = accessRightTypeId
        this.accessRoleModelTypeId = accessRoleTypeId
    }




}
