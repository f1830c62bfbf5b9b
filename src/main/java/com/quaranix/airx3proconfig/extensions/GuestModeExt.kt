/*
 * Shows cancellable guest-mode alerts through showAlertDialog, adapting optional Kotlin callbacks
 * to its View.OnClickListener parameters.
 */
package com.quaranix.airx3proconfig.extensions

import androidx.appcompat.app.AppCompatActivity

fun AppCompatActivity.showGuestModeAlert(
    title: String,
    description: String,
    continueText: String,
    onContinue: (() -> Unit)? = null
) {
    // Because isCancellable is true, a back press or an outside touch closes the alert without
    // calling onContinue.
    showAlertDialog(
        title = title,
        message = description,
        positiveClickText = continueText,
        positiveClickListener = { onContinue?.invoke() },
        isCancellable = true
    )
}

fun AppCompatActivity.showGuestModeOptionalAlert(
    title: String,
    description: String,
    continueText: String,
    onContinue: (() -> Unit)? = null,
    retryText: String,
    onRetry: (() -> Unit)? = null
) {
    // Retry is the negative button, and a null callback just dismisses the alert.
    showAlertDialog(
        title = title,
        message = description,
        positiveClickText = continueText,
        positiveClickListener = { onContinue?.invoke() },
        negativeClickText = retryText,
        negativeClickListener = { onRetry?.invoke() },
        isCancellable = true
    )
}
