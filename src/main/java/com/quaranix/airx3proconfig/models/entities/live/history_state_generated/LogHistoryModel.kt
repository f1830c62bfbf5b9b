/*
 * Turns one stored log entry into display text, lists and a CSV export for data binding.
 * `logTypeId` selects which payload class `logInfoJson` is parsed into, by comparison with
 * `LogTypeTable.Type` ordinals. Every derived getter parses that JSON again on each read and
 * caches nothing, so it reflects whatever `logTypeId` and `logInfoJson` hold at that moment.
 * `csvExportFileName` and `csvFileOutputString` reuse the same payload classes plus
 * `dateFormatted` to build a file name and a comma-separated text. For a type id that matches none
 * of the four cases, the display getters return empty text or empty lists.
 */
package com.quaranix.airx3proconfig.models.entities.live.history_state_generated

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.databinding.ObservableArrayList
import com.google.gson.reflect.TypeToken
import com.quaranix.airx3proconfig.data.statictables.LogTypeTable
import com.quaranix.airx3proconfig.extensions.getStringForKey
import com.quaranix.airx3proconfig.features.history.ComponentSettingLogModel
import com.quaranix.airx3proconfig.helpers.mmmJSONHelper
import com.quaranix.airx3proconfig.models.entities.live.json_generated.ProductModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

open class LogHistoryModel: BaseObservable() {
    var id:Long = 0
    /**
     * Holds an enum ordinal stored as `Long`, so every branch below converts
     * `LogTypeTable.Type.X.ordinal` with `toLong()` before comparing; reordering that enum would
     * reinterpret stored ids.
     */
    var logTypeId:Long = 0
    var title = ""
    var subTitle = ""
    var body = ""
    var imageUrl = ""
    @Bindable
    var byUserName = ""
    /**
     * A serialized payload whose class depends on `logTypeId`: an assign-only, update-only,
     * update-and-assign or single-product history model.
     */
    var logInfoJson:String = ""
    var logDateTime: Date = Date()
    @Transient
    val simpleFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
    /**
     * Formats `logDateTime` anew on every read; `csvExportFileName` and `csvFileOutputString` both
     * build on this text.
     */
    val dateFormatted : String @Bindable get(){
        return simpleFormat.format(logDateTime)
    }

    /**
     * Commissioning and single-product entries show a localized fixed string; both fleet update
     * kinds show the label of the profile used. A null lookup or a missing profile yields an empty
     * string.
     */
    val actionTitle : String @Bindable get(){
        when(logTypeId){
            LogTypeTable.Type.FLEET_ASSIGN_ID_ONLY.ordinal.toLong() -> {
                return getStringForKey("commissionedDevices")?:""
            }
            LogTypeTable.Type.FLEET_UPDATE_ONLY.ordinal.toLong() -> {
                // The parsed object is cast to the payload class chosen by the branch, so the JSON
                // must have been written from that class for this type id.
                val updateOnlyModel = mmmJSONHelper.fromJson(logInfoJson, object : TypeToken<FleetUpdateOnlyLogHistoryModel>() {}.type)
                return (updateOnlyModel as FleetUpdateOnlyLogHistoryModel).configUsedInUpdate?.label?:""
            }
            LogTypeTable.Type.FLEET_UPDATE_AND_ASSIGN_ID.ordinal.toLong() -> {
                val fleetUpdateAndAssignIdLogHistoryModel = mmmJSONHelper.fromJson(logInfoJson, object : TypeToken<FleetUpdateAndAssignIdLogHistoryModel>() {}.type)
                return (fleetUpdateAndAssignIdLogHistoryModel as FleetUpdateAndAssignIdLogHistoryModel).configUsedInUpdate?.label?:""
            }
            LogTypeTable.Type.PRODUCT_UPDATED.ordinal.toLong() -> {
                return getStringForKey("singleDeviceUpdated")?:""
            }
            else -> {
                return ""
            }
        }
    }
    /**
     * Only single-product entries produce text here; fleet update entries return the profile
     * label, and assign-only entries return nothing.
     */
    val identityDisplayString : String @Bindable get(){
        when(logTypeId){
            LogTypeTable.Type.FLEET_ASSIGN_ID_ONLY.ordinal.toLong() -> {
                return ""
            }
            LogTypeTable.Type.FLEET_UPDATE_ONLY.ordinal.toLong() -> {
                val updateOnlyModel = mmmJSONHelper.fromJson(logInfoJson, object : TypeToken<FleetUpdateOnlyLogHistoryModel>() {}.type)
                return (updateOnlyModel as FleetUpdateOnlyLogHistoryModel).configUsedInUpdate?.label?:""
            }
            LogTypeTable.Type.FLEET_UPDATE_AND_ASSIGN_ID.ordinal.toLong() -> {
                val fleetUpdateAndAssignIdLogHistoryModel = mmmJSONHelper.fromJson(logInfoJson, object : TypeToken<FleetUpdateAndAssignIdLogHistoryModel>() {}.type)
                return (fleetUpdateAndAssignIdLogHistoryModel as FleetUpdateAndAssignIdLogHistoryModel).configUsedInUpdate?.label?:""
            }
            LogTypeTable.Type.PRODUCT_UPDATED.ordinal.toLong() -> {
                val productState = mmmJSONHelper.fromJson(logInfoJson, object : TypeToken<SingleProductLogHistoryModel>() {}.type) as SingleProductLogHistoryModel
                // The identity is read from the state before the update, so the entry shows the id
                // the device had when it was changed.
                val identityValue = productState.oldProductState?.getIdentitySetting()?.saveRestoreValue ?: ""
                val identityLabel = productState.oldProductState?.getIdentitySetting()?.labelStringIndex?.let { getStringForKey(it) }
                // A label L and a value V give the text "L: V".
                return "$identityLabel: $identityValue"
            }
            else -> {
                return ""
            }
        }
    }
    /**
     * Builds a new list on each read. Rows created with a second argument of `true` carry a
     * component name, and the rows after them carry that component's settings or id changes.
     */
    val keyValueDisplaysForComponentList : ObservableArrayList<ComponentSettingLogModel> @Bindable get(){
        val rtn = ObservableArrayList<ComponentSettingLogModel>()
        when(logTypeId){
            LogTypeTable.Type.FLEET_ASSIGN_ID_ONLY.ordinal.toLong() -> {
                val model = mmmJSONHelper.fromJson(logInfoJson, object : TypeToken<FleetAssignIdOnlyLogHistoryModel>() {}.type) as FleetAssignIdOnlyLogHistoryModel
                model.oldIdToNewIdPairs?.forEach {
                    // A pair of ("A", "B") becomes the row "A -> B".
                    rtn.add(ComponentSettingLogModel(it.first + " -> " + it.second))
                }
            }
            LogTypeTable.Type.FLEET_UPDATE_ONLY.ordinal.toLong() -> {
                val model = mmmJSONHelper.fromJson(logInfoJson, object : TypeToken<FleetUpdateOnlyLogHistoryModel>() {}.type)
                (model as FleetUpdateOnlyLogHistoryModel).configUsedInUpdate?.componentModelList?.filter { it.isIncluded }?.forEach {
                    rtn.add(ComponentSettingLogModel(getStringForKey(it.labelStringIndex), true))
                    // Identity fields are left out, so only the shared profile settings are listed
                    // per included component.
                    it.settingModelList.filter { !it.isIdentityField }.forEach {
                        rtn.add(ComponentSettingLogModel("${getStringForKey(it.labelStringIndex)}: ${it.getSaveRestoreValueAsHumanReadable()}"))
                    }
                }
            }
            LogTypeTable.Type.FLEET_UPDATE_AND_ASSIGN_ID.ordinal.toLong() -> {
                val model = mmmJSONHelper.fromJson(logInfoJson, object : TypeToken<FleetUpdateAndAssignIdLogHistoryModel>() {}.type) as FleetUpdateAndAssignIdLogHistoryModel
                val profileName = model.configUsedInUpdate?.label
                //pairs
                if(model.oldIdToNewIdPairs?.isNotEmpty() ?: false){
                    rtn.add(ComponentSettingLogModel(getStringForKey("commissionedDevices"), true))
                    model.oldIdToNewIdPairs?.forEach { rtn.add(ComponentSettingLogModel("${it.first} -> ${it.second}")) }
                }
                //settings
                model.configUsedInUpdate?.componentModelList?.filter { it.isIncluded }?.forEach {comp ->
                    rtn.add(ComponentSettingLogModel(getStringForKey(comp.labelStringIndex), true))
                    comp.settingModelList.filter { !it.isIdentityField }.forEach {
                        rtn.add(ComponentSettingLogModel("${getStringForKey(it.labelStringIndex)}: ${it.getSaveRestoreValueAsHumanReadable()}"))
                    }
                }
            }
            LogTypeTable.Type.PRODUCT_UPDATED.ordinal.toLong() -> {
                val productState = mmmJSONHelper.fromJson(logInfoJson, object : TypeToken<SingleProductLogHistoryModel>() {}.type) as SingleProductLogHistoryModel
                // Old and new states are paired by position: the component at index i and the
                // setting at index j in the old state are compared with the same indices in the
                // new state, not matched by label.
                productState.oldProductState?.componentModelList?.forEachIndexed { componentIndex, component ->
                    var addedComponentToList = false
                    component.settingModelList.forEachIndexed { index, setting ->
                        val newSetting = productState.newProductState?.componentModelList?.get(componentIndex)?.settingModelList?.get(index)
                        // A component's header is added lazily before its first differing setting.
                        // For example, old values [a, b] against new values [a, c] yield the
                        // header plus one row for the second setting, while a component with no
                        // differences adds no rows.
                        if(newSetting?.saveRestoreValue != setting.saveRestoreValue) {
                            if(!addedComponentToList){
                                rtn.add(ComponentSettingLogModel(getStringForKey(component.labelStringIndex), true))
                                addedComponentToList = true
                            }
                            // The label and value shown come from the new setting, so the row
                            // displays the value after the update.
                            val newSettingLabel = newSetting?.labelStringIndex?.let { getStringForKey(it) }
                            rtn.add(ComponentSettingLogModel("${newSettingLabel}: ${newSetting?.getSaveRestoreValueAsHumanReadable()}"))
                        }
                    }
                }
            }
        }
        return rtn
    }
    /**
     * Lists device ids as they were before the operation: the first element of each pair for the
     * assign types and `idsThatWereUpdated` for update-only. Single-product entries leave the list
     * empty.
     */
    val appliedDevicesList : ObservableArrayList<String> @Bindable get(){
        val devIds = ObservableArrayList<String>()
        when(logTypeId){
            LogTypeTable.Type.FLEET_ASSIGN_ID_ONLY.ordinal.toLong() -> {
                val assignModel = mmmJSONHelper.fromJson(logInfoJson, object : TypeToken<FleetAssignIdOnlyLogHistoryModel>() {}.type)
                (assignModel as FleetAssignIdOnlyLogHistoryModel).oldIdToNewIdPairs?.forEach { devIds.add(it.first) }
            }
            LogTypeTable.Type.FLEET_UPDATE_ONLY.ordinal.toLong() -> {
                val updateOnlyModel = mmmJSONHelper.fromJson(logInfoJson, object : TypeToken<FleetUpdateOnlyLogHistoryModel>() {}.type)
                (updateOnlyModel as FleetUpdateOnlyLogHistoryModel).idsThatWereUpdated?.forEach { devIds.add(it) }
            }
            LogTypeTable.Type.FLEET_UPDATE_AND_ASSIGN_ID.ordinal.toLong() -> {
                val fleetUpdateAndAssignIdLogHistoryModel = mmmJSONHelper.fromJson(logInfoJson, object : TypeToken<FleetUpdateAndAssignIdLogHistoryModel>() {}.type)
                (fleetUpdateAndAssignIdLogHistoryModel as FleetUpdateAndAssignIdLogHistoryModel).oldIdToNewIdPairs?.forEach { devIds.add(it.first) }
            }
            LogTypeTable.Type.PRODUCT_UPDATED.ordinal.toLong() -> {
                //no multiple devices here
            }
        }
        return devIds
    }

    /**
     *file name for csv export
     */
    val csvExportFileName : String get(){
        // Replacing the time colons turns HH:mm:ss into HH_mm_ss within the name.
        val datePretty = dateFormatted.replace(":", "_")
        // `%1` and `%2` are plain placeholders filled by `String.replace`, not format specifiers.
        // An id of 7 gives "X3 Pro 7 programmed " followed by the underscored date.
        val fleetUpdateString = "X3 Pro %1 programmed %2"
        return when(logTypeId){
            LogTypeTable.Type.PRODUCT_UPDATED.ordinal.toLong() -> {
                val productState = mmmJSONHelper.fromJson(logInfoJson, object : TypeToken<SingleProductLogHistoryModel>() {}.type) as SingleProductLogHistoryModel
                // Uses the identity from before the update, consistent with
                // `identityDisplayString`.
                val outputDevId = productState.oldProductState?.getIdentitySetting()?.saveRestoreValue ?: ""
                fleetUpdateString.replace("%1", outputDevId).replace("%2", datePretty)
            }
            else -> {
                // Every type other than single-product shares the fixed "FLEET UPDATE" name.
                fleetUpdateString.replace("%1", "FLEET UPDATE").replace("%2", datePretty)
            }
        }
    }

    /**
     *full payload for csv export
     */
    val csvFileOutputString : String get(){
        // Writes each component label on its own line, then one "label, separator, value" line per
        // setting, then a blank line. A null product produces an empty string.
        fun getSettingsStringForProduct(newline: String, seperator:String, product:ProductModel?) : String{
            product?.let {
                // fleet operations leave the identity setting out of the settings listing
                val skipIdentity = logTypeId == LogTypeTable.Type.FLEET_ASSIGN_ID_ONLY.ordinal.toLong() || logTypeId == LogTypeTable.Type.FLEET_UPDATE_AND_ASSIGN_ID.ordinal.toLong() || logTypeId == LogTypeTable.Type.FLEET_UPDATE_ONLY.ordinal.toLong()
                val tmpBuilder = StringBuilder()
                product.componentModelList?.forEach { component ->
                    tmpBuilder.append(getStringForKey(component.labelStringIndex)).append(newline)
                    //header this component
                    component.settingModelList.forEach {setting ->
                        if (!skipIdentity || !setting.isIdentityField)
                            tmpBuilder.append("${getStringForKey(setting.labelStringIndex)}${seperator}${setting.getSaveRestoreValueAsHumanReadable()}").append(newline)
                    }
                    tmpBuilder.append(newline)
                }
                return tmpBuilder.toString()
            }
            return ""
        }

        var settingsString = ""
        var devicesString = ""
        // The first row pairs the localized "programmed" label with the formatted date in two
        // columns.
        var headerRowWithDate = "${getStringForKey("programmed")},${dateFormatted}\n"
        var restOfTop = ""
        var endDeviceIds = ""
        // Each branch fills up to four sections: `restOfTop` for summary rows, `devicesString` for
        // old-new id pairs, `settingsString` for the settings listing, and `endDeviceIds` for the
        // trailing device id column.
        when(logTypeId){
            LogTypeTable.Type.FLEET_ASSIGN_ID_ONLY.ordinal.toLong() -> {
                restOfTop += "${getStringForKey("profileApplied")}, ${getStringForKey("commissionOnly")}\n"
                val fleetAssignIdOnly = mmmJSONHelper.fromJson(logInfoJson, object : TypeToken<FleetAssignIdOnlyLogHistoryModel>() {}.type) as FleetAssignIdOnlyLogHistoryModel
                val topBuilder = StringBuilder()
                val devIdsBuilder = StringBuilder()
                if(fleetAssignIdOnly.oldIdToNewIdPairs?.isNotEmpty()?:false){
                    devIdsBuilder.append("${getStringForKey("devicesApplied")}\n")
                }
                fleetAssignIdOnly.oldIdToNewIdPairs?.forEach {
                    topBuilder.append("${it.first},${it.second}\n")
                    // The leading comma leaves the first column empty, so the ids sit in the
                    // second column under the "devicesApplied" heading row.
                    devIdsBuilder.append(",${it.first}\n")
                }
                // Two extra newlines close the pair and id sections only when something was
                // written, so empty input adds no blank lines.
                if(fleetAssignIdOnly.oldIdToNewIdPairs?.isNotEmpty()?:false){
                    topBuilder.append("\n\n")
                    devIdsBuilder.append("\n\n")
                }
                devicesString = topBuilder.toString()
                endDeviceIds = devIdsBuilder.toString()
                settingsString = ""
            }
            LogTypeTable.Type.FLEET_UPDATE_ONLY.ordinal.toLong() -> {
                val fleetUpdateOnlyLogHistoryModel = mmmJSONHelper.fromJson(logInfoJson, object : TypeToken<FleetUpdateOnlyLogHistoryModel>() {}.type) as FleetUpdateOnlyLogHistoryModel
                restOfTop += "${getStringForKey("profileApplied")},${fleetUpdateOnlyLogHistoryModel.configUsedInUpdate?.label}\n"
                // Lists the profile settings that were pushed, without identity fields because
                // this is a fleet type.
                settingsString = getSettingsStringForProduct("\n", ",", fleetUpdateOnlyLogHistoryModel.configUsedInUpdate as ProductModel?)
                val devIdsBuilder = StringBuilder()
                // The heading is written only when at least one id exists, so an empty or null
                // list leaves `endDeviceIds` empty.
                if(fleetUpdateOnlyLogHistoryModel.idsThatWereUpdated?.isNotEmpty()?:false){
                    devIdsBuilder.append("${getStringForKey("devicesApplied")}\n")
                }
                fleetUpdateOnlyLogHistoryModel.idsThatWereUpdated?.forEach {
                    devIdsBuilder.append(",$it\n")
                }
                if(fleetUpdateOnlyLogHistoryModel.idsThatWereUpdated?.isNotEmpty()?:false){
                    devIdsBuilder.append("\n\n")
                }
                endDeviceIds = devIdsBuilder.toString()
                devicesString = ""
            }
            LogTypeTable.Type.FLEET_UPDATE_AND_ASSIGN_ID.ordinal.toLong() -> {
                val fleetUpdateAndAssignIdLogHistoryModel = mmmJSONHelper.fromJson(logInfoJson, object : TypeToken<FleetUpdateAndAssignIdLogHistoryModel>() {}.type) as FleetUpdateAndAssignIdLogHistoryModel
                restOfTop += "${getStringForKey("profileApplied")},${fleetUpdateAndAssignIdLogHistoryModel.configUsedInUpdate?.label}\n"
                settingsString = getSettingsStringForProduct("\n", ",", fleetUpdateAndAssignIdLogHistoryModel.configUsedInUpdate as ProductModel?)
                val topBuilder = StringBuilder()
                val devIdsBuilder = StringBuilder()
                if(fleetUpdateAndAssignIdLogHistoryModel.oldIdToNewIdPairs?.isNotEmpty()?:false){
                    devIdsBuilder.append("${getStringForKey("devicesApplied")}\n")
                }
                fleetUpdateAndAssignIdLogHistoryModel.oldIdToNewIdPairs?.forEach {
                    topBuilder.append("${it.first},${it.second}\n")
                    devIdsBuilder.append(",${it.first}\n")
                }
                if(fleetUpdateAndAssignIdLogHistoryModel.oldIdToNewIdPairs?.isNotEmpty()?:false){
                    topBuilder.append("\n\n")
                    devIdsBuilder.append("\n\n")
                }
                devicesString = topBuilder.toString()
                endDeviceIds = devIdsBuilder.toString()
            }
            LogTypeTable.Type.PRODUCT_UPDATED.ordinal.toLong() -> {
                val productState = mmmJSONHelper.fromJson(logInfoJson, object : TypeToken<SingleProductLogHistoryModel>() {}.type) as SingleProductLogHistoryModel
                // The summary shows the identity from before the update, while the listing below
                // is built from the new state.
                restOfTop += "${getStringForKey("currentDeviceId")},${productState.oldProductState?.getIdentitySetting()?.saveRestoreValue}\n"
                settingsString = getSettingsStringForProduct("\n", ",", productState.newProductState)
                endDeviceIds = "" //nothing to show
                devicesString = "" //nothing to show
            }
        }
        // The layout is: header row, blank line, summary rows, two blank lines, id pairs,
        // settings, a blank line, then the device id list.
        return "$headerRowWithDate\n$restOfTop\n\n$devicesString$settingsString\n$endDeviceIds"
    }
}
