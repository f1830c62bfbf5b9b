/*
 * Numbers the log entry kinds from 0 to 3 and builds one LogTypeModel per kind on first access,
 * labelled with the enum constant's name.
 */
package com.quaranix.airx3proconfig.data.statictables

import com.quaranix.airx3proconfig.models.entities.static_table_generated.LogTypeModel

object LogTypeTable {

    enum class Type(val type: Long) {
        PRODUCT_UPDATED(0),
        FLEET_UPDATE_ONLY(1),
        FLEET_UPDATE_AND_ASSIGN_ID(2),
        FLEET_ASSIGN_ID_ONLY(3),
    }

    /**
     * Each label comes from Type.name, so renaming a constant changes its row's label; for
     * example, FLEET_ASSIGN_ID_ONLY gives the pair (3, "FLEET_ASSIGN_ID_ONLY").
     */
    val rows by lazy {
        ArrayList<LogTypeModel>().apply {
            add(LogTypeModel(Type.PRODUCT_UPDATED.type, Type.PRODUCT_UPDATED.name))
            add(LogTypeModel(Type.FLEET_UPDATE_ONLY.type, Type.FLEET_UPDATE_ONLY.name))
            add(LogTypeModel(Type.FLEET_UPDATE_AND_ASSIGN_ID.type, Type.FLEET_UPDATE_AND_ASSIGN_ID.name))
            add(LogTypeModel(Type.FLEET_ASSIGN_ID_ONLY.type, Type.FLEET_ASSIGN_ID_ONLY.name))
        }
    }
}
