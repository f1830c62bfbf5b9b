/*
 * Lists the saved configurations for the selected product and routes the user to view, create,
 * delete or apply them. Row 0 stands for factory defaults: tapping it builds a read-only
 * configuration from the product defaults, and swiping it is refused. Other rows open their stored
 * model for editing after the first included component is marked selected. Swiping deletes a row
 * from the database and offers a snackbar undo that reinserts it at its old position. Fleet
 * buttons expand a panel, open the fleet selection screen or start a log download. Back closes the
 * dialog or the panel before leaving and clearing the view model's selections.
 */
package com.quaranix.airx3proconfig.features.configuration_management

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.quaranix.airx3proconfig.R
import com.quaranix.airx3proconfig.baseclasses.BaseScopedActivity
import com.quaranix.airx3proconfig.binding.adapters.BindingDefaultRecyclerViewAdapter
import com.quaranix.airx3proconfig.data.DBRepository
import com.quaranix.airx3proconfig.databinding.ActivityConfigurationListBinding
import com.quaranix.airx3proconfig.extensions.finishActivityWithBackAnimation
import com.quaranix.airx3proconfig.extensions.getStringForKey
import com.quaranix.airx3proconfig.extensions.mmmViewModels
import com.quaranix.airx3proconfig.extensions.showLongSnackbar
import com.quaranix.airx3proconfig.extensions.showToolTip
import com.quaranix.airx3proconfig.extensions.startApplyConfigurationActivityForResult
import com.quaranix.airx3proconfig.extensions.startConfigurationEditActivity
import com.quaranix.airx3proconfig.extensions.startConfigurationOptionsActivity
import com.quaranix.airx3proconfig.extensions.startFleetConfigSelectActivity
import com.quaranix.airx3proconfig.extensions.toast
import com.quaranix.airx3proconfig.features.product_multilple_interaction.SelectFactoryDefaultSettingDialogFragment
import com.quaranix.airx3proconfig.features.product_single_interaction.ProductViewModel
import com.quaranix.airx3proconfig.models.entities.live.user_generated.ConfigurationModel
import com.quaranix.airx3proconfig.utils.SwipeToDeleteCallback
import com.quaranix.airx3proconfig.utils.mmmGlobals
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

const val FACTORY_DEFAULT_INDEX = 0

class ConfigurationListActivity : BaseScopedActivity(), BindingDefaultRecyclerViewAdapter.IClickableBindingRecyclerView {

    private val viewModel: ProductViewModel by mmmViewModels()

    private lateinit var binding: ActivityConfigurationListBinding
    /**
     * Kept so onPause can dismiss it and onBackPressed can forward the press while it is visible.
     */
    var dialogSelectOption: SelectFactoryDefaultSettingDialogFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_configuration_list)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        binding.activity = this

        onSwipeToDelete()

        val toolbar = binding.toolbarConfiguration.toolbar
        setupActionbar(getStringForKey("configMenu"), toolbar, true)
    }

    override fun onResume() {
        super.onResume()
        // Reloads the configurations on every resume, so rows changed on the edit screen show when
        // the user returns.
        syncUI()
        // After a one-second pause config mode is turned on, but only while the screen is resumed;
        // leaving earlier suspends the block.
        lifecycleScope.launchWhenResumed {
            delay(1000)
            viewModel.isConfigMode.value = true
        }
    }

    override fun onPause() {
        super.onPause()
        if (dialogSelectOption?.isVisible == true) {
            dialogSelectOption?.dismiss()
        }
        // Collapses the fleet panel so it is closed when the screen comes back.
        viewModel.isFleetOptionsExpanded.value = false
    }

    override fun onBackPressed() {
        // Back closes a visible dialog first, then an expanded fleet panel, and only after both
        // leaves the screen, clearing config mode, selections and the selected product.
        when {
            dialogSelectOption?.isVisible == true -> {
                dialogSelectOption?.onBackPressed()
            }
            viewModel.isFleetOptionsExpanded.value == true -> {
                viewModel.isFleetOptionsExpanded.value = false
            }
            else -> {
                viewModel.isConfigMode.value = false
                viewModel.clearAllSelections()
                viewModel.resetSelectedProduct()
                super.onBackPressed()
            }
        }
    }

    override fun getScreenName(): String {
        return "Configuration List"
    }

    override fun getScreenId(): Long {
        return mmmGlobals.ScreenIds.CONFIG_LIST_SCREEN_ID
    }

    override fun onItemClick(model: Any?, position: Int, view: View) {
        launch {
            // Position 0 is the factory default row: a configuration is built from the product
            // defaults, labelled factoryDefault and marked read-only, while other positions use
            // the row's model cast to ConfigurationModel.
            val configModel = if(position == 0) {
                viewModel.isReadOnly.value = true
                viewModel.createConfigForSelectedProductDefaults(getStringForKey("factoryDefault"))
            } else {
                viewModel.isReadOnly.value = false
                model as ConfigurationModel
            }

            // A null configuration means none could be built from the product defaults, and the
            // screen closes instead of opening the editor.
            if(configModel != null) {
                viewModel.selectedConfigurationModel = configModel

                //Set the selected component
                viewModel.selectedConfigurationModel.componentModelList?.filter { it.isIncluded }?.forEachIndexed { index, model ->
                    if(index == 0) {
                        model.isSelected = true
                        viewModel.updateSelectedComponent(model)
                    } else {
                        model.isSelected = false
                    }
                }

                startConfigurationEditActivity()
            } else {
                finishActivityWithBackAnimation()
            }
        }
    }

    /**
     * Reinserts the deleted model in the database and, only if that succeeds, puts it back into
     * the list at the index it was removed from; a failure shows a toast.
     */
    private fun undoDelete(activity: ConfigurationListActivity,
                           position: Int,
                           model: ConfigurationModel) = activity.launch{

        val result = DBRepository.insertConfiguration(model)
        if(result) {
            activity.viewModel.configurationModelList.add(position, model)
        } else{
            activity.toast(getStringForKey("failedUndo"), 3)
        }
    }

    private fun onSwipeToDelete() {

        val swipeHandler = object : SwipeToDeleteCallback(this) {
            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                val position = viewHolder.adapterPosition
                // Row 0 cannot be removed, and notifyItemChanged redraws it so the swiped row
                // slides back into view.
                if(position == 0) {
                    toast(getStringForKey("unableToRemoveFactoryDefault"))
                    binding.configurationsRecyclerView.adapter?.notifyItemChanged(position)
                    return
                }

                launch {
                    // Read before the 300 ms delay, so this exact model is the one deleted and
                    // removed.
                    val model = viewModel.configurationModelList[position]

                    delay(300)
                    // The list entry is removed only after the database delete succeeds; on
                    // failure the row is redrawn, which undoes the swipe.
                    val result = DBRepository.deleteConfiguration(model)
                    if(result) {
                        viewModel.configurationModelList.remove(model)
                        showLongSnackbar(getStringForKey("configDeleted"), getStringForKey("undo")) {
                            // The undo action reuses the original position and model.
                            undoDelete(this@ConfigurationListActivity, position, model)
                        }
                    } else{
                        toast(getStringForKey("failedDelete"), 3)
                        binding.configurationsRecyclerView.adapter?.notifyItemChanged(position)
                    }
                }
            }
        }
        val itemTouchHelper = ItemTouchHelper(swipeHandler)
        itemTouchHelper.attachToRecyclerView(binding.configurationsRecyclerView)
    }

    /**
     * Builds a new configuration from the product defaults with an empty label; if none can be
     * built the screen finishes without opening anything.
     */
    fun createNewConfigButtonClicked() = lifecycleScope.launch {
        val componentModel = viewModel.createConfigForSelectedProductDefaults()
        if(componentModel != null) {
            componentModel.label = ""
            viewModel.selectedConfigurationModel = componentModel
        } else {
            finish()
            return@launch
        }

        viewModel.isReadOnly.value = false

        // With optional components the user first picks options on another screen; otherwise the
        // first included component is selected as in onItemClick and the editor opens directly.
        when(viewModel.optionalComponentList.any()) {
            true -> {
                startConfigurationOptionsActivity()
            }
            false -> {
                viewModel.selectedConfigurationModel.componentModelList?.filter { it.isIncluded }?.forEachIndexed { index, model ->
                    if(index == 0) {
                        model.isSelected = true
                        viewModel.updateSelectedComponent(model)
                    } else {
                        model.isSelected = false
                    }
                }

                startConfigurationEditActivity()
            }
        }
    }

    fun fleetManagementButtonClicked() {
        // While the panel is expanded, back collapses it instead of leaving the screen.
        viewModel.isFleetOptionsExpanded.value = true
    }

    fun fleetUpdateButtonClicked() {
        startFleetConfigSelectActivity()
    }

    fun downloadFleetLogsButtonClicked() = lifecycleScope.launch {
        // Starts the apply screen for a result, with DOWNLOAD_LOGS as its interaction type.
        startApplyConfigurationActivityForResult(ProductViewModel.FleetInteractionType.DOWNLOAD_LOGS)
    }

    fun downloadFleetLogsInfoButtonClicked() {
        showToolTip(getStringForKey("downloadLogsExplanation"))
    }

    fun fleetUpdateInfoButtonClicked() {
        showToolTip(getStringForKey("configExplanation"))
    }

    fun createConfigInfoClicked() {
        showToolTip(getStringForKey("configInfo"))
    }

    /**
     * Called from onResume; loadConfigurations runs in the activity's own coroutine scope rather
     * than in lifecycleScope.
     */
    private fun syncUI() = launch {
        viewModel.loadConfigurations()
    }
}
