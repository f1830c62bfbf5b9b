package com.quaranix.airx3proconfig.baseclasses

import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.location.LocationManager
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import com.adobe.marketing.mobile.MobileCore
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.quaranix.airx3proconfig.R
import com.quaranix.airx3proconfig.data.DBRepository
import com.quaranix.airx3proconfig.events.BusProvider
import com.quaranix.airx3proconfig.extensions.PermissionDialogs
import com.quaranix.airx3proconfig.extensions.clearAndUpdateFromList
import com.quaranix.airx3proconfig.extensions.hasDeviceBluetoothConnectPermission
import com.quaranix.airx3proconfig.extensions.hasDeviceBluetoothScanPermission
import com.quaranix.airx3proconfig.extensions.hasDeviceLocationPermission
import com.quaranix.airx3proconfig.extensions.isGooglePlayServicesAvailable
import com.quaranix.airx3proconfig.extensions.logv
import com.quaranix.airx3proconfig.extensions.loge
import com.quaranix.airx3proconfig.extensions.mmmSharedPrefs
import com.quaranix.airx3proconfig.extensions.observeNonNullUpdates
import com.quaranix.airx3proconfig.extensions.requestBluetoothConnectPermission
import com.quaranix.airx3proconfig.extensions.requestBluetoothScanPermission
import com.quaranix.airx3proconfig.extensions.requestCoarseLocationPermission
import com.quaranix.airx3proconfig.extensions.toast
import com.quaranix.airx3proconfig.extensions.trackCustom
import com.quaranix.airx3proconfig.extensions.isBluetoothEnabled
import com.quaranix.airx3proconfig.extensions.enableBluetooth
import com.quaranix.airx3proconfig.extensions.isLocationRequiredForBleScan
import com.quaranix.airx3proconfig.features.appstartup.BaseFlavorApplication
import com.quaranix.airx3proconfig.features.help.HelpScenePresenterDialogFragment
import com.quaranix.airx3proconfig.features.navigation.MainActivity
import com.quaranix.airx3proconfig.livedata.BluetoothEnabledLiveData
import com.quaranix.airx3proconfig.models.entities.live.json_generated.HelpContentModel
import com.quaranix.airx3proconfig.models.entities.live.json_generated.HelpScreenContentModel
import com.quaranix.airx3proconfig.utils.mmmGlobals
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * This activity provides base functionality for all activities to share.  All activities in the app
 * should extend this class
 */
abstract class BaseScopedActivity : AppCompatActivity(), IPhonePrepActivity, CoroutineScope {

    // MVVM managed toolbar properties
    // all classes that extend BaseScopedActivity are required to use the MVVM toolbar binding
    // and these vars provide the contract it takes to do so
    val shouldShowHelpOption: MutableLiveData<Boolean> = MutableLiveData<Boolean>(false)
    val helpContentList = ObservableArrayList<HelpContentModel>()
    /**
     * Created on first access, so bindings that never read it create no listener.
     */
    val helpClickListenerForToolbar: View.OnClickListener by lazy {
        View.OnClickListener {
            showHelpDialogFragmentForContent()
        }
    }

    /**
     * This coroutine scope job object allows us to use `launch` inside this activity's scope.  If using
     * methods within this activity that require context, the context must come from [coroutineContext].
     * So we make sure we include [Job] in our expected `CoroutineContext`.  `+` will keep the
     * default context of [Dispatchers.Main] for all coroutines launched in the scope of class.
     */
    private lateinit var job: Job
    /**
     * Built on every access, so job must be assigned in onCreate before any launch; reading it
     * earlier throws UninitializedPropertyAccessException. After onDestroy cancels job, new
     * launches start already cancelled.
     */
    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.Main

    /**
     * This abstract function must be configured per activity as it is the
     * id used for the dialog to know what help scene to show its content for.
     *
     * This id should match the parentScreenId field of the HelpScreenContentModel
     */
    abstract fun getScreenId(): Long

    /**
     * This abstract function must be configured per activity as it is the
     * analytic that will be reported for this screen in the analytics suite.
     *
     * It will be used in the initial state setup, which will continue
     * for each `state` that gets set for this activity
     */
    abstract fun getScreenName(): String?

    /**
     * Used only for naming and logging
     */
    var classTag = "x3" + BaseScopedActivity::class.java.simpleName
        @JvmName("classTagValue") get
        protected set
    fun getClassTag(): String = classTag

    // Permissions & Device Readiness Values
    private var selectedFragment: BaseScopedFragment? = null
    protected fun getSelectedFragment(): BaseScopedFragment? = selectedFragment
    /**
     * These flags start false and are set only by the checks in this class, so bindings show "not
     * ready" until a check runs.
     */
    val bluetoothIsEnabled: ObservableBoolean = ObservableBoolean(false)
    val gpsIsEnabled: ObservableBoolean = ObservableBoolean(false)
    val hasLocationPermission: ObservableBoolean = ObservableBoolean(false)
    val hasBluetoothScanPermission: ObservableBoolean = ObservableBoolean(false)
    val hasBluetoothConnectPermission: ObservableBoolean = ObservableBoolean(false)

    // we allow the entire application to have access to this one-shot instance of the enableBluetooth
    // to address race conditions when dealing with a lot of async / lifecycle related functionalities
    val bluetoothEnabledLiveData: BluetoothEnabledLiveData = BluetoothEnabledLiveData(BaseFlavorApplication.application as Application)

    var helpScreenContent: HelpScreenContentModel? = null
    var helpScenePresenterDialog: HelpScenePresenterDialogFragment? = null

    var phonePrepListener : IPhonePrepListener? = null

    /**
     * arePermissionsApproved and areRadiosEnabled are computed at the end of
     * confirmBluetoothIsEnabled; the callback runs on the main thread.
     */
    interface IPhonePrepListener {
        fun onPhonePrepComplete(arePermissionsApproved : Boolean, areRadiosEnabled: Boolean)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before the launch below and before any launch in subclasses.
        job = Job() // instantiate the coroutine context for this activity

        // use the concrete class name as the log tag
        classTag = "x3_" + this::class.java.simpleName
        logv(classTag, "onCreate")
        // Reported once per activity creation, not on each resume.
        MobileCore.trackState(getScreenName(), null)

        observeNonNullUpdates(bluetoothEnabledLiveData) { bluetoothIsEnabled.set(it) }
        launch {

            // this is required for custom view properties like the help button that's included in
            // the toolbars.
            val currentScreenHelpId = this@BaseScopedActivity.getScreenId()
            // The list is emptied before loading, so shouldShowHelpOption stays false when no
            // model matches.
            helpContentList.clear()
            val helpScreenContentsList = DBRepository.getAllHelpScreenContentModels()
            val currentHelpScreenContents = helpScreenContentsList.filter { model -> model.parentScreenId == currentScreenHelpId }
            // If several models share the same parentScreenId, only the first is used.
            if (currentHelpScreenContents.isNotEmpty()) {
                // we found a match so set the full contents to this member variable
                // so its' available later like when the help button is clicked
                this@BaseScopedActivity.helpScreenContent = currentHelpScreenContents.firstOrNull()
                val jsonId = helpScreenContent?.jsonId ?: -1L
                val contentList = DBRepository.getHelpContentForScreen(jsonId)
                this@BaseScopedActivity.helpContentList.clearAndUpdateFromList(contentList)
            }

            // MVVM view specific values used for binding custom view properties in the toolbar
            this@BaseScopedActivity.shouldShowHelpOption.value = this@BaseScopedActivity.helpContentList.size > 0

            // show the Help dialog right now if applicable
            val shouldAutoShowHelp : Boolean = this@BaseScopedActivity.helpScreenContent?.forceShowOnFirstImpression ?: false
            // Help auto-shows at most once per screenId. showHelpDialogFragmentForContent sets
            // this preference, and this path passes false so no analytic event fires.
            val hasNotSeenHelpForScreen = !mmmSharedPrefs.getHasViewedHelpForScreen(currentScreenHelpId)
            if (this@BaseScopedActivity.shouldShowHelpOption.value == true && shouldAutoShowHelp && hasNotSeenHelpForScreen) {
                showHelpDialogFragmentForContent(false)
            }

        }
    }

    override fun onResume() {
        super.onResume()
        logv(classTag, "onResume")

        logv(classTag, "register for bus events")
        // Registration runs on every resume but is undone only in onDestroy.
        BusProvider.registerForEvents(this)

        // setApplication comes before lifecycleStart. Each resume start is paired with
        // lifecyclePause in onPause.
        MobileCore.setApplication(this.application)
        MobileCore.lifecycleStart(null)

        // Refreshed on every resume so permission changes made in the system Settings while away
        // are picked up.
        this.hasLocationPermission.set(hasDeviceLocationPermission())
        this.hasBluetoothScanPermission.set(hasDeviceBluetoothScanPermission())
        this.hasBluetoothConnectPermission.set(hasDeviceBluetoothConnectPermission())


    }

    override fun onPause() {
        super.onPause()
        logv(classTag, "onPause")
        MobileCore.lifecyclePause()
        // dismiss the help dialog on a pause so it does not persist beyond it and cause state loss errors
        helpScenePresenterDialog?.dismissAllowingStateLoss()
    }

    override fun onDestroy() {
        super.onDestroy()
        logv(classTag, "onDestroy")

        logv(classTag, "unregister for bus events")
        BusProvider.unregisterForEvents(this)

        // Cancels help loading, pending permission steps and any delayed finish started in this
        // scope.
        job.cancel() // destroy coroutine scoped jobs when activity is destroyed
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        logv(classTag, "onCreateOptionsMenu")
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Every menu item id must have a resource entry, since getResourceEntryName throws
        // Resources.NotFoundException otherwise.
        logv(classTag, "onOptionsItemSelected(" + resources.getResourceEntryName(item.itemId) + ")")
        if (item.itemId == android.R.id.home) {
            logv(classTag, "Android home pressed (aka back button)")
            onBackPressed()
            return true
        } else {
            return super.onOptionsItemSelected(item)
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // MainActivity keeps the default back transition; every other screen slides out to the
        // right.
        if (this !is MainActivity) {
            overridePendingTransition(R.anim.in_from_left_to_right, R.anim.out_to_right)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // result of the GPS settings resolution started in confirmGpsIsEnabled()
            mmmGlobals.RequestCodes.RESOLVE_LOCATION_DIALOG -> {
                val manager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
                gpsIsEnabled.set(manager.isLocationEnabled)
                logv(classTag, "User Enabled Location Result = ${resultCode == Activity.RESULT_OK}")
                // The chain continues to the Bluetooth checks whatever the user chose.
                // gpsIsEnabled is read from LocationManager rather than from resultCode, so it
                // reflects the real setting.
                confirmBluetoothConnectPermission()
            }
            // result of the Google Play Services error dialog
            mmmGlobals.RequestCodes.GOOGLE_PLAY_SERVICES_RESOLVE_ERROR_DIALOG -> {
                // This request code matches the getErrorDialog call in
                // confirmGooglePlayServicesIsInstalled. On RESULT_OK the chain restarts at the
                // location permission. Otherwise the screen finishes after 1 s so the toast can be
                // read; onDestroy cancelling job drops a pending finish.
                if (resultCode == Activity.RESULT_OK) {
                    confirmLocationPermission()
                } else {
                    toast("This device is not supported by Google Play Services")
                    launch {
                        kotlinx.coroutines.delay(1000L)
                        finish()
                    }
                }
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Swaps the currently active fragment in the fragment placeholder with the new fragment passed
     * in to this method.  If the new fragment is already added but hidden, this method will show it
     * and remove the currently selected fragment (`[selectedFragment]`).
     *
     * The new fragment that is swapped into the placeholder has a bundle with arguments set if the
     * variable is passed in.  If not passed in then null is used, which should only ever be possible
     * if the individual fragment creates the bundle.
     *
     * @param fragment the new fragment we should show the user
     */
    protected fun swapFragment(fragment: BaseScopedFragment?, bundle: Bundle? = null) {
        // bail immediately if the user has tried to double fire the fragment swap transaction
        if (fragment == null || fragment.isVisible) {
            // Also reached when fragment is null.
            loge(classTag, "swapFragment called on already visible fragment")
            return
        }

        logv(classTag, "swapFragment( ${fragment.javaClass.simpleName} )")

        // rewrite bundle if passed in and update fragment before we swap it in
        if (fragment.arguments == null && bundle != null) {
            fragment.arguments = bundle
            logv(classTag, "current bundle is null, so setting new bundle passed in")
        } else if (bundle != null) {
            // the fragment already has arguments, so add the passed in bundle to them
            fragment.arguments?.putAll(bundle)
            logv(classTag, "current fragment bundle was not null, so add new bundle to it")
        }

        val fragManager = supportFragmentManager
        // Flushes earlier commits, which run asynchronously, so isAdded and isHidden below
        // describe the current state.
        fragManager.executePendingTransactions()
        val transaction = fragManager.beginTransaction()
        if (fragment.isAdded) {
            // the desired swap fragment is already added, so show it and remove current hero fragment
            logv(classTag, "Fragment is already added")
            if (fragment.isHidden) {
                // the fragment is already added but was previously hidden, so SHOW IT again
                // invoke its onResume, then remove the older instance from the transaction
                logv(classTag, "Fragment is hidden, so show it")
                transaction.show(fragment)
                fragment.onResume()
                logv(classTag, "removing current fragment ${selectedFragment}")
                selectedFragment?.let { transaction.remove(it) }
            } else {
                logv(classTag, "Fragment is already visible")
            }
        } else if (selectedFragment == null) {
            // this is the first time we have set a fragment into this hosting activity
            // it's ok to just replace it
            logv(classTag, "selectedFragment = null, so replacing active fragment with new one ${fragment.javaClass.simpleName}")
            // replace removes every fragment in fragPlaceHolder, including ones not added through
            // this method.
            transaction.replace(R.id.fragPlaceHolder, fragment)
        } else {
            // the desired swap fragment was not managed through this method yet, so its not marked hidden yet
            // so add the new fragment to the transaction and remove the active fragment in one go
            logv(classTag, "Fragment is not added, so adding to the screen ${fragment.javaClass.simpleName}")
            // Adding the new fragment and removing the old one in one transaction keeps the
            // placeholder from ever showing both or neither.
            transaction.add(R.id.fragPlaceHolder, fragment)
            logv(classTag, "emoving current fragment ${selectedFragment}")
            selectedFragment?.let { transaction.remove(it) }
        }
        logv(classTag, "committing swap fragment transaction")
        // commit() throws IllegalStateException if called after the activity state has been saved.
        transaction.commit()
        logv(classTag, "selectedFragment = ${fragment.javaClass.simpleName}")
        // Set in every branch, including the added-but-not-hidden case where the transaction is
        // empty.
        selectedFragment = fragment
    }

    /**
     * Formats the top action bar for use in fragment swapping contexts
     *
     * @param title string to display in the top action bar
     * @param toolbar view that acts as the top action bar
     * @param showBackButton whether the up button is shown in the top action bar
     */
    fun setupActionbar(title: String, toolbar: Toolbar, showBackButton : Boolean = false) {
        logv(classTag, "setupActionbar( title = $title , showBackButton = $showBackButton )")
        setSupportActionBar(toolbar)
        supportActionBar?.title = title
        // show the Android up button in the top action bar only if requested
        supportActionBar?.setDisplayHomeAsUpEnabled(showBackButton)
    }

    /**
     * Simple setter for updating just the text in an already configured action bar
     */
    fun setActionbarTitle(title: String) {
        supportActionBar?.title = title
    }

    /**
     * This call enforces all the requirements for bluetooth devices.
     *
     * When location is required for BLE scanning it first confirms that Google Play Services is
     * available, then that the Location permission is granted and the device location setting is
     * enabled.  After that it confirms the Bluetooth Connect and Scan permissions and that
     * bluetooth is enabled.
     *
     * If any of the features required are NOT on it will prompt the customer to enable them, and
     * the results are passed on to the [interactionPhonePrepListener]
     */
    override fun preparePhoneForHardwareInteractionNeeds(interactionPhonePrepListener: IPhonePrepListener?) {
        // Each call replaces any earlier listener; only the latest one receives
        // onPhonePrepComplete.
        this.phonePrepListener = interactionPhonePrepListener
        launch {
            when {
                isLocationRequiredForBleScan() -> {
                    // first we need to make sure that Google Play is up to date
                    // and if its not, do this when it returns
                    // 1 - check location permission is approved
                    // 2 - make sure GPS is enabled (this is physical hardware, not fine location permission check)
                    // 3 - make sure Bluetooth Connect permission is approved
                    // 4 - make sure Bluetooth Scan permission is approved
                    // 5 - make sure bluetooth is enabled (this is physical hardware, not a permission)
                    confirmGooglePlayServicesIsInstalled()
                }
                else -> {
                    // omit the location checks
                    // 1 - make sure Bluetooth Connect permission is approved
                    // 2 - make sure Bluetooth Scan permission is approved
                    // 3 - make sure bluetooth is enabled (this is physical hardware, not a permission)
                    confirmBluetoothConnectPermission()
                }
            }
        }
    }

    // Makes sure that Google Play Services is available before continuing with the location checks
    @Suppress("BlockingMethodInNonBlockingContext")
    private suspend fun confirmGooglePlayServicesIsInstalled() {
        // first is whether Play Services is usable; second is the error code handed to
        // GoogleApiAvailability.
        val gpsInstalledPairValue = isGooglePlayServicesAvailable()
        val isGooglePlayServiceOK = gpsInstalledPairValue.first
        if (isGooglePlayServiceOK) {
            confirmLocationPermission()
        } else {
            logv(classTag, "Missing Google Play Services attempting to get it")
            // there's an issue on this phone for getting the latest Google Play Services
            // prompt the user to fix this
            val errorCode = gpsInstalledPairValue.second
            val googleApiAvailabilityInstance = GoogleApiAvailability.getInstance()
            if (googleApiAvailabilityInstance.isUserResolvableError(errorCode)) {
                // the user can fix this, so prompt them to do so and then return here to the app
                val errorDialog: Dialog? = googleApiAvailabilityInstance.getErrorDialog(this, errorCode, mmmGlobals.RequestCodes.GOOGLE_PLAY_SERVICES_RESOLVE_ERROR_DIALOG)
                errorDialog?.show()
            } else {
                // the user can't fix this themselves, so close this screen
                toast("This device is not supported by Google Play Services")
                // The pause lets the toast show before the screen closes. The listener is dropped
                // so no completion result is reported for this aborted run.
                delay(1000)
                phonePrepListener = null // don't leak out as we are aborting these flows
                finish()
            }
        }
    }

    /**
     * Requests the Location permission if it is missing, then, unless the user was redirected to
     * the Settings, continues with checking that the phone's location setting is enabled.
     */
    private fun confirmLocationPermission() = launch {
        if (!this@BaseScopedActivity.hasDeviceLocationPermission()) {
            logv(classTag, "Missing location permissions, attempting to get it")
            val locationPermissionsGranted = requestCoarseLocationPermission()
            if (locationPermissionsGranted) {
                // we got permission, so continue with the last phone hardware based prep required
                logv(classTag, "Granted location permissions, moving along to enabling GPS if disabled")
                this@BaseScopedActivity.hasLocationPermission.set(true)
            } else {
                this@BaseScopedActivity.hasLocationPermission.set(false)
                // if the permission system returns before the user taps YES or NO
                // then wait here to prevent the next internal workflow from starting
                delay(1000)
                // we did NOT get permissions, but don't need to abort as the Settings redirect may follow
                logv(classTag, "Denied location permissions, moving along to enabling GPS if disabled")
            }
        }
        // The chain stops here when PermissionDialogs.didRedirectToSettings is true, and
        // onPhonePrepComplete is then not called for this run. The same rule applies at each later
        // step.
        if (PermissionDialogs.didRedirectToSettings.value != true) {
            confirmGpsIsEnabled()
        }
    }

    private fun confirmGpsIsEnabled() {
        // This request only drives the settings check; no location updates are requested with it.
        // Intervals are in milliseconds: 30000 ms normal, 5000 ms fastest.
        val locationRequest = LocationRequest.create().apply {
            priority = LocationRequest.PRIORITY_LOW_POWER
            interval = 30000
            fastestInterval = 5000
        }

        var locationSettingsRequest = LocationSettingsRequest.Builder()
            .addLocationRequest(locationRequest)

        locationSettingsRequest.setAlwaysShow(true)
        // Makes the check also require the BLE scanning setting, not only location.
        locationSettingsRequest.setNeedBle(true)

        val client = LocationServices.getSettingsClient(this@BaseScopedActivity)
        val task = client.checkLocationSettings(locationSettingsRequest.build())

        task.addOnSuccessListener {
            logv(classTag, "GPS is enabled already, moving along to confirming bluetooth enabled")
            this.gpsIsEnabled.set(true)
            confirmBluetoothConnectPermission()
        }

        // When the exception is not resolvable, or sending the resolution intent fails, nothing
        // continues the chain and the listener is not called. A resolvable failure resumes in
        // onActivityResult under RESOLVE_LOCATION_DIALOG.
        task.addOnFailureListener { exception ->
            this.gpsIsEnabled.set(false)
            if (exception is ResolvableApiException) {
                try {
                    // Handle result in onActivityResult()
                    exception.startResolutionForResult(this@BaseScopedActivity, mmmGlobals.RequestCodes.RESOLVE_LOCATION_DIALOG)
                } catch (sendException: IntentSender.SendIntentException) {
                    logv(classTag, "Failed to enable GPS, moving along")
                }
            }
        }
    }

    /**
     * two-part permission process here, so first for Bluetooth connect
     */
    private fun confirmBluetoothConnectPermission() = launch {
        if (!this@BaseScopedActivity.hasDeviceBluetoothConnectPermission()) {
            logv(classTag, "Missing Bluetooth Connect permissions, attempting to get it")
            val btScanPermissionGranted = requestBluetoothConnectPermission()
            if (btScanPermissionGranted) {
                // we got permission, so continue with the last phone hardware based prep required
                logv(classTag, "Granted Bluetooth Connect permissions, moving along")
                // The flag is re-read from the system rather than copied from the request result,
                // so it holds the actual grant state.
                this@BaseScopedActivity.hasBluetoothConnectPermission.set(this@BaseScopedActivity.hasDeviceBluetoothConnectPermission())
            } else {
                this@BaseScopedActivity.hasBluetoothConnectPermission.set(false)
                // if the permission system returns before the user taps YES or NO
                // then wait here to prevent the next internal workflow from starting
                delay(1000)
                logv(classTag, "Denied Bluetooth Connect permissions, moving along")
            }
        }
        if (PermissionDialogs.didRedirectToSettings.value != true) {
            confirmBluetoothScanningPermission()
        }
    }

    private fun confirmBluetoothScanningPermission() = launch {
        if (!this@BaseScopedActivity.hasDeviceBluetoothScanPermission()) {
            logv(classTag, "Missing Bluetooth Scan permissions, attempting to get it")
            val btScanPermissionGranted = requestBluetoothScanPermission()
            if (btScanPermissionGranted) {
                // we got permission, so continue with the last phone hardware based prep required
                logv(classTag, "Granted Bluetooth Scan permissions, moving along")
                // The flag is re-read from the system rather than copied from the request result,
                // so it holds the actual grant state.
                this@BaseScopedActivity.hasBluetoothScanPermission.set(this@BaseScopedActivity.hasDeviceBluetoothScanPermission())
            } else {
                this@BaseScopedActivity.hasBluetoothScanPermission.set(false)
                // if the permission system returns before the user taps YES or NO
                // then wait here to prevent the next internal workflow from starting
                delay(1000)
                // we did NOT get permissions, but don't need to abort as the Settings redirect may follow
                logv(classTag, "Denied Bluetooth scan permissions, moving along")
            }
        }
        if (PermissionDialogs.didRedirectToSettings.value != true) {
            confirmBluetoothIsEnabled()
        }
    }

    private fun confirmBluetoothIsEnabled() = launch {
        if (!isBluetoothEnabled(this@BaseScopedActivity)) {
            // bluetoothIsEnabled is updated asynchronously by the bluetoothEnabledLiveData
            // observer set in onCreate. The 1 s wait gives it time; a user who answers later is
            // reported with the state at that moment.
            enableBluetooth(this@BaseScopedActivity)
            // wait a second before reading the results
            delay(1000)
        }
        // at this point we are finished, so pass on the results
        val areRadiosEnabledToCallOK = when {
            // When location is needed, the radios count as ready only if both Bluetooth and GPS
            // are on; otherwise Bluetooth alone decides.
            isLocationRequiredForBleScan() -> {
                this@BaseScopedActivity.bluetoothIsEnabled.get() && this@BaseScopedActivity.gpsIsEnabled.get()
            }
            else -> {
                this@BaseScopedActivity.bluetoothIsEnabled.get()
            }
        }
        // Permissions are approved only when every permission checked in this flow was granted.
        val permissionsToCallAreOK = when {
            isLocationRequiredForBleScan() -> {
                this@BaseScopedActivity.hasBluetoothConnectPermission.get() && this@BaseScopedActivity.hasBluetoothScanPermission.get() && this@BaseScopedActivity.hasLocationPermission.get()
            }
            else -> {
                this@BaseScopedActivity.hasBluetoothConnectPermission.get() && this@BaseScopedActivity.hasBluetoothScanPermission.get()
            }
        }
        // The listener is not cleared here, so it stays referenced until the next
        // preparePhoneForHardwareInteractionNeeds call replaces it.
        phonePrepListener?.onPhonePrepComplete(permissionsToCallAreOK, areRadiosEnabledToCallOK)
    }

    fun showHelpDialogFragmentForContent(shouldSendAnalyticEvent : Boolean = true) {
        val helpSceneIdThisScreenShouldDisplay = this@BaseScopedActivity.getScreenId()

        // update shared preferences and content
        mmmSharedPrefs.setHasViewedHelpForScreen(helpSceneIdThisScreenShouldDisplay, true)

        // fire analytics if we should
        if (shouldSendAnalyticEvent) {
            this@BaseScopedActivity.helpScreenContent?.analyticEvent?.let { trackCustom(it) }
        }

        fun dismissDialog() {
            // see comment above onPause() at the override
            helpScenePresenterDialog?.dismissAllowingStateLoss()
        }

        // The dialog is created once per activity and reused. Its dismiss callback goes through
        // the field, so it always targets this instance.
        if (helpScenePresenterDialog == null) {
            helpScenePresenterDialog = HelpScenePresenterDialogFragment.newInstance(helpSceneIdThisScreenShouldDisplay) { dismissDialog() }
        } // if the dialog has not been created yet
        // show is skipped while the dialog is added, so repeated help taps do not stack dialogs.
        if (helpScenePresenterDialog == null || !helpScenePresenterDialog!!.isAdded) {
            helpScenePresenterDialog?.showNow(this@BaseScopedActivity.supportFragmentManager, "helpScenePresenterDialog")
        } // if we need to show the dialog in a visible state, do it
    } // showHelpDialogFragmentForContent()

}
