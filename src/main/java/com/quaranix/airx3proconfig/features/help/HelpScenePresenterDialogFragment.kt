/*
 * Shows a full-screen, paged help dialog for one screen. The view model loads help content for the
 * given screen id, and each loaded model becomes one page fragment in an observable list bound to
 * a ViewPager. Each distinct non-empty image URL is preloaded once. The observable selectedPage
 * index and the pager stay in step both ways: the buttons change the index, and swipes report the
 * new position back. Going forward from the last page, or dragging past it while already there,
 * runs the close handler, which calls the dismiss callback.
 */
package com.quaranix.airx3proconfig.features.help

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableInt
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.quaranix.airx3proconfig.R
import com.quaranix.airx3proconfig.baseclasses.BaseScopedFragment
import com.quaranix.airx3proconfig.baseclasses.FullScreenDialogFragment
import com.quaranix.airx3proconfig.databinding.DialogFragmentHelpScenePresenterBinding
import com.quaranix.airx3proconfig.extensions.observeNonNullUpdates
import com.quaranix.airx3proconfig.extensions.preload
import com.quaranix.airx3proconfig.models.entities.live.json_generated.HelpContentModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class HelpScenePresenterDialogFragment : FullScreenDialogFragment() {

    private lateinit var binding: DialogFragmentHelpScenePresenterBinding
    private var closeClickHandler: View.OnClickListener? = null
    private var dismissCallback: (() -> Unit)? = null
    /**
     * Set when a drag starts, and true only if the last page was already showing then. Because of
     * this, settling onto the last page after an ordinary swipe does not close the dialog.
     */
    private var isOnFinalPage = false
    val viewModel: HelpViewModel by viewModels()
    /**
     * Stays -1 until newInstance assigns it directly. It is held only in this field, not in
     * fragment arguments.
     */
    private var screenId: Long = -1L

    val selectedPage = ObservableInt(0)
    var helpSceneFragments = ObservableArrayList<BaseScopedFragment>()
    /**
     * The cast changes only the static element type, so the binding sees the same list instance.
     */
    val helpSceneFragmentsForBinding: ObservableArrayList<Fragment>
        get() = helpSceneFragments as ObservableArrayList<Fragment>

    companion object {
        fun newInstance(
            screenId: Long,
            dismissCallback: (() -> Unit)
        ): HelpScenePresenterDialogFragment {
            return HelpScenePresenterDialogFragment().apply {
                this.screenId = screenId
                this.dismissCallback = dismissCallback
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setStyle(STYLE_NO_FRAME, android.R.style.Theme)

        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_fragment_help_scene_presenter,
            container,
            false
        )

        binding.apply {
            lifecycleOwner = viewLifecycleOwner
            fragment = this@HelpScenePresenterDialogFragment
            // Kept in a field so that goForwardHelpPage and the pager listener close the dialog
            // the same way the close/skip button does.
            closeClickHandler = View.OnClickListener {
                dismissCallback?.invoke()
            }
            closeOrSkipClickHandler = closeClickHandler
        }

        observePages()
        loadData()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewPager.offscreenPageLimit = 0

        observePageChange()
    }

    override fun onResume() {
        super.onResume()
        isOnFinalPage = false
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissCallback?.invoke()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Index -1 matches no page. The loaded list is emptied in place, with no new value posted
        // to observers.
        selectedPage.set(-1)
        viewModel.pages.value?.clear()
    }

    fun nextClicked() {
        goForwardHelpPage()
    }

    fun previousClicked() {
        goBackHelpPage()
    }

    /**
     * Launched in the lifecycle scope, so the load is cancelled if the fragment is destroyed
     * first.
     */
    private fun loadData(): Job = lifecycleScope.launch {
        viewModel.loadHelpModelsForScreen(screenId)
    }

    private fun goForwardHelpPage() {
        // With 3 pages, index 2 is the last, so Next closes through the close handler instead of
        // moving to index 3.
        if (selectedPage.get() == helpSceneFragments.size - 1)
            closeClickHandler?.onClick(binding.skipButton)
        else
            selectedPage.set(selectedPage.get() + 1)
    }

    private fun goBackHelpPage() {
        selectedPage.set(selectedPage.get() - 1)
    }

    private fun observePageChange() {
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
                if (state == ViewPager.SCROLL_STATE_DRAGGING)
                    isOnFinalPage = selectedPage.get() == helpSceneFragments.size - 1
            }

            // Dragging further while already on the last page closes the dialog
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                // Position at the last index with zero offset means the pager rests on the last
                // page. Combined with isOnFinalPage, this shows the drag began there, so trying to
                // scroll past the end closes the dialog.
                if (position == helpSceneFragments.size - 1 && positionOffsetPixels == 0 && isOnFinalPage) {
                    closeClickHandler?.onClick(binding.skipButton)
                }
            }

            override fun onPageSelected(position: Int) {
                // Keeps the index in step with swipes, so Next and Previous continue from the page
                // that is shown.
                selectedPage.set(position)
            }
        })
    }

    private fun observePages() {
        observeNonNullUpdates(viewModel.pages) {
            // The whole list is rebuilt on every update rather than appended to, so repeated
            // emissions do not duplicate pages.
            helpSceneFragments.clear()
            // If two pages share one URL, the image is preloaded once, but both pages are still
            // added.
            val imagesAdded: HashSet<String> = hashSetOf()
            it.forEach { helpContentModel ->
                helpContentModel.imageUrl?.also { imageUrl ->
                    if (imageUrl.isNotEmpty() && !imagesAdded.contains(imageUrl)) {
                        // Preloading is skipped while the fragment has no context.
                        context?.also { context ->
                            preload(
                                context = context,
                                urlString = imageUrl
                            )
                        }
                        imagesAdded.add(imageUrl)
                    }
                }
                helpSceneFragments.add(HelpSceneFragment.newInstance(helpContentModel))
            }
            // Launched rather than set directly, so the reset to the first page runs after this
            // observer callback returns.
            lifecycleScope.launch(Dispatchers.Main) {
                selectedPage.set(0)
            }
        }
    }

    /**
     * Reports -1 and a fixed name, independent of the screenId field used for loading.
     */
    override fun getScreenId(): Long = -1L
    override fun getScreenName(): String = "pagerDialog"
}
