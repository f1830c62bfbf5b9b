/*
 * Holds the full log history and the filtered copy that the list shows, plus the row the user
 * picked for the details screen. loadLogHistory fills both lists from DBRepository.
 * updateSearchedItems rebuilds the visible list from the full one, keeping models whose title,
 * body or product identity values contain searchTerm, ignoring case.
 */
package com.quaranix.airx3proconfig.features.history

import android.app.Application
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import com.google.gson.reflect.TypeToken
import com.quaranix.airx3proconfig.baseclasses.BaseViewModel
import com.quaranix.airx3proconfig.data.DBRepository
import com.quaranix.airx3proconfig.extensions.clearAndUpdateFromListInReverse
import com.quaranix.airx3proconfig.helpers.mmmJSONHelper
import com.quaranix.airx3proconfig.models.entities.live.history_state_generated.LogHistoryModel
import com.quaranix.airx3proconfig.models.entities.live.history_state_generated.SingleProductLogHistoryModel

class LogHistoryViewModel(application: Application): BaseViewModel(application) {

    /***********************
     ***** VARIABLES *******
     **********************/

    /***** 1. Class Variables *****/
    var logHistoryList = ObservableArrayList<LogHistoryModel>()
    /**
     * Only ever contains items from logHistoryList, kept in the same order.
     */
    var visibleLogHistoryModelList = ObservableArrayList<LogHistoryModel>()
    var selectedLogHistoryModel: LogHistoryModel? = null

    /***** 2. Observables *****/
    var searchTerm = ObservableField<String>("")


    /***********************
     ***** DB ACCESS *******
     ***********************/

    /***** 1. Log History *****/
    suspend fun loadLogHistory() {
        val logHistory = DBRepository.getLogHistoryModels()
        logHistoryList.clear()
        logHistoryList.clearAndUpdateFromListInReverse(logHistory)
        // Filled straight from the load result, so searchTerm is not applied here; any typed term
        // takes effect again on the next text change.
        visibleLogHistoryModelList.clearAndUpdateFromListInReverse(logHistory)
    }

    /********************************
     *********** SEARCH *************
     *******************************/
    fun updateSearchedItems() {
        // An empty term keeps every model, because contains("") is always true.
        visibleLogHistoryModelList.clear()

        val list = logHistoryList.filter {
            doesInfoMatchSearchTerm(it)
        }

        visibleLogHistoryModelList.addAll(list)
    }

    private fun doesInfoMatchSearchTerm(model: LogHistoryModel): Boolean {
        // The log JSON is parsed again for every model each time the filter runs. A result that is
        // not a SingleProductLogHistoryModel becomes null through as?.
        val productInfo = mmmJSONHelper.fromJson(
            model.logInfoJson,
            object : TypeToken<SingleProductLogHistoryModel>() {}.type
        ) as? SingleProductLogHistoryModel

        // New and old identity values, or empty when the log info isn't a single product history
        val s = if (productInfo != null)
            (productInfo.newProductState?.getIdentitySetting()?.saveRestoreValue.toString() + " " + productInfo.oldProductState?.getIdentitySetting()?.saveRestoreValue.toString())
        else ""

        val word = searchTerm.get() ?: ""

        // Matching ignores case, so "fan" matches a title such as "Fan Speed".
        return model.title.contains(word, ignoreCase = true)
                || model.body.contains(word, ignoreCase = true)
                || s.contains(word, ignoreCase = true)
    }
}
