/*
 * Shows one help page through data binding. A page comes in through newInstance, but the
 * no-argument constructor leaves it null when the fragment is recreated, so onCreateView reads it
 * back from the bundle that onSaveInstanceState wrote under PAGE_EXTRA_KEY.
 */
package com.quaranix.airx3proconfig.features.help

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.quaranix.airx3proconfig.R
import com.quaranix.airx3proconfig.baseclasses.BaseScopedFragment
import com.quaranix.airx3proconfig.databinding.FragmentHelpSceneBinding
import com.quaranix.airx3proconfig.models.entities.live.json_generated.HelpContentModel
import java.io.Serializable

/**
 * page is a var because onCreateView may replace it with the value from the saved bundle.
 */
class HelpSceneFragment private constructor(private var page: HelpContentModel? = null) : BaseScopedFragment() {

    private lateinit var binding: FragmentHelpSceneBinding

    /**
     * This no-argument constructor is the one used on recreation, so page starts null.
     */
    constructor() : this(null)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_help_scene, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        // Restore the page after recreation when it was not passed in directly
        if (page == null && savedInstanceState != null) {
            // as? gives null when the key is missing or holds another type, which leaves
            // binding.page null instead of throwing.
            page = savedInstanceState.getSerializable(PAGE_EXTRA_KEY) as? HelpContentModel
        }
        binding.page = page
        return binding.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // A null page is saved as null, so a later restore leaves the page null.
        outState.putSerializable(PAGE_EXTRA_KEY, page as Serializable?)
    }

    override fun getScreenName(): String = "helpscenefragment"

    override fun getScreenId(): Long = -1L

    companion object {

        private const val PAGE_EXTRA_KEY = "page"

        fun newInstance(page: HelpContentModel): HelpSceneFragment {
            return HelpSceneFragment(page)
        }
    }
}
