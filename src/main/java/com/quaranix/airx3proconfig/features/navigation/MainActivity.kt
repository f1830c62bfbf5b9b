/*
 * Hosts the main screen, where a navigation drawer lists destinations that swap in a content
 * fragment or log the user out. onCreate binds the layout and starts observing the view model's
 * drawer flag to lock or unlock the drawer. setupDrawer then wires the toolbar toggle and opens
 * the first list entry. Choosing an entry swaps the fragment, sets the title and toolbar
 * visibility, and reports the screen to analytics. Back presses first close the drawer, then go to
 * the selected fragment, and otherwise need a second press within two seconds to exit.
 */
package com.quaranix.airx3proconfig.features.navigation

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.lifecycleScope
import com.adobe.marketing.mobile.MobileCore
import com.quaranix.airx3proconfig.R
import com.quaranix.airx3proconfig.baseclasses.BaseScopedActivity
import com.quaranix.airx3proconfig.binding.adapters.BindingDefaultRecyclerViewAdapter
import com.quaranix.airx3proconfig.databinding.ActivityMainBinding
import com.quaranix.airx3proconfig.events.AnalyticEvent
import com.quaranix.airx3proconfig.extensions.getStringForKey
import com.quaranix.airx3proconfig.extensions.goBackToLoginActivity
import com.quaranix.airx3proconfig.extensions.loge
import com.quaranix.airx3proconfig.extensions.observeNonNullUpdates
import com.quaranix.airx3proconfig.extensions.toast
import com.quaranix.airx3proconfig.extensions.track
import com.quaranix.airx3proconfig.features.appstartup.BaseFlavorApplication
import com.quaranix.airx3proconfig.features.contact_us.ContactUsFragment
import com.quaranix.airx3proconfig.features.history.LogHistoryFragment
import com.quaranix.airx3proconfig.features.legal.AboutFragment
import com.quaranix.airx3proconfig.features.product_single_interaction.ProductFragment
import com.quaranix.airx3proconfig.models.DrawerItemModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MainActivity : BaseScopedActivity(),
    BindingDefaultRecyclerViewAdapter.IClickableBindingRecyclerView,
    IDrawerInterface {

    private val viewModel: MainViewModel by viewModels()
    private lateinit var binding: ActivityMainBinding
    /**
     * Set by the first back press that nothing else handles, and cleared by a coroutine two
     * seconds later; while it is true, the next such press exits.
     */
    private var doubleBackToExitPressedOnce = false

    /**
     * Each fragment is built lazily, and only once, so returning to a drawer entry shows the same
     * instance again.
     */
    private val homeFragment: ProductFragment by lazy {
        ProductFragment()
    }
    private val logHistoryFragment: LogHistoryFragment by lazy {
        LogHistoryFragment()
    }
    private val aboutFragment: AboutFragment by lazy {
        AboutFragment()
    }
    private val contactUsFragment: ContactUsFragment by lazy {
        ContactUsFragment()
    }

    /**
     * Starts false because the first screen shown is the product fragment, which hides the
     * toolbar.
     */
    val showToolbar = ObservableBoolean(false)

    override fun getScreenId(): Long {
        // Comes from whichever fragment is selected, falling back to 0 when none is.
        return getSelectedFragment()?.getScreenId() ?: 0L
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        binding.lifecycleOwner = this
        binding.activity = this
        observeDrawerEnabledState()
        setupDrawer()
    }

    override fun onBackPressed() {
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START)
        } else {
            // The exit logic runs only when the selected fragment does not consume the press,
            // either by returning false or because no fragment is selected.
            if (getSelectedFragment()?.onBackPressed() != true) {
                if (doubleBackToExitPressedOnce) {
                    super.onBackPressed()
                } else {
                    doubleBackToExitPressedOnce = true
                    toast(getStringForKey("pleaseClickBackAgain"))
                    // A second back press within two seconds exits
                    lifecycleScope.launch {
                        delay(2000)
                        doubleBackToExitPressedOnce = false
                    }
                }
            }
        }
    }

    private fun setupDrawer() {
        setupActionbar("", binding.toolbarMain.toolbar)
        val toggle = ActionBarDrawerToggle(
            this,
            binding.drawerLayout,
            binding.toolbarMain.toolbar,
            R.string.navigation_drawer_open,
            R.string.close
        )
        binding.drawerLayout.addDrawerListener(toggle)
        toggle.syncState()
        // Index 0 is the home entry, so the activity opens on the product screen with that entry
        // highlighted; unlike onItemClick, this sets no title and reports no screen state.
        drawerItemList[0].apply {
            selected = true
            swapFragment(navigationFragment)
        }
        // Matches the ProductFragment case in onItemClick, which also hides the toolbar.
        showToolbar.set(false)
    }

    override fun onItemClick(model: Any?, position: Int, view: View) {
        (model as DrawerItemModel).let {
            if (it.navigationFragment != null) {
                // Clearing every entry before selecting this one keeps a single entry highlighted.
                drawerItemList.forEach { it.selected = false }
                it.selected = true
                setActionbarTitle(it.title)
                swapFragment(it.navigationFragment, it.navigationFragment?.getIncludedBundle())
                // Reported after the swap, so getSelectedFragment already returns the new
                // fragment.
                MobileCore.trackState(getSelectedFragment()?.getScreenName(), null)
                // The product screen hides the toolbar, and every other fragment shows it;
                // contact-us also records a HELP event.
                val toolbarEnabled = when (it.navigationFragment) {
                    is ProductFragment -> false
                    is ContactUsFragment -> {
                        track(AnalyticEvent.HELP)
                        true
                    }
                    else -> true
                }
                showToolbar.set(toolbarEnabled)

                binding.drawerLayout.closeDrawer(GravityCompat.START)
            } else {
                // A null fragment marks the logout entry, which clears the stored user name and
                // role, tracks LOGOUT and returns to login.
                loge(
                    getClassTag(),
                    "[SKIPPED] no navigation fragment, so skipping change of fragment"
                )
                BaseFlavorApplication.setLoggedInUserName("")
                BaseFlavorApplication.setLoggedInUserRole("")
                track(AnalyticEvent.LOGOUT)
                goBackToLoginActivity()
            }
        }
    }

    override fun isDrawerOpen() = binding.drawerLayout.isDrawerOpen(GravityCompat.START)

    override fun openDrawer() {
        binding.drawerLayout.openDrawer(GravityCompat.START)
    }

    override fun closeDrawer() {
        binding.drawerLayout.closeDrawer(GravityCompat.START)
    }

    private fun observeDrawerEnabledState() {
        // When the flag is false, the drawer is locked closed, so the user cannot swipe it open.
        observeNonNullUpdates(viewModel.drawerIsEnabled) { enabled ->
            binding.drawerLayout.setDrawerLockMode(
                if (enabled) {
                    DrawerLayout.LOCK_MODE_UNLOCKED
                } else {
                    DrawerLayout.LOCK_MODE_LOCKED_CLOSED
                }
            )
        }
    }

    /**
     * Entry order matters: index 0 must stay home because setupDrawer selects it, and the last
     * entry has no fragment, which onItemClick treats as logout.
     */
    val drawerItemList: ObservableArrayList<DrawerItemModel> by lazy {
        ObservableArrayList<DrawerItemModel>().apply {
            add(
                DrawerItemModel(
                    R.drawable.ic_home,
                    this@MainActivity.getStringForKey("home"),
                    homeFragment
                )
            )
            add(
                DrawerItemModel(
                    R.drawable.ic_device_history,
                    this@MainActivity.getStringForKey("deviceHistory"),
                    logHistoryFragment
                )
            )
            add(
                DrawerItemModel(
                    R.drawable.ic_question_mark,
                    this@MainActivity.getStringForKey("contactUs"),
                    contactUsFragment
                )
            )
            add(
                DrawerItemModel(
                    R.drawable.ic_about,
                    this@MainActivity.getStringForKey("about"),
                    aboutFragment
                )
            )
            add(
                DrawerItemModel(
                    R.drawable.ic_sign_out_option,
                    this@MainActivity.getStringForKey("logout"),
                    null
                )
            )
        }
    }

    override fun getScreenName(): String {
        return "Home"
    }
}
