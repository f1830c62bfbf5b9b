package com.quaranix.airx3proconfig.features.product_multilple_interaction

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope

import com.quaranix.airx3proconfig.R
import com.quaranix.airx3proconfig.baseclasses.BaseScopedActivity
import com.quaranix.airx3proconfig.binding.adapters.BindingDefaultRecyclerViewAdapter
import com.quaranix.airx3proconfig.databinding.ActivityFleetConfigSelectBinding
import com.quaranix.airx3proconfig.extensions.PermissionDialogs
import com.quaranix.airx3proconfig.extensions.getStringForKey
import com.quaranix.airx3proconfig.extensions.mmmViewModels
import com.quaranix.airx3proconfig.extensions.startApplyConfigurationActivityForResult
import com.quaranix.airx3proconfig.extensions.toast
import com.quaranix.airx3proconfig.features.product_single_interaction.ProductViewModel
import com.quaranix.airx3proconfig.models.entities.live.json_generated.OptionModel
import com.quaranix.airx3proconfig.models.entities.live.json_generated.SettingModel
import com.quaranix.airx3proconfig.models.entities.live.user_generated.ConfigurationModel
import com.quaranix.airx3proconfig.utils.mmmGlobals

import kotlin.coroutines.resume

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

class FleetConfigSelectActivity : BaseScopedActivity(), BindingDefaultRecyclerViewAdapter.IClickableBindingRecyclerView
{
    // Classes
    private lateinit var binding: ActivityFleetConfigSelectBinding
    var dialogSelectOption: SelectFactoryDefaultSettingDialogFragment? = null

    // View model
    private val viewModel: ProductViewModel by mmmViewModels()

    // Live data
    val isConfigSelected = MutableLiveData(false)

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this@FleetConfigSelectActivity, R.layout.activity_fleet_config_select)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        binding.activity = this

        // setup action bar
        setupActionbar(getStringForKey("fleetUpdate"), binding.toolbarConfiguration.toolbar, true)
    }

    override fun onResume()
    {
        super.onResume()

        // Reset the redirect to settings flag after a short delay
        lifecycleScope.launchWhenResumed {
            // launchWhenResumed holds the delay while the activity is not resumed, so the flag is
            // cleared only after one second of being resumed.
            delay(1000L)
            if (PermissionDialogs.didRedirectToSettings.value == true)
                PermissionDialogs.didRedirectToSettings.value = false
        }
    }

    override fun onPause()
    {
        super.onPause()

        // Dismiss dialog if it's open
        dialogSelectOption?.run {
            // Only a visible dialog is dismissed, so a pause with no dialog open does nothing.
            if (this.isVisible)
                dismiss()
        }
    }

    override fun onBackPressed()
    {
        // If there is a dialog open, let it handle the back press instead of navigating back
        if (dialogSelectOption?.isVisible == true)
            // The back press goes to the dialog, so the selections are kept and the activity stays
            // open.
            dialogSelectOption?.onBackPressed()
        else
        {
            clearSelections()
            super.onBackPressed()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
    {
        // A result other than RESULT_OK for this request keeps the screen open with its selection
        // intact. Other request codes go to the base class.
        if (requestCode == mmmGlobals.RequestCodes.COMMISSIONING_RESULT)
        {
            if (resultCode == RESULT_OK)
            {
                // If the process ended successfully, close this activity as well
                clearSelections()
                finish()
            }
        }
        else
            super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy()
    {
        super.onDestroy()

        // The selection and busy state are reset whenever this screen is destroyed, including
        // after a successful apply.
        clearSelections()
    }

    override fun getScreenId(): Long
    {
        return mmmGlobals.ScreenIds.CONFIG_SELECT_SCREEN_ID
    }

    /**
     * This function clears selections
     */
    private fun clearSelections()
    {
        viewModel.clearAllSelections()
        isConfigSelected.value = false
        // The busy flag is cleared together with the selections so that the next screen does not
        // start out busy.
        viewModel.isBusy().value = false
    }

    /**
     * This function moves to the update screen without assigning IDs
     */
    fun updateOnlyButtonClicked()
    {
        moveToUpdateScreenIfReady(ProductViewModel.FleetInteractionType.UPDATE_ONLY)
    }

    /**
     * This function moves to the update screen, assigning IDs and updating
     */
    fun updateAndAssignIdButtonClicked()
    {
        moveToUpdateScreenIfReady(ProductViewModel.FleetInteractionType.ASSIGN_ID_AND_UPDATE)
    }

    /**
     * This function will move to the Apply Configuration Activity if the device is ready,
     * else it will ask for permissions, or display an error.
     * @param interactionType The ProductViewModel.FleetInteractionType value that was selected and determines the path for the Apply Configuration Activity
     */
    private fun moveToUpdateScreenIfReady(interactionType: ProductViewModel.FleetInteractionType) = lifecycleScope.launch {
        preparePhoneForHardwareInteractionNeeds(interactionPhonePrepListener = object : IPhonePrepListener { override fun onPhonePrepComplete(arePermissionsApproved: Boolean, areRadiosEnabled: Boolean) {
            // Both flags are non-null Booleans, so the elvis defaults never apply. The warning is
            // suppressed.
            @Suppress("USELESS_ELVIS") if (arePermissionsApproved ?: false && areRadiosEnabled ?: false)
               // The prep callback cannot suspend, so a new coroutine is needed for the dialog
               // waits below.
               lifecycleScope.launch {
                   // Make sure a configuration is selected
                   if (viewModel.configurationModelList.any {it.isSelected})
                   {
                       // Get the selected configuration, the one the apply step writes
                       val selectedConfig = viewModel.selectedConfigurationModel

                       // Collect the factory reset fields of the configuration so the user can confirm them
                       var settingsList: ArrayList<SettingModel>? = null
                       if (selectedConfig.isSelected)
                           selectedConfig.componentModelList?.let { components ->
                           for (component in components) {
                               // Get all factory reset fields
                               val factoryFields =
                                   component.settingModelList.filter { it.isFactoryResetField }
                               // If there are factory reset settings for component create list and add items to the list
                               if (factoryFields.any())
                                   (settingsList ?: arrayListOf<SettingModel>().also {
                                       // The list is created only on the first match, so null
                                       // means there is nothing to confirm.
                                       settingsList = it
                                   }).addAll(factoryFields)
                           }
                       }

                       // Move to update if required input was obtained
                       var canContinue = true
                       // Each call suspends until its dialog answers, so the settings are asked
                       // one after another. Every setting is still asked after a cancel, but any
                       // single cancel stops the screen from opening. When no factory reset field
                       // was found, settingsList stays null and the screen opens without asking
                       // anything.
                       settingsList?.forEach { if (!getFactoryOptionFromUser(it)) canContinue = false }
                       if (canContinue)
                           startApplyConfigurationActivityForResult(this@FleetConfigSelectActivity, interactionType)
                   }
               }
            else if (arePermissionsApproved != true)
                toast(
                    this@FleetConfigSelectActivity,
                    getStringForKey("errorGettingAllPermissions"),
                    3
                )
            else if (areRadiosEnabled != true)
                toast(this@FleetConfigSelectActivity, getStringForKey("errorEnablingAllRadios"), 3)
        }})
    }

    /**
     * A wrapper function for getting a boolean response for required factory reset to proceed
     */
    suspend fun getFactoryOptionFromUser(settingModel: SettingModel): Boolean
    {
        return suspendCancellableCoroutine { cont ->
            // If the dialog is not visible, create and show it
            if (!(dialogSelectOption?.isVisible ?: false))
            {
                // The field always points to the newest dialog, which is the one onPause and
                // onBackPressed act on.
                dialogSelectOption =
                    SelectFactoryDefaultSettingDialogFragment.newInstance(object :
                        SelectFactoryDefaultSettingDialogFragment.IFactoryDefaultOptionListener {
                        override fun onFactoryDefaultOptionSelected(optionModel: OptionModel) {
                            // Resume the coroutine if it is still active
                            if (cont.isActive)
                                // resume() throws if the continuation was already resumed, so the
                                // isActive check keeps a late or repeated callback, or one
                                // arriving after cancellation, from crashing.
                                cont.resume(true)
                        }

                        override fun onFactoryDefaultOptionCanceled() {
                            // Resume the coroutine if it is still active
                            if (cont.isActive)
                                cont.resume(false)
                        }
                    },
                        settingModel)
                dialogSelectOption?.show(supportFragmentManager, "dialogSelectOption")
            }
        }
    }

    /**
     * Implementing interface and handling click. Only 1 item can be selected
     */
    override fun onItemClick(model: Any?, position: Int, view: View)
    {
        // Marking all as unselected as there can be only one selection
        viewModel.configurationModelList.forEach {it.isSelected = false}

        // Marking the clicked item as selected and setting as active configuration
        with(model as ConfigurationModel) {
            isSelected = true
            // This is the model the apply flow reads. The isSelected flag alone only drives the
            // list display.
            viewModel.selectedConfigurationModel = this
        }

        // Marking as continue button as enabled
        isConfigSelected.value = true

        // Reload the list so the changes are visible
        binding.configurationsRecyclerView.adapter?.notifyDataSetChanged()
    }

    /**
     * Screen name of this Activity
     */
    override fun getScreenName(): String
    {
        return "Fleet Select Configuration"
    }
}
