/*
 * Drives the single-product screen: each component gets a selected and an unselected image stacked
 * in one layout, and touching an opaque pixel selects that component and shows its settings in a
 * recycler view whose row layouts are chosen by control type. Device, component and configuration
 * state live in the shared viewModel, while this fragment reacts to BLE connection callbacks and
 * bus setting events. Save, cancel and download buttons lead to dialogs, database writes or
 * disconnects, and cancelAndClearAll is the common reset path. A highlight loop flashes components
 * whenever images are loaded and nothing is selected. In config mode it edits a configuration
 * instead of a device.
 */
package com.quaranix.airx3proconfig.features.product_single_interaction

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.text.TextUtils
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.graphics.drawable.toBitmap
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.transition.TransitionManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.quaranix.airx3proconfig.R
import com.quaranix.airx3proconfig.baseclasses.BaseScopedFragment
import com.quaranix.airx3proconfig.baseclasses.IPhonePrepActivity
import com.quaranix.airx3proconfig.binding.adapters.BindingMultiViewRecyclerViewAdapter
import com.quaranix.airx3proconfig.ble.BLEManager
import com.quaranix.airx3proconfig.customui.CommonWithCloseDialogFragment
import com.quaranix.airx3proconfig.data.DBRepository
import com.quaranix.airx3proconfig.data.statictables.ControlTypeTable
import com.quaranix.airx3proconfig.databinding.BottomSheetHomeProductSelectionBinding
import com.quaranix.airx3proconfig.databinding.FragmentProductBinding
import com.quaranix.airx3proconfig.events.AnalyticEvent
import com.quaranix.airx3proconfig.events.BusProvider
import com.quaranix.airx3proconfig.events.SettingChangedEvent
import com.quaranix.airx3proconfig.extensions.bleManagerProvider
import com.quaranix.airx3proconfig.extensions.getStringForKey
import com.quaranix.airx3proconfig.extensions.hideSoftKeyboard
import com.quaranix.airx3proconfig.extensions.showKeyboard
import com.quaranix.airx3proconfig.extensions.toast
import com.quaranix.airx3proconfig.extensions.logi
import com.quaranix.airx3proconfig.extensions.loge
import com.quaranix.airx3proconfig.extensions.logv
import com.quaranix.airx3proconfig.extensions.observeNonNullUpdates
import com.quaranix.airx3proconfig.extensions.toggle
import com.quaranix.airx3proconfig.extensions.loadImageWithoutCallback
import com.quaranix.airx3proconfig.extensions.showToolTip
import com.quaranix.airx3proconfig.extensions.appCompatActivity
import com.quaranix.airx3proconfig.extensions.startConfigurationListActivity
import com.quaranix.airx3proconfig.extensions.track
import com.quaranix.airx3proconfig.features.appstartup.BaseFlavorApplication
import com.quaranix.airx3proconfig.features.datadownload.DataDownloadDialogFragment
import com.quaranix.airx3proconfig.features.navigation.IDrawerInterface
import com.quaranix.airx3proconfig.features.navigation.MainViewModel
import com.quaranix.airx3proconfig.features.scanning.SelectNearbyDeviceDialog
import com.quaranix.airx3proconfig.models.entities.DeviceModel
import com.quaranix.airx3proconfig.models.entities.live.json_generated.ComponentModel
import com.quaranix.airx3proconfig.models.entities.live.json_generated.ProductModel
import com.quaranix.airx3proconfig.models.entities.live.json_generated.SettingModel
import com.quaranix.airx3proconfig.utils.mmmGlobals
import com.squareup.otto.Subscribe
import java.lang.ref.WeakReference
import java.util.regex.Pattern
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * View tag key under which each component image stores its component's jsonId as an Int; same
 * value as the literal -120 passed to setTag and getTag below.
 */
const val COMPONENT_ID_TAG = -120
/**
 * View tag key for the ComponentModel itself on each component image; same value as the literal
 * -121 used below.
 */
const val COMPONENT_TAG = -121

/**
 * Also acts as the row callback for the settings list and as the BLE connection listener, which
 * onStart registers.
 */
class ProductFragment : BaseScopedFragment(),
    BindingMultiViewRecyclerViewAdapter.IClickableMultiViewBindingRecyclerView,
    BLEManager.IConnectionListener {
    override fun getScreenName(): String {
        return "Home"
    }

    //region member variables
    private lateinit var binding: FragmentProductBinding
    /**
     * Controls the product selection sheet; set in onCreateView and collapsed after a product row
     * is clicked.
     */
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<View>
    /**
     * Shared with the hosting activity; this fragment only writes its drawerIsEnabled flag.
     */
    private val mainViewModel: MainViewModel by activityViewModels()
    val bleManager by bleManagerProvider()
    /**
     * Constraints for the no-component-selected state, cloned from the inflated root in syncUI;
     * constraintSelected comes from a separate scene layout, and animateProductImageSizeChange
     * switches between the two.
     */
    private val constraintUnselected = ConstraintSet()
    private val constraintSelected = ConstraintSet()
    private var drawerInterface: IDrawerInterface? = null
    var selectNearbyDeviceDialog: SelectNearbyDeviceDialog? = null
    var isBottomSheetExpanded = ObservableBoolean()

    /**
     * Held weakly and left null when the activity does not implement IPhonePrepActivity, in which
     * case scanForAvailableDevicesClicked does nothing.
     */
    var phonePrepParentActivity: WeakReference<IPhonePrepActivity>? = null
    private var dataDownloadDialog: DataDownloadDialogFragment? = null
    /**
     * The running highlight loop; cancelHighlightCycling stops it and demoAnimateSelection
     * replaces it.
     */
    private var highlightCyclingJob: Job? = null
    /**
     * True while the settings list can still scroll further down; updated on every scroll.
     */
    val showMoreInfoIndicator = ObservableBoolean()

    /**
     * Both maps are keyed by component jsonId and rebuilt on each new product selection; the
     * unselected map drives visibility and where the highlight overlay is inserted.
     */
    private val unselectedImageViewMap =  SparseArray<ImageView>()
    private val selectedImageViewMap =    SparseArray<ImageView>()

    // this will get added and removed from the layout to cycle the highlight
    private val cyclingSelectedImageView: AppCompatImageView by lazy{
        // Created once, on first use, with the activity as context if attached, otherwise the
        // application.
        AppCompatImageView(activity ?: BaseFlavorApplication.getApplication() )
    }

    /**
     * False while a product's images are rebuilt, true once the selected-image loads have been
     * launched; its observer starts or stops the highlight loop.
     */
    var imagesAllLoaded = MutableLiveData<Boolean>(false)
    /**
     * Assigned in componentImageClicked, which syncUI calls before building images; reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var imageTouchListener: View.OnTouchListener
    /**
     * Header text for the settings list, rewritten each time a row layout is requested.
     */
    var settingsText = ObservableField<String>("")

    //endregion

    //region fragment life cycle methods
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        super.onCreateView(inflater, container, savedInstanceState)
        // Inflated without attaching; the returned root is attached by the fragment's container.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_product,
            container,
            false
        )
        // A lifecycle owner lets LiveData used in the bindings update the views.
        binding.lifecycleOwner = this
        binding.fragment = this
        binding.viewModel = viewModel
        // The product selection sheet is included without a binding of its own in the parent.
        val bottomSheetBinding = BottomSheetHomeProductSelectionBinding.bind(binding.root.findViewById(R.id.bottomSheet))
        bottomSheetBinding.lifecycleOwner = this
        bottomSheetBinding.fragment = this
        bottomSheetBinding.viewModel = viewModel
        // BottomSheetBehavior.from needs a view whose parent is a CoordinatorLayout with a bottom
        // sheet behavior, and throws otherwise.
        bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetBinding.bottomSheet)
        // Observers start with the view so drawer locking and highlight cycling follow busy state
        // and image loading.
        observeBusyChanges()
        observeImageLoadCompleted()
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs after the view exists, so syncUI can clone constraints from the inflated layout.
        syncUI()
    }

    override fun onStart() {
        super.onStart()
        // Bus events and connection callbacks are registered on every start.
        BusProvider.registerForEvents(this)
        bleManager.updateConnectionListener(this)

        // A device still connected when the screen starts outside config mode is disconnected and
        // all selections reset.
        val selectedDevice = viewModel.selectedDeviceModel.value
        selectedDevice?.apply {
            if (isAtLeastConnected() && viewModel.isConfigMode.value == false) {
                logi(
                    classTag,
                    "${viewModel.selectedDeviceModel.value?.bestAvailableName} onStart called with connected selectedDeviceModel so calling disconnect on it and clearing out selections"
                )
                cancelAndClearAll()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // launchWhenResumed suspends the block whenever the fragment drops below resumed.
        lifecycleScope.launchWhenResumed {
            clearRedirectFlagAfterDelay()
        }
    }

    override fun onStop() {
        super.onStop()
        // Leaving the screen outside config mode with any selected device, connected or not,
        // resets everything; in config mode the selection survives.
        if (viewModel.selectedDeviceModel.value != null && viewModel.isConfigMode.value == false) {
            logi(
                classTag,
                "${viewModel.selectedDeviceModel.value?.bestAvailableName} onPause called with selectedDeviceForConnection was not null so calling disconnect on it and clearing out selections"
            )
            cancelAndClearAll()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The drawer interface is optional; menuButtonClicked does nothing without it.
        if (context is IDrawerInterface) {
            drawerInterface = context
        }

        try {
            // The cast throws ClassCastException when the activity lacks the interface, which
            // leaves the reference null.
            phonePrepParentActivity = WeakReference(context as IPhonePrepActivity)
        } catch (e: Exception) {
            // activity did not implement interface

        }
    }

    /**
     * Returns true when back was consumed: outside config mode a selected component is cleared
     * first, otherwise a focused name field loses focus; false lets the caller handle back.
     */
    override fun onBackPressed(): Boolean {
        var intercepted = false
        if (viewModel.selectedComponentModel.value != null && viewModel.isConfigMode.value == false) {
            logi(
                classTag,
                "back pressed on device while we have a selected component, so clear out selections"
            )
            cancelAndClearAll()
            intercepted = true
        } else if (binding.configNameEditText.hasFocus()) {
            binding.configNameEditText.clearFocus()
            intercepted = true
        }
        return intercepted
    }

    override fun getScreenId(): Long {
        return if (viewModel.isConfigMode.value == true) {
            // Id 0 marks a configuration not yet stored, the same test saveButtonClicked uses to
            // choose insert over update.
            if (viewModel.selectedConfigurationModel.id == 0L) {
                mmmGlobals.ScreenIds.CONFIG_CREATE_SCREEN_ID
            } else {
                mmmGlobals.ScreenIds.CONFIG_EDIT_SCREEN_ID
            }
        } else {
            if (viewModel.selectedComponentModel.value != null) {
                mmmGlobals.ScreenIds.SINGLE_PRODUCT_SELECTED_SCREEN_ID
            } else {
                mmmGlobals.ScreenIds.SINGLE_PRODUCT_UNSELECTED_SCREEN_ID
            }
        }
    }

    //endregion

    //region device stuff
    override fun onConnectionStateChanged(
        connectionState: BLEManager.ConnectionState,
        device: DeviceModel?
    ) {
        // Callbacks arriving while detached are logged and dropped.
        if (activity == null) {
            loge("${device?.bestAvailableName} state changed while activity was null: ${connectionState.name}")
            return
        }

        logi(classTag, "${device?.bestAvailableName} Connection state changed to: $connectionState")

        // Only disconnecting, disconnected and unknown are handled; any other state is ignored
        // here.
        when (connectionState) {
            BLEManager.ConnectionState.STATE_DISCONNECTING -> {
                // Disconnecting keeps the screen busy and shows a loading message.
                handleConnectionChanged(
                    loadingMessage = getStringForKey("disconnecting"),
                    isStillBusy = true
                )
            }
            BLEManager.ConnectionState.STATE_DISCONNECTED -> {
                handleDeviceDisconnected(device)
            }
            // An unknown state clears busy without a message.
            BLEManager.ConnectionState.STATE_UNKNOWN -> {
                handleConnectionChanged(
                    loadingMessage = null,
                    isStillBusy = false,
                    logMsg = "Error received unknown state"
                )
            }
            else -> {
            }
        }
    }

    private fun handleDeviceDisconnected(device: DeviceModel?) {
        device?.apply {
            logi(classTag, "$bestAvailableName handleDeviceDisconnected called")
            // Only the selected device matters; a disconnect of any other device is just logged.
            if (bluetoothAddress == viewModel.selectedDeviceModel.value?.bluetoothAddress) {
                viewScope.launch {
                    // device connected or disconnected info only relevant to selectedDeviceForConnection
                    logi(classTag, "$bestAvailableName waitingForDisconnect = ${isWaitingForDisconnect} setting it to false")
                    // All three disconnect flags are reset, since the disconnect they wait for has
                    // happened.
                    isWaitingForDisconnect = false
                    isDeviceTriggeredDisconnect = false
                    isWaitingForSilentDisconnect = false
                    toast("$bestAvailableName ${getStringForKey("disconnected")}", 4)
                    viewModel.isBusy.value = false
                    cancelAndClearAll()
                }
            }
        }
    }

    private fun handleConnectionChanged(toastMsg: String? = null, loadingMessage: String? = null, isStillBusy: Boolean? = null, logMsg: String? = null): Job {
        // Runs on Main so applyConnectionChange can touch views; the returned Job lets callers
        // wait or cancel.
        return viewScope.launch(Dispatchers.Main) {
            applyConnectionChange(this, toastMsg, loadingMessage, isStillBusy, logMsg)
        }
    }

    /**
     * On a successful read busy ends and the selected component's unselected image is hidden to
     * reveal its selected image; on failure the device is disconnected and deselected.
     */
    fun readConnectedDeviceCurrentValues(device: DeviceModel): Job {
        return viewScope.launch {
            logi(classTag, "${device.bestAvailableName} readConnectedDeviceCurrentValues called")
            val valuesWereRead = viewModel.readCurrentDeviceValues(device)
            if (valuesWereRead) {
                logi(classTag, "${device.bestAvailableName} success reading so updating selectedDevice to this device")
                viewModel.isBusy.value = false
                toast("${device.bestAvailableName} ${getStringForKey("deviceReady")}", 1)
                // SparseArray.get returns null for a missing key, such as 0 when no component is
                // selected, and a null view makes every unselected image visible.
                updateVisibleProductComponentImages(
                    false,
                    unselectedImageViewMap.get(viewModel.selectedComponentModel.value?.jsonId?.toInt() ?: 0)
                )
            } else {
                loge(classTag, "${device.bestAvailableName} error reading so updating disconnecting from device")
                bleManager.disconnectFromDevice(device)
                viewModel.isBusy.value = false
                toast("${device.bestAvailableName} ${getStringForKey("failedToRead")}", 3)
                viewModel.updateSelectedDevice(null)
            }
        }
    }
//endregion

    //region ui methods

    private fun syncUI(): Job {
        // Order matters: constraintUnselected must be cloned before any transition changes the
        // layout, and componentImageClicked must set imageTouchListener before images are built.
        return viewScope.launch(Dispatchers.Main) {
            editTextFocusChanged()
            onSettingScrollChanged()
            // Captures the layout as inflated, which is the unselected state.
            constraintUnselected.clone(binding.constraintLayoutRoot)
            constraintSelected.clone(context, R.layout.fragment_product_device_selected_scene)
            componentImageClicked()

            // Products are loaded only outside config mode; in config mode the selected
            // configuration supplies the components.
            if (viewModel.isConfigMode.value == false) {
                viewModel.loadProducts()
            }

            // Rebuilds all component images, then in config mode reveals the component already
            // selected.
            updateVisibleProductComponentImages(true, null)
            if (viewModel.isConfigMode.value == true) {
                updateVisibleProductComponentImages(
                    false,
                    unselectedImageViewMap.get(viewModel.selectedComponentModel.value?.jsonId?.toInt() ?: 0)
                )
            }
        }
    }

    private fun editTextFocusChanged(): Job {
        return viewLifecycleOwner.lifecycleScope.launch {
            // The icon shows a check mark while editing and a pencil otherwise.
            binding.configNameEditText.setOnFocusChangeListener { v, hasFocus ->
                if(hasFocus){
                    binding.imgEditing.setImageResource(R.drawable.ic_check_mark)
                }else{
                    binding.imgEditing.setImageResource(R.drawable.ic_edit)
                }
            }

            // Tapping the icon toggles editing: it commits by clearing focus, or focuses the field
            // and raises the keyboard.
            binding.imgEditing.setOnClickListener {
                if(binding.configNameEditText.hasFocus()){
                    binding.configNameEditText.clearFocus()
                }else{
                    binding.configNameEditText.requestFocus()
                    activity?.apply { showKeyboard(binding.configNameEditText) }

                }
            }

            // In config mode the name field is focused with the keyboard shown after a one-second
            // wait.
            if(viewModel.isConfigMode.value == true){
                delay(1000)
                binding.configNameEditText.requestFocus()
                activity?.apply { showKeyboard(binding.configNameEditText) }

            }
        }
    }

    /**
     * Every 2 s, while no component is selected and the device dialog is not added, each
     * component's selected image is flashed for 500 ms over its unselected image in turn. A
     * selection or an added dialog ends the loop. Example: three components give three 500 ms
     * flashes, then the 2 s wait repeats.
     */
    private fun demoAnimateSelection(){
        highlightCyclingJob = viewScope.launchWhenResumed {
            while(isActive){
                delay(2000)
                if(selectNearbyDeviceDialog?.isAdded == true || viewModel.selectedComponentModel.value != null){
                    cancelHighlightCycling()
                    break
                }else{
                    viewModel.selectedProductOrConfig?.componentModelList?.forEach { componentModel ->
                        if(viewModel.isConfigMode.value == false){
                            cyclingSelectedImageView.loadImageWithoutCallback(componentModel.selectedImageUrl)
                            // The overlay is inserted only if detached, right above the
                            // component's unselected image so it covers it. Example: children
                            // [sel1, unsel1, sel2, unsel2] put the overlay for component 2 at
                            // index 4; an unknown id makes indexOfChild -1, so index 0, the
                            // bottom.
                            if(cyclingSelectedImageView.parent == null){
                                val selectedImageIndex = binding.imageHoldingLayout.indexOfChild(
                                    unselectedImageViewMap.get(
                                        componentModel.jsonId.toInt()
                                    )
                                )
                                binding.imageHoldingLayout.addView(cyclingSelectedImageView, selectedImageIndex + 1)
                            }
                            delay(500)
                            // Detached after each flash so the next component can reinsert it at
                            // its own position.
                            binding.imageHoldingLayout.removeView(cyclingSelectedImageView)
                        }
                    }
                }
            }
        }
    }

    fun cancelHighlightCycling(){
        // Removing the overlay first keeps it from staying on screen when the job is cancelled in
        // the middle of a 500 ms flash.
        binding.imageHoldingLayout.removeView(cyclingSelectedImageView)
        highlightCyclingJob?.cancel()
    }


    // view tags: -121 holds the component model, -120 holds the component id
    fun updateVisibleProductComponentImages(isNewProductSelection: Boolean = false, selectedView: View? = null): Unit? {
        // Returns null when there is no context, Unit otherwise.
        val context = context ?: return null

        // A new product rebuilds every image; otherwise only the unselected images' visibility
        // changes.
        if (isNewProductSelection) {
            imagesAllLoaded.value = false
            // Config mode keeps the selected component across rebuilds.
            if(viewModel.isConfigMode.value == false){
                viewModel.updateSelectedComponent(null)
            }

            binding.imageHoldingLayout.removeAllViews()
            unselectedImageViewMap.clear()
            selectedImageViewMap.clear()

            var index = 0
            // One shared params object; each image fills the layout, so all images stack exactly
            // on top of each other.
            val parms = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            val listToProcess: ArrayList<Pair<AppCompatImageView, String>> = arrayListOf()
            // Counts unselected images still loading; each UnselectedImageLoader decrements it and
            // MapImagesLoader waits for it to reach zero.
            val loadingCount = Ref.IntRef()
            viewModel.selectedProductOrConfig?.componentModelList?.forEach { componentModel: ComponentModel ->
                if(viewModel.isConfigMode.value != false && !componentModel.isIncluded ){
                    return@forEach
                }

                index += 1
                // Each component adds its selected image first and its unselected image second, so
                // the unselected one is drawn on top and hiding it reveals the selected one.
                val selectedImageView = AppCompatImageView(context)
                listToProcess.add(Pair(selectedImageView, componentModel.selectedImageUrl))
                selectedImageView.layoutParams = parms
                selectedImageView.setTag(-121, componentModel)
                selectedImageView.setTag(-120, componentModel.jsonId.toInt())
                selectedImageViewMap.put(componentModel.jsonId.toInt(), selectedImageView)
                binding.imageHoldingLayout.addView(selectedImageView)

                val unselectedImageView = AppCompatImageView(context)

                // Incremented before the load is launched so the count never reads zero while a
                // load is pending. Example: three components push it to 3 and it returns to 0
                // after the third load.
                loadingCount.element += 1
                viewScope.launch(Dispatchers.Main) {
                    UnselectedImageLoader(unselectedImageView, componentModel, loadingCount).load()
                }
                unselectedImageView.layoutParams = parms
                unselectedImageView.setTag(-121, componentModel)
                unselectedImageView.setTag(-120, componentModel.jsonId.toInt())
                binding.imageHoldingLayout.addView(unselectedImageView)
                unselectedImageViewMap.put(componentModel.jsonId.toInt(), unselectedImageView)

                // Only unselected images get the touch listener; they are the top image of each
                // pair.
                unselectedImageView.setOnTouchListener(imageTouchListener)
            }

            // Waiting happens off the main thread: MapImagesLoader polls the count every 100 ms
            // for at most 11 tries, then launches the selected-image loads on Main and posts
            // imagesAllLoaded true.
            viewScope.launch(Dispatchers.IO) {
                // load all these images and when all are loaded set imagesAllLoaded true to start cycling the images
                MapImagesLoader(loadingCount, listToProcess, this@ProductFragment).load()
            }

        } else {
            // Hides the unselected image whose key equals the view's component id, revealing the
            // selected image under it, and shows all others. Example: a view tagged 7 hides key 7
            // only; with no view the id is -1, so every image whose key is not -1 becomes visible.
            val selectedComponentId = selectedView?.getTag(-120) ?: -1
            for(i in 0 until unselectedImageViewMap.size()){
                val key = unselectedImageViewMap.keyAt(i)
                val value = unselectedImageViewMap.valueAt(i)
                if(selectedComponentId is Int && key == selectedComponentId){
                    value.visibility = View.INVISIBLE
                } else {
                    value.visibility = View.VISIBLE
                }
            }
        }

        // Every call also animates the layout to the selected or unselected constraints, following
        // the selected component's isSelected.
        animateProductImageSizeChange(viewModel.selectedComponentModel.value?.isSelected == true)
        return Unit
    }

    private fun animateProductImageSizeChange(isHardwareSelected: Boolean) {
        val constraintTarget = if (isHardwareSelected) constraintSelected else constraintUnselected
        // The settings panel is hidden before animating back to the unselected layout.
        if (constraintTarget == constraintUnselected) {
            binding.moreSettingsLayout?.visibility = View.GONE
        }
        // beginDelayedTransition must come before applyTo so the constraint change animates.
        TransitionManager.beginDelayedTransition(binding.constraintLayoutRoot as ViewGroup)
        constraintTarget.applyTo(binding.constraintLayoutRoot)
    }

    private fun onSettingScrollChanged() {
        // canScrollVertically(1) stays true while content remains below.
        binding.settingRecyclerView.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            showMoreInfoIndicator.set(binding.settingRecyclerView.canScrollVertically(1))
        }
    }

    fun launchConfigurationListActivity() {
        activity?.startConfigurationListActivity()
    }

    fun cancelAndClearAll(): Job {
        // Central reset: re-enables the drawer, disconnects and deselects the device, clears the
        // component, shows every unselected image, hides the keyboard and stops highlighting, then
        // restarts the highlight loop one second later.
        return viewScope.launch {
            logi(classTag, "cancelAndClearAll called for selected device ${viewModel.selectedDeviceModel.value ?: "null"}")
            mainViewModel.drawerIsEnabled.value = true
            viewModel.selectedDeviceModel.value?.apply {
                logi(classTag, "$bestAvailableName calling disconnect on device")
                bleManager.disconnectFromDevice(this)
            }

            // Read again after the disconnect call; deselects only while a device is still set.
            viewModel.selectedDeviceModel.value?.apply {
                logi(classTag, "updating selected device to null")
                viewModel.updateSelectedDevice(null)
            }

            viewModel.clearSelectedComponent()
            updateVisibleProductComponentImages(false, null)

            activity?.apply {
                hideSoftKeyboard()
            }
            cancelHighlightCycling()
            binding.dropdownView.invalidate()
            delay(1000)
            demoAnimateSelection()

        }
    }

    private fun componentImageClicked() {
        // Consumes a touch only on an opaque pixel, so touches on transparent areas pass to the
        // images below.
        imageTouchListener = View.OnTouchListener { v, event ->
            var handled = false
            try {
                cancelHighlightCycling()
                activity?.hideSoftKeyboard()
                val imageView = v as ImageView
                if (imageView.drawable != null) {
                    // The drawable is rendered at the view's size so touch coordinates map onto
                    // bitmap pixels; a touch outside the bitmap makes getPixel throw, which the
                    // catch logs and leaves unhandled.
                    val pixel = imageView.drawable
                        .toBitmap(imageView.width, imageView.height, Bitmap.Config.ARGB_8888)
                        .getPixel(event.x.toInt(), event.y.toInt())
                    // only react to touches on the non transparent part of the component image
                    if (pixel != 0) {
                        // Selection happens on ACTION_UP; returning true for ACTION_DOWN is what
                        // keeps the rest of the gesture coming to this listener.
                        if (event.action == MotionEvent.ACTION_UP) {
                            val componentModel = v.getTag(-121) as ComponentModel
                            // Only the touched component becomes selected; every other one is
                            // cleared.
                            viewModel.selectedProductOrConfig?.componentModelList?.forEach {
                                if (componentModel != it) {
                                    it.isSelected = false
                                } else {
                                    componentModel.isSelected = true
                                }
                            }
                            // isSelected is true only if the touched component was found in the
                            // current list.
                            if (componentModel.isSelected) {
                                viewModel.updateSelectedComponent(componentModel)
                            } else {
                                viewModel.updateSelectedComponent(null)
                            }
                            lifecycleScope.launch {
                                hideComponentImages(v)
                            }
                        }
                        handled = true
                    }
                }
            } catch (error: Exception) {
                loge("error", error)
            }
            return@OnTouchListener handled

        }
    }

    fun bottomSheetHandleClicked() {
        isBottomSheetExpanded.toggle()
    }

    fun menuButtonClicked() {
        drawerInterface?.apply {
            if (isDrawerOpen()) {
                closeDrawer()
            } else {
                openDrawer()
            }
        }
    }

    fun cancelButtonClicked() {
        // Outside config mode, a connected device gets a confirmation before disconnecting and the
        // method returns; a missing or unconnected device is reset at once.
        if (viewModel.isConfigMode.value == false) {
            viewModel.selectedDeviceModel.value?.apply {
                if (isAtLeastConnected()) {
                    // Marks the device as expecting a disconnect before the dialog can trigger
                    // one.
                    viewModel.selectedDeviceModel.value?.isWaitingForDisconnect = true
                    showCloseWithoutSavingOrNotYetDialog()
                    return
                }
            }
            cancelAndClearAll()
        } else {
            // Config mode reloads configurations, leaves config mode and closes the activity; a
            // focused name field first gets a back press.
            viewScope.launch {
                viewModel.loadConfigurations()
                viewModel.isConfigMode.value = false
                if (binding.configNameEditText.hasFocus()) {
                    activity?.onBackPressed()
                    finishCurrentActivity()
                } else {
                    finishCurrentActivity()
                }
            }
        }
    }

    fun saveButtonClicked(): Job {
        return viewScope.launch {
            // Read-only returns before isBusy is reset at the end.
            if(viewModel.isReadOnly.value == true){
                return@launch
            }

            activity?.hideSoftKeyboard()
            if (viewModel.isConfigMode.value == true) {
                // Blank labels are rejected; for example "  " trims to length 0.
                if (TextUtils.getTrimmedLength(viewModel.selectedConfigurationModel.label) > 0) {
                    val configToUse = viewModel.selectedConfigurationModel
                    // Id 0 means unsaved, so the configuration is inserted; any other id updates
                    // the stored row.
                    if (configToUse.id != 0L) {
                        if (DBRepository.updateConfiguration(configToUse)) {
                            toast(getStringForKey("savedSuccessfully"), 1)
                            finishCurrentActivity()
                        } else {
                            toast(getStringForKey("errorSavingValues"), 3)
                        }
                    } else {
                        if (DBRepository.insertConfiguration(configToUse)) {
                            toast(getStringForKey("savedSuccessfully"), 1)
                            // Only a successful insert is added to the in-memory list and fires
                            // the analytics event.
                            viewModel.configurationModelList.add(configToUse)
                            trackNewConfigSaveEvent()
                            finishCurrentActivity()
                        } else {
                            toast(getStringForKey("errorSavingValues"), 3)
                        }
                    }
                } else {
                    toast(getStringForKey("nameNotBlank"), 3)
                }
            } else {
                // Device mode checks the name against the identity setting's pattern before
                // offering the save dialog.
                if (isDeviceNameValid()) {
                    viewModel.selectedDeviceModel.value?.isWaitingForDisconnect = true
                    showSaveOrNotYetDialog()
                } else {
                    toast(getStringForKey("invalidName"), 3)
                }
            }
            // Busy is cleared on every path except read-only, including failed saves.
            viewModel.isBusy.value = false
        }
    }

    private fun trackNewConfigSaveEvent() {
        val analyticEvent = AnalyticEvent.CONFIG
        analyticEvent.track()
    }

    fun downloadButtonClicked(): Job {
        return viewScope.launch {
            if(viewModel.isReadOnly.value == true || dataDownloadDialog?.isVisible == true) return@launch

            // Without a selected device nothing is shown.
            viewModel.selectedDeviceModel.value?.let { selectedDevice ->
                activity?.apply { hideSoftKeyboard() }
                DataDownloadDialogFragment.newInstance(selectedDevice, DownloadCompletedListener(this@ProductFragment)).show(
                    parentFragmentManager,
                    "dataDownloadDialog"
                )
            }
        }
    }

    private fun showSaveOrNotYetDialog(): Job {
        return viewScope.launch {
            fun saveChanges() {
                viewScope.launch {
                    saveChangesAndClose(this@ProductFragment)
                }
            }

            // A device with no shutdown command saves directly; true or null shows a confirmation
            // that saves only on continue.
            if (viewModel.deviceHasShutdownCommand() == false) {
                saveChanges()
            } else {
                appCompatActivity()?.supportFragmentManager?.apply {
                    CommonWithCloseDialogFragment.newInstance(
                        "",
                        getStringForKey("updateAndPowerDown"),
                        getStringForKey("continue"),
                        {
                            saveChanges()
                        },
                        getStringForKey("notYet")
                    )
                        .show(this, "saveFragment")
                }
            }
        }
    }

    private fun showCloseWithoutSavingOrNotYetDialog(): Job {
        return viewScope.launch {
            // Same choice for closing: with no shutdown command selections clear at once,
            // otherwise closeAfterShutdown runs after continue.
            if (viewModel.deviceHasShutdownCommand() == false) {
                cancelAndClearAll()
            } else {
                appCompatActivity()?.supportFragmentManager?.apply {
                    CommonWithCloseDialogFragment.newInstance(
                        "",
                        getStringForKey("disconnectPowerDown"),
                        getStringForKey("continue"),
                        {
                            viewScope.launch {
                                closeAfterShutdown()
                            }
                        },
                        getStringForKey("notYet")
                    )
                        .show(this, "closeFragment")
                }
            }
        }

    }

    fun scanForAvailableDevicesClicked(): Job {
        return viewScope.launch {
            // Stops a second device dialog from opening; without a parent activity the call does
            // nothing.
            if (selectNearbyDeviceDialog?.isVisible == true) return@launch
            phonePrepParentActivity?.get()?.preparePhoneForHardwareInteractionNeeds(
                PhonePrepListener(this@ProductFragment))
        }
    }

    fun showMoreClicked() {
        try {
            // Scrolls toward the end of the settings list; any exception is swallowed.
            binding.settingRecyclerView.smoothScrollToPosition(
                binding.settingRecyclerView.adapter?.itemCount ?: -1
            )

        } catch (error: Exception) {

        }
    }

    private fun isDeviceNameValid(): Boolean {
        // True only when the identity setting has parameters, the product has a name value and the
        // whole name matches the regex. Example: pattern [A-Z]+ accepts ABC but rejects AB1, since
        // matches() needs the full string; a missing piece yields null, which == true turns into
        // false.
        return viewModel.identitySetting?.controlParametersModel?.let { controlParametersModel ->
            viewModel.selectedProductOrConfig?.getIdentitySetting()?.selectedValue?.let { nameToCheck ->
                val pattern = Pattern.compile(controlParametersModel.textRegExPattern)
                pattern.matcher(nameToCheck).matches()
            }
        } == true
    }
//endregion

    //region binding adapter callbacks
    override fun getRowLayoutResourceId(model: Any?, position: Int): Int {
        // Control type of the setting at this position, or -1 when there is no component or
        // setting.
        val controlTypeId: Long = (viewModel.selectedComponentModel.value?.filteredSettingModelList?.get(position)
            ?.controlModelTypeId?.toInt() ?: -1).toLong()

        // Header is the component's localized label followed by the localized word for settings.
        settingsText.set("${viewModel.selectedComponentModel.value?.labelStringIndex?.let { getStringForKey(it) }} ${getStringForKey("settings")}")

        val layoutId =
            when {
                // Each supported control type maps to one row layout; any other type is logged and
                // gives -1.
                controlTypeId == ControlTypeTable.Type.TEXT.type ->{
                    R.layout.row_entry_layout
                }
                controlTypeId == ControlTypeTable.Type.SLIDER_FIXED_OPTIONS.type ->{
                    R.layout.row_slider_fixed_options_layout
                }
                controlTypeId == ControlTypeTable.Type.ON_OFF.type ->{
                    R.layout.row_switch_layout
                }
                controlTypeId == ControlTypeTable.Type.RADIO_BUTTON.type ->{
                    R.layout.row_radiobutton_layout
                }
                controlTypeId == ControlTypeTable.Type.SLIDER_MIN_MAX.type ->{
                    R.layout.row_numeric_slider_layout
                }
                else -> {
                    loge(classTag, "Unsupported layout ID from JSON")
                    -1
                }
            }
        return layoutId
    }

    override fun getRowBindingModelForPosition(model: Any, position: Int): Any? {
        // Rows bind directly to the list item.
        return model
    }

    override fun getRowBindingModelId(model: Any?, position: Int): Int {
        // binding variable id of the row model
        return 117
    }

    override fun onItemClick(model: Any?, position: Int, view: View) {
        // The info button shows the setting's explanation as a tooltip; any other click is cast to
        // ProductModel, which is selected before the sheet collapses and the images are rebuilt.
        if (view.id == R.id.infoButton) {
            (activity as AppCompatActivity).showToolTip(getStringForKey((model as SettingModel).explanationStringIndex))
        } else {
            viewModel.setSelectedProductModel(model as ProductModel)
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            lifecycleScope.launch {
                updateVisibleProductComponentImages(true, null)
            }
        }
    }
    //endregion

    //region listen to viewmodel events

    private fun observeBusyChanges() {
        // The drawer is locked while the view model is busy and unlocked when it stops.
        observeNonNullUpdates(viewModel.isBusy) { isBusy ->
            mainViewModel.drawerIsEnabled.value = !isBusy
        }
    }

    private fun observeImageLoadCompleted() {
        // Starts the highlight loop once images are loaded; a reset to false cancels it.
        observeNonNullUpdates(imagesAllLoaded){ isLoaded ->
            if(isLoaded){
                demoAnimateSelection()
            }else{
                cancelHighlightCycling()
            }

        }
    }
    //endregion

    // region move to settings adapter
    @Subscribe
    fun observeSettingChanges(event: SettingChangedEvent) {
        logv(classTag, "Setting Changed checking for trigger conditions requiring updates.")
        // Delivered by the bus while registered; refilters the selected component's visible
        // settings from the changed setting, passing whether config mode is on.
        viewModel.selectedComponentModel.value?.updateFilteredSettingList(
            viewModel.isConfigMode.value == true,
            event.setting
        )
    }
    // endregion


}
