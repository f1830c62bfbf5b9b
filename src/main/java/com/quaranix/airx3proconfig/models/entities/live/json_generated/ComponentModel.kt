/*
 * Holds one product component read from JSON by Gson, with its image URLs, access models and
 * settings, and exposes bindable properties for data-binding views. updateFilteredSettingList is
 * the entry point. It picks the settings shown in config or device mode and propagates conditions
 * onto the settings that depend on a changed setting, or on every setting at initial load. It then
 * brings filteredSettingModelList in line with the settings not hidden by a condition. Propagation
 * runs first because performConditionAction changes isHiddenByCondition, isViewOnly or
 * selectedValue, and the list sync reads those flags.
 */
package com.quaranix.airx3proconfig.models.entities.live.json_generated

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.databinding.ObservableArrayList
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.quaranix.airx3proconfig.data.statictables.ConditionChangeBehaviorTypeTable.Type
import com.quaranix.airx3proconfig.extensions.clearAndUpdateFromList
import com.quaranix.airx3proconfig.extensions.deepCloneList
import com.quaranix.airx3proconfig.extensions.getStringForKey
import com.quaranix.airx3proconfig.extensions.logi
import com.quaranix.airx3proconfig.extensions.toObservableArrayList
import com.quaranix.airx3proconfig.features.appstartup.BaseFlavorApplication
import java.io.Serializable

open class ComponentModel() : BaseObservable(), Serializable {

    @Bindable
    @SerializedName("customizableComponent")
    var isRemovableOption: Boolean = false

    @Bindable
    @SerializedName("unselectedImageUrl")
    var unselectedImageUrl: String = ""

    @Bindable
    @SerializedName("selectedImageUrl")
    var selectedImageUrl: String = ""

    /**
     * Worked out on each read and never stored: with isSelected true it returns selectedImageUrl,
     * otherwise unselectedImageUrl.
     */
    @get:Bindable
    @get:JvmName("getDisplayImage")
    val displayImage: String
        get() = if (isSelected) selectedImageUrl else unselectedImageUrl

    @Bindable
    @SerializedName("label")
    var labelStringIndex: String = ""

    @Bindable
    @SerializedName("accessModelList")
    var accessModelList: ArrayList<ComponentAccessModel> = arrayListOf()

    @Bindable
    @SerializedName("settingModelList")
    var settingModelList: ObservableArrayList<SettingModel> = ObservableArrayList()

    // Not stored: rebuilt from settingModelList, so that it shows the live settings
    @Transient
    @Bindable
    var filteredSettingModelList: ObservableArrayList<SettingModel> = ObservableArrayList()

    //helpers
    var productModelJsonId: Long = 0

    @SerializedName("typeId")
    var jsonId: Long = 0

    @Bindable
    var isViewOnly: Boolean = true

    /**
     * Marked transient, so neither Gson nor Java serialization keeps it, and a fresh parse leaves
     * it false.
     */
    @Transient
    @Bindable
    var isSelected: Boolean = false

    @Bindable
    @SerializedName("error")
    var error: String? = null

    @Bindable
    @get:JvmName("getIsIncluded")
    @set:JvmName("setIsIncluded")
    var isIncluded: Boolean = true
        set(value) {
            field = value
            // generated data binding id of this property
            notifyPropertyChanged(68)
        }

    /**
     * Tag passed to every logi call in this class.
     */
    val classTag: String = "x3_ComponentModel"

    //////////////////////////////////////// METHODS ///////////////////////////////////////////////////////

    fun updateFilteredSettingList(isConfigMode: Boolean, settingChanged: SettingModel?, forceUpdateForInitialLoad: Boolean = false) {
        // Holds the settings allowed in the current mode (showOnConfig in config mode,
        // showOnDevice otherwise), including those hidden by a condition; they are dropped further
        // down.
        val updatedSettingList: ObservableArrayList<SettingModel> = when (isConfigMode) {
            true -> this.settingModelList.filter { it.showOnConfig }.toObservableArrayList()
            else -> this.settingModelList.filter { it.showOnDevice }.toObservableArrayList()
        }

        // For a single changed setting, only its dependents are touched. Settings whose condition
        // matches its new value get the satisfied behavior first, then settings with a
        // non-matching condition get the not-satisfied behavior. When both touch the same flag of
        // one setting, the later not-satisfied action decides the result.
        if (settingChanged != null) {
                logi(tag = classTag, logMessage = "setting: ${getStringForKey(settingChanged.labelStringIndex)} changed to ${settingChanged.getSelectedValueAsString()}")
                // propagate change to related settings
                // cross check each setting's conditions for those that are triggered by this setting
                // [TRUE CONDITIONS] return all settings whose conditions are satisfied by this change
                getSettingsListFilteredByRelatedSetting(settingChanged, true).let { relatedSettingList ->
                    logi(tag = classTag, logMessage = "found ${relatedSettingList.size} settings effected by this change whose conditions were satisfied")
                    relatedSettingList.forEach { settingWithSatisfiedCondition ->
                        iterateSettingConditionsAndPerformAction(settingWithSatisfiedCondition, settingChanged, true)
                    }
                }
                // [FALSE CONDITIONS] return all settings whose conditions are NOT satisfied
                getSettingsListFilteredByRelatedSetting(settingChanged, false).let { relatedSettingList ->
                    logi(tag = classTag, logMessage = "found ${relatedSettingList.size} settings effected by this change whose conditions were NOT satisfied")
                    relatedSettingList.forEach { settingWithSatisfiedCondition ->
                        iterateSettingConditionsAndPerformAction(settingWithSatisfiedCondition, settingChanged, false)
                    }
                }
        }
        else if (forceUpdateForInitialLoad) {
            // At initial load each setting, in list order, is treated as the trigger, so every
            // dependent takes its state from the current values. A later trigger can override an
            // earlier trigger's action on the same setting. This walks the full settingModelList,
            // not only the settings for the current mode.
            settingModelList.forEach { settingModel ->
                // cross check each setting's conditions for those that are triggered by this setting
                // [TRUE CONDITIONS] return all settings whose conditions are satisfied by this change
                getSettingsListFilteredByRelatedSetting(settingModel, true).forEach { relatedSetting ->
                    iterateSettingConditionsAndPerformAction(relatedSetting, settingModel, true)
                }
                // [FALSE CONDITIONS] return all settings whose conditions are NOT satisfied
                getSettingsListFilteredByRelatedSetting(settingModel, false).forEach { relatedSetting ->
                    iterateSettingConditionsAndPerformAction(relatedSetting, settingModel, false)
                }
            }
        }

        // First fill: with nothing shown yet, the list simply takes the visible settings in their
        // original order.
        if (filteredSettingModelList.isEmpty()) {
            val configVisibleSettings = updatedSettingList.filter { !it.isHiddenByCondition }

            this.filteredSettingModelList.clearAndUpdateFromList(configVisibleSettings.toObservableArrayList())
        }
        else {
            // Filter out any in filteredModelList that should now be hidden
            val updatedHiddenSettings = updatedSettingList.filter { it.isHiddenByCondition }
            // Drops shown settings that a condition has just hidden.
            updatedHiddenSettings.forEach { hiddenSetting ->
                if (filteredSettingModelList.contains(hiddenSetting)) {
                    filteredSettingModelList.remove(hiddenSetting)
                }
            }

            // Add to filteredModel listed item that exist in updatedSettingList but not in filteredModelList
            val listWithAllSettings: ObservableArrayList<SettingModel> =
                settingModelList.deepCloneList(object : TypeToken<ObservableArrayList<SettingModel>>() {}.type)

            // Trims the deep clone of all settings to those already shown or about to be shown, so
            // that indexOf gives a position in the original order. Example: settings with jsonIds
            // 1,2,3,4, where 1 and 4 are shown, 3 becomes visible and 2 stays hidden. The trimmed
            // list is 1,3,4, so 3 goes in at index 1.
            val settingsToRemove = ArrayList<SettingModel>()
            for (listWithAllSetting in listWithAllSettings) {
                // Matching is by jsonId because the cloned objects are distinct from the live
                // ones.
                val filteredSetting = filteredSettingModelList.filter { it.jsonId == listWithAllSetting.jsonId }.firstOrNull()
                val updatedSetting = updatedSettingList.filter { it.jsonId == listWithAllSetting.jsonId && it.isHiddenByCondition == false }.firstOrNull()

                // mark setting to remove if it is NOT being displayed and SHOULD NOT be displayed (updatedSetting == null)
                if (filteredSetting == null && updatedSetting == null)
                    settingsToRemove.add(listWithAllSetting)
            }
            // Removal waits until after the loop so the list is not changed while it is being
            // iterated.
            settingsToRemove.forEach {
                listWithAllSettings.remove(it)
            }

            // New visible settings are inserted in original order, so earlier inserts are already
            // in place when later indexes are computed. Example: shown 1,4, new 2 and 3; 2 goes to
            // index 1, giving 1,2,4, then 3 to index 2, giving 1,2,3,4.
            updatedSettingList.filter { !it.isHiddenByCondition }.forEach { visibleConfigSetting ->
                var exists = false
                filteredSettingModelList.forEach { filteredSetting ->
                    if (filteredSetting.jsonId == visibleConfigSetting.jsonId)
                        exists = true
                }
                if (!exists) {
                    val settingToInsert = listWithAllSettings.filter { it.jsonId == visibleConfigSetting.jsonId }.firstOrNull()
                    val indexToInsert = listWithAllSettings.indexOf(settingToInsert)
                    // Inserts the live setting, not the clone, so bindings observe the real
                    // object.
                    filteredSettingModelList.add(indexToInsert, visibleConfigSetting)
                }
            }
        }
    }

    // Returns true if setting updated
    private fun performConditionAction(setting: SettingModel, conditionTypeId: Long): Boolean {
        // Compares the behavior id with the ConditionChangeBehaviorTypeTable values; an unknown id
        // changes nothing and returns false. Each branch first checks whether the setting already
        // has the target state and, if so, logs a skip and returns false.
        when (conditionTypeId) {

            Type.SET_DISABLED.type -> {
                if (setting.isViewOnly) {
                    logi(tag = classTag, logMessage = "[SKIPPED] behavior action for ${getStringForKey(setting.labelStringIndex)} because it is already disabled")
                    return false
                }
                setting.isViewOnly = true
                logi(tag = classTag, logMessage = "disabled ${getStringForKey(setting.labelStringIndex)} as per condition")
                return true
            }

            Type.SET_ENABLED.type -> {
                // Enabling sets isViewOnly to the guest-mode flag, so in guest mode an enabled
                // setting stays view-only and otherwise it becomes editable. Hence the
                // already-enabled test compares against that flag, not against false.
                if (setting.isViewOnly == BaseFlavorApplication.application.isGuestMode) {
                    logi(tag = classTag, logMessage = "[SKIPPED] behavior action for ${getStringForKey(setting.labelStringIndex)} because it is already enabled")
                    return false
                }
                setting.isViewOnly = BaseFlavorApplication.application.isGuestMode
                logi(tag = classTag, logMessage = "enabled ${getStringForKey(setting.labelStringIndex)} as per condition")
                return true
            }

            Type.SET_VISIBLE.type -> {
                if (!setting.isHiddenByCondition) {
                    logi(tag = classTag, logMessage = "[SKIPPED] behavior action for ${getStringForKey(setting.labelStringIndex)} because it is already visible")
                    return false
                }
                setting.isHiddenByCondition = false
                logi(tag = classTag, logMessage = "set visible ${getStringForKey(setting.labelStringIndex)} as per condition")
                return true
            }

            Type.SET_INVISIBLE.type -> {
                if (setting.isHiddenByCondition) {
                    logi(tag = classTag, logMessage = "[SKIPPED] behavior action for ${getStringForKey(setting.labelStringIndex)} because it is already invisible")
                    return false
                }
                setting.isHiddenByCondition = true
                logi(tag = classTag, logMessage = "set invisible ${getStringForKey(setting.labelStringIndex)} as per condition")
                return true
            }

            Type.SET_TRUE.type -> {
                // Compares the string form of the value; the setting is then stored as "1" (and
                // "0" for SET_FALSE).
                if (setting.getSelectedValueAsString() == "1") {
                    logi(tag = classTag, logMessage = "[SKIPPED] behavior action for ${getStringForKey(setting.labelStringIndex)} because it is already set to true")
                    return false
                }
                setting.selectedValue = "1"
                logi(tag = classTag, logMessage = "set to true ${getStringForKey(setting.labelStringIndex)} as per condition")
                return true
            }

            Type.SET_FALSE.type -> {
                if (setting.getSelectedValueAsString() == "0") {
                    logi(tag = classTag, logMessage = "[SKIPPED] behavior action for ${getStringForKey(setting.labelStringIndex)} because it is already set to false")
                    return false
                }
                setting.selectedValue = "0"
                logi(tag = classTag, logMessage = "set to false ${getStringForKey(setting.labelStringIndex)} as per condition")
                return true
            }
        }
        return false
    }

    /**
     * Returns the settings that have at least one condition triggered by settingToPropagate's
     * jsonId whose triggeredByOptionValue equals its selectedValue (isSatisfied) or differs from
     * it (otherwise); settings with null conditions are left out. Example: B has a condition on
     * trigger 5 with value "1" while setting 5 holds "0", so B lands only in the false list. A
     * setting with two conditions on one trigger can appear in both.
     */
    private fun getSettingsListFilteredByRelatedSetting(settingToPropagate: SettingModel, isSatisfied: Boolean): List<SettingModel> {
        return this@ComponentModel.settingModelList.filter {
            it.conditions?.any { condition ->
                val triggeredByThisSetting = condition.triggeredBySettingTypeId == settingToPropagate.jsonId
                if (triggeredByThisSetting) {
                    if (isSatisfied)
                        return@any condition.triggeredByOptionValue == settingToPropagate.selectedValue
                    condition.triggeredByOptionValue != settingToPropagate.selectedValue
                } else false
            } ?: false
        }
    }

    /**
     * Re-applies the same match test to settingToUpdate's own conditions, so only the conditions
     * that qualified it run. Each of them applies its satisfied or not-satisfied behavior id, and
     * a null id does nothing. Conditions run in list order, so a later one can reverse an earlier
     * one.
     */
    private fun iterateSettingConditionsAndPerformAction(settingToUpdate: SettingModel, settingToPropagate: SettingModel, satisfied: Boolean) {
        settingToUpdate.conditions?.filter {
            if (satisfied)
                it.triggeredBySettingTypeId == settingToPropagate.jsonId && it.triggeredByOptionValue == settingToPropagate.selectedValue
            else
                it.triggeredBySettingTypeId == settingToPropagate.jsonId && it.triggeredByOptionValue != settingToPropagate.selectedValue
        }?.forEach { condition ->
            condition.let {
                if (satisfied) {
                    condition.conditionSatisfiedBehavior?.run {
                        logi(tag = classTag, logMessage = "setting: ${getStringForKey(settingToPropagate.labelStringIndex)} has condition satisfied behavior to implement")
                        performConditionAction(settingToUpdate, this)
                    }
                }
                else {
                    condition.conditionNotSatisfiedBehavior?.run {
                        logi(tag = classTag, logMessage = "setting: ${getStringForKey(settingToPropagate.labelStringIndex)} has condition NOT satisfied behavior to implement")
                        performConditionAction(settingToUpdate, this)
                    }
                }
            }
        }
    }
}
