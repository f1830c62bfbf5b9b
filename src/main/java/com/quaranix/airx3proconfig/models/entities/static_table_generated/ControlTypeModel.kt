/*
 * Pairs a numeric type id with a name, which stay 0 and empty without constructor arguments.
 */
package com.quaranix.airx3proconfig.models.entities.static_table_generated

open class ControlTypeModel()
{
    var             typeId:Long = 0
    var               name:String = ""

    constructor(typeId: Long, name: String) : this()
    {
        this.typeId = typeId
        this.name = name
    }
}
