/*
 * Holds one user profile as plain mutable fields: the names, a role code and a list of
 * SalemSoftware entries, all nullable.
 */
package com.quaranix.airx3proconfig.apis.models

/**
 * One profile of the signed-in user, from User/DetailsByEmail. Every field starts null, so
 * callers must handle any of them missing.
 */
class ProfileOfUser {
    var firstName: String? = null

    var lastName: String? = null

    /**
     * An AccessRoleTypeTable code.
     */
    var userRoleCode: String? = null

    var userSoftwareAccessUserList: List<SalemSoftware>? = null

}
