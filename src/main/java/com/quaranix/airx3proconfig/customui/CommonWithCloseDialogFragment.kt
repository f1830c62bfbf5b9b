/*
 * Shows a frameless dialog with a title, a message, optional positive and negative buttons and a
 * close action, all set up through newInstance before it is shown. newInstance copies each option
 * into public fields. onCreateView applies the cancel flag, inflates the data-bound layout and
 * hands this fragment to it. onStart stretches the window to full width. Each click method runs
 * its listener, if one was given, and then always dismisses the dialog.
 */
package com.quaranix.airx3proconfig.customui

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.quaranix.airx3proconfig.R
import com.quaranix.airx3proconfig.baseclasses.BaseDialogFragment
import com.quaranix.airx3proconfig.databinding.DialogFragmentCommonWithCloseBinding

/**
 * Built through newInstance, which copies each option into the fields below.
 */
class CommonWithCloseDialogFragment : BaseDialogFragment() {
    companion object {
        fun newInstance(
            title: String?,
            message: String,
            positiveClickText: String? = null,
            positiveClickListener: View.OnClickListener? = null,
            negativeClickText: String? = null,
            negativeClickListener: View.OnClickListener? = null,
            closeClickListener: View.OnClickListener? = null,
            isCancellable: Boolean = true
        ): CommonWithCloseDialogFragment {
            // The options go into plain fields rather than a fragment arguments Bundle, so they
            // exist only on this instance.
            val dialog = CommonWithCloseDialogFragment()
            dialog.title = title
            dialog.message = message
            dialog.positiveClickText = positiveClickText
            dialog.positiveClickListener = positiveClickListener
            dialog.negativeClickText = negativeClickText
            dialog.negativeClickListener = negativeClickListener
            dialog.closeClickListener = closeClickListener
            dialog.isCancellable = isCancellable

            return dialog
        }
    }

    lateinit var binding: DialogFragmentCommonWithCloseBinding

    var title: String? = null
    var message: String = ""
    var positiveClickText: String? = null
    var positiveClickListener: View.OnClickListener? = null
    var negativeClickText: String? = null
    var negativeClickListener: View.OnClickListener? = null
    var closeClickListener: View.OnClickListener? = null
    /**
     * Starts as false when the fragment is built without newInstance, while newInstance itself
     * defaults it to true.
     */
    var isCancellable: Boolean = false



    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        setStyle(STYLE_NO_FRAME, android.R.style.Theme)

        // Applies the stored flag, so back presses and outside touches close the dialog only when
        // isCancellable is true.
        setCancelable(this.isCancellable)

        binding = DataBindingUtil.inflate(
            inflater, R.layout.dialog_fragment_common_with_close, container, false
        )

        // Exposes this fragment to the layout as its dialog variable, which is how binding
        // expressions reach the fields and click methods below.
        binding.dialog = this
        setViewScope(viewLifecycleOwner.lifecycleScope)

        // Runs only after the binding and the view scope are set, so the base hook can rely on
        // both.
        onViewCreated()

        return binding.root
    }


    override fun onStart() {
        super.onStart()

        // Full width, height wrapping the content
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Callback Click button positive
     */
    fun onPositiveButtonClicked() {
        // Listeners receive a null view, so they must not read the clicked view, and the dialog is
        // dismissed even when no listener was given.
        positiveClickListener?.onClick(null)
        dismiss()
    }

    /**
     * Callback Click button negative
     */
    fun onNegativeButtonClicked() {
        negativeClickListener?.onClick(null)
        dismiss()
    }

    /**
     * Callback Click button close
     */
    fun onCloseButtonClicked() {
        closeClickListener?.onClick(null)
        dismiss()
    }

    override fun getScreenId(): Long {
        return -1
    }

    override fun getScreenName(): String {
        return "CommonWithClosePopup"
    }
}
