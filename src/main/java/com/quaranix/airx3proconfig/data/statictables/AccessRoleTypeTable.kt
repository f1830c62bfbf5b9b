/*
 * Gives each access role a short string code and, on the first read of rows, builds one
 * AccessRoleTypeModel per enum constant, in declaration order, labelled with the constant's name.
 */
package com.quaranix.airx3proconfig.data.statictables

import com.quaranix.airx3proconfig.models.entities.static_table_generated.AccessRoleTypeModel

object AccessRoleTypeTable {

    enum class Type(val type: String) {
        SUPER_ADMIN("BH"),
        SUPPORT_ADMIN("SA"),
        ORGANIZATION_ADMIN("OA"),
        BUSINESS_DIVISION_ADMIN("BDA"),
        ORGANIZATION_USER("OU"),
        ANONYMOUS_USER("AU")
    }

    val rows by lazy { Type.values().map { AccessRoleTypeModel(it.type, it.name) } }
}
