/*
 * Runs the dialog side of a permission request as suspend functions: an explanatory
 * PermissionNeededDialogFragment and the system permission prompt each become one suspended
 * answer. A rationale first shows the explanatory dialog and, if it is accepted, goes on to the
 * system prompt; a permanent denial can then show the dialog again in its permanently denied form
 * and open the app's Settings page. dialogOnScreen and didRedirectToSettings are shared LiveData
 * that other screens observe, and because their values are set directly these functions need the
 * main thread.
 */
package com.quaranix.airx3proconfig.extensions

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.quaranix.airx3proconfig.features.permissions.PermissionNeededDialogFragment
import kotlinx.coroutines.suspendCancellableCoroutine
import java.lang.ref.WeakReference
import kotlin.coroutines.resume

/**
 * The dialogs of the permission flow that [PermissionHandling.requestPermission] starts.
 */
object PermissionDialogs {

    /**
     * True once the user has been sent to this app's page in the system Settings. Screens set it
     * back to false when they resume.
     */
    val didRedirectToSettings = MutableLiveData(false)

    private val dialogOnScreen = MutableLiveData(false)

    /**
     * True while a [PermissionNeededDialogFragment] is showing.
     */
    val isDialogOnScreen: LiveData<Boolean> = dialogOnScreen

    /**
     * Shows why [permission] is needed; if the user agrees, asks for it again.
     * @return whether the permission is granted
     */
    suspend fun showPermissionRationaleDialog(
        activity: FragmentActivity,
        title: String,
        message: String,
        permission: String,
        requestFrequency: RequestFrequency,
    ): Boolean {
        // A declined explanation ends the flow with false, without the system prompt being shown.
        if (!showPermissionNeededDialog(activity, title, message, false)) return false
        return showNativeRequestDialog(activity, title, message, permission, requestFrequency)
    }

    /**
     * Runs the system request for [permission]. When the user has chosen never to be asked again,
     * the dialog offers the app's Settings page instead, unless [requestFrequency] is
     * EVERY_TIME_UNTIL_NEVER_ASK_AGAIN.
     * @return whether the permission is granted
     */
    suspend fun showNativeRequestDialog(
        activity: FragmentActivity,
        title: String,
        message: String,
        permission: String,
        requestFrequency: RequestFrequency,
    ): Boolean {
        var listener: ((Set<String>, Set<String>, Set<String>) -> Unit)? = null
        val permanentlyDenied = suspendCancellableCoroutine<Boolean?> { continuation ->
            // null: granted; otherwise whether the denial is permanent
            listener = { granted, _, permanently ->
                if (continuation.isActive) {
                    // Only this permission's membership in the reported sets counts, and isActive
                    // stops a late or repeated callback from resuming twice.
                    continuation.resume(if (permission in granted) null else permission in permanently)
                }
            }
            PermissionHandling.WeakPermissionRequester(permission, WeakReference(activity), WeakReference(listener)).request()
        }
        // The requester holds the listener weakly; this keeps it reachable until the answer came.
        listener = null
        if (permanentlyDenied == null) return true
        // A denial that is not permanent returns false at once; with
        // EVERY_TIME_UNTIL_NEVER_ASK_AGAIN even a permanent one returns false without the Settings
        // offer.
        if (permanentlyDenied && requestFrequency != RequestFrequency.EVERY_TIME_UNTIL_NEVER_ASK_AGAIN) {
            if (showPermissionNeededDialog(activity, title, message, true)) {
                openAppSettings(activity)
            }
        }
        // Still false after opening Settings: a grant made there is not reported through this
        // call.
        return false
    }

    private suspend fun showPermissionNeededDialog(
        activity: FragmentActivity,
        title: String,
        message: String,
        permanentlyDenied: Boolean,
    ): Boolean = suspendCancellableCoroutine { continuation ->
        val dialog = PermissionNeededDialogFragment()
        dialog.title = title
        dialog.message = message
        dialog.isPermanentlyDenied = permanentlyDenied
        // Clears the on-screen flag before resuming, so observers see the dialog gone by the time
        // the caller continues.
        dialog.onResult = { accepted ->
            dialogOnScreen.value = false
            if (continuation.isActive) continuation.resume(accepted)
        }
        // Set before show, so isDialogOnScreen is already true while the fragment transaction is
        // pending.
        dialogOnScreen.value = true
        dialog.show(activity.supportFragmentManager, "permissionNeededDialog")
    }

    private fun openAppSettings(context: Context) {
        // Set before leaving, so the screen that resumes afterwards can tell the user came back
        // from Settings.
        didRedirectToSettings.value = true
        context.startActivity(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
        )
    }
}
