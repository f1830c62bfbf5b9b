/*
 * Every public method suspends and reaches the DAOs through db(). createAllJsonGeneratedRows fills
 * the tables that getAllProducts reads, deleteAllJsonGeneratedRows empties them, and
 * createStaticTables fills the type tables from in-code tables. Lists come back as
 * ObservableArrayList, which tells observers about later changes. Edit rights follow the role held
 * in BaseFlavorApplication.loggedInUserRole when getAllProducts runs.
 */
package com.quaranix.airx3proconfig.data

import androidx.databinding.ObservableArrayList
import com.google.gson.reflect.TypeToken
import com.quaranix.airx3proconfig.data.statictables.AccessRightTypeTable
import com.quaranix.airx3proconfig.data.statictables.AccessRoleTypeTable
import com.quaranix.airx3proconfig.data.statictables.ConditionChangeBehaviorTypeTable
import com.quaranix.airx3proconfig.data.statictables.ControlTypeTable
import com.quaranix.airx3proconfig.data.statictables.LogTypeTable
import com.quaranix.airx3proconfig.extensions.db
import com.quaranix.airx3proconfig.extensions.toArrayList
import com.quaranix.airx3proconfig.extensions.toObservableArrayList
import com.quaranix.airx3proconfig.features.appstartup.BaseFlavorApplication
import com.quaranix.airx3proconfig.helpers.mmmJSONHelper
import com.quaranix.airx3proconfig.models.EntrySettingModel
import com.quaranix.airx3proconfig.models.ProductsRootModel
import com.quaranix.airx3proconfig.models.RadioButtonSettingModel
import com.quaranix.airx3proconfig.models.SliderFixedOptionsSettingModel
import com.quaranix.airx3proconfig.models.SliderSettingModel
import com.quaranix.airx3proconfig.models.SwitchSettingModel
import com.quaranix.airx3proconfig.models.entities.live.history_state_generated.LogHistoryModel
import com.quaranix.airx3proconfig.models.entities.live.json_generated.HelpContentModel
import com.quaranix.airx3proconfig.models.entities.live.json_generated.HelpScreenContentModel
import com.quaranix.airx3proconfig.models.entities.live.json_generated.LanguageModel
import com.quaranix.airx3proconfig.models.entities.live.json_generated.ProductModel
import com.quaranix.airx3proconfig.models.entities.live.json_generated.SettingModel
import com.quaranix.airx3proconfig.models.entities.live.user_generated.ConfigurationModel

/**
 * The app's one way into the Room database. The product JSON is stored flat, one table per level,
 * and [getAllProducts] puts the product, component, setting and option tree back together.
 * Configurations keep their whole tree as JSON in stateAsJson, log entries theirs in logInfoJson.
 */
object DBRepository {

    //region Language

    /** The stored language file, or an empty model when none is stored. */
    suspend fun getAllStrings(): LanguageModel = db().languageDao().getAllStrings() ?: LanguageModel()

    suspend fun insertStrings(languageModel: LanguageModel) {
        db().languageDao().insertModel(languageModel)
    }

    suspend fun deleteLanguages() = db().languageDao().deleteAllStrings()

    //endregion

    //region Product JSON

    /** Children go before their parents: the foreign keys are enforced. */
    suspend fun deleteAllJsonGeneratedRows() {
        val db = db()
        db.settingAccessDao().deleteAll()
        db.optionDao().deleteAll()
        db.settingDao().deleteAll()
        db.componentAccessDao().deleteAll()
        db.componentDao().deleteAll()
        db.productAccessDao().deleteAll()
        db.productDao().deleteAll()
        // Help content rows are deleted before the help screens they belong to.
        db.helpContentDao().deleteAll()
        db.helpScreenContentDao().deleteAll()
    }

    /**
     * These are the tables createStaticTables fills: layoutTypeDao holds the ControlTypeTable rows
     * and conditionSatisfiedBehaviorTypeDao holds the ConditionChangeBehaviorTypeTable rows.
     */
    suspend fun deleteStaticTables() {
        val db = db()
        db.accessRoleTypeDao().deleteAll()
        db.accessRightTypeDao().deleteAll()
        db.layoutTypeDao().deleteAll()
        db.logTypeDao().deleteAll()
        db.conditionSatisfiedBehaviorTypeDao().deleteAll()
    }

    suspend fun createStaticTables() {
        val db = db()
        // Rows are inserted one at a time, in the order each static table lists them.
        AccessRoleTypeTable.rows.forEach { db.accessRoleTypeDao().insertModel(it) }
        AccessRightTypeTable.rows.forEach { db.accessRightTypeDao().insertModel(it) }
        ControlTypeTable.rows.forEach { db.layoutTypeDao().insertModel(it) }
        LogTypeTable.rows.forEach { db.logTypeDao().insertModel(it) }
        ConditionChangeBehaviorTypeTable.rows.forEach { db.conditionSatisfiedBehaviorTypeDao().insertModel(it) }
    }

    /**
     * Stores every product of the JSON, parents before children, and fills in the parent keys
     * that the JSON leaves out.
     */
    suspend fun createAllJsonGeneratedRows(productsRootModel: ProductsRootModel) {
        val db = db()
        productsRootModel.productList?.forEach { product ->
            db.productDao().insertModel(product)
            product.accessModelList?.forEach {
                // Each parent key is set just before the child row is inserted; lists that are
                // null are skipped.
                it.productModelJsonId = product.jsonId
                db.productAccessDao().insertModel(it)
            }
            product.componentModelList?.forEach { component ->
                component.productModelJsonId = product.jsonId
                db.componentDao().insertModel(component)
                component.accessModelList.forEach {
                    it.componentModelJsonId = component.jsonId
                    db.componentAccessDao().insertModel(it)
                }
                component.settingModelList.forEach { setting ->
                    setting.componentModelJsonId = component.jsonId
                    db.settingDao().insertModel(setting)
                    setting.accessModelList.forEach {
                        it.settingModelJsonId = setting.jsonId
                        db.settingAccessDao().insertModel(it)
                    }
                    setting.optionModelList?.forEach { option ->
                        option.settingModelJsonId = setting.jsonId
                        db.optionDao().insertModel(option)
                    }
                }
            }
            product.helpScreenLocationList?.forEach { helpScreen ->
                db.helpScreenContentDao().insertModel(helpScreen)
                helpScreen.helpContentList?.forEach {
                    it.helpScreenContentModelJsonId = helpScreen.jsonId
                    db.helpContentDao().insertModel(it)
                }
            }
        }
    }

    /**
     * Every stored product with its components, their settings (each as the model of its control
     * type) and the settings' options and access rows. What the logged-in role may change follows
     * [canEdit].
     */
    suspend fun getAllProducts(): ObservableArrayList<ProductModel> {
        val db = db()
        val role = BaseFlavorApplication.loggedInUserRole
        // All access rows are read once and then filtered in memory for each product, component
        // and setting.
        val productAccess = db.productAccessDao().getAllModels()
        val componentAccess = db.componentAccessDao().getAllModels()
        val settingAccess = db.settingAccessDao().getAllModels()
        return db.productDao().getAllModels().map { product ->
            val productRights = productAccess.filter { it.productModelJsonId == product.jsonId }
            product.accessModelList = productRights.toArrayList()
            product.componentModelList = db.componentDao().getModelsByProductId(product.jsonId).map { component ->
                val componentRights = componentAccess.filter { it.componentModelJsonId == component.jsonId }
                component.accessModelList = componentRights.toArrayList()
                // For a component the nearest list is its own rights, falling back to the
                // product's rights.
                component.isViewOnly = !canEdit(role,
                    componentRights.map { it.accessRoleModelTypeId to it.accessRightModelTypeId },
                    productRights.map { it.accessRoleModelTypeId to it.accessRightModelTypeId })
                component.settingModelList = db.settingDao().getModelsByComponentId(component.jsonId).map { baseSetting ->
                    val settingRights = settingAccess.filter { it.settingModelJsonId == baseSetting.jsonId }
                    baseSetting.accessModelList = settingRights.toArrayList()
                    // Rights, options and isViewOnly are set on the base row before
                    // toControlTypeModel builds the typed model from it.
                    baseSetting.optionModelList = db.optionDao().getModelsBySettingId(baseSetting.jsonId).toObservableArrayList()
                    baseSetting.isViewOnly = !canEdit(role,
                        settingRights.map { it.accessRoleModelTypeId to it.accessRightModelTypeId },
                        componentRights.map { it.accessRoleModelTypeId to it.accessRightModelTypeId },
                        productRights.map { it.accessRoleModelTypeId to it.accessRightModelTypeId })
                    // The returned list holds the typed model in place of the base row.
                    toControlTypeModel(baseSetting)
                }.toObservableArrayList()
                component
            }.toObservableArrayList()
            product
        }.toObservableArrayList()
    }

    /**
     * The nearest access list that has rows (the setting's, else its component's, else its
     * product's) decides: the role may edit when that list gives it the edit right.
     */
    private fun canEdit(role: String, vararg accessLists: List<Pair<String, Long>>): Boolean =
        accessLists.firstOrNull { it.isNotEmpty() }
            ?.any { it.first == role && it.second == AccessRightTypeTable.Type.EDIT.type } ?: false

    /** The same choice by control type as the JSON reader makes. */
    private fun toControlTypeModel(setting: SettingModel): SettingModel = when (setting.controlModelTypeId) {
        ControlTypeTable.Type.TEXT.type -> EntrySettingModel.fromBaseModel(setting)
        ControlTypeTable.Type.SLIDER_FIXED_OPTIONS.type -> SliderFixedOptionsSettingModel.fromBaseModel(setting)
        ControlTypeTable.Type.ON_OFF.type -> SwitchSettingModel.fromBaseModel(setting)
        ControlTypeTable.Type.RADIO_BUTTON.type -> RadioButtonSettingModel.fromBaseModel(setting)
        ControlTypeTable.Type.SLIDER_MIN_MAX.type -> SliderSettingModel.fromBaseModel(setting)
        else -> setting
    }

    //endregion

    //region Help

    suspend fun getAllHelpScreenContentModels(): List<HelpScreenContentModel> =
        db().helpScreenContentDao().getAllModels()

    suspend fun getHelpContentForScreen(helpScreenJsonId: Long): ObservableArrayList<HelpContentModel> =
        db().helpContentDao().getModelsByHelpScreenContentModelJsonId(helpScreenJsonId).toObservableArrayList()

    //endregion

    //region Configurations

    /** Each configuration as it was stored, its whole tree read back from stateAsJson. */
    suspend fun getAllConfigurations(): ObservableArrayList<ConfigurationModel> =
        db().configurationDao().getAllModels().mapNotNull { row ->
            (mmmJSONHelper.fromJson(row.stateAsJson, object : TypeToken<ConfigurationModel>() {}.type) as? ConfigurationModel)
                ?.apply {
                    // The id comes from the row, because insertConfiguration serialized the model
                    // before the insert gave it that id.
                    id = row.id
                    stateAsJson = row.stateAsJson
                }
        }.toObservableArrayList()

    /** Stores the configuration and gives it the new row id. */
    suspend fun insertConfiguration(model: ConfigurationModel): Boolean {
        updateStateAsJson(model)
        model.id = db().configurationDao().insertModel(model)
        // The new row id is kept on the model, and only a positive id counts as success.
        return model.id > 0
    }

    suspend fun updateConfiguration(model: ConfigurationModel): Boolean {
        updateStateAsJson(model)
        // False when no row was changed, for example when no row has the model's id.
        return db().configurationDao().updateModel(model) > 0
    }

    suspend fun deleteConfiguration(model: ConfigurationModel): Boolean =
        db().configurationDao().deleteModel(model) > 0

    /** Cleared first, so the state does not carry the previous state inside it. */
    private fun updateStateAsJson(model: ConfigurationModel) {
        model.stateAsJson = ""
        // The stored JSON therefore carries an empty stateAsJson, which getAllConfigurations
        // refills from the row.
        model.stateAsJson = mmmJSONHelper.toJson(model)
    }

    //endregion

    //region Log history

    suspend fun getLogHistoryModels(): ObservableArrayList<LogHistoryModel> =
        db().logHistoryDao().getAllModels().toObservableArrayList()

    /**
     * Null when no log entry has this id.
     */
    suspend fun getLogHistoryById(logId: Long): LogHistoryModel? = db().logHistoryDao().getModelById(logId)

    suspend fun updateLogHistory(logHistory: LogHistoryModel) {
        db().logHistoryDao().updateModel(logHistory)
    }

    /**
     * Returns the id of the new row.
     */
    suspend fun insertLogHistory(logHistory: LogHistoryModel): Long = db().logHistoryDao().insertModel(logHistory)

    //endregion
}
