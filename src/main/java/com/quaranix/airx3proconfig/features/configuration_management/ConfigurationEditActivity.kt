/*
 * Hosts the product fragment that edits the configuration chosen on the list screen, sharing
 * ProductViewModel with that screen. On back it first lets the fragment handle the press. Only
 * when the fragment declines does it clear every component's selected flag and close.
 */
package com.quaranix.airx3proconfig.features.configuration_management

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.quaranix.airx3proconfig.R
import com.quaranix.airx3proconfig.baseclasses.BaseScopedActivity
import com.quaranix.airx3proconfig.databinding.ActivityConfigurationEditBinding
import com.quaranix.airx3proconfig.extensions.dismissKeyboardOnScreenTouch
import com.quaranix.airx3proconfig.extensions.mmmViewModels
import com.quaranix.airx3proconfig.features.product_single_interaction.ProductFragment
import com.quaranix.airx3proconfig.features.product_single_interaction.ProductViewModel
import com.quaranix.airx3proconfig.utils.mmmGlobals

class ConfigurationEditActivity : BaseScopedActivity() {

    private lateinit var binding: ActivityConfigurationEditBinding
    private val viewModel: ProductViewModel by mmmViewModels()

    /**
     * Looked up by id in the inflated layout on first use, so it is valid only after
     * setContentView has run in onCreate.
     */
    private val homeFragment: ProductFragment by lazy {
        supportFragmentManager.findFragmentById(R.id.homeFrag) as ProductFragment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_configuration_edit)
        binding.lifecycleOwner = this

        val activityLayoutView = binding.mainView
        // Touching anywhere on the root view dismisses the soft keyboard.
        dismissKeyboardOnScreenTouch(this, activityLayoutView)
    }

    override fun onBackPressed() {
        // The fragment returns true when it consumed the press, and then the screen stays open.
        if (!homeFragment.onBackPressed()) {
            // Clearing the flags leaves no component marked as selected after leaving; a null list
            // skips this step.
            viewModel.selectedConfigurationModel.componentModelList?.let { list ->
                for (item in list) {
                    item.isSelected = false
                }
            }
            super.onBackPressed()
        }
    }

    override fun getScreenId(): Long {
        return mmmGlobals.ScreenIds.CONFIG_EDIT_SCREEN_ID
    }

    override fun getScreenName(): String? {
        return "Configuration Edit"
    }
}
