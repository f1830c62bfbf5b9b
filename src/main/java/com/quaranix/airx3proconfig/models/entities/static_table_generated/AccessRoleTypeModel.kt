/*
 * Pairs a string type id with a name; both stay empty when built without arguments.
 */
package com.quaranix.airx3proconfig.models.entities.static_table_generated

open class AccessRoleTypeModel()
{
    var  typeId           : String = ""
    var  name             : String = ""

    constructor(typeId: String, name: String) : this()
    {
        this.typeId = typeId
        this.name = name
    }

}
