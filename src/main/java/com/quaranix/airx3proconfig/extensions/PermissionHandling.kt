/*
 * Decides whether and how to prompt the user for one runtime permission. requestPermission returns
 * at once when the permission is already granted, consults PermissionSharedPrefs for the
 * first-time-only rule, then hands off to a rationale or native dialog in PermissionDialogs
 * depending on Android's rationale flag. WeakPermissionRequester separately runs an EzPermission
 * request while holding its context and result listener only weakly.
 */
package com.quaranix.airx3proconfig.extensions

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.androidisland.ezpermission.EzPermission
import java.lang.ref.WeakReference

object PermissionHandling {

    /**
     * Simple checker for a specific requested permission
     */
    fun isPermissionGranted(context: Context,
                            permissionToRequest: String,
    ) = ContextCompat.checkSelfPermission(
        context,
        permissionToRequest
    ) == PackageManager.PERMISSION_GRANTED

    fun shouldShowRationale(activity: FragmentActivity, permissionToRequest: String) =
        ActivityCompat.shouldShowRequestPermissionRationale(activity, permissionToRequest)

    /**
     * Method which combines the duties of making the check and invoking the permissions request
     */
    suspend fun requestPermission(
        activity: FragmentActivity,
        permissionToRequest: String,
        title: String,
        message: String,
        requestFrequency: RequestFrequency = RequestFrequency.EVERY_TIME,
    ): Boolean {
        val activityContext = activity as Context

        if (isPermissionGranted(activityContext, permissionToRequest)) return true

        // The key is this object's simple class name plus the permission string, so every caller
        // asking for the same permission shares one flag.
        if (requestFrequency ==  RequestFrequency.FIRST_TIME_ONLY) {
            val classNameForKey = (this::class.java.simpleName + permissionToRequest)

            // Once the flag is stored, later calls only report the current grant state and never
            // show a dialog.
            if (PermissionSharedPrefs.getHasPreviouslyRequestedPermissionForKey(classNameForKey)) {
                return isPermissionGranted(activityContext, permissionToRequest)
            }
            else {
                // The flag is written before any dialog appears, so a dismissed or denied dialog
                // still counts as the one allowed request.
                PermissionSharedPrefs.setHasPreviouslyRequestedPermissionForKey(classNameForKey, true)
            }

        }

        // Android reports a rationale when the user has denied the permission before without
        // choosing not to be asked again.
        return if (shouldShowRationale(activity, permissionToRequest)) {
            PermissionDialogs.showPermissionRationaleDialog(activity, title, message, permissionToRequest, requestFrequency)

        } else {
            PermissionDialogs.showNativeRequestDialog(activity, title, message, permissionToRequest, requestFrequency)
        }
    }

    /**
     * Class responsible for keeping a weak reference to the target class which is needed in order to respond to the
     * user accessing the permissions functionality.
     *
     * This is setup to request a single permission.
     */
    class WeakPermissionRequester(
        private val permissionToRequest: String,
        private val contextRef: WeakReference<Context?>,
        private val weakListener: WeakReference<((Set<String>, Set<String>, Set<String>) -> Unit)?>,
    ) {
        /**
         * If the context has been collected nothing is requested; if only the listener has been
         * collected, the request runs but its granted, denied and permanently denied sets are
         * dropped.
         */
        fun request() {
            contextRef.get()?.let {
                EzPermission.with(it)
                    .permissions(permissionToRequest)
            }?.let { request ->
                request.request { granted, denied, permanentlyDenied ->
                    weakListener
                        .get()
                        ?.invoke(
                            granted,
                            denied,
                            permanentlyDenied
                        )
                }
            }
        }
    }
}
