/*
 * Pairs a numeric type id with a name; the no-argument constructor leaves them 0 and empty.
 */
package com.quaranix.airx3proconfig.models.entities.static_table_generated

open class AccessRightTypeModel
{
    var typeId            : Long = 0
    var name              : String = ""

    constructor()

    constructor(typeId: Long, name: String)
    {
        this.typeId = typeId
        this.name = name
    }
}
