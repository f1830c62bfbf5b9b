/*
 * Writes Timber log lines tagged with a given tag, or with "x3_" plus the caller's simple class
 * name, and records product and fleet changes as log-history rows through DBRepository. The three
 * fleet functions share a MutableLiveData<Long> key. When its value is -1, they insert a new row
 * through logHistoryEvent, which writes the new row id back into that key. Later calls with the
 * same key load that row, decode its JSON into the matching model, append one entry and save the
 * row again. Before a product or configuration is turned into JSON, storeSelectedValuesForProduct
 * copies each setting's selected value into saveRestoreValue.
 */
package com.quaranix.airx3proconfig.extensions

import androidx.lifecycle.MutableLiveData

import com.google.gson.reflect.TypeToken
import com.quaranix.airx3proconfig.data.DBRepository
import com.quaranix.airx3proconfig.data.statictables.LogTypeTable
import com.quaranix.airx3proconfig.features.appstartup.BaseFlavorApplication
import com.quaranix.airx3proconfig.helpers.mmmJSONHelper
import com.quaranix.airx3proconfig.models.entities.live.history_state_generated.FleetAssignIdOnlyLogHistoryModel
import com.quaranix.airx3proconfig.models.entities.live.history_state_generated.FleetUpdateAndAssignIdLogHistoryModel
import com.quaranix.airx3proconfig.models.entities.live.history_state_generated.FleetUpdateOnlyLogHistoryModel
import com.quaranix.airx3proconfig.models.entities.live.history_state_generated.LogHistoryModel
import com.quaranix.airx3proconfig.models.entities.live.history_state_generated.SingleProductLogHistoryModel
import com.quaranix.airx3proconfig.models.entities.live.json_generated.ProductModel
import com.quaranix.airx3proconfig.models.entities.live.user_generated.ConfigurationModel

import timber.log.Timber

/** The prefix of every log tag in the app. */
const val X3_TAG = "x3_"

/**
 * A null message is logged as the text "null", so every variant always passes Timber a non-null
 * string.
 */
fun Any.logd(tag: String, msg: String?) { Timber.tag(tag).d(msg ?: "null") }
/**
 * The tag comes from the receiver's runtime class, so a call inside a class named SettingsFragment
 * is tagged "x3_SettingsFragment". An anonymous class has an empty simple name, which gives just
 * "x3_".
 */
fun Any.logd(msg: String?) { Timber.tag("x3_${this::class.java.simpleName}").d(msg ?: "null") }
fun Any.logv(tag: String, msg: String?) { Timber.tag(tag).v(msg ?: "null") }
fun Any.logv(msg: String?) { Timber.tag("x3_${this::class.java.simpleName}").v(msg ?: "null") }
fun Any.logi(tag: String, logMessage: String?) { Timber.tag(tag).i(logMessage ?: "null") }
fun Any.logi(msg: String?) { Timber.tag("x3_${this::class.java.simpleName}").i(msg ?: "null") }
fun Any.logw(tag: String, msg: String?) { Timber.tag(tag).w(msg ?: "null") }
fun Any.logw(msg: String?) { Timber.tag("x3_${this::class.java.simpleName}").w(msg ?: "null") }
fun Any.loge(tag: String, msg: String?) { Timber.tag(tag).e(msg ?: "null") }
fun Any.loge(msg: String?) { Timber.tag("x3_${this::class.java.simpleName}").e(msg ?: "null") }
/**
 * Only the caught exception's message is kept. A new Exception is built from "msg, ex: message"
 * and logged, so the stack trace Timber prints is the one created here. A null msg shows up as
 * "null, ex: ...".
 */
fun Any.loge(tag: String, msg: String?, ex: Exception) { Timber.tag(tag).e(Exception("$msg, ex: ${ex.message}")) }
fun Any.loge(msg: String?, ex: Exception) { Timber.tag("x3_${this::class.java.simpleName}").e(Exception("$msg, ex: ${ex.message}")) }
fun Any.logwtf(classTag: String, msg: String?) { Timber.tag(classTag).wtf(msg ?: "null") }
fun Any.logwtf(msg: String?) { Timber.tag("x3_${this::class.java.simpleName}").wtf(msg ?: "null") }

/**
 * Forms that name the calling object as their first argument; the tag given is used as is. Their
 * JVM names differ because the receiver forms above compile to the same signatures.
 */
@JvmName("logvFrom") fun logv(caller: Any?, tag: String, msg: String?) { Timber.tag(tag).v(msg ?: "null") }
@JvmName("logiFrom") fun logi(caller: Any?, tag: String, msg: String?) { Timber.tag(tag).i(msg ?: "null") }
@JvmName("logwFrom") fun logw(caller: Any?, tag: String, msg: String?) { Timber.tag(tag).w(msg ?: "null") }
@JvmName("logeFrom") fun loge(caller: Any?, tag: String, msg: String?) { Timber.tag(tag).e(msg ?: "null") }
@JvmName("logwtfFrom") fun logwtf(caller: Any?, tag: String, msg: String?) { Timber.tag(tag).wtf(msg ?: "null") }
/** Tags with "x3_" plus the caller's simple class name, as [Any.loge] (msg) does. */
@JvmName("logeFrom") fun loge(caller: Any, msg: String?) { caller.loge(msg) }

/**
 * Both models get their saveRestoreValue fields filled before they are wrapped, so the stored JSON
 * holds the before and after selections. Each call inserts a new row, because no key is passed
 * back.
 */
suspend fun logProductChangedEvent(
    beforeChangesProductModel: ProductModel,
    afterChangesProductModel: ProductModel,
) {
    storeSelectedValuesForProduct(beforeChangesProductModel)
    storeSelectedValuesForProduct(afterChangesProductModel)
    val singleProductLogHistoryModel = SingleProductLogHistoryModel(
        beforeChangesProductModel,
        afterChangesProductModel
    )

    // A product with no image URL is stored with an empty string.
    logHistoryEvent(
        primaryKey = null,
        jsonForLogInfo = mmmJSONHelper.toJson(singleProductLogHistoryModel),
        logType = LogTypeTable.Type.PRODUCT_UPDATED,
        imageUrl = afterChangesProductModel.imageUrl ?: ""
    )
}

suspend fun logFleetIdsChangedEvent(
    primaryKey: MutableLiveData<Long>,
    oldName: String,
    newName: String,
    fleetImageUrl: String
) {
    // A key value of -1 means no row exists yet for this fleet run. A null value falls to the else
    // branch, looks up id -1, and returns without writing if no row is found.
    if (primaryKey.value == -1L) {
        logHistoryEvent(
            primaryKey,
            mmmJSONHelper.toJson(
                FleetAssignIdOnlyLogHistoryModel(
                    arrayListOf(
                        oldName to newName
                    )
                )
            ),
            LogTypeTable.Type.FLEET_ASSIGN_ID_ONLY,
            imageUrl = fleetImageUrl
        )
    } else {
        // For all subsequent id listname logs, it will simply run an update existing event
        val existingHistory =
            DBRepository.getLogHistoryById(logId = primaryKey.value ?: -1) ?: return
        // The stored JSON is decoded as the same model type this function inserts, so the row for
        // one key must come only from this function.
        val transformed = mmmJSONHelper.fromJson(
            existingHistory.logInfoJson,
            object : TypeToken<FleetAssignIdOnlyLogHistoryModel>() {}.type
        ) as FleetAssignIdOnlyLogHistoryModel
        // The decoded list can be null, so an empty list is created before the append.
        if (transformed.oldIdToNewIdPairs == null) {
            transformed.oldIdToNewIdPairs = arrayListOf()
        }
        // Pairs are appended without a duplicate check. Renaming "A" to "B" twice stores two
        // identical pairs, in call order.
        transformed.oldIdToNewIdPairs?.add(oldName to newName)
        existingHistory.logInfoJson = mmmJSONHelper.toJson(transformed)
        // The existing row is overwritten in place, so a single history entry gathers every rename
        // made with this key.
        DBRepository.updateLogHistory(logHistory = existingHistory)
    }
}

suspend fun logConfigAppliedToFleetEvent(
    primaryKey: MutableLiveData<Long>,
    config: ConfigurationModel,
    deviceIdAppliedTo: String,
) {
    // ConfigurationModel is passed where a ProductModel is expected, so its settings get their
    // saved values before the config is put into the JSON.
    storeSelectedValuesForProduct(config)
    if (primaryKey.value == -1L) {
        logHistoryEvent(
            primaryKey,
            mmmJSONHelper.toJson(
                FleetUpdateOnlyLogHistoryModel(
                    arrayListOf(deviceIdAppliedTo),
                    config
                )
            ),
            LogTypeTable.Type.FLEET_UPDATE_ONLY,
            config.fleetImageUrl ?: ""
        )
    } else {
        val existingHistory =
            DBRepository.getLogHistoryById(logId = primaryKey.value ?: -1) ?: return
        // Only the list of device ids changes on later calls. The config stored in the first
        // insert is kept as it was, and the config passed in now is not written.
        val transformed = mmmJSONHelper.fromJson(
            existingHistory.logInfoJson,
            object : TypeToken<FleetUpdateOnlyLogHistoryModel>() {}.type
        ) as FleetUpdateOnlyLogHistoryModel
        if (transformed.idsThatWereUpdated == null) {
            transformed.idsThatWereUpdated = arrayListOf()
        }
        // Each applied device id is added to the end of the list. Applying the config to "D1" and
        // then "D2" stores ["D1", "D2"].
        transformed.idsThatWereUpdated?.add(deviceIdAppliedTo)
        existingHistory.logInfoJson = mmmJSONHelper.toJson(transformed)
        DBRepository.updateLogHistory(logHistory = existingHistory)
    }
}

suspend fun logFleetIdsChangedWithAppliedConfigEvent(
    primaryKey: MutableLiveData<Long>,
    config: ConfigurationModel,
    oldName: String,
    newName: String
) {
    // The config is stored only on the first call. Later calls with the same key append just the
    // rename pair.
    storeSelectedValuesForProduct(config)
    if (primaryKey.value == -1L) {
        logHistoryEvent(
            primaryKey,
            mmmJSONHelper.toJson(
                FleetUpdateAndAssignIdLogHistoryModel(
                    arrayListOf(
                        oldName to newName
                    ),
                    config
                )
            ),
            LogTypeTable.Type.FLEET_UPDATE_AND_ASSIGN_ID,
            config.fleetImageUrl ?: ""
        )
    } else {
        val existingHistory =
            DBRepository.getLogHistoryById(logId = primaryKey.value ?: -1) ?: return
        val transformed = mmmJSONHelper.fromJson(
            existingHistory.logInfoJson,
            object : TypeToken<FleetUpdateAndAssignIdLogHistoryModel>() {}.type
        ) as FleetUpdateAndAssignIdLogHistoryModel

        if (transformed.oldIdToNewIdPairs == null) {
            transformed.oldIdToNewIdPairs = arrayListOf()
        }
        // The rename pair is appended after any pairs already saved, and repeats are kept.
        transformed.oldIdToNewIdPairs?.add(oldName to newName)

        existingHistory.logInfoJson = mmmJSONHelper.toJson(transformed)
        DBRepository.updateLogHistory(logHistory = existingHistory)
    }
}

/**
 * Builds and inserts one history row. When a key is given, its value is set to the new row id,
 * which switches later calls with that key to the update branches.
 */
private suspend fun logHistoryEvent(
    primaryKey: MutableLiveData<Long>?,
    jsonForLogInfo: String,
    logType: LogTypeTable.Type,
    imageUrl: String,
) {
    // actionTitle and identityDisplayString are read inside apply after logTypeId and logInfoJson
    // are set, so they are computed from this row's own type and JSON.
    val logHistory = LogHistoryModel().apply {
        byUserName = BaseFlavorApplication.loggedInUserName
        logTypeId = logType.type
        logInfoJson = jsonForLogInfo
        this.imageUrl = imageUrl
        // The row and the search read these, as the details screen reads the computed texts
        title = actionTitle
        body = identityDisplayString
    }
    // The id returned by the insert is converted to Long and stored on the model before it is
    // handed back through the key.
    logHistory.id = DBRepository.insertLogHistory(logHistory = logHistory).toLong()
    // Hand the new row id back so later events update this entry
    primaryKey?.value = logHistory.id
}

/**
 * A null component list leaves the model unchanged. A null selectedValue is saved as an empty
 * string, so saveRestoreValue is never null after this runs.
 */
private fun storeSelectedValuesForProduct(productModel: ProductModel) {
    productModel.componentModelList?.forEach {
        it.settingModelList.forEach { settingModel ->
            settingModel.saveRestoreValue = settingModel.selectedValue ?: ""
        }
    }
}
