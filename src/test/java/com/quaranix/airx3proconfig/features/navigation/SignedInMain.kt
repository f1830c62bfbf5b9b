/*
 * Wraps an AppRun for the screen tests. start() signs in and settles, and each action here settles
 * the run with 600 afterwards. activity reads whatever screen is in front and casts it to
 * MainActivity, so it throws while another screen is in front.
 */
package com.quaranix.airx3proconfig.features.navigation

import androidx.recyclerview.widget.RecyclerView
import com.quaranix.airx3proconfig.AppRun
import com.quaranix.airx3proconfig.R

/** The app run from its start to MainActivity, signed in (AppRun.signIn), with the drawer's rows to tap. */
class SignedInMain {
    val run = AppRun()
    val app get() = run.app
    val activity: MainActivity get() = run.current as MainActivity

    fun start(): MainActivity {
        run.signIn("pat.lee@example.com")
        run.settle(600)
        return activity
    }

    fun idle() = run.settle(600)

    /** Taps the drawer row at [position]. */
    fun drawerRow(position: Int) {
        // The rows are measured and laid out first, so a view holder exists at position; otherwise
        // the !! below throws.
        val rows = activity.findViewById<RecyclerView>(R.id.menuItemsList)
        rows.measure(0, 0)
        rows.layout(0, 0, 1000, 2000)
        rows.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idle()
    }
}
