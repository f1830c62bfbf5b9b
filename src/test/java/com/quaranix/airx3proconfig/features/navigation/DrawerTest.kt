/*
 * Checks MainActivity's navigation drawer: each row swaps the fragment in fragPlaceHolder and sets
 * the toolbar title, and row 4 signs the user out. The bottom sheet also picks a product. The
 * tests rely on this row order: 0 home, 1 history, 2 contact, 3 about, 4 log out. All taps go
 * through SignedInMain, which lays the drawer out and idles after each click.
 */
package com.quaranix.airx3proconfig.features.navigation

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import android.widget.RelativeLayout
import com.adobe.marketing.mobile.MobileCore
import com.google.android.material.bottomsheet.BottomSheetBehavior
import android.widget.TextView
import com.quaranix.airx3proconfig.R
import com.quaranix.airx3proconfig.features.appstartup.BaseFlavorApplication
import com.quaranix.airx3proconfig.features.authentication.LoginActivity
import com.quaranix.airx3proconfig.features.contact_us.ContactUsFragment
import com.quaranix.airx3proconfig.features.history.LogHistoryFragment
import com.quaranix.airx3proconfig.features.legal.AboutFragment
import com.quaranix.airx3proconfig.features.product_single_interaction.ProductFragment
import com.quaranix.airx3proconfig.events.AnalyticEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DrawerTest {
    private val run = SignedInMain()

    /**
     * The fragment now in the placeholder container, or null.
     */
    private fun shownFragment(): Fragment? =
        run.activity.supportFragmentManager.findFragmentById(R.id.fragPlaceHolder)

    @Test
    fun drawerRowsSwapTheScreenAndTheTitleFollows() {
        run.start()
        assertTrue(shownFragment() is ProductFragment)
        run.drawerRow(1)
        assertTrue(shownFragment() is LogHistoryFragment)
        assertEquals("Device history", run.activity.supportActionBar?.title)
        run.drawerRow(2)
        assertTrue(shownFragment() is ContactUsFragment)
        assertEquals("Contact us", run.activity.supportActionBar?.title)
        val contact = run.activity.findViewById<TextView>(R.id.contactUsTextView)
        // The contact text must carry exactly these three links, compared as a set so their order
        // does not matter.
        assertEquals(setOf("https://www.example.com/support", "mailto:support@example.com", "tel:+16505550123"),
            contact.urls.map { it.url }.toSet())
        // Opening contact us makes HELP the latest tracked analytic action.
        assertEquals(AnalyticEvent.HELP.value, MobileCore.trackedActions.last())
        run.drawerRow(3)
        assertTrue(shownFragment() is AboutFragment)
        assertEquals("About", run.activity.supportActionBar?.title)
        run.drawerRow(0)
        assertTrue(shownFragment() is ProductFragment)
        // Back on home, the toolbar is hidden.
        assertFalse(run.activity.showToolbar.get())
    }

    @Test
    fun logOutClearsTheSignInAndShowsLogin() {
        run.start()
        run.drawerRow(4)
        // Signing out empties the stored user name and role; LoginActivity must then come to the
        // front.
        assertEquals("", BaseFlavorApplication.loggedInUserName)
        assertEquals("", BaseFlavorApplication.loggedInUserRole)
        run.run.waitFor<LoginActivity>()
    }

    @Test
    fun pickingAProductShowsItsComponentImages() {
        run.start()
        val sheet = run.activity.findViewById<android.view.View>(R.id.bottomSheet)
        // Tapping the handle expands the sheet.
        run.activity.findViewById<android.view.View>(R.id.bottomSheetHandleImage).performClick()
        run.idle()
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, BottomSheetBehavior.from(sheet).state)
        val products = run.activity.findViewById<RecyclerView>(R.id.productRecyclerView)
        // Lays the product list out so row 0 has a view holder to click.
        products.measure(0, 0)
        products.layout(0, 0, 1000, 400)
        assertEquals(1, products.adapter?.itemCount)
        products.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        run.idle()
        val fragment = shownFragment() as ProductFragment
        val product = fragment.viewModel.selectedProductOrConfig!!
        assertEquals(1L, product.jsonId)
        // a selected and an unselected image for each component
        assertEquals(product.componentModelList!!.size * 2,
            run.activity.findViewById<RelativeLayout>(R.id.imageHoldingLayout).childCount)
        // Picking a product collapses the sheet again.
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, BottomSheetBehavior.from(sheet).state)
    }

    @Test
    fun oneBackPressOnHomeDoesNotLeave() {
        run.start()
        // A single back press on home must not finish the activity.
        run.activity.onBackPressed()
        assertFalse(run.activity.isFinishing)
    }
}
