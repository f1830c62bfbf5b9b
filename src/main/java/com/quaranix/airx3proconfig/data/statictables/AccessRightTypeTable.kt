/*
 * Gives the access-right kinds fixed ids (view only 0, edit 1) and builds matching
 * AccessRightTypeModel rows once, on the first read of rows.
 */
package com.quaranix.airx3proconfig.data.statictables

import com.quaranix.airx3proconfig.models.entities.static_table_generated.AccessRightTypeModel

object AccessRightTypeTable {

    enum class Type(val type: Long) {
        VIEW_ONLY(0),
        EDIT(1)
    }

    val rows by lazy {
        ArrayList<AccessRightTypeModel>().apply {
            add(AccessRightTypeModel(Type.VIEW_ONLY.type, "view only"))
            add(AccessRightTypeModel(Type.EDIT.type, "edit"))
        }
    }
}
