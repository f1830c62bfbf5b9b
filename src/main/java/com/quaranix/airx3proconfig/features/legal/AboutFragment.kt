/*
 * Backs the About screen. It inflates a data-bound layout and gives that layout both the fragment
 * and an AboutViewModel. The fragment's public click methods then open the EULA screen (passing
 * true), the open-source screen, or the privacy policy in a browser.
 */
package com.quaranix.airx3proconfig.features.legal

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.quaranix.airx3proconfig.R
import com.quaranix.airx3proconfig.baseclasses.BaseScopedFragment
import com.quaranix.airx3proconfig.databinding.FragmentAboutBinding
import com.quaranix.airx3proconfig.extensions.startEulaActivity
import com.quaranix.airx3proconfig.extensions.startOpenSourceActivity
import com.quaranix.airx3proconfig.utils.mmmGlobals

/**
 * Fragment containing general information about the app.
 */
class AboutFragment : BaseScopedFragment() {

    private lateinit var binding: FragmentAboutBinding
    private val aboutViewModel: AboutViewModel by viewModels()

    override fun getScreenId(): Long {
        return mmmGlobals.ScreenIds.ABOUT_SCREEN_ID
    }

    override fun getScreenName(): String {
        return "About"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself; binding is lateinit, so it must not be read before this runs.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_about, container, false)

        // Setting up the binding variables.
        binding.lifecycleOwner = this
        // Exposing the fragment lets the layout reach the public ButtonClicked methods.
        binding.fragment = this
        binding.viewModel = aboutViewModel

        return binding.root
    }

    /**
     * Opens the EULA screen.
     */
    fun eulaButtonClicked() {
        // activity is null while the fragment is detached; the click then does nothing.
        activity?.let {
            it.startEulaActivity(true)
        }
    }

    /**
     * Opens the Open Source screen.
     */
    fun openSourceButtonClicked() {
        activity?.let { activity ->
            activity.startOpenSourceActivity()
        }
    }

    /**
     * Opens the privacy policy in a browser.
     */
    fun privacyPolicyButtonClicked() {
        // If no installed app handles ACTION_VIEW for this URI, startActivity throws
        // ActivityNotFoundException, which is not caught here.
        startActivity(Intent(Intent.ACTION_VIEW).setData(Uri.parse("https://www.vendor.example/company/privacy-policy/")))
    }

    companion object {
        fun newInstance(): AboutFragment = AboutFragment()
    }
}
