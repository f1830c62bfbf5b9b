/*
 * Finds the first help screen whose parent is the given screen and loads that help screen's pages
 * from DBRepository. Found pages are posted to pages, and an empty list is posted when there are
 * none. The result is true only when pages were found.
 */
package com.quaranix.airx3proconfig.features.help

import android.app.Application
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import com.quaranix.airx3proconfig.baseclasses.BaseViewModel
import com.quaranix.airx3proconfig.data.DBRepository
import com.quaranix.airx3proconfig.models.entities.live.json_generated.HelpContentModel

class HelpViewModel(application: Application) : BaseViewModel(application) {
    val pages = MutableLiveData<ArrayList<HelpContentModel>>()

    suspend fun loadHelpModelsForScreen(screenId: Long): Boolean {
        val helpScreenContentModels = DBRepository.getAllHelpScreenContentModels()
        // If no help screen matches, this returns false at once and posts nothing, so pages keeps
        // whatever it held before.
        val helpScreenId = helpScreenContentModels.filter { it.parentScreenId == screenId }.firstOrNull()
            ?.jsonId
            ?: return false

        val helpPages = DBRepository.getHelpContentForScreen(helpScreenId)
        when {
            helpPages.isNotEmpty() -> pages.postValue(helpPages)
            else -> pages.postValue(ObservableArrayList())
        }

        // Since postValue sets the value asynchronously, observers may see the new pages only
        // after this returns.
        return !helpPages.isNullOrEmpty()
    }

}
