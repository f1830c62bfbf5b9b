/*
 * Shows a data-bound permission dialog and reports the user's answer to onResult exactly once. The
 * caller sets title, message, isPermanentlyDenied and onResult before showing it. The layout's
 * buttons reach onPositiveButtonClicked or onNegativeButtonClicked through the binding's dialog
 * variable. Every way out, onDismiss included, ends in finishWith.
 */
package com.quaranix.airx3proconfig.features.permissions

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.quaranix.airx3proconfig.R
import com.quaranix.airx3proconfig.baseclasses.BaseDialogFragment
import com.quaranix.airx3proconfig.databinding.DialogFragmentPermissionNeededBinding
import com.quaranix.airx3proconfig.utils.mmmGlobals

/**
 * Explains why a permission is needed. The positive button reads "okay", or "goToSettings" when
 * the permission is permanently denied; [onResult] gets true for it and false for "cancel" or any
 * other dismissal.
 */
class PermissionNeededDialogFragment : BaseDialogFragment() {

    private lateinit var mBinding: DialogFragmentPermissionNeededBinding
    var title: String = ""
    var message: String = ""
    var isPermanentlyDenied: Boolean = false
    var onResult: ((Boolean) -> Unit)? = null

    override fun getScreenId(): Long = mmmGlobals.ScreenIds.PERMISSION_SCREEN_ID

    override fun getScreenName(): String = "PermissionNeeded"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_permission_needed, container, false)
        mBinding.dialog = this
        // The scope given to the base class is tied to the view's lifecycle, which ends at
        // onDestroyView, before the fragment's own.
        setViewScope(viewLifecycleOwner.lifecycleScope)
        onViewCreated()
        return mBinding.root
    }

    fun onPositiveButtonClicked() = finishWith(true)

    fun onNegativeButtonClicked() = finishWith(false)

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Back press and touches outside count as "cancel".
        finishWith(false)
    }

    private fun finishWith(result: Boolean) {
        // The result is delivered once, whichever way the dialog closes first.
        val callback = onResult ?: return
        // Clearing onResult before the call matters: dismissing the dialog below leads back to
        // onDismiss, which then finds null and returns without a second result.
        onResult = null
        callback(result)
        // isAdded skips the dismissal once the fragment is detached. dismissAllowingStateLoss
        // still works after the activity has saved its state.
        if (isAdded) dismissAllowingStateLoss()
    }
}
