/*
 * Process-wide login state: a user and two tokens that any code may read or replace; clearTokens
 * drops only the tokens and leaves user set.
 */
package com.quaranix.airx3proconfig.apis.auth

import com.quaranix.airx3proconfig.apis.models.User

object AuthenticationManager {
    var user: User? = null
    var accessToken: String? = null
    var idToken: String? = null

    fun clearTokens() {
        accessToken = null
        idToken = null
    }
}
