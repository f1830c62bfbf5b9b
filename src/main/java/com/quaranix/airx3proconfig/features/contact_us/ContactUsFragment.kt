/*
 * Shows a contact screen that is laid out by data binding. The fragment hands itself to the layout
 * as the `fragment` variable and gives the base class a localized screen name and a fixed screen
 * id.
 */
package com.quaranix.airx3proconfig.features.contact_us

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.quaranix.airx3proconfig.R
import com.quaranix.airx3proconfig.baseclasses.BaseScopedFragment
import com.quaranix.airx3proconfig.databinding.FragmentContactUsBinding
import com.quaranix.airx3proconfig.extensions.getStringForKey
import com.quaranix.airx3proconfig.utils.mmmGlobals

class ContactUsFragment :  BaseScopedFragment() {
    override fun getScreenName(): String? {
        return getStringForKey("contactUs")    }

    companion object {
        /**
         * Builds a fragment without an arguments bundle.
         */
        fun newInstance() =
            ContactUsFragment()
    }

    private lateinit var binding: FragmentContactUsBinding
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_contact_us, container, false)
        binding.lifecycleOwner = this
        binding.fragment=this
        return binding.root

    }

    override fun getScreenId(): Long {
        return mmmGlobals.ScreenIds.CONTACT_US_SCREEN_ID
    }

}
