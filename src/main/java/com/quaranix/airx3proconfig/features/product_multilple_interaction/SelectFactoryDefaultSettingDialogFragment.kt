/*
 * Shows a frameless, full-width dialog whose item clicks carry OptionModel values for a
 * SettingModel, letting the user pick a factory default. The constructor is private, so
 * newInstance must be used; it sets the listener and the settingModel that onItemClick reads. A
 * tap marks the option selected and writes its byteValue into the setting. After one second it
 * reports the option to the listener and dismisses. A background tap or back press reports
 * cancellation and dismisses instead. The binding receives this fragment as its dialog variable so
 * the layout can call its click handlers.
 */
package com.quaranix.airx3proconfig.features.product_multilple_interaction

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.quaranix.airx3proconfig.R
import com.quaranix.airx3proconfig.baseclasses.BaseDialogFragment
import com.quaranix.airx3proconfig.binding.adapters.BindingDefaultRecyclerViewAdapter
import com.quaranix.airx3proconfig.databinding.DialogFragmentSelectFactoryDefaultSettingBinding
import com.quaranix.airx3proconfig.extensions.loge
import com.quaranix.airx3proconfig.models.entities.live.json_generated.OptionModel
import com.quaranix.airx3proconfig.models.entities.live.json_generated.SettingModel
import com.quaranix.airx3proconfig.utils.mmmGlobals
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SelectFactoryDefaultSettingDialogFragment private constructor() : BaseDialogFragment(),
    BindingDefaultRecyclerViewAdapter.IClickableBindingRecyclerView {

    // Variables
    private var delayCloseIsActive = false
    /**
     * Nullable, so the select and cancel callbacks are simply skipped when no listener was set.
     */
    private var listener: IFactoryDefaultOptionListener? = null
    /**
     * Must be assigned through newInstance before any item click, or onItemClick throws on the
     * uninitialized lateinit property.
     */
    lateinit var settingModel: SettingModel

    // View
    lateinit var binding: DialogFragmentSelectFactoryDefaultSettingBinding

    // ------------------------------------
    // Lifecycle
    // ------------------------------------

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setStyle(DialogFragment.STYLE_NO_FRAME, android.R.style.Theme)
        isCancelable = true
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_fragment_select_factory_default_setting,
            container,
            false
        )
        binding.dialog = this
        // Assigned before the call below, so work started from it on viewScope is tied to the
        // view's lifecycle.
        viewScope = viewLifecycleOwner.lifecycleScope
        onViewCreated()
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Stretches the dialog to the full width of the screen
        dialog?.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams
                .WRAP_CONTENT
        )
    }

    // ------------------------------------
    // Click Listeners
    // ------------------------------------

    /**
     * Click Listener for the Background
     */
    fun onBackgroundClicked() {
        listener?.onFactoryDefaultOptionCanceled()
        dismiss()
    }

    // ------------------------------------
    // Custom Listeners
    // ------------------------------------

    override fun onBackPressed(): Boolean {
        listener?.onFactoryDefaultOptionCanceled()
        dismiss()
        // Returning true reports that the back press was handled here.
        return true
    }

    override fun onItemClick(model: Any?, position: Int, view: View) {
        // Ignores every tap after the first accepted one, so only one option is written and
        // reported. The flag is never cleared in this class.
        if (delayCloseIsActive) { return }
        delayCloseIsActive = true
        val optionModel = (model as OptionModel)
        optionModel.isSelected = true
        settingModel.selectedValue = optionModel.byteValue
        // Runs on the fragment's lifecycleScope, so the delayed callback is cancelled only if the
        // fragment itself is destroyed. The one-second pause keeps the dialog open with the option
        // shown as selected.
        lifecycleScope.launch {
            delay(1000)
            // Exceptions from the listener or from dismiss are logged instead of propagating; in
            // that case isSelected stays true.
            try {
                listener?.onFactoryDefaultOptionSelected(optionModel)
                dismiss()
                // Cleared after dismissal so the option does not remain marked selected once the
                // dialog has closed.
                optionModel.isSelected = false
            } catch (e: Exception) {
                loge(classTag, e.message)
            }
        }
    }

    // ------------------------------------
    // Abstract functions
    // ------------------------------------

    override fun getScreenId(): Long { return mmmGlobals.ScreenIds.FACTORY_DEFAULT_SELECTION_SCREEN_ID }

    override fun getScreenName(): String { return "FactoryDefaultSelection" }

    // ------------------------------------
    // Public functions
    // ------------------------------------

    companion object {
        /**
         * This is the only way to create the dialog, and it fills both fields that the click
         * handlers depend on.
         */
        fun newInstance(callback: IFactoryDefaultOptionListener, passedSettingModel: SettingModel) : SelectFactoryDefaultSettingDialogFragment {
            val selectFactoryDefaultSettingDialogFragment = SelectFactoryDefaultSettingDialogFragment()
            selectFactoryDefaultSettingDialogFragment.listener = callback
            selectFactoryDefaultSettingDialogFragment.settingModel = passedSettingModel
            return selectFactoryDefaultSettingDialogFragment
        }

    }

    // ------------------------------------
    // Listener Interface
    // ------------------------------------

    /**
     * Callback interface for the factory default option selection
     */
    interface IFactoryDefaultOptionListener {
        /**
         * Called one second after a tap with the tapped option, whose byteValue has already been
         * copied into the setting's selectedValue.
         */
        fun onFactoryDefaultOptionSelected(model: OptionModel)
        /**
         * Called on a background tap or back press, just before the dialog is dismissed.
         */
        fun onFactoryDefaultOptionCanceled()
    }



}
