/*
 * Shows a dialog that lists the tank sizes the connected device allows and reports the user's
 * choice through ITankSelectionListener. newInstance is the only way to build it, and it supplies
 * the texts, the device and the listener that onCreateView and getTankTypeData later read. The
 * layout is bound to the fragment, and item taps arrive through onItemClick. Okay passes the
 * selected value to the listener, and Cancel reports failure. Either one then dismisses the
 * dialog.
 */
package com.quaranix.airx3proconfig.features.datadownload

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.quaranix.airx3proconfig.R
import com.quaranix.airx3proconfig.baseclasses.BaseDialogFragment
import com.quaranix.airx3proconfig.binding.adapters.BindingDefaultRecyclerViewAdapter
import com.quaranix.airx3proconfig.ble.BLEManager
import com.quaranix.airx3proconfig.databinding.DialogFragmentTankSelectOnlyBinding
import com.quaranix.airx3proconfig.extensions.bleManagerProvider
import com.quaranix.airx3proconfig.extensions.getStringForKey
import com.quaranix.airx3proconfig.models.SelectableStringModel
import com.quaranix.airx3proconfig.models.entities.DeviceModel
import com.quaranix.airx3proconfig.utils.mmmGlobals
import kotlinx.coroutines.launch
import java.util.UUID

class TankSelectOnlyDialogFragment private constructor() : BaseDialogFragment(),
    BindingDefaultRecyclerViewAdapter.IClickableBindingRecyclerView {

    private var bleTankSize: Int = 0;
    /**
     * This is read only in onCreateView through setCancelable, so it must be set before the view
     * is created.
     */
    var isCancellable: Boolean = false
    var message: ObservableField<String> = ObservableField("")
    var positiveButtonText: String? = null
    var negativeButtonText: String? = null

    var listener: ITankSelectionListener? = null

    lateinit var binding: DialogFragmentTankSelectOnlyBinding

    /**
     * This is assigned only by newInstance. getTankTypeData reads its tankSize, so the fragment
     * must come from newInstance.
     */
    private lateinit var connectedDevice: DeviceModel

    private val X3_TANK_TYPE_UUID: UUID = UUID.fromString("6c0e5795-e7cd-11e6-9598-0800200c9a66")
    private val X3_SERVICE_UUID: UUID = UUID.fromString("6c0e5790-e7cd-11e6-9598-0800200c9a66")

    private val bleManager: BLEManager by bleManagerProvider()

    /**
     * These are the choices shown in the dialog. getTankTypeData fills them only while the list is
     * empty, so existing entries are kept when the view is recreated.
     */
    val tankSizeDurationList = ObservableArrayList<SelectableStringModel>()

    /**
     * This stays unset until the user taps an item, and while it is unset Okay does nothing.
     */
    var selectedTankDuration = ObservableField<SelectableStringModel>()

    companion object {
        // The dialog is built non-cancellable, with localized message and button texts, the device
        // whose tank size limits the choices, and the callback for the result.
        fun newInstance(
            securedDevice: DeviceModel,
            callback: ITankSelectionListener,
            tankSizeDurationList: ObservableArrayList<SelectableStringModel>? = null,
        ): TankSelectOnlyDialogFragment {
            val dialog = TankSelectOnlyDialogFragment()

            //set the texts for this dialog
            dialog.message.set(this.getStringForKey("dataDownloadSelectCylinderSize"))
            dialog.negativeButtonText = this.getStringForKey("cancel")
            dialog.positiveButtonText = this.getStringForKey("okay")
            dialog.isCancellable = false
            dialog.connectedDevice = securedDevice
            dialog.listener = callback
            return dialog
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setStyle(DialogFragment.STYLE_NO_FRAME, android.R.style.Theme)
        setCancelable(isCancellable)

        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_fragment_tank_select_only,
            container,
            false
        )
        // This exposes the fragment to the layout's binding expressions, which read its texts and
        // list.
        binding.dialog = this

        //Create  Fix tank type duration list
        if (tankSizeDurationList.isEmpty())
            getTankTypeData()

        setViewScope(viewLifecycleOwner.lifecycleScope)
        onViewCreated()

        return binding.root
    }

    /**
     * Every flag is cleared before the tapped model is marked, so at most one item is selected at
     * a time. The cast throws if the adapter passes anything other than a SelectableStringModel.
     */
    override fun onItemClick(model: Any?, position: Int, view: View) {

        for (item in tankSizeDurationList) {
            item.isSelected = false
        }

        selectedTankDuration.set(model as SelectableStringModel)
        selectedTankDuration.get()!!.isSelected = true
    }

    override fun onStart() {
        super.onStart()
        // Width fills the screen and height wraps the content; the window exists by onStart.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onPause() {
        super.onPause()
        // Leaving the screen closes the dialog without calling either listener method.
        dismiss()
    }

    // MARK: UI Work
    fun onOutsideDialogClicked() {
        //do nothing
    }

    fun onCancelButtonClicked() {
        cancelDownloadWithClose()
    }

    /**
     * The result is null when nothing is selected, so the dialog stays open and the listener is
     * not called.
     */
    fun onOkayButtonClicked(): Unit? =
        selectedTankDuration.get()?.let {
            listener?.onTankSelected(it.value)
            this.dismiss()
        }

    // MARK: Private Functions
    private fun cancelDownloadWithClose() = viewLifecycleOwner.lifecycleScope.launch {
        // The listener hears about the failure before the dialog is dismissed.
        listener?.onTankSelectionFailed()
        dismiss()
    }

    private fun getTankTypeData() = viewLifecycleOwner.lifecycleScope.launch {
        tankSizeDurationList.clear()

        val tank30 = SelectableStringModel()
        tank30.value = "30"

        val tank45 = SelectableStringModel()
        tank45.value = "45"

        val tank60 = SelectableStringModel()
        tank60.value = "60"

        val tank75 = SelectableStringModel()
        tank75.value = "75"

        val tankSize = connectedDevice.tankSize
        // The device's tankSize sets how many sizes are offered. For example, 2 gives 30, 45 and
        // 60, 3 adds 75, and 0 gives only 30. Any other value adds nothing, which leaves the list
        // empty.
        when (tankSize) {
            0 -> {
                tankSizeDurationList.add(tank30)
            }
            2 -> {
                tankSizeDurationList.add(tank30)
                tankSizeDurationList.add(tank45)
                tankSizeDurationList.add(tank60)
            }
            3 -> {
                tankSizeDurationList.add(tank30)
                tankSizeDurationList.add(tank45)
                tankSizeDurationList.add(tank60)
                tankSizeDurationList.add(tank75)
            }
        }
    }

    interface ITankSelectionListener {
        /**
         * This receives the selected item's value string, for example "45".
         */
        fun onTankSelected(tankSize: String)
        fun onTankSelectionFailed()
    }

    override fun getScreenName(): String = "TankSelection"
    override fun getScreenId(): Long = mmmGlobals.ScreenIds.TANK_SELECTION_SCREEN_ID
}
