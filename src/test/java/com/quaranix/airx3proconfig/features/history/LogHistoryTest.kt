package com.quaranix.airx3proconfig.features.history

import android.content.Intent
import android.content.ComponentName
import android.content.IntentFilter
import android.net.Uri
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

    /** Two saves to a device, as the save job logs them: renamed to MASK 1, then to MASK 2. */
    private fun twoSaves() = runBlocking {
        listOf("MASK 1", "MASK 2").forEach { name ->
            val product = DBRepository.getAllProducts()[0]
            val before = product.deepClone()
            product.getIdentitySetting().selectedValue = name
            logProductChangedEvent(before, product)
        }
    }

    private fun rows(): RecyclerView = run.activity.findViewById<RecyclerView>(R.id.logHistoryRecyclerView).apply {
        measure(0, 0)
        layout(0, 0, 1000, 2000)
    }

    private fun shownEntries(): List<LogHistoryModel> =
        (rows().adapter as com.quaranix.airx3proconfig.binding.adapters.BindingDefaultRecyclerViewAdapter)
            .list!!.map { it as LogHistoryModel }

    private fun identityOf(entry: LogHistoryModel) = entry.logInfoJson.let { json ->
        listOf("MASK 1", "MASK 2").single { json.contains("\"saveRestoreValue\":\"$it\"") }
    }

    @Test
    fun historyShowsNewestFirstAndTheSearchFilters() {
        run.start()
        twoSaves()
        run.drawerRow(1)
        assertEquals(listOf("MASK 2", "MASK 1"), shownEntries().map { identityOf(it) })

        val search = shadowOf(run.activity).optionsMenu.findItem(R.id.action_search).actionView as SearchView
        search.setQuery("mask 1", false)
        run.idle()
        assertEquals(listOf("MASK 1"), shownEntries().map { identityOf(it) })
    }

    @Test
    fun anEntryOpensAndExportsAsCsvThroughTheShareSheet() {
        run.start()
        twoSaves()
        // an app that takes a shared file
        val mail = ComponentName("mail.example", "mail.example.Compose")
        shadowOf(run.app.packageManager).addActivityIfNotPresent(mail)
        shadowOf(run.app.packageManager).addIntentFilterForActivity(mail, IntentFilter(Intent.ACTION_SEND).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addDataScheme("content")
        })
        run.drawerRow(1)
        rows().findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        run.idle()
        val details = run.run.waitFor<LogHistoryDetailsActivity>()
        details.findViewById<android.view.View>(R.id.exportButton).performClick()
        run.idle()
        val chooser = run.run.otherIntents.last()
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        val uri = share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals(run.app.getString(R.string.content_provider), uri.authority)
        val file = File(File(run.app.cacheDir, "logs"), uri.lastPathSegment!!)
        assertTrue(file.name.endsWith(".csv"))
        assertTrue(file.readText().contains("MASK 2"))
    }
}
