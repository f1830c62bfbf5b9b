/*
 * Runs app startup behind a splash logo and then chooses the first real screen. Each resume checks
 * Google Play Services: if available, setup starts; if the problem is user-resolvable, a dialog is
 * shown whose result arrives in onActivityResult; otherwise the activity finishes. The setup
 * coroutine shows the saved logo and tries a newer customer logo, loads the products JSON and then
 * the language, refreshes the image cache and database when the JSON version is newer, waits out a
 * minimum display time, and then routes the user. The logo step can lower minLogoDisplayTimeMS
 * before the timer reads it, and setupJob keeps setup from running twice.
 */
package com.quaranix.airx3proconfig.features.appstartup

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.google.android.gms.common.GoogleApiAvailability
import com.quaranix.airx3proconfig.R
import com.quaranix.airx3proconfig.baseclasses.BaseScopedActivity
import com.quaranix.airx3proconfig.databinding.ActivitySplashBinding
import com.quaranix.airx3proconfig.extensions.isBluetoothEnabled
import com.quaranix.airx3proconfig.extensions.isLocationRequiredForBleScan
import com.quaranix.airx3proconfig.extensions.getStringForKey
import com.quaranix.airx3proconfig.extensions.isGooglePlayServicesAvailable
import com.quaranix.airx3proconfig.extensions.loadImageFromSource
import com.quaranix.airx3proconfig.extensions.loadImageToCache
import com.quaranix.airx3proconfig.extensions.loge
import com.quaranix.airx3proconfig.extensions.logv
import com.quaranix.airx3proconfig.extensions.mmmSharedPrefs
import com.quaranix.airx3proconfig.extensions.showAlertDialog
import com.quaranix.airx3proconfig.extensions.startEulaActivity
import com.quaranix.airx3proconfig.extensions.startLoginActivity
import com.quaranix.airx3proconfig.extensions.startMainActivity
import com.quaranix.airx3proconfig.extensions.startPermissionsActivity
import com.quaranix.airx3proconfig.extensions.toast
import com.quaranix.airx3proconfig.livedata.isNetworkConnected
import com.quaranix.airx3proconfig.utils.mmmGlobals
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

class SplashActivity : BaseScopedActivity() {
    private lateinit var binding: ActivitySplashBinding
    private val viewModel: SplashViewModel by viewModels()
    /**
     * Read only by minDisplayTimerStart, which starts after setupSplashScreenLogo has finished, so
     * the drop to 500 ms from a failed, timed-out or throwing logo fetch applies to the same run.
     * For example, a logo timeout makes the splash wait 500 ms instead of 2000 ms.
     */
    private var minLogoDisplayTimeMS = 2000L //default value is 2 seconds, lowered when the business logo can't be fetched
    /**
     * Set only on the path that actually launches setup; the offline alert path leaves it
     * unchanged, so Retry can call setupApp again.
     */
    private var setupJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

    }

    /**
     * Runs on every resume, including the return from the Play Services dialog; setupApp's guard
     * keeps a repeat call from starting a second setup.
     */
    override fun onResume() {
        super.onResume()
        checkDeviceCompatibility()
    }

    /**
     * Handles only the Play Services resolution dialog's result; every other request code goes to
     * the base implementation.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == mmmGlobals.RequestCodes.GOOGLE_PLAY_SERVICES_RESOLVE_ERROR_DIALOG) {
            if (resultCode == Activity.RESULT_OK) {
                setupApp()
            } else {
                toast(
                    getStringForKey(this, "missingGooglePlayServices")
                )
                // The activity closes one second after the toast appears, the same as the
                // non-resolvable path below.
                launch() {
                    delay(1000)
                    finish()
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }

    }

    override fun getScreenName(): String {
        return "Splash"
    }

    override fun getScreenId(): Long {
        return mmmGlobals.ScreenIds.SPLASH_SCREEN_ID
    }

    private fun checkDeviceCompatibility() = launch {
        // first is the availability flag; second is the status code that GoogleApiAvailability
        // uses to decide whether the user can resolve the problem and to build its dialog.
        val gmsAvailability = isGooglePlayServicesAvailable()
        if (gmsAvailability.first) {
            setupApp()
        } else {
            logv(
                this,
                classTag,
                "Missing Google Play Services attempting to get it"
            )
            if (GoogleApiAvailability.getInstance()
                    .isUserResolvableError(gmsAvailability.second)
            ) {
                // The request code must match the one checked in onActivityResult. A null
                // dialog shows nothing and setup does not continue.
                val dialog = GoogleApiAvailability.getInstance().getErrorDialog(
                    this@SplashActivity,
                    gmsAvailability.second,
                    mmmGlobals.RequestCodes.GOOGLE_PLAY_SERVICES_RESOLVE_ERROR_DIALOG
                )
                dialog?.show()
            } else {
                // When the user cannot resolve the status, the app cannot continue, so it reports
                // this and closes.
                toast(
                    getStringForKey(this, "missingGooglePlayServices")
                )
                delay(1000)
                finish()
            }
        }
    }


    private fun setupApp() {
        // A null job compares as not equal to false and lets setup start. A running or finished
        // job returns here, so a later resume does not repeat setup; only a cancelled job allows a
        // restart.
        if (setupJob?.isCancelled == false) return
        // Setup is blocked only when the device is both offline and has no fully cached images;
        // offline with a complete cache proceeds. Retry runs the whole check again.
        if (!isNetworkConnected(this) && !mmmSharedPrefs.getHasCachedImages()) {
            showAlertDialog(
                getString(R.string.problem_setting_up),
                getString(R.string.internet_needed),
                getString(R.string.retry),
                {
                    setupApp()
                }
            )
        } else {
            setupJob = launch {
                // Suspends until the logo step ends, bounded by its 4 second timeout, so the
                // minimum display timer below starts with the final value of minLogoDisplayTimeMS.
                setupSplashScreenLogo()

                val pJsonLoadFromServerJob = async(Dispatchers.IO) {
                    viewModel.loadProductsFromServer(application)
                }
                logv(
                    this,
                    classTag,
                    "Wait for Product JSON Load from Server"
                )
                // Awaited right away, so the products load ends before the language load starts.
                pJsonLoadFromServerJob.await()
                logv(this,
                    classTag,
                    "Product JSON Loaded"
                )

                // The language load and the minimum display timer run at the same time on the IO
                // dispatcher; navigation waits for both.
                val languageUpdateJob = async(Dispatchers.IO) {
                    viewModel.loadLanguageFromServer(getLocale())
                }


                // The timer overlaps the language load and any cache or database update. If those
                // finish in 300 ms, navigation still waits the full 2000 ms; if they take 5 s,
                // there is no extra wait.
                val minTimeJob = async(Dispatchers.IO) {
                    minDisplayTimerStart()
                }

                logv(
                    this,
                    classTag,
                    "Waiting for Language Job to Complete"
                )
                languageUpdateJob.await() //Wait for language to load but wait for products json local to load
                logv(this,
                    classTag,
                    "Language Update Job Complete"
                )
                logv(
                    this,
                    classTag,
                    "Wait for Product JSON Load from Server"
                )
                // This Deferred has already completed above, so this await returns at once with
                // the same result.
                pJsonLoadFromServerJob.await()
                logv(this,
                    classTag,
                    "Product JSON Loaded"
                )

                // When there is no products model the value is -1, which skips the update unless
                // the cached version is below -1.
                val pJsonVersion = viewModel.productsRootModel?.jsonFileVersion ?: -1

                // Only a strictly newer server version updates. For example, server 5 against
                // cached 4 updates, while 5 against 5 keeps the local data.
                if (pJsonVersion > mmmSharedPrefs.getCachedJsonFileVersion()) {
                    logv(
                        this,
                        classTag,
                        "Newer Version so update local data"
                    )
                    // The image re-cache and the database update run in parallel, and both are
                    // awaited before the version is stored.
                    val imageCacheUpdateJob = async(Dispatchers.IO) {
                        updateImageCacheFromJson()
                    }
                    val pJsonUpdateJob = async(Dispatchers.IO) {
                        viewModel.updateDatabaseFromJson()
                    }

                    logv(
                        this,
                        classTag,
                        "Waiting for Image Caching Job to Complete"
                    )
                    imageCacheUpdateJob.await()
                    logv(this,
                        classTag,
                        "Image Caching Job Complete"
                    )

                    logv(
                        this,
                        classTag,
                        "Waiting for Database Update Job to Complete"
                    )
                    pJsonUpdateJob.await()
                    logv(this,
                        classTag,
                        "Database Update Job Complete"
                    )
                    // A null prefix in the new JSON keeps whatever prefix was stored before.
                    if (viewModel.productsRootModel?.helpContentUrlPrefix != null) {
                        mmmSharedPrefs.setHelpContentUrlPrefix(viewModel.productsRootModel!!.helpContentUrlPrefix!!)
                    }
                    // The version is stored last, and only once the images are cached. If anything
                    // above throws or the images are not cached, the update is attempted again on
                    // the next start.
                    if (mmmSharedPrefs.getHasCachedImages()) {
                        mmmSharedPrefs.setCachedJsonFileVersion(pJsonVersion)
                    }
                }

                logv(
                    this,
                    classTag,
                    "Waiting for MinTime Job to Complete"
                )
                minTimeJob.await()
                logv(
                    this,
                    classTag,
                    "MinTime Job Complete moving to Next Screen"
                )
                navigateToNextScreen()
            }
        }
    }

    /**
     * Uses the first locale in the device configuration, falling back to the US language and
     * country when none is obtained; the result is passed to the language load.
     */
    private fun getLocale(): Locale {
        val deviceLocale = resources.configuration?.locales?.get(0)
        return deviceLocale ?: Locale(Locale.US.language, Locale.US.country)
    }
    /**
     * Suspends without blocking a thread, so it can overlap the other startup jobs.
     */
    private suspend fun minDisplayTimerStart() {
        delay(minLogoDisplayTimeMS) //minimum time allowed to display logo
        logv(
            this,
            classTag,
            "MinTime Complete"
        )
    }

    /**
     * Shows the saved logo at once, then asks the view model for the customer logo. Only a
     * non-empty URL that differs from the saved one is stored and loaded into the top layer.
     * Within that step, a false result from loadSplashLogoIntoView lowers the wait to 500 ms; so
     * does a timeout or exception anywhere in the 4 second block.
     */
    private suspend fun setupSplashScreenLogo() {
        logv(
            this,
            classTag,
            "Setup Initial Splash Screen Logo"
        )
        //Load whatever is cached if anything first
        loadSplashLogoIntoView(true) //use saved non-faded logo
        try {
            withTimeout(4000) {
                // check if customer logo exists before attempting to load it
                if (viewModel.loadCustomerLogo().isNotEmpty()) {
                    if (viewModel.logoUrl != mmmSharedPrefs.getSplashLogoUrl() && viewModel.logoUrl.isNotEmpty()) {
                        // The URL must be saved before loadSplashLogoIntoView runs, because that
                        // method does nothing while the saved URL is blank. The new URL stays
                        // saved even if loading it fails, so the next start shows it as the saved
                        // logo.
                        mmmSharedPrefs.setSplashLogoUrl(viewModel.logoUrl) //update cached url
                        val success: Boolean =
                            loadSplashLogoIntoView(false) //use top fading logo
                        if (!success) {
                            minLogoDisplayTimeMS = 500L
                        }
                    }
                }
            }
        } catch (e: TimeoutCancellationException) {
            loge(
                this,
                classTag,
                "Timed out fetching business logo, lowering splash wait time"
            )
            minLogoDisplayTimeMS = 500L
        } catch (e: Exception) {
            loge(
                this,
                classTag,
                "Exception fetching business logo, lowering splash wait time. Error: ${e.message}"
            )
            minLogoDisplayTimeMS = 500L
        }
        logv(
            this,
            classTag,
            "Completed Initial Setup Splash Screen Logo"
        )
    }

    /**
     * [loadSavedUrlLogo] should be used if there is not yet a new customer logo to set. It will load the old cached logo to stand in place until the new one get successfully fetched
     */
    private suspend fun loadSplashLogoIntoView(loadSavedUrlLogo: Boolean): Boolean {
        // Returns true whenever the block ends without an exception or timeout. That includes the
        // case where no URL is saved and the case where the top image fails to load and its layer
        // is hidden; only a timeout or exception gives false.
        logv(
            this,
            classTag,
            "Load Splash Logo Into View From Server URL"
        )
        try {
            withTimeout(4000) { //wait a total of 4 seconds at most before timing out request
                //nothing to load until a logo url has been saved
                if (mmmSharedPrefs.getSplashLogoUrl().isNotBlank()) {
                    // Two stacked image views are used: logoImage holds the saved logo and
                    // logoImageTop holds a new one. A new logo replaces the saved one only by
                    // hiding one layer or the other.
                    if (loadSavedUrlLogo) { //a saved logo url is loaded into the main imageView
                        binding.logoImage.loadImageFromSource(mmmSharedPrefs.getSplashLogoUrl())
                    } else {//if it's not loading saved logo, load into top imageview layer, replace only if it loaded successfully load into view top layer
                        val success = binding.logoImageTop.loadImageFromSource(viewModel.logoUrl)
                        if (success) {
                            binding.logoImage.visibility = View.GONE //Only disappear default logo if replacement successfully loaded
                        } else {
                            binding.logoImageTop.visibility =
                                View.GONE //if this is gone then we are using saved cached url version it did not load properly this time
                        }
                    }
                }
            }
            return true //successfully loaded
        } catch (e: TimeoutCancellationException) {
            loge(
                this,
                classTag,
                "Timed out loading business logo"
            )
        } catch (e: Exception) {
            loge(
                this,
                classTag,
                "Exception loading business logo: ${e.message}"
            )
        }
        return false //did not successfully load
    }

    /**
     * Marks the cache incomplete, then clears Glide's disk and memory caches. It then starts a
     * caching job for every image URL in the product tree and joins them all within 8 seconds. The
     * flag is set back to true only if every join finishes in time, so a timeout leaves it false.
     * setupApp then skips storing the JSON version, and the update runs again on the next start.
     */
    private suspend fun updateImageCacheFromJson() {
        try {
            //Clear Image Caches
            logv(
                this,
                classTag,
                "Updating Image Cache"
            )
            logv(
                this,
                classTag,
                "Clearing Disk Cache of Images"
            )
            // Cleared before any image work, so a failure or timeout at any later step leaves the
            // cache marked as incomplete.
            mmmSharedPrefs.setHasCachedImages(false)
            // Glide's disk cache is cleared here on the calling IO dispatcher, while its memory
            // cache must be cleared on the main thread just below.
            Glide.get(this).clearDiskCache()
            withContext(Dispatchers.Main) {
                logv(
                    this,
                    classTag,
                    "Clearing Memory of Images"
                )
                Glide.get(this@SplashActivity).clearMemory() // Must be called on the main thread
            }
        } catch (e: TimeoutCancellationException) {
            return
        }

        try {
            //Load New Images to Cache
            withTimeout(8000) { //wait for images for 8 more seconds, but should be happening in background
                val fetchJobs = mutableListOf<Job>()
                // For each product, this covers help-content images, the fleet image, the product
                // image, and each component's selected and unselected images. It also covers each
                // component's setting images and their option images. Null URLs are skipped,
                // except that the component selected and unselected URLs are passed as they are.
                viewModel.productsRootModel?.productList?.forEach {
                    if (it.helpScreenLocationList != null) {
                        for (helpScreenLocationModel in it.helpScreenLocationList!!) {
                            val helpContentList = helpScreenLocationModel.helpContentList
                            if (helpContentList != null) {
                                for (helpContentModel in helpContentList) {
                                    if (helpContentModel.imageUrl != null) {
                                        fetchJobs.add(
                                            loadImageToCache(
                                                this@SplashActivity,
                                                this@SplashActivity,
                                                helpContentModel.imageUrl!!
                                            )
                                        )
                                    }
                                }
                            }
                        }
                    }
                    if (it.fleetImageUrl != null) {
                        fetchJobs.add(
                            loadImageToCache(
                                this@SplashActivity,
                                this@SplashActivity,
                                it.fleetImageUrl!!
                            )
                        )
                    }
                    if (it.imageUrl != null) {
                        fetchJobs.add(
                            loadImageToCache(
                                this@SplashActivity,
                                this@SplashActivity,
                                it.imageUrl!!
                            )
                        )
                    }
                    val componentModelList = it.componentModelList
                    if (componentModelList != null) {
                        for (modelComponent in componentModelList) {
                            fetchJobs.add(
                                loadImageToCache(
                                    this,
                                    this@SplashActivity,
                                    modelComponent.selectedImageUrl
                                )
                            )
                            fetchJobs.add(
                                loadImageToCache(
                                    this,
                                    this@SplashActivity,
                                    modelComponent.unselectedImageUrl
                                )
                            )
                            for (setting in modelComponent.settingModelList) {
                                if (setting.imageUrl != null) {
                                    fetchJobs.add(
                                        loadImageToCache(
                                            this@SplashActivity,
                                            this@SplashActivity,
                                            setting.imageUrl!!
                                        )
                                    )
                                }
                                val optionModelList = setting.optionModelList
                                if (optionModelList != null) {
                                    for (option in optionModelList) {
                                        if (option.imageUrl != null) {
                                            fetchJobs.add(
                                                loadImageToCache(
                                                    this@SplashActivity,
                                                    this@SplashActivity,
                                                    option.imageUrl!!
                                                )
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // The jobs are already running at the same time, so joining them in order only
                // waits for the slowest one. The 8 second timeout covers the whole set.
                for (job in fetchJobs) {
                    job.join()
                }

                logv(
                    this,
                    classTag,
                    "Loading Image Cache Complete"
                )
                // Reached only when every fetch job has been joined inside the timeout; this flag
                // gates storing the JSON version and allows offline setup.
                mmmSharedPrefs.setHasCachedImages(true)
            }
        } catch (e: TimeoutCancellationException) {
            return
        }
    }

    /**
     * Checks run in a fixed order: the EULA comes first, then permissions and Bluetooth state, and
     * only then login validity, which chooses between the main and login screens.
     */
    private fun navigateToNextScreen() = launch {

        // Location counts only on devices where a BLE scan requires it.
        val isLocationPermissionRequiredAndNotGranted: Boolean =
            (isLocationRequiredForBleScan() && !hasLocationPermission.get())
        // True unless both scan and connect permissions are granted. For example, scan granted and
        // connect denied gives true and opens the permissions screen.
        val isBluetoothPermissionNotGranted: Boolean = ! (hasBluetoothScanPermission.get() && hasBluetoothConnectPermission.get())
        val isBluetoothOff: Boolean = !isBluetoothEnabled(this@SplashActivity)

        // The false argument is passed when reading the EULA flag, so an unset flag is read as not
        // accepted and the EULA screen opens.
        if (!mmmSharedPrefs.getHasUserAcceptedEula(false)) {
            startEulaActivity()
        } else if (isLocationPermissionRequiredAndNotGranted
            || isBluetoothPermissionNotGranted
            || isBluetoothOff
        ) {
            startPermissionsActivity(this@SplashActivity)
        } else {
            if(viewModel.isLoginValid()){
                startMainActivity()
            }else{
                startLoginActivity(this@SplashActivity)
            }
        }
    }
}
