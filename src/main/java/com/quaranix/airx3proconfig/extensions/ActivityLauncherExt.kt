/*
 * Starts the app's screens from an Activity with a matching slide animation, through two private
 * helpers: one slides the new screen in from the right for forward moves, and the other slides it
 * in from the left for going back. Each public launcher builds an explicit Intent, adds any
 * extras, and chooses whether to clear the task and finish the caller. The email launcher instead
 * shares a CSV file through a FileProvider URI and a chooser. Top-level wrappers at the end
 * forward to the receiver forms.
 */
package com.quaranix.airx3proconfig.extensions

import android.app.Activity
import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.net.Uri
import androidx.core.content.FileProvider
import com.quaranix.airx3proconfig.R
import com.quaranix.airx3proconfig.features.appstartup.BaseFlavorApplication
import com.quaranix.airx3proconfig.features.authentication.LoginActivity
import com.quaranix.airx3proconfig.features.authentication.WebViewActivity
import com.quaranix.airx3proconfig.features.configuration_management.ConfigurationEditActivity
import com.quaranix.airx3proconfig.features.configuration_management.ConfigurationListActivity
import com.quaranix.airx3proconfig.features.configuration_management.ConfigurationOptionsActivity
import com.quaranix.airx3proconfig.features.history.LogHistoryDetailsActivity
import com.quaranix.airx3proconfig.features.legal.EulaActivity
import com.quaranix.airx3proconfig.features.legal.OpenSourceActivity
import com.quaranix.airx3proconfig.features.legal.PrivacyPolicyActivity
import com.quaranix.airx3proconfig.features.navigation.MainActivity
import com.quaranix.airx3proconfig.features.permissions.PermissionsActivity
import com.quaranix.airx3proconfig.features.product_multilple_interaction.ApplyConfigurationActivity
import com.quaranix.airx3proconfig.features.product_multilple_interaction.FleetConfigSelectActivity
import com.quaranix.airx3proconfig.features.product_single_interaction.ProductViewModel
import com.quaranix.airx3proconfig.features.register.NewRegistrationActivity
import com.quaranix.airx3proconfig.utils.mmmGlobals
import java.io.File

/**
 * Forward navigation. With clearStack the target starts as the root of a new task and the existing
 * task is cleared, so Back cannot return to earlier screens. A non-null forResultId sends the
 * result back to this activity's onActivityResult with that code, which callers must match. The
 * transition override comes last, after startActivity and finish, so it applies to the switch just
 * started.
 */
private fun Activity.inFromRightOutToLeft(
    intent: Intent,
    clearStack: Boolean = false,
    shouldFinish: Boolean = false,
    forResultId: Int? = null
) {
    if (clearStack) {
        intent.addFlags(FLAG_ACTIVITY_NEW_TASK or FLAG_ACTIVITY_CLEAR_TASK)
    }

    if (forResultId != null)
        this.startActivityForResult(intent, forResultId)
    else
        this.startActivity(intent)

    if (shouldFinish) {
        finish()
    }

    overridePendingTransition(R.anim.in_from_right_to_left, R.anim.out_to_left)
}

/**
 * Mirror of inFromRightOutToLeft for backward moves, with the reverse slide and no result request.
 */
private fun Activity.inFromLeftOutToRight(
    intent: Intent,
    clearStack: Boolean = false,
    shouldFinish: Boolean = false
) {
    if (clearStack) intent.addFlags(FLAG_ACTIVITY_NEW_TASK or FLAG_ACTIVITY_CLEAR_TASK)
    this.startActivity(intent)
    if (shouldFinish) finish()
    overridePendingTransition(R.anim.in_from_left_to_right, R.anim.out_to_right)
}

fun Activity.startEulaActivity(isViewingOnly: Boolean = false) {
    val intent = Intent(this, EulaActivity::class.java)
    intent.putExtra(mmmGlobals.IntentKeys.KEY_IS_VIEWING_EULA, isViewingOnly)
    // Worked case: isViewingOnly=false gives clearStack=true and shouldFinish=true, so the EULA
    // becomes the only screen; isViewingOnly=true stacks it on top so the user can return.
    inFromRightOutToLeft(intent, !isViewingOnly, !isViewingOnly)
}

fun Activity.startPermissionsActivity() {
    val intent = Intent(this, PermissionsActivity::class.java)
    inFromRightOutToLeft(intent, true, true)
}

fun Activity.startLoginActivity() =
    inFromRightOutToLeft(Intent(this, LoginActivity::class.java), true, true)

/**
 * Same target and flags as startLoginActivity, but with the backward slide, for returning to
 * login.
 */
fun Activity.goBackToLoginActivity() =
    inFromLeftOutToRight(Intent(this, LoginActivity::class.java), true, true)


fun Activity.startMainActivity(shouldFinish: Boolean = false) {
    val intent = Intent(this, MainActivity::class.java)
    // The stack is always cleared here; shouldFinish only decides whether finish is also called on
    // the caller.
    inFromRightOutToLeft(intent, true, shouldFinish)
}

fun Activity.finishActivityWithBackAnimation(withResult: Int? = null) {
    // The result must be set before finish so that it reaches the activity that started this one.
    if (withResult != null) setResult(withResult)
    finish()
    overridePendingTransition(R.anim.in_from_left_to_right, R.anim.out_to_right)
}

fun Activity.startOpenSourceActivity() =
    inFromRightOutToLeft(Intent(this, OpenSourceActivity::class.java))

fun Activity.startPrivacyPolicyActivity() =
    inFromRightOutToLeft(Intent(this, PrivacyPolicyActivity::class.java))


fun Activity.startConfigurationListActivity() =
    inFromRightOutToLeft(Intent(this, ConfigurationListActivity::class.java))

fun Activity.startConfigurationOptionsActivity() =
    inFromRightOutToLeft(Intent(this, ConfigurationOptionsActivity::class.java))

fun Activity.startConfigurationEditActivity() =
    inFromRightOutToLeft(Intent(this, ConfigurationEditActivity::class.java))

fun Activity.startApplyConfigurationActivity(fleetInteractionType: ProductViewModel.FleetInteractionType) {
    val intent = Intent(this, ApplyConfigurationActivity::class.java)
    // The enum is passed as its ordinal, so the receiver must map the int back by position;
    // reordering the enum constants changes which type a given int means.
    intent.putExtra(mmmGlobals.IntentKeys.KEY_COMMISSION_TYPE, fleetInteractionType.ordinal)
    inFromRightOutToLeft(intent)
}

fun Activity.startApplyConfigurationActivityForResult(fleetInteractionType: ProductViewModel.FleetInteractionType) {
    val intent = Intent(this, ApplyConfigurationActivity::class.java)
    intent.putExtra(mmmGlobals.IntentKeys.KEY_COMMISSION_TYPE, fleetInteractionType.ordinal)
    // Callers must match this request code in onActivityResult.
    inFromRightOutToLeft(intent, forResultId = mmmGlobals.RequestCodes.COMMISSIONING_RESULT)
}

fun Activity.startFleetConfigSelectActivity() =
    inFromRightOutToLeft(Intent(this, FleetConfigSelectActivity::class.java))

fun Activity.startLogHistoryDetailsActivity() =
    inFromRightOutToLeft(Intent(this, LogHistoryDetailsActivity::class.java))

/**
 * Unlike the other launchers, this calls startActivityForResult directly with the caller's request
 * code and never clears the stack or finishes the caller.
 */
fun Activity.startWebViewActivity(requestCode: Int) {
    val intent = Intent(this, WebViewActivity::class.java)
    startActivityForResult(intent, requestCode)
    overridePendingTransition(R.anim.in_from_right_to_left, R.anim.out_to_left)
}

fun Activity.startCreateNewAccountActivity() =
    inFromRightOutToLeft(Intent(this, NewRegistrationActivity::class.java))

fun Activity.startEmailCompletedLogFile(csvFile: File) {
    val emailIntent = Intent(Intent.ACTION_SEND)
    // The subject, body and chooser title are looked up by key from the application context.
    val subject = getStringForKey(appContext(), "emailLogSubject")
    val body = getStringForKey(appContext(), "emailLogBody")
    val title = getStringForKey(appContext(), "emailAppSelectorTitle")

    emailIntent.type = "plain/text"
    emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf<String>())
    emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject)
    // getUriForFile throws if the authority from the string resource has no matching provider or
    // if the file lies outside that provider's configured paths.
    val uri: Uri = FileProvider.getUriForFile(
        appContext(),
        appContext().getString(R.string.content_provider),
        csvFile
    )

    emailIntent.putExtra(Intent.EXTRA_STREAM, uri)
    emailIntent.putExtra(Intent.EXTRA_TEXT, body)
    // The read grant lets the chosen app open the content URI, which it could not otherwise read.
    emailIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    emailIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    emailIntent.data = uri

    // If starting the chooser throws, the user gets a toast instead of a crash.
    try {
        startActivity(Intent.createChooser(emailIntent, title, null))
    } catch (ex: Exception) {
        appContext().toast(
            getStringForKey(appContext(), "noAppFound"),
            3
        )
    }
}

// The same launchers for callers that pass the activity as the first argument.
@JvmName("startPermissionsActivityFrom")
fun startPermissionsActivity(activity: Activity) = activity.startPermissionsActivity()
/**
 * The JvmName is needed because the extension and this wrapper would otherwise compile to the same
 * static method signature.
 */
@JvmName("startLoginActivityFrom")
fun startLoginActivity(activity: Activity) = activity.startLoginActivity()
@JvmName("startMainActivityFrom")
fun startMainActivity(activity: Activity, shouldFinish: Boolean = false) = activity.startMainActivity(shouldFinish)
@JvmName("finishActivityWithBackAnimationFor")
fun finishActivityWithBackAnimation(activity: Activity, withResult: Int? = null) =
    activity.finishActivityWithBackAnimation(withResult)
@JvmName("startApplyConfigurationActivityForResultFrom")
fun startApplyConfigurationActivityForResult(activity: Activity, fleetInteractionType: ProductViewModel.FleetInteractionType) =
    activity.startApplyConfigurationActivityForResult(fleetInteractionType)
/** Does nothing when [activity] is null, as from a detached fragment. */
@JvmName("startEmailCompletedLogFileFrom")
fun startEmailCompletedLogFile(activity: Activity?, csvFile: File) {
    activity?.startEmailCompletedLogFile(csvFile)
}
