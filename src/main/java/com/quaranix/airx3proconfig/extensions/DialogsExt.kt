/*
 * Builds and shows dialogs from an AppCompatActivity through extension functions. showOkDialog and
 * showYesNoDialog forward to showAlertDialog, which builds a standard AlertDialog.
 * showAlertDialogWithClose inflates a custom layout with its own buttons and a close image. Both
 * builders wrap button clicks so the caller's listener runs only while the dialog is showing, then
 * dismiss it. They can also bind the dialog to the activity lifecycle with an observer that is
 * removed when the dialog is dismissed. The showToolTip overloads remove any fragment under one
 * shared tag and then show a new InfoDialog.
 */
package com.quaranix.airx3proconfig.extensions

import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.google.android.material.button.MaterialButton
import com.quaranix.airx3proconfig.R
import com.quaranix.airx3proconfig.features.help.InfoDialog

/**
 * Fragment tag shared by every showToolTip overload, so each call finds and removes the tooltip
 * left by an earlier call before adding its own.
 */
const val INFO_DIALOG_KEY = "infoDialog"

fun AppCompatActivity.showOkDialog(
    title: String,
    message: String,
    ok: String,
    clickListener: View.OnClickListener? = null
) {
    // No cancel flag is passed, so the dialog takes showAlertDialog's default: back press and
    // outside touch do not close it.
    showAlertDialog(title, message, ok, clickListener)
}

fun AppCompatActivity.showYesNoDialog(
    title: String?,
    message: String?,
    yes: String,
    no: String,
    yesClickListener: View.OnClickListener?,
    noClickListener: View.OnClickListener?
) {
    // Like showOkDialog, this takes the non-cancellable default, so only the two buttons or a
    // lifecycle dismissal close the dialog.
    showAlertDialog(title, message, yes, yesClickListener, no, noClickListener)
}

fun AppCompatActivity.showAlertDialog(
    title: String?,
    message: String?,
    positiveClickText: String?,
    positiveClickListener: View.OnClickListener? = null,
    negativeClickText: String? = null,
    negativeClickListener: View.OnClickListener? = null,
    isCancellable: Boolean = false,
    dismissOnPause: Boolean = true,
    dismissOnDestroy: Boolean = false
) {
    // Declared before the builder and assigned only after create(), so the click lambdas and the
    // lifecycle observer capture the variable and see the created dialog when they run.
    var dialog: AlertDialog? = null
    val alertDialogBuilder = AlertDialog.Builder(this)
        .setTitle(title)
        .setMessage(message)

    positiveClickText?.let {
        // The isShowing check makes a click after dismissal do nothing, and the caller's listener
        // receives null instead of the clicked view.
        alertDialogBuilder.setPositiveButton(positiveClickText) { _, _ ->
            dialog?.takeIf { it.isShowing }?.also {
                positiveClickListener?.onClick(null)
                dialog?.dismiss()
            }
        }
    }
    // Without negative text no negative button is added, which is how showOkDialog ends up with a
    // single button.
    negativeClickText?.let {
        alertDialogBuilder.setNegativeButton(negativeClickText) { _, _ ->
            dialog?.takeIf { it.isShowing }?.also {
                negativeClickListener?.onClick(null)
                dialog?.dismiss()
            }
        }
    }
    dialog = alertDialogBuilder.create()
    dialog.setCancelable(isCancellable)
    dialog.setCanceledOnTouchOutside(isCancellable)

    // Only one observer is registered. When dismissOnPause is true, dismissOnDestroy is ignored,
    // and with both false the dialog is not bound to the lifecycle at all.
    if (dismissOnPause) {
        object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
            fun onPause() {
                dialog?.run {
                    if (isShowing) dismiss()
                }
            }
        }.let { pauseObserver ->
            lifecycle.addObserver(pauseObserver)
            // Any dismissal, whether from a button, a cancel or the pause itself, unregisters the
            // observer so it does not outlive the dialog.
            dialog.setOnDismissListener { lifecycle.removeObserver(pauseObserver) }
        }
    } else if (dismissOnDestroy) {
        object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun onDestroy() {
                dialog?.run {
                    if (isShowing) dismiss()
                }
            }
        }.let { destroyObserver ->
            lifecycle.addObserver(destroyObserver)
            dialog.setOnDismissListener { lifecycle.removeObserver(destroyObserver) }
        }
    }

    dialog.show()
}

/**
 * Differs from showAlertDialog by using a custom layout and by defaulting isCancellable to true.
 */
fun AppCompatActivity.showAlertDialogWithClose(
    title: String?,
    message: String?,
    positiveClickText: String?,
    positiveClickListener: View.OnClickListener? = null,
    negativeClickText: String? = null,
    negativeClickListener: View.OnClickListener? = null,
    closeButtonClickListener: View.OnClickListener? = null,
    isCancellable: Boolean = true,
    dismissOnPause: Boolean = true,
    dismissOnDestroy: Boolean = false
) {
    var dialog: AlertDialog? = null
    val builder = AlertDialog.Builder(this).setTitle(title)

    val view = layoutInflater.inflate(R.layout.dialog_fragment_common_with_close, null)
    builder.setView(view)

    view.findViewById<TextView>(R.id.customMessage).text = message

    // When a text is null, the matching layout button keeps its layout text and gets no click
    // listener.
    positiveClickText?.let { clickButtonText ->
        view.findViewById<MaterialButton>(R.id.positiveButton).apply {
            text = clickButtonText
            setOnClickListener {
                dialog?.takeIf { it.isShowing }?.also {
                    positiveClickListener?.onClick(null)
                    dialog?.dismiss()
                }
            }
        }
    }

    negativeClickText?.let { clickButtonText ->
        view.findViewById<MaterialButton>(R.id.negativeButton).apply {
            text = clickButtonText
            setOnClickListener {
                dialog?.takeIf { it.isShowing }?.also {
                    negativeClickListener?.onClick(null)
                    dialog?.dismiss()
                }
            }
        }
    }

    // The close image is wired regardless of isCancellable and runs closeButtonClickListener
    // before dismissing.
    view.findViewById<ImageButton>(R.id.cancelImage).apply {
        setOnClickListener {
            dialog?.takeIf { it.isShowing }?.also {
                closeButtonClickListener?.onClick(null)
                dialog?.dismiss()
            }
        }
    }

    if (isCancellable) {
        // Background taps dismiss without calling any of the caller's listeners.
        view.findViewById<ConstraintLayout>(R.id.backgroundArea).apply {
            setOnClickListener {
                dialog?.takeIf { it.isShowing }?.also {
                    dialog?.dismiss()
                }
            }
        }
    }

    dialog = builder.create()
    dialog.setCancelable(isCancellable)
    dialog.setCanceledOnTouchOutside(isCancellable)

    // Same single-observer lifecycle binding as in showAlertDialog, with the observer removed on
    // dismissal.
    if (dismissOnPause) {
        object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
            fun onPause() {
                dialog?.run {
                    if (isShowing) dismiss()
                }
            }
        }.let { pauseObserver ->
            lifecycle.addObserver(pauseObserver)
            dialog.setOnDismissListener { lifecycle.removeObserver(pauseObserver) }
        }
    } else if (dismissOnDestroy) {
        object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun onDestroy() {
                dialog?.run {
                    if (isShowing) dismiss()
                }
            }
        }.let { destroyObserver ->
            lifecycle.addObserver(destroyObserver)
            dialog.setOnDismissListener { lifecycle.removeObserver(destroyObserver) }
        }
    }

    dialog.show()
}

fun AppCompatActivity.showToolTip(title: String, resId: Int) {
    // Any fragment already under INFO_DIALOG_KEY is removed in its own transaction before the new
    // InfoDialog is shown under the same tag.
    supportFragmentManager.findFragmentByTag(INFO_DIALOG_KEY)?.also {
        supportFragmentManager.beginTransaction().remove(it).commit()
    }
    InfoDialog.newInstance(title, resId).show(supportFragmentManager, INFO_DIALOG_KEY)
}

fun AppCompatActivity.showToolTip(resId: Int) {
    supportFragmentManager.findFragmentByTag(INFO_DIALOG_KEY)?.also {
        supportFragmentManager.beginTransaction().remove(it).commit()
    }
    // Same remove-then-show sequence, building the InfoDialog from a resource id alone.
    InfoDialog.newInstance(resId).show(supportFragmentManager, INFO_DIALOG_KEY)
}

fun AppCompatActivity.showToolTip(message: String) {
    supportFragmentManager.findFragmentByTag(INFO_DIALOG_KEY)?.also {
        supportFragmentManager.beginTransaction().remove(it).commit()
    }
    // Same remove-then-show sequence, building the InfoDialog from a message string.
    InfoDialog.newInstance(message).show(supportFragmentManager, INFO_DIALOG_KEY)
}
