/*
 * Pairs a numeric type id with a name; the two-argument constructor stores its id argument as
 * typeId.
 */
package com.quaranix.airx3proconfig.models.entities.static_table_generated

open class ConditionSatisfiedBehaviorTypeModel()
{
    var                  typeId:Long = 0
    var                    name:String = ""

    constructor(id: Long, name: String) : this()
    {
        this.typeId = id
        this.name = name
    }
}
