/*
 * Runs a fleet pass over nearby BLE devices, one device at a time: the first device in the view
 * model's available list is renamed, configured, skipped or has its logs downloaded, depending on
 * the interaction type read from the launching intent. Scanning starts on every resume, and its
 * callbacks feed found and lost devices into the available list through addDeviceToReadyList and
 * removeDeviceFromReadyList. Handled devices move to the front of the updated list, after which
 * sendShutdownIfAvailable may send a shutdown and hold the screen until the device disconnects.
 * Each log download gets its own FleetDataDownloadHelper. The device is tracked in
 * devicesInDownloadMap, and when downloadCompleted runs from DownloadLogsDataCallbacks it moves to
 * devicesReadyToShareMap, where onItemClick finds it for graphing and sharing.
 */
package com.quaranix.airx3proconfig.features.product_multilple_interaction

import android.os.Bundle
import android.text.InputFilter
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.quaranix.airx3proconfig.R
import com.quaranix.airx3proconfig.baseclasses.BaseScopedActivity
import com.quaranix.airx3proconfig.binding.adapters.BindingDefaultRecyclerViewAdapter
import com.quaranix.airx3proconfig.ble.BLEConnectionHelper
import com.quaranix.airx3proconfig.databinding.ActivityApplyConfigurationBinding
import com.quaranix.airx3proconfig.events.AnalyticEvent
import com.quaranix.airx3proconfig.extensions.bleManagerProvider
import com.quaranix.airx3proconfig.extensions.dismissKeyboardOnScreenTouch
import com.quaranix.airx3proconfig.extensions.finishActivityWithBackAnimation
import com.quaranix.airx3proconfig.extensions.getStringForKey
import com.quaranix.airx3proconfig.extensions.hideKeyboard
import com.quaranix.airx3proconfig.extensions.hideSoftKeyboard
import com.quaranix.airx3proconfig.extensions.logConfigAppliedToFleetEvent
import com.quaranix.airx3proconfig.extensions.logFleetIdsChangedEvent
import com.quaranix.airx3proconfig.extensions.logFleetIdsChangedWithAppliedConfigEvent
import com.quaranix.airx3proconfig.extensions.logi
import com.quaranix.airx3proconfig.extensions.loge
import com.quaranix.airx3proconfig.extensions.logwtf
import com.quaranix.airx3proconfig.extensions.mmmViewModels
import com.quaranix.airx3proconfig.extensions.showKeyboard
import com.quaranix.airx3proconfig.extensions.toast
import com.quaranix.airx3proconfig.extensions.track
import com.quaranix.airx3proconfig.features.appstartup.BaseFlavorApplication
import com.quaranix.airx3proconfig.features.datadownload.FleetDataDownloadHelper
import com.quaranix.airx3proconfig.features.datadownload.LogGraphAndShareDialogFragment
import com.quaranix.airx3proconfig.features.product_single_interaction.ProductViewModel
import com.quaranix.airx3proconfig.features.product_single_interaction.ProductViewModel.FleetInteractionType
import com.quaranix.airx3proconfig.models.DownloadDeviceModel
import com.quaranix.airx3proconfig.models.entities.DeviceModel
import com.quaranix.airx3proconfig.utils.mmmGlobals
import java.util.regex.Pattern
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Token carried by the powerOffDevice string; updatePowerOffMessage replaces the same literal text
 * with the device's best available name.
 */
const val availableName = "{deviceNamePlaceholder}"

/**
 * Implements the adapter's click interface so taps on device rows arrive in onItemClick.
 */
class ApplyConfigurationActivity: BaseScopedActivity(), BindingDefaultRecyclerViewAdapter.IClickableBindingRecyclerView {
    //region var/val section

    private lateinit var binding: ActivityApplyConfigurationBinding
    /**
     * Assigned only in downloadLogsButtonClicked, with a new instance for every download, so it
     * always refers to the latest download's helper. Earlier downloads keep their own helper
     * through the maps below. Reading it before any download throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var fleetDataDownloadHelper: FleetDataDownloadHelper
    /**
     * Not assigned in this class; when a dialog is set, downloadLogsButtonClicked and
     * downloadCompleted keep its hasActiveDownloads flag in step with devicesInDownloadMap.
     */
    internal var logGraphShareDialog: LogGraphAndShareDialogFragment ?= null

    // Scoped Mmm ViewModel
    internal val viewModel: ApplyConfigurationViewModel by viewModels()
    private val productViewModel: ProductViewModel by mmmViewModels()

    // BLE Helper
    internal val bleHelper: BLEConnectionHelper by lazy { BLEConnectionHelper.getInstance(productViewModel.selectedProductOrConfig) }

    // Interaction type
    private var fleetInteractionType: FleetInteractionType = FleetInteractionType.ASSIGN_ID_ONLY

    /**
     * Starts at -1 and is only handed to the fleet event logging calls in applyButtonClicked; this
     * class never assigns another value.
     */
    private var updateRecordId: MutableLiveData<Long> = MutableLiveData(-1)
    private var showSuccessOverlay = MutableLiveData(false)

    /**
     * Filled by updatePowerOffMessage and read by the layout through binding.activity; it keeps
     * its last text until another device replaces it.
     */
    var powerOffDeviceText = ObservableField("")
    /**
     * Value that manages the User experience right after the save button on the applied config is pressed
     */
    val waitingToDisconnectDevice = MutableLiveData(false)

    /**
     * A temporary holding place for a device that is waiting to be shutdown.
     */
    private val deviceWaitingForPowerOff = MutableLiveData<DeviceModel>()

    /**
     * Devices whose logs have finished downloading, mapped to the helper instance that downloaded them.
     */
    internal val devicesReadyToShareMap = HashMap<DeviceModel, FleetDataDownloadHelper>()
    /**
     * Devices currently downloading logs, mapped to the helper instance doing the download. Used to know
     * when the activity is in any download state.
     */
    internal val devicesInDownloadMap = HashMap<DeviceModel, FleetDataDownloadHelper>()

    //endregion var/val section

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_apply_configuration)
        // lifecycleOwner lets the layout observe the LiveData fields. Exposing both view models
        // and the activity itself lets the layout reach the public click methods and
        // powerOffDeviceText.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        binding.productViewModel = productViewModel
        binding.activity = this

        intent.extras?.apply {
            // The extra is an enum ordinal. getInt returns 0 when the key is absent, which selects
            // the first declared constant, and an index outside the enum throws
            // ArrayIndexOutOfBoundsException.
            val fleetInteraction = getInt(mmmGlobals.IntentKeys.KEY_COMMISSION_TYPE)
            fleetInteractionType = FleetInteractionType.values()[fleetInteraction]
        }

        viewModel.appliedConfigName.value = productViewModel.selectedConfigurationModel.label
        // Uses the identity setting's own hint key when every link in the chain is present;
        // otherwise it falls back to the enterDeviceName string.
        viewModel.nameHintText.value = productViewModel.identitySetting?.controlParametersModel?.textEntryHint?.let {
            getStringForKey(it)
        } ?: getStringForKey("enterDeviceName")

        //region UI Related setup

        dismissKeyboardOnScreenTouch(binding.mainView)

        // Setup toolbar title
        val label = when (fleetInteractionType) {
            FleetInteractionType.ASSIGN_ID_ONLY             -> getStringForKey("assignIdOnly")
            FleetInteractionType.UPDATE_ONLY                -> getStringForKey("fleetUpdateOnly")
            FleetInteractionType.ASSIGN_ID_AND_UPDATE       -> getStringForKey("fleetUpdateAndAssignID")
            FleetInteractionType.DOWNLOAD_LOGS      -> getStringForKey("downloadLogs")
        }

        // The title comes from the exhaustive when above, so adding an interaction type will not
        // compile until it has a label here.
        val toolBar: androidx.appcompat.widget.Toolbar = binding.toolbarCommission.toolbar
        setupActionbar(label, toolBar, true)

        //endregion UI Related setup
    }

    //region Overrides
    override fun onResume() {
        super.onResume()

        // Runs on every resume, so each return to the screen launches a new scan job in
        // lifecycleScope.
        scanForAvailableDevices()
    }

    override fun onPause() {
        super.onPause()

        hideKeyboard()

        // Clears the overlay flag so the screen does not come back showing a stale success state.
        showSuccessOverlay.value = false
    }

    override fun finish() {
        // Analytics go out before the scan is cancelled and before any devices are disconnected.
        // Only DOWNLOAD_LOGS disconnects devices here, and only those still in the available list;
        // devices already moved to the updated list are not visited.
        trackExitEvents()

        // Cancel BLE Scan if enabled
        bleHelper.cancelScanForDevices()

        if (fleetInteractionType == FleetInteractionType.DOWNLOAD_LOGS && viewModel.availableDevicesList.any()){
            val bleManager by bleManagerProvider()
            for (device in viewModel.availableDevicesList){
                bleManager.disconnectFromDevice(device)
            }
        }

        super.finish()
    }
    //endregion Overrides

    //region Activity Screen Overrides
    override fun getScreenName() = "Fleet Apply Configuration"
    /**
     * Log download and configuration share this activity but report different screen IDs.
     */
    override fun getScreenId(): Long {
        return if (fleetInteractionType == FleetInteractionType.DOWNLOAD_LOGS)
            mmmGlobals.ScreenIds.FLEET_LOG_DOWNLOAD_SCREEN_ID
        else
            mmmGlobals.ScreenIds.FLEET_CONFIG_APPLY_SCREEN_ID
    }
    //endregion Activity Screen Overrides

    override fun onItemClick(model: Any?, position: Int, view: View) {

        // A single running download blocks every row tap, including taps on devices whose logs are
        // already complete.
        if (devicesInDownloadMap.size > 0) {
            toast(getStringForKey("exportDisabled"))
        } else {

            // The adapter is expected to pass DeviceModel items; any other type throws
            // ClassCastException here.
            val deviceItem = model as DeviceModel

            // Only devices whose download reached COMPLETED and whose CSV text was stored by
            // onDownloadSuccessful react to a tap.
            if (deviceItem.downloadDeviceModel?.downloadLogsState == DeviceModel.DownloadLogsState.COMPLETED) {

                deviceItem.downloadDeviceModel?.preProcessedFileString?.let {

                    lifecycleScope.launch {
                        // Null when downloadCompleted found no downloading entry for this device.
                        // In that case the dialog and the file step are skipped, success stays
                        // null, and nothing else happens.
                        val shareHelper = devicesReadyToShareMap[deviceItem]
                        val success = shareHelper?.showTankSelectionDialogFragment(supportFragmentManager, deviceItem)
                        // Runs whenever a helper exists, whatever the tank dialog returned.
                        shareHelper?.createLogFile(it, deviceItem)

                        if (success == true) {
                            val csvData = deviceItem.downloadDeviceModel?.csvData
                            // The graph opens only with more than 10 CSV entries. For example, 10
                            // entries take the else branch and the device is marked failed.
                            if (csvData != null && csvData.size > 10){
                                LogGraphAndShareDialogFragment.newInstance(
                                    csvData,
                                    (devicesInDownloadMap.size > 0)
                                ).show(supportFragmentManager, "logGraphAndShareDialogFragment")
                            } else {
                                // Marking the download FAILED means later taps no longer pass the
                                // COMPLETED check above.
                                deviceItem.downloadDeviceModel?.downloadLogsState = DeviceModel.DownloadLogsState.FAILED
                                deviceItem.updateStatus = getStringForKey("failed")
                                toast(getStringForKey("errorLogGraphEvents"), 3)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * A null device leaves the previous text unchanged. Every occurrence of the placeholder is
     * replaced with the device's best available name.
     */
    internal fun updatePowerOffMessage(device: DeviceModel?) {
        device?.let {
            powerOffDeviceText.set(getStringForKey("powerOffDevice").replace("{deviceNamePlaceholder}", it.bestAvailableName))
        }
    }

    //region Device related functions

    /**
     * Begin scanning for bluetooth devices and populate the list.
     */
    private fun scanForAvailableDevices() : Job {
        // Returns the outer job. The scan runs as its child, so cancelling that job or the
        // lifecycle also cancels the scan.
        return lifecycleScope.launch {

            logi(this, classTag, "scanForAvailableDevices called")

            // Guest mode never scans, so the available list stays empty.
            if (BaseFlavorApplication.application.isGuestMode) return@launch

            launch {

                // Calls the top-level scan extension, with this child coroutine as its scope.
                scanForAvailableDevices(this@ApplyConfigurationActivity)
            }
        }
    }

    /**
     * Runs on the main thread so the observable list and the adapter change together. A device
     * that is not listed is not removed.
     */
    internal fun removeDeviceFromReadyList(device: DeviceModel?): Job {
        return lifecycleScope.launch(Dispatchers.Main) {
            if (viewModel.availableDevicesList.contains(device)) {
                device?.let {
                    viewModel.availableDevicesList.remove(device)
                    binding.deviceRecyclerView?.adapter?.notifyDataSetChanged()
                }
            }

            // Also ends the power-off wait when the device being waited on disappears. With a null
            // argument and no device waiting, null equals null, so false is still posted.
            if (deviceWaitingForPowerOff.value == device) {
                deviceWaitingForPowerOff.postValue(null)
                waitingToDisconnectDevice.postValue(false)
            }
        }
    }

    /**
     * The contains check keeps repeated onDeviceFound calls from listing a device twice.
     */
    internal fun addDeviceToReadyList(device: DeviceModel?): Job {
        return lifecycleScope.launch(Dispatchers.Main) {
            if (!viewModel.availableDevicesList.contains(device)) {
                device?.let {
                    viewModel.availableDevicesList.add(device)

                    // A device that comes back starts fresh, with no status text and no earlier
                    // download state.
                    device.updateStatus = ""
                    device.downloadDeviceModel = null

                    binding.deviceRecyclerView?.adapter?.notifyDataSetChanged()

                    // A device is shown in only one of the two columns, so reappearing moves it
                    // out of the updated list. skippedDeviceList is left unchanged.
                    if (viewModel.updatedDeviceList.contains(device)) {
                        viewModel.updatedDeviceList.remove(device)
                        binding.updatedDeviceRecyclerView?.adapter?.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    /**
     * The shutdown is sent only if the product supports it. After that, the screen's waiting and
     * ready states are recalculated from the lists.
     */
    internal suspend fun sendShutdownIfAvailable(device: DeviceModel) {
        if (productViewModel.deviceHasShutdownCommand(device)){
            productViewModel.sendShutdownCommand(device)
        }

        // Only a still-connected device outside log download enters the power-off wait. postValue
        // is used, so observers see the change on a later main-thread pass.
        if (device.isAtLeastConnected() &&
            fleetInteractionType != FleetInteractionType.DOWNLOAD_LOGS){
            waitingToDisconnectDevice.postValue(true)
            deviceWaitingForPowerOff.postValue(device)
        }

        // isDeviceReady now reflects whether another device is queued behind the one just handled.
        viewModel.isDeviceReady.postValue(viewModel.availableDevicesList.any())

        if (viewModel.availableDevicesList.any()){
            // In the ID-assigning modes, the name field is refocused for the next device.
            if (isAssignIdIncludedInUpdate()) focusAndHighlightNameEntry()
        }
    }

    private fun isDeviceNameValid(): Boolean {
        // Without a regex pattern, every name is rejected, so IDs cannot be assigned.
        val regEx = productViewModel.identitySetting?.controlParametersModel?.textRegExPattern ?: return false

        // A null name is matched as an empty string. matches() needs the whole name to fit: with
        // the pattern [A-Z]{3}, ABC passes and ABCD fails.
        val matcher = Pattern.compile(regEx).matcher(viewModel.nameToAssign.value ?: "")

        return matcher.matches()
    }

    private fun focusAndHighlightNameEntry() : Job {
        // Launched in the activity's own coroutine scope rather than lifecycleScope.
        return launch {

            // An already focused field keeps its text and selection untouched.
            if (binding.enterDeviceNameEditText.hasFocus()) return@launch

            delay(300)

            binding.enterDeviceNameEditText.apply {
                isFocusableInTouchMode = true
                requestFocus()
                requestFocusFromTouch()
                isCursorVisible = true
                selectAll()
                // The field is disabled when no product or configuration is selected.
                isEnabled = productViewModel.selectedProductOrConfig != null

                // Limit the name length to the number of bytes the identity field spans
                if (productViewModel.selectedProductOrConfig != null) {
                    val identitySetting = productViewModel.identitySetting
                    if (identitySetting?.isCombinedByteField == true){
                        // The allowed length is last index + 1 − first index. A range of (4, 11)
                        // allows 8 characters, and a null range gives 0 + 1 − 0 = 1.
                        val byteRange = identitySetting.getByteIndexRange()

                        val lengthFilter = InputFilter.LengthFilter(( ((byteRange?.second ?: 0) + 1)
                                - (byteRange?.first ?: 0) ))

                        // Appends to the existing filters, so every call adds one more length
                        // filter with the same limit.
                        this.filters += lengthFilter
                    }
                }
            }

            this@ApplyConfigurationActivity.showKeyboard(binding.enterDeviceNameEditText)
        }
    }

    //endregion Device related functions

    fun isAssignIdIncludedInUpdate(): Boolean
            = (fleetInteractionType == FleetInteractionType.ASSIGN_ID_AND_UPDATE
            || fleetInteractionType == FleetInteractionType.ASSIGN_ID_ONLY)

    fun isApplyingConfigInUpdate(): Boolean
            = (fleetInteractionType == FleetInteractionType.ASSIGN_ID_AND_UPDATE
            || fleetInteractionType == FleetInteractionType.UPDATE_ONLY)

    //region Logging

    private fun trackExitEvents(){
        // Exhaustive over the interaction types, so each exit records exactly one analytics event.
        track(
            when (fleetInteractionType) {
                FleetInteractionType.ASSIGN_ID_ONLY                 -> AnalyticEvent.ID_ONLY
                FleetInteractionType.UPDATE_ONLY                    -> AnalyticEvent.UPDATE_ONLY
                FleetInteractionType.ASSIGN_ID_AND_UPDATE           -> AnalyticEvent.UPDATE_ASSIGN_ID
                FleetInteractionType.DOWNLOAD_LOGS          -> AnalyticEvent.FLEET_DOWNLOAD_LOGS
            }
        )
    }

    //endregion Logging

    /*****************************************
     *                                       *
     *                                       *
     *             Button Clicks             *
     *                                       *
     *                                       *
     ******************************************/
    //region Button Clicks

    fun applyButtonClicked() = lifecycleScope.launch {
        // Always works on the first available device. An empty list ends the coroutine without any
        // change.
        val device = viewModel.availableDevicesList.getOrNull(0) ?: return@launch

            updatePowerOffMessage(device)
            // Cleared while the write runs. Only the invalid-name path below restores it directly;
            // otherwise sendShutdownIfAvailable sets it from the list.
            viewModel.isDeviceReady.value = false

        // Taken before the rename so the ID-change events can report both the old and new names.
        val previousName = device.deviceName

        var writeConfigSuccess: Boolean

        // Check if we're doing a name update & write needed changes

        if (isAssignIdIncludedInUpdate()){
            // Write new ID
            if (!isDeviceNameValid()){
                // An invalid name writes nothing. The field is refocused and the device is made
                // ready again, so it stays first in the list.
                focusAndHighlightNameEntry()

                toast(getStringForKey("invalidName"), 3)

                viewModel.isDeviceReady.value = true
                return@launch
            }

            // Both the device model and the identity setting take the new name before the write
            // below, and a failed write does not revert either one.
            device.deviceName = viewModel.nameToAssign.value ?: ""
            productViewModel.identitySetting?.selectedValue = viewModel.nameToAssign.value ?: ""
        }

        // UPDATE_ONLY passes true as the second argument; ASSIGN_ID_AND_UPDATE relies on the
        // default.
        writeConfigSuccess = when (fleetInteractionType){
            FleetInteractionType.ASSIGN_ID_ONLY            -> productViewModel.writeNewIdentityToDevice(device)
            FleetInteractionType.UPDATE_ONLY               -> productViewModel.writeChangesToDevice(device, true)
            FleetInteractionType.ASSIGN_ID_AND_UPDATE      -> productViewModel.writeChangesToDevice(device)
            // Yields false, so this mode would end with the failed status.
            FleetInteractionType.DOWNLOAD_LOGS -> {
                logwtf(this, classTag, "download logs was hit from apply button which should be impossible")
                false
            }
        }

        if (writeConfigSuccess){
            // Only a successful write flashes the overlay and logs a fleet event.
            flashSuccessOverlay()

            device.updateStatus = getStringForKey("updated")

            // Track Events
            when (fleetInteractionType){
                FleetInteractionType.ASSIGN_ID_ONLY -> logFleetIdsChangedEvent(updateRecordId, previousName, device.deviceName, productViewModel.productFleetUrl ?: "")
                FleetInteractionType.UPDATE_ONLY    -> logConfigAppliedToFleetEvent(updateRecordId, productViewModel.selectedConfigurationModel, device.deviceName)
                FleetInteractionType.ASSIGN_ID_AND_UPDATE -> logFleetIdsChangedWithAppliedConfigEvent(updateRecordId, productViewModel.selectedConfigurationModel, previousName, device.deviceName)
                FleetInteractionType.DOWNLOAD_LOGS -> logwtf(this, classTag, "download logs was hit from apply button which should be impossible")
            }
        } else device.updateStatus = getStringForKey("failed")

        // Runs whether or not the write succeeded. The device moves to the front of the updated
        // list, and the next available device becomes index 0.
        viewModel.updatedDeviceList.add(0, device)
        viewModel.availableDevicesList.remove(device)

        // Send shutdown command if we need to
        sendShutdownIfAvailable(device)
    }

    fun skipButtonClicked() = lifecycleScope.launch {
        hideSoftKeyboard()

        // Cleared before the device is taken; sendShutdownIfAvailable later sets it again from
        // what remains in the list.
        viewModel.isDeviceReady.value = false
        val device = viewModel.availableDevicesList[0]

        device?.let {
            updatePowerOffMessage(device)

            // A skipped device goes into both the skipped list and the front of the updated list.
            viewModel.availableDevicesList.remove(it)
            viewModel.skippedDeviceList.add(it)
            viewModel.updatedDeviceList.add(0, it)

            // The skipped label is looked up through the device's own getStringForKey extension.
            device.updateStatus = device.getStringForKey("skipped")

            sendShutdownIfAvailable(it)
        }
    }

    fun exitButtonClicked(){
        hideKeyboard()

        // ASSIGN_ID_ONLY finishes without a result code; every other mode reports RESULT_OK.
        val returnCode = if (fleetInteractionType == FleetInteractionType.ASSIGN_ID_ONLY) null else RESULT_OK

        finishActivityWithBackAnimation(this, returnCode)
    }

    fun downloadLogsButtonClicked() = lifecycleScope.launch {
        // Entered only with a non-empty list; otherwise an error is logged and nothing changes.
        if (viewModel.availableDevicesList.size <= 0) {
            loge(this, classTag, "downloadLogsButtonClicked when no devices available.")
            return@launch
        }

        val device = viewModel.availableDevicesList[0]

        device?.let {
            // Check max downloads met
            if (devicesInDownloadMap.size >= productViewModel.maxDownloads) {
                toast(getStringForKey("maxDownloadMessage"))
                return@launch
            }

            // A new download model replaces any earlier one, so the state left by a previous
            // attempt is discarded.
            device.downloadDeviceModel = DownloadDeviceModel()

            fleetDataDownloadHelper = FleetDataDownloadHelper()

            // Move the device over to the updated column while its logs download
            viewModel.updatedDeviceList.add(0, device)
            viewModel.availableDevicesList.remove(device)
            // Keyed by device, so downloadCompleted and the scan callbacks can find this exact
            // helper later.
            devicesInDownloadMap[device] = fleetDataDownloadHelper
            logGraphShareDialog?.hasActiveDownloads = true

            // The callbacks are bound to this device, so each download reports into
            // downloadCompleted for its own device only.
            fleetDataDownloadHelper.startDownloadProcess(
                DownloadLogsDataCallbacks(device, lifecycleScope, this@ApplyConfigurationActivity),
                device, lifecycleScope)
        }
    }
    //endregion Button Clicks

    private fun flashSuccessOverlay() = lifecycleScope.launchWhenResumed {
        binding.successOverlay.animate().alpha(1f)
        delay(1000)
        binding.successOverlay.animate().alpha(0f)
    }
}

/**
 * Runs from the helper's callback. It moves the device's helper from the downloading map to the
 * ready-to-share map, and that map is what onItemClick later looks up. A device no longer in the
 * downloading map never becomes shareable.
 */
internal fun downloadCompleted(
    device: DeviceModel,
    scope: CoroutineScope,
    activity: ApplyConfigurationActivity,
    completedSuccessfully: Boolean
) {
    // The status text changes to complete or failed whether or not the device is still tracked as
    // downloading.
    if (completedSuccessfully) {
        device.downloadDeviceModel?.downloadLogsState = DeviceModel.DownloadLogsState.COMPLETED
        device.updateStatus = scope.getStringForKey("complete")
    } else {
        device.downloadDeviceModel?.downloadLogsState = DeviceModel.DownloadLogsState.FAILED
        device.updateStatus = scope.getStringForKey("failed")
    }

    // Cleared on both success and failure.
    device.downloadDeviceModel?.setIsDownloadingLogs(false)

    // Helper that downloaded this device's logs, if it is still tracked as downloading
    val fileHelper = activity.devicesInDownloadMap[device]

    // Move this device over to the share options.

    if (fileHelper != null) {
        // The move happens only when the device is still in the downloading map. A device already
        // dropped by the scan callbacks keeps its status but gets no share helper.
        activity.devicesReadyToShareMap[device] = fileHelper
        activity.devicesInDownloadMap.remove(device)
    }

    // Recounted after the move. For example, with three downloads running, one finishing leaves 2
    // > 0, so the dialog still sees active downloads.
    activity.logGraphShareDialog?.hasActiveDownloads = activity.devicesInDownloadMap.size > 0

    // On the error path, preProcessedFileString holds whatever was stored earlier, because only
    // onDownloadSuccessful sets it.
    scope.launch(Dispatchers.IO){
        completeDownloadInBackground(activity, device, device.downloadDeviceModel?.preProcessedFileString)
    }
}

/**
 * Post-download work on the device's CSV, run off the main thread. Nothing is left to do here: the
 * helper's receive loop ends once downloadCompleted clears the downloading flag, and the log file
 * is made when the user taps the finished device (FleetDataDownloadHelper.createLogFile, which also ends
 * the notifications and the connection).
 */
@Suppress("UNUSED_PARAMETER")
internal suspend fun completeDownloadInBackground(
    activity: ApplyConfigurationActivity,
    device: DeviceModel,
    csvFileString: String?
) {
}
