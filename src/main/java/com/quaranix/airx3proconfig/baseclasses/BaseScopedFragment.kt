package com.quaranix.airx3proconfig.baseclasses

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import com.adobe.marketing.mobile.MobileCore
import com.google.firebase.analytics.FirebaseAnalytics
import com.quaranix.airx3proconfig.R
import com.quaranix.airx3proconfig.data.DBRepository
import com.quaranix.airx3proconfig.events.BusProvider
import com.quaranix.airx3proconfig.extensions.clearAndUpdateFromList
import com.quaranix.airx3proconfig.extensions.logv
import com.quaranix.airx3proconfig.extensions.mmmSharedPrefs
import com.quaranix.airx3proconfig.extensions.mmmViewModels
import com.quaranix.airx3proconfig.extensions.trackCustom
import com.quaranix.airx3proconfig.features.appstartup.BaseFlavorApplication
import com.quaranix.airx3proconfig.features.help.HelpScenePresenterDialogFragment
import com.quaranix.airx3proconfig.features.navigation.MainActivity
import com.quaranix.airx3proconfig.features.product_single_interaction.ProductViewModel
import com.quaranix.airx3proconfig.models.entities.live.json_generated.HelpContentModel
import com.quaranix.airx3proconfig.models.entities.live.json_generated.HelpScreenContentModel
import kotlinx.coroutines.launch

/**
 * A general Base fragment where all Fragments should extend and the individual implementations
 * Override [getScreenId] & [getScreenName] to tailor for individual screens
 */
abstract class BaseScopedFragment: Fragment() {

    protected lateinit var mFirebaseAnalytics: FirebaseAnalytics

    /**
     * Replaced in onCreate; until then, log calls from this fragment use this default tag.
     */
    var classTag = "is_BaseFragment"
        protected set

    val shouldShowHelpOption = ObservableBoolean(false)

    val helpContentList = ObservableArrayList<HelpContentModel>()
    var helpScreenContent: HelpScreenContentModel? = null

    val viewModel: ProductViewModel by mmmViewModels()

    /**
     * This id keys both the help content lookup and the viewed-help preference for the screen.
     */
    abstract fun getScreenId(): Long
    abstract fun getScreenName(): String?

    var includedBundle: Bundle? = null
        @JvmName("includedBundleValue") get
    fun getIncludedBundle(): Bundle? = includedBundle

    /**
     * Override to specifically handle a back pressed
     *
     * @return true if backpress was handled, false if not
     */
    open fun onBackPressed(): Boolean {
        // Returning false by default lets the host handle the back press itself.
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so that every later log and the tracked analytics state use
        // "x3_" plus the concrete class name.
        classTag = "x3_" + javaClass.simpleName
        super.onCreate(savedInstanceState)
        logv(this, classTag, "onCreate")
        logv(this, classTag, "Registering For Events: " + javaClass.simpleName)

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(BaseFlavorApplication.application)
        MobileCore.trackState(classTag, null)
    }

    lateinit var viewScope: LifecycleCoroutineScope
        protected set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        logv(this, classTag, "onCreateView")
        // Must be assigned before the observer below is registered, because its callback launches
        // in viewScope. This scope is cancelled when the view is destroyed, not when the fragment
        // is.
        viewScope = viewLifecycleOwner.lifecycleScope
        observeSelectedComponentChanged()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        logv(this, classTag, "onResume")
        logv(this, classTag, "Registering for Events: " + javaClass.simpleName)
        // Paired with the unregister in onPause, so this fragment is registered only between
        // onResume and onPause.
        BusProvider.registerForEvents(this)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        logv(this, classTag, "onAttach")
    }

    override fun onPause() {
        super.onPause()
        logv(this, classTag, "onPause")
        logv(this, classTag, "Unregistering for Events: " + javaClass.simpleName)
        BusProvider.unregisterForEvents(this)
        helpScenePresenterDialog?.dismissAllowingStateLoss()
    }

    override fun onDetach() {
        super.onDetach()
        logv(this, classTag, "onDetach")
    }

    override fun onDestroy() {
        super.onDestroy()
        logv(this, classTag, "onDestroy")
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        logv(this, classTag, "onOptionsItemSelected($menu)")
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        logv(this, classTag, "onOptionsItemSelected(" + resources.getResourceEntryName(item.itemId) + ")")
        return super.onOptionsItemSelected(item)
    }

    /**
     * Finishes current activity if we are coming from one by helper method.
     *
     *
     * When the host is not the main activity, also overrides the pending transition (left-to-right in, right out)
     */
    fun finishCurrentActivity() {
        // Does nothing when the fragment is not attached to an activity.
        activity?.let {
            if (it !is MainActivity) {
                //for an activity we will override the pending tranition to advise a right sliding out as preference
                it.overridePendingTransition(R.anim.in_from_left_to_right, R.anim.out_to_right)
            }

            it.finish()
        }
    }

    private fun observeSelectedComponentChanged() {
        viewModel.selectedComponentModel.observe(viewLifecycleOwner, {
            updateIfHelpShouldShow()
        })
    }

    /**
     * Lookup any available help content for this screen and show it right away
     * if it is forced on first impression and has not been viewed yet
     */
    protected fun updateIfHelpShouldShow() {

        viewScope.launch {
            // Cleared first so that when no model matches this screen, the list stays empty and
            // the help option is hidden.
            helpContentList.clear()
            val currentScreenId = getScreenId()
            val helpScreenContentModelList = DBRepository.getAllHelpScreenContentModels().filter { it.parentScreenId == currentScreenId }

            if (helpScreenContentModelList.isNotEmpty()) {
                //pull the first model
                helpScreenContent = helpScreenContentModelList.firstOrNull()

                //pull the id from this model and use to retrieve our help content for this screen.
                val jsonId = helpScreenContent?.jsonId ?: -1L
                // A null model or a null jsonId queries with -1.
                val helpContent = DBRepository.getHelpContentForScreen(jsonId)
                helpContentList.clearAndUpdateFromList(helpContent)
            }
            // True only when at least one help item was found for the current screen id.
            shouldShowHelpOption.set(helpContentList.size > 0)

            val shouldForceShowOnFirstImpression = helpScreenContent?.forceShowOnFirstImpression ?: false
            val hasntViewedHelpForCurrentScreenBefore = !mmmSharedPrefs.getHasViewedHelpForScreen(currentScreenId)

            // Forcing needs all three conditions: content present, the model's force flag set, and
            // no viewed mark for this screen id. Showing sets that mark, so the dialog is forced
            // at most once per screen id.
            if (shouldShowHelpOption.get() && shouldForceShowOnFirstImpression && hasntViewedHelpForCurrentScreenBefore)
                showHelpDialogFragmentForContent(false, currentScreenId) // we want to skip the analytic tracking if this is forced
        }
    }

    /**
     * Shows the help dialog for this screen on user request, sending its analytic event.
     */
    fun showHelpDialogFragmentForContentClicked() {
        showHelpDialogFragmentForContent(true, getScreenId())
    }

    private fun showHelpDialogFragmentForContent(shouldSendAnalyticEvent: Boolean = true, screenId: Long) {
        // The screen is marked as viewed before any check, even when the dialog is already visible
        // or no activity is attached.
        mmmSharedPrefs.setHasViewedHelpForScreen(screenId, true)

        if (shouldSendAnalyticEvent) {
            helpScreenContent?.analyticEvent?.let {
                trackCustom(it)
            }
        }

        // The dialog is created once and then reused. Its dismiss callback dismisses this same
        // instance.
        if (helpScenePresenterDialog === null)
            helpScenePresenterDialog = HelpScenePresenterDialogFragment.newInstance(getScreenId()) {
                helpScenePresenterDialog?.dismissAllowingStateLoss()
            }
        // Calling show on a dialog that is already added would fail, so return early.
        if (helpScenePresenterDialog?.isAdded == true) {
            return
        }
        // With no activity, nothing is shown, yet the screen is already marked as viewed.
        activity?.supportFragmentManager?.let {
            helpScenePresenterDialog?.showNow(it, "helpScenePresenterDialog")
        }
    }

    var helpScenePresenterDialog: HelpScenePresenterDialogFragment? = null
}
