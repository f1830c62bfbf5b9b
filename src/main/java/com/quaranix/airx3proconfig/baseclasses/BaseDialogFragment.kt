package com.quaranix.airx3proconfig.baseclasses

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.ViewGroup
import android.view.Window

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.LifecycleCoroutineScope

import com.quaranix.airx3proconfig.data.DBRepository
import com.quaranix.airx3proconfig.extensions.trackCustom
import com.quaranix.airx3proconfig.extensions.clearAndUpdateFromList
import com.quaranix.airx3proconfig.extensions.logv
import com.quaranix.airx3proconfig.extensions.mmmSharedPrefs
import com.quaranix.airx3proconfig.features.help.HelpScenePresenterDialogFragment
import com.quaranix.airx3proconfig.models.entities.live.json_generated.HelpContentModel
import com.quaranix.airx3proconfig.models.entities.live.json_generated.HelpScreenContentModel

import kotlinx.coroutines.launch

/**
 * Base dialog fragment that handles lifecycle logging and help content for a screen.
 * [shouldShowHelpOption] is set when help content exists for a [HelpScreenContentModel]
 * whose parentScreenId matches the overriding fragment's [getScreenId].
 */
abstract class BaseDialogFragment : DialogFragment() {

    abstract fun getScreenId(): Long
    lateinit var viewScope: LifecycleCoroutineScope
        @JvmName("assignViewScope") protected set
    /** The setter of [viewScope] in call form. */
    protected fun setViewScope(scope: LifecycleCoroutineScope) { viewScope = scope }
    var classTag: String = "ss_BaseDialogFragment"
    abstract fun getScreenName(): String
    open fun shouldWrapHeight(): Boolean = true

    val shouldShowHelpOption: ObservableBoolean = ObservableBoolean(false)
    val helpContentList = ObservableArrayList<HelpContentModel>()
    var helpScreenContent: HelpScreenContentModel? = null
    var helpScenePresenterDialog: HelpScenePresenterDialogFragment? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Must run before the dialog gets any content, because a window feature cannot be
        // requested once content is set.
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        // A transparent window background leaves only the layout's own background visible.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        classTag = "x3_${this.javaClass.simpleName}"
        super.onCreate(savedInstanceState)
        logv(this, classTag, "onCreate")
    }

    override fun onStart() {
        super.onStart()

        if (activity == null) {
            return
        }

        if (shouldWrapHeight()) {
            // Sizing is applied in onStart, when the dialog window exists: full width, with height
            // fitted to content.
            dialog?.window?.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }


    override fun onResume() {
        super.onResume()
        logv(this, classTag, "onResume")
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // onAttach runs before onCreate, so the tag names the concrete subclass from the first log
        // line.
        classTag = "x3_${this.javaClass.simpleName}"
        logv(this, classTag, "onAttach")
    }

    override fun onPause() {
        super.onPause()
        logv(this, classTag, "onPause")
        // Allowing state loss keeps the dismiss from throwing when state has already been saved.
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

    /**
     * Override [onBackPressed] in your fragments and return true if you've handled the back press.
     */
    open fun onBackPressed(): Boolean {
        return false
    }

    /**
     * This function should be called in the deriving fragment's onViewCreated() to load the help content
     * for the overriding screen from [DBRepository]. The help dialog is shown automatically when the content
     * is forced on first impression and the user has not viewed it yet.
     */
    protected fun onViewCreated() {
        // viewScope is lateinit, so the subclass must assign it before calling this or the call
        // throws.
        viewScope.launch {
            // Cleared first so that repeated calls do not append duplicate entries.
            helpContentList.clear()

            val screenContents =
                    DBRepository.getAllHelpScreenContentModels().filter { it.parentScreenId == getScreenId() }

            if (screenContents.isNotEmpty()) {
                helpScreenContent = screenContents.firstOrNull()
                helpContentList.clearAndUpdateFromList(DBRepository.getHelpContentForScreen(helpScreenContent?.jsonId ?: -1L))
            }
            shouldShowHelpOption.set(helpContentList.size > 0)

            val forceShowOnFirstImpression = helpScreenContent?.forceShowOnFirstImpression ?: false
            val userHasNotViewedHelp = !mmmSharedPrefs.getHasViewedHelpForScreen(getScreenId())

            // An automatic show passes false, so no analytic event is tracked for it.
            if (shouldShowHelpOption.get() && forceShowOnFirstImpression && userHasNotViewedHelp) {
                showHelpDialogFragmentForContent(false)
            }
        }
    }

    /**
     * Marks the help for this screen as viewed, optionally tracks the screen's analytic event,
     * and displays the help dialog for this screen if it is not already visible.
     */
    fun showHelpDialogFragmentForContent(shouldSendAnalyticEvent: Boolean = true) {
        val screenId = getScreenId()
        // Marked as viewed before the show, so it stays marked even when no activity is present to
        // show it.
        mmmSharedPrefs.setHasViewedHelpForScreen(screenId, true)
        if (shouldSendAnalyticEvent) {
            helpScreenContent?.analyticEvent.let {
                it?.let { event ->
                    trackCustom(event)
                }
            }
        }

        fun dismissDialog() {
            helpScenePresenterDialog?.dismissAllowingStateLoss()
        }

        // One instance is reused, and its close callback dismisses it through this reference.
        if (helpScenePresenterDialog == null) {
            helpScenePresenterDialog =
                    HelpScenePresenterDialogFragment.newInstance(screenId = screenId, dismissCallback = {
                        dismissDialog()
                    })
        }

        // Returning here keeps the same instance from being shown twice while it is added.
        if (helpScenePresenterDialog?.isAdded == true) {
            return
        }

        activity?.supportFragmentManager?.let {
            helpScenePresenterDialog?.showNow(it, "helpScenePresenterDialog")
        }
    }
}
