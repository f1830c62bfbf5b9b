/*
 * Shows the stored log history as a list and filters it from a search field in the options menu.
 * onCreateView binds the layout to this fragment and to LogHistoryViewModel, then starts the load
 * in a coroutine. Each change to the search text is written to the view model's searchTerm, and
 * the visible list is then rebuilt. The back button first collapses the search field, then clears
 * any remaining term, and only then falls through to the base class. Tapping a row stores that
 * model on the view model and opens the details activity.
 */
package com.quaranix.airx3proconfig.features.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import com.quaranix.airx3proconfig.R
import com.quaranix.airx3proconfig.baseclasses.BaseScopedFragment
import com.quaranix.airx3proconfig.binding.adapters.BindingDefaultRecyclerViewAdapter.IClickableBindingRecyclerView
import com.quaranix.airx3proconfig.databinding.FragmentLogHistoryBinding
import com.quaranix.airx3proconfig.extensions.getStringForKey
import com.quaranix.airx3proconfig.extensions.hideSoftKeyboard
import com.quaranix.airx3proconfig.extensions.mmmViewModels
import com.quaranix.airx3proconfig.extensions.startLogHistoryDetailsActivity
import com.quaranix.airx3proconfig.models.entities.live.history_state_generated.LogHistoryModel
import com.quaranix.airx3proconfig.utils.mmmGlobals
import kotlinx.coroutines.launch

class LogHistoryFragment: BaseScopedFragment(), IClickableBindingRecyclerView {

    /***********************
     ***** VARIABLES *******
     ***********************/

    /***** 1. Class Variables *****/
    private val logHistoryViewModel by mmmViewModels<LogHistoryViewModel>()
    val showMoreInfoIndicator = ObservableBoolean()
    private lateinit var binding:FragmentLogHistoryBinding
    /**
     * Stays null until onCreateOptionsMenu runs. That is why each use is null-checked and why
     * calls made before the menu exists do nothing.
     */
    private var searchView: SearchView? = null

    /********************************
     ******* LIFECYCLE METHODS ******
     *******************************/

    /***** 1. Initialisation *****/
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // Create the binding
        binding = DataBindingUtil.inflate<FragmentLogHistoryBinding>(
            inflater,
            R.layout.fragment_log_history,
            container,
            false
        ).apply {
            // Lets bound values refresh the views only while this fragment's lifecycle is active.
            lifecycleOwner = this@LogHistoryFragment
            viewModel = logHistoryViewModel
            // Makes this fragment, including updateSearchText and showMoreInfoIndicator, reachable
            // from the layout.
            fragment = this@LogHistoryFragment
        }

        // Without this, onCreateOptionsMenu is never called, so searchView stays null and search
        // never works.
        setHasOptionsMenu(true)

        // loadLogHistory suspends, so the view is returned at once and the list fills in when the
        // load finishes; the job belongs to viewScope.
        viewScope.launch {
            logHistoryViewModel.loadLogHistory()
        }

        return binding.root
    }

    /**
     * Stops the search field from holding focus when the user comes back to this screen, for
     * example from the details activity.
     */
    override fun onResume() {
        super.onResume()

        // Remove any focus
        searchView?.clearFocus()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Makes the host activity rebuild its menu so this fragment's search item is dropped.
        activity?.invalidateOptionsMenu()
    }

    /**
     * Returning true uses up the back press. For example, with "fan" typed and the field open, the
     * first press collapses the field and shows the full list, and the next press goes to the base
     * class.
     */
    override fun onBackPressed(): Boolean {
        // If the search view isn't hidden, hide it! Otherwise clear the text and return to normal
        if(searchView != null && searchView!!.isIconified == false) {
            searchView?.isIconified = true
            // A null term is read as an empty string during filtering, so every model matches and
            // the full list comes back.
            updateSearchText(null)
            searchView?.clearFocus()
            return true
        } else if(!logHistoryViewModel.searchTerm.get().isNullOrEmpty()) {
            updateSearchText(null)
            searchView?.clearFocus()
            return true
        } else {
            return super.onBackPressed()
        }
    }

    /***** 2. Options Menu *****/
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        //Show the options menu
        inflater.inflate(R.menu.menu_log_history, menu)

        val searchItem = menu.findItem(R.id.action_search)
        searchView = searchItem?.actionView as SearchView

        searchView?.queryHint = getStringForKey("searchHistory")

        // Only attaches the text listener; it does not react to a change itself.
        onSearchQueryChanged()

        super.onCreateOptionsMenu(menu, inflater)
    }


    /***********************
     ***** ANALYTICS *******
     **********************/

    /***** 1. Screen View Analytics *****/
    override fun getScreenName(): String = "DeviceHistoryList"

    override fun getScreenId(): Long = mmmGlobals.ScreenIds.LOG_HISTORY_LIST_SCREEN_ID


    /********************************
     ****** INTERACTION METHODS *****
     *******************************/
    override fun onItemClick(model: Any?, position: Int, view: View) {
        logHistoryViewModel.selectedLogHistoryModel = model as LogHistoryModel?
        activity?.startLogHistoryDetailsActivity()
    }

    private fun onSearchQueryChanged() {
        searchView?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                // Filtering already happens on each keystroke, so submitting only hides the
                // keyboard.
                activity?.hideSoftKeyboard()
                return true
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                updateSearchText(newText)
                return true
            }
        })
    }

    /**
     * The term must be set before filtering, because updateSearchedItems reads searchTerm.
     */
    fun updateSearchText(newText: String?) {
        logHistoryViewModel.searchTerm.set(newText)
        logHistoryViewModel.updateSearchedItems()
    }
}
