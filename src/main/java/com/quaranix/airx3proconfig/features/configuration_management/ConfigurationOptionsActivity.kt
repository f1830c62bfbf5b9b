/*
 * Lets the user choose which optional components of the selected configuration are included, then
 * opens the edit screen. The layout is bound to the shared ProductViewModel and to this activity,
 * so list clicks and buttons call back into it. Each item tap flips a component's inclusion. The
 * next button checks that something will be included, marks the first included component as
 * selected, then starts the edit screen and closes this one.
 */
package com.quaranix.airx3proconfig.features.configuration_management

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import com.quaranix.airx3proconfig.R
import com.quaranix.airx3proconfig.baseclasses.BaseScopedActivity
import com.quaranix.airx3proconfig.binding.adapters.BindingDefaultRecyclerViewAdapter
import com.quaranix.airx3proconfig.databinding.ActivityConfigurationOptionsBinding
import com.quaranix.airx3proconfig.extensions.getStringForKey
import com.quaranix.airx3proconfig.extensions.mmmViewModels
import com.quaranix.airx3proconfig.extensions.startConfigurationEditActivity
import com.quaranix.airx3proconfig.extensions.toast
import com.quaranix.airx3proconfig.features.product_single_interaction.ProductViewModel
import com.quaranix.airx3proconfig.models.entities.live.json_generated.ComponentModel
import com.quaranix.airx3proconfig.utils.mmmGlobals

class ConfigurationOptionsActivity : BaseScopedActivity(),
    BindingDefaultRecyclerViewAdapter.IClickableBindingRecyclerView {

    override fun getScreenName(): String {
        return "Configuration Options"    }

    private lateinit var binding: ActivityConfigurationOptionsBinding
    private val viewModel by mmmViewModels<ProductViewModel>()
    /**
     * Observed by the layout through binding.activity; true while the list can still scroll down,
     * and false until the first scroll event.
     */
    val showMoreInfoIndicator=ObservableBoolean()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_configuration_options)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        binding.activity=this
        val title=getStringForKey("selectComponentToCustomize")
        setupActionbar(title,binding.toolbarManualOptions.toolbar,true)
    }

    override fun onResume() {
        super.onResume()
        onSettingScrollChanged()
    }

    override fun getScreenId(): Long {
        return mmmGlobals.ScreenIds.CONFIG_OPTIONS_SCREEN_ID
    }
    /**
     * The model is cast to ComponentModel, so a click with any other item type throws; each tap
     * toggles isIncluded on the shared model.
     */
    override fun onItemClick(model: Any?, position: Int, view: View) {
        (model as ComponentModel).isIncluded = model.isIncluded.not()
    }

    // Shows the "more" indicator while the list can still scroll down
    private fun onSettingScrollChanged() {
        // Set again on every onResume, which replaces the earlier listener, so only one is active
        // at a time.
        binding.selectedComponentsRecyclerView.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            showMoreInfoIndicator.set( binding.selectedComponentsRecyclerView.canScrollVertically(1))
        }
    }

    fun nextButtonClicked(){
        val optionalComponents=viewModel.optionalComponentList
        // Null entries are skipped, and so are components whose isIncluded is not true.
        val userSelectedItems=optionalComponents.any { it?.isIncluded == true }

        // True when the configuration has any component that cannot be removed; a null list counts
        // as false.
        val mustBeAddedSpecifiedItems= viewModel.selectedConfigurationModel.componentModelList?.any {!it.isRemovableOption }==true
        if( userSelectedItems || mustBeAddedSpecifiedItems) {
            // The first included component becomes the selected one
            viewModel.selectedConfigurationModel.componentModelList?.filter { it->it.isIncluded }
                ?.forEachIndexed { index, model ->
                    if(index ==0) {
                        model.isSelected=true
                        viewModel.updateSelectedComponent(model)
                    }else{
                        model.isSelected=false
                    }
                }

            startConfigurationEditActivity()
            finish()
        }
        else
            toast(getStringForKey("mustSelectComponent"))

    }

    fun showMoreClicked(){
        try {
            // Passes the adapter's item count as the target, or -1 when no adapter is set; any
            // exception thrown here is ignored.
            binding.selectedComponentsRecyclerView.smoothScrollToPosition(binding.selectedComponentsRecyclerView.adapter?.itemCount?:-1)
        }
        catch (ex:Exception){

        }
    }


}
