/*
 * Checks the device-history screen. twoSaves writes two entries through logProductChangedEvent,
 * drawer row 1 opens history, and rows are read from the adapter's list. Each entry is told apart
 * by which new identity its JSON holds. The export test registers an activity that accepts
 * ACTION_SEND with content URIs, so the share has a target. It then follows the chooser intent to
 * the CSV file in the cache.
 */
package com.quaranix.airx3proconfig.features.history

import android.content.Intent
import android.content.ComponentName
import android.content.IntentFilter
import android.net.Uri
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.quaranix.airx3proconfig.R
import com.quaranix.airx3proconfig.data.DBRepository
import com.quaranix.airx3proconfig.extensions.logProductChangedEvent
import com.quaranix.airx3proconfig.features.navigation.SignedInMain
import com.quaranix.airx3proconfig.models.entities.live.history_state_generated.LogHistoryModel
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LogHistoryTest {
    private val run = SignedInMain()

    /** Two saves to a device named RIG 7, as a save logs them: renamed to MASK 1, then to MASK 2. */
    private fun twoSaves() = runBlocking {
        // Each pass reloads the product, sets its identity to RIG 7, clones it as the before
        // state, then renames it. Both entries therefore run from RIG 7 to a new name.
        listOf("MASK 1", "MASK 2").forEach { name ->
            val product = DBRepository.getAllProducts()[0]
            product.getIdentitySetting().selectedValue = "RIG 7"
            // The clone must come before the rename, or before and after would hold the same name.
            val before = product.deepClone()
            product.getIdentitySetting().selectedValue = name
            logProductChangedEvent(before, product)
        }
    }

    /**
     * Gives the list a size and a layout; without layout no view holders are bound, and
     * findViewHolderForAdapterPosition returns null.
     */
    private fun rows(): RecyclerView = run.activity.findViewById<RecyclerView>(R.id.logHistoryRecyclerView).apply {
        measure(0, 0)
        layout(0, 0, 1000, 2000)
    }

    /**
     * The entries the adapter holds now, which reflect the current search filter.
     */
    private fun shownEntries(): List<LogHistoryModel> =
        (rows().adapter as com.quaranix.airx3proconfig.binding.adapters.BindingDefaultRecyclerViewAdapter)
            .list!!.map { it as LogHistoryModel }

    /**
     * Fails unless exactly one of the two names appears as a saveRestoreValue in the entry's JSON.
     */
    private fun identityOf(entry: LogHistoryModel) = entry.logInfoJson.let { json ->
        listOf("MASK 1", "MASK 2").single { json.contains("\"saveRestoreValue\":\"$it\"") }
    }

    @Test
    fun historyShowsNewestFirstAndTheSearchFilters() {
        run.start()
        twoSaves()
        run.drawerRow(1)
        // Newest first: the second save, to MASK 2, heads the list.
        assertEquals(listOf("MASK 2", "MASK 1"), shownEntries().map { identityOf(it) })
        val row = rows().findViewHolderForAdapterPosition(0)!!.itemView
        // The top row shows a fixed title and, as its summary, the identity before the change.
        assertEquals(listOf("Device updated", "Device ID: RIG 7"), listOf(R.id.titleText, R.id.summaryText)
            .map { row.findViewById<TextView>(it).text.toString() })

        val search = shadowOf(run.activity).optionsMenu.findItem(R.id.action_search).actionView as SearchView
        fun searchFor(term: String): List<String> {
            search.setQuery(term, false)
            run.idle()
            return shownEntries().map { identityOf(it) }
        }
        // "mask 1" finds MASK 1 despite the case difference; "updated" matches both entries;
        // "zebra" matches none.
        assertEquals(listOf("MASK 1"), searchFor("mask 1"))
        assertEquals(listOf("MASK 2", "MASK 1"), searchFor("updated"))
        assertEquals(emptyList<String>(), searchFor("zebra"))
    }

    @Test
    fun anEntryOpensAndExportsAsCsvThroughTheShareSheet() {
        run.start()
        twoSaves()
        // an app that takes a shared file
        val mail = ComponentName("mail.example", "mail.example.Compose")
        // Registers a component and a filter for ACTION_SEND with content URIs, so the share has
        // an app to offer.
        shadowOf(run.app.packageManager).addActivityIfNotPresent(mail)
        shadowOf(run.app.packageManager).addIntentFilterForActivity(mail, IntentFilter(Intent.ACTION_SEND).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addDataScheme("content")
        })
        run.drawerRow(1)
        rows().findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        run.idle()
        // Clicking the row starts LogHistoryDetailsActivity; waitFor returns it once it is in
        // front.
        val details = run.run.waitFor<LogHistoryDetailsActivity>()
        details.findViewById<android.view.View>(R.id.exportButton).performClick()
        run.idle()
        // The export's most recent outside intent is a chooser wrapping ACTION_SEND.
        val chooser = run.run.otherIntents.last()
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        val uri = share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals(run.app.getString(R.string.content_provider), uri.authority)
        // The path is rebuilt from the cache's logs folder and the URI's last segment, and the
        // file found there must hold the newest entry.
        val file = File(File(run.app.cacheDir, "logs"), uri.lastPathSegment!!)
        assertTrue(file.name.endsWith(".csv"))
        assertTrue(file.readText().contains("MASK 2"))
    }
}
