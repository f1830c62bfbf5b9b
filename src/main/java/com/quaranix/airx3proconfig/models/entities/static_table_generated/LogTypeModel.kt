/*
 * Pairs a nullable numeric type id with a name; the id starts at 0, not null.
 */
package com.quaranix.airx3proconfig.models.entities.static_table_generated

open class LogTypeModel() {
    var typeId: Long? = 0
    var name: String = ""

    constructor(typeId: Long, name: String) : this() {
        this.typeId = typeId
        this.name = name
    }
}
