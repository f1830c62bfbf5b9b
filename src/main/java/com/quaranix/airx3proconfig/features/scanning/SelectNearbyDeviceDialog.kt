/*
 * Full-screen dialog that scans for nearby BLE devices and lets the user pick one. On each start
 * it asks the hosting activity to prepare permissions and radios, then starts a scan through
 * BLEConnectionHelper. The helper's callbacks add or remove entries in an observable list that the
 * layout binds to. Tapping an item hands that device to the listener and closes the dialog.
 * Closing the dialog in any way cancels the scan and tells the listener.
 */
package com.quaranix.airx3proconfig.features.scanning

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.lifecycleScope

import com.quaranix.airx3proconfig.R
import com.quaranix.airx3proconfig.baseclasses.BaseDialogFragment
import com.quaranix.airx3proconfig.baseclasses.BaseScopedActivity
import com.quaranix.airx3proconfig.binding.adapters.BindingDefaultRecyclerViewAdapter
import com.quaranix.airx3proconfig.ble.BLEConnectionHelper
import com.quaranix.airx3proconfig.databinding.DialogFragmentNearbyDevicesBinding
import com.quaranix.airx3proconfig.extensions.appCompatActivity
import com.quaranix.airx3proconfig.extensions.getStringForKey
import com.quaranix.airx3proconfig.extensions.loge
import com.quaranix.airx3proconfig.extensions.logi
import com.quaranix.airx3proconfig.extensions.mmmViewModels
import com.quaranix.airx3proconfig.extensions.showOkDialog
import com.quaranix.airx3proconfig.extensions.toast
import com.quaranix.airx3proconfig.features.appstartup.BaseFlavorApplication
import com.quaranix.airx3proconfig.features.product_single_interaction.ProductViewModel
import com.quaranix.airx3proconfig.models.entities.DeviceModel
import com.quaranix.airx3proconfig.utils.mmmGlobals

import java.util.concurrent.CancellationException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SelectNearbyDeviceDialog : BaseDialogFragment(),
    BindingDefaultRecyclerViewAdapter.IClickableBindingRecyclerView {
    interface ISelectedDeviceDialogListener{
        fun onConnectedDeviceSelected(selectedDevice: DeviceModel)
        fun onDismissed()
    }
    private lateinit var binding: DialogFragmentNearbyDevicesBinding
    /**
     * Set only by newInstance and not saved in arguments, so an instance recreated by the
     * framework through its no-argument constructor has a null listener, and both callbacks are
     * then skipped.
     */
    private var listener: ISelectedDeviceDialogListener?= null

    val viewModel by mmmViewModels<ProductViewModel>()

    /**
     * Lazy, so the view model is not read until the first scan or dismiss. The helper instance is
     * fetched for whatever product or config is selected at that moment.
     */
    internal val bleHelper by lazy {
        BLEConnectionHelper.getInstance(viewModel.selectedProductOrConfig)
    }
    /**
     * Bound to the layout through binding.dialog, so each add or remove updates the list on
     * screen. It is only changed on the main thread, by the scan start and by addDeviceToList and
     * removeDeviceFromList.
     */
    val availableDevicesList = ObservableArrayList<DeviceModel>()

    companion object {
        fun newInstance(callback: ISelectedDeviceDialogListener): SelectNearbyDeviceDialog {

            val dialog = SelectNearbyDeviceDialog()
            dialog.listener = callback

            return dialog
        }
    }

    // region Overrides
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_fragment_nearby_devices,
            container,
            false
        )
        binding.dialog = this
        isCancelable = true
        binding.lifecycleOwner = this
        // The scan callback launches in viewScope, so its work is cancelled with the view
        // lifecycle and never outlives the dialog's view.
        viewScope = viewLifecycleOwner.lifecycleScope
        onViewCreated()

        return binding.root
    }

    override  fun onStart() {
        super.onStart()
        dialog?.window?.setGravity(Gravity.TOP or Gravity.CENTER_HORIZONTAL)
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        // Runs on every onStart, so coming back to the foreground starts a fresh scan with an
        // emptied list.
        scanForAvailableDevices()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Stops the helper's scan so no found or lost callbacks arrive after the dialog is gone.
        bleHelper.cancelScanForDevices()
        listener?.onDismissed()
    }

    override fun onItemClick(model: Any?, position: Int, view: View) {
        // Each bound item is taken to be a DeviceModel. The selection callback fires first, then
        // dismiss leads to onDismiss, so a pick also produces onDismissed afterwards.
        listener?.onConnectedDeviceSelected(model as DeviceModel)
        dismiss()

    }

    override fun getScreenId(): Long {
        return mmmGlobals.ScreenIds.SINGLE_PRODUCT_SCAN_SCREEN_ID
    }

    override fun getScreenName(): String {
        return "ScanNearbyDevices"
    }

    override fun shouldWrapHeight(): Boolean {
        return false
    }

    private fun scanForAvailableDevices() = viewLifecycleOwner.lifecycleScope.launch{

        logi(classTag, "scanForAvailableDevices called")

        // In guest mode nothing happens: there is no permission prompt and no scan, and the list
        // stays empty.
        if(BaseFlavorApplication.application.isGuestMode) return@launch

        (activity as? BaseScopedActivity)?.preparePhoneForHardwareInteractionNeeds(object : BaseScopedActivity.IPhonePrepListener {
            override fun onPhonePrepComplete(arePermissionsApproved: Boolean, areRadiosEnabled: Boolean) {
                viewScope.launch {
                    try {
                        //start the scan process
                        availableDevicesList.clear()

                        // The helper may call back from any thread. addDeviceToList and
                        // removeDeviceFromList therefore switch to Main before touching the bound
                        // list.
                        bleHelper.retrieveReadyDevices(viewLifecycleOwner.lifecycleScope, object : BLEConnectionHelper.IBLEConnectionHelper{
                            override fun onDeviceFound(device: DeviceModel) {
                                addDeviceToList(device)
                            }

                            override fun onDeviceLost(device: DeviceModel) {
                                removeDeviceFromList(device)
                            }

                            override fun onError(
                                device: DeviceModel?,
                                msg: String,
                                displayType: BLEConnectionHelper.ErrorDisplayType
                            ) {
                                when(displayType){
                                    BLEConnectionHelper.ErrorDisplayType.TOAST ->{toast(msg = msg, duration = 4)}
                                    BLEConnectionHelper.ErrorDisplayType.OK_DIALOG ->{appCompatActivity()?.showOkDialog(getStringForKey("error"),msg,getStringForKey("ok"))}
                                    // With this display type, the dialog closes only after the
                                    // user confirms the error.
                                    BLEConnectionHelper.ErrorDisplayType.OK_DIALOG_AND_DISMISS ->{appCompatActivity()?.showOkDialog(getStringForKey("error"),msg,getStringForKey("ok")){_ -> this@SelectNearbyDeviceDialog .dismiss() }}
                                }
                            }
                        })
                    } catch (ex: CancellationException) {
                        // A cancelled scan closes the dialog rather than leaving an empty list on
                        // screen.
                        loge(classTag, "cancellation error ex: ${ex.message}")
                        dismiss()
                    } catch (ex: Exception){
                        loge(classTag, "error ex: ${ex.message}")
                        appCompatActivity()?.showOkDialog(
                            getStringForKey("error"),
                            getStringForKey("errorScanning"),
                            getStringForKey("ok")
                        ) {
                            this@SelectNearbyDeviceDialog.dismiss()
                        }


                    }
                }
            }
        })
    }

     private fun removeDeviceFromList(device: DeviceModel?) = viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {

        // Null devices and devices not in the list are ignored. Matching uses DeviceModel
        // equality, so a lost device must compare equal to the found one.
        if(availableDevicesList.contains(device) == true && device != null) {
            availableDevicesList.remove(device)
        }
     }

     private fun addDeviceToList(device: DeviceModel?) = viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
        if(availableDevicesList.contains(device) == false && device != null) {
            // New devices go to the top. For example, if A and then B are found, the list is [B,
            // A]. If A is reported again, it is ignored and keeps its place.
            availableDevicesList.add(0, device)
        }
    }
}
