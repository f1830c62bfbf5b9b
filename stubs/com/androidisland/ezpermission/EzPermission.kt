// Stand-in for EzPermission (com.androidisland.ezpermission), which no registry serves. It holds
// the permissions it is given and hands the listener their current state: granted, denied, and
// (never here) permanently denied. It shows no request dialog.
package com.androidisland.ezpermission

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

class EzPermission private constructor() {

    companion object {
        fun with(context: Context) = PermissionRequest(context)
    }

    class PermissionRequest(private val context: Context) {
        private val permissions = mutableSetOf<String>()

        fun permissions(vararg permissions: String): PermissionRequest {
            this.permissions.addAll(permissions)
            return this
        }

        fun request(listener: (granted: Set<String>, denied: Set<String>, permanentlyDenied: Set<String>) -> Unit) {
            val (granted, denied) = permissions.partition {
                ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
            }
            listener(granted.toSet(), denied.toSet(), emptySet())
        }
    }
}
