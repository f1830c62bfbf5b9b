/*
 * Shows one log history entry through binding to LogHistoryViewModel. It tracks whether more
 * content lies below the fold and shares that entry as a CSV file. On export,
 * getFormattedExportFile writes the selected model's CSV text to a file in the cache directory.
 * The file is exposed through a FileProvider URI and offered in a send chooser.
 */
package com.quaranix.airx3proconfig.features.history

import android.content.Intent
import android.os.Bundle
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import com.quaranix.airx3proconfig.R
import com.quaranix.airx3proconfig.baseclasses.BaseScopedActivity
import com.quaranix.airx3proconfig.databinding.ActivityLogHistoryDetailsBinding
import com.quaranix.airx3proconfig.events.AnalyticEvent
import com.quaranix.airx3proconfig.extensions.getStringForKey
import com.quaranix.airx3proconfig.extensions.loge
import com.quaranix.airx3proconfig.extensions.mmmViewModels
import com.quaranix.airx3proconfig.extensions.toast
import com.quaranix.airx3proconfig.extensions.track
import com.quaranix.airx3proconfig.utils.mmmGlobals
import java.io.File
import java.io.FileWriter
import java.io.IOException

class LogHistoryDetailsActivity : BaseScopedActivity() {
    private lateinit var binding: ActivityLogHistoryDetailsBinding
    private val viewModel by mmmViewModels<LogHistoryViewModel>()
    /**
     * Stays false until the first scroll change, because only the scroll listener updates it.
     */
    val showMoreInfoIndicator = MutableLiveData(false)

    override fun getScreenId(): Long {
        return mmmGlobals.ScreenIds.LOG_HISTORY_DETAILS_SCREEN_ID
    }

    override fun getScreenName(): String {
        return "Device History Detail"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_log_history_details)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        binding.activity = this

        setupScrollViewMonitoring()

        // The title text comes from getStringForKey, not from a string resource.
        setupActionbar(
            title = getStringForKey("deviceHistory"),
            toolbar = binding.toolbarLogHistoryDetails.toolbar,
            showBackButton = true
        )
    }

    fun exportButtonClicked() {
        val shareIntent = Intent(Intent.ACTION_SEND)
        val emailSubject = getStringForKey("emailSubject")
        val emailBody = getStringForKey("emailBody")
        val chooseApp = getStringForKey("chooseApp")

        shareIntent.type="plain/text"
        // An empty recipient array leaves the address for the user to fill in.
        shareIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf<String>())
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, emailSubject)
        // The file is written before the URI is built, so the chooser shares the current contents.
        val formattedDataUri = FileProvider.getUriForFile(
            this,
            getString(R.string.content_provider),
            getFormattedExportFile()
        )
        shareIntent.putExtra(Intent.EXTRA_STREAM, formattedDataUri)
        shareIntent.putExtra(Intent.EXTRA_TEXT, emailBody)

        // Let the receiving app read the shared file
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        shareIntent.data = formattedDataUri

        // When no app can take the intent, a toast is shown and no EXPORT event is tracked.
        if (shareIntent.resolveActivity(packageManager) != null) {
            track(AnalyticEvent.EXPORT)
            startActivityForResult(Intent.createChooser(shareIntent, chooseApp), 1002)
        } else {
            toast(getStringForKey("noAppFound"))
        }
    }

    private fun setupScrollViewMonitoring() {
        binding.contentScrollView.viewTreeObserver.addOnScrollChangedListener {
            // At scrollY 0 with content taller than the view, canScrollVertically(1) is true, so
            // the indicator shows; at any other offset it hides.
            showMoreInfoIndicator.value = when(binding.contentScrollView.scrollY) {
                0 -> binding.contentScrollView.canScrollVertically(1)
                else -> false
            }
        }
    }

    private fun getFormattedExportFile(): File {
        var fileWriter: FileWriter? = null
        val logHistoryModel = viewModel.selectedLogHistoryModel
        val logsDir = File(cacheDir, "logs")
        // mkdirs creates the logs folder under cacheDir on first export.
        if (!logsDir.exists()) {
            logsDir.mkdirs()
        }

        val fileName = "${logHistoryModel?.csvExportFileName}.csv"
        val formattedFile = File(logsDir, fileName)
        if (!formattedFile.exists()) {
            formattedFile.createNewFile()
        }

        try {
            // FileWriter truncates the file, so each export replaces the previous contents of a
            // file with the same name.
            fileWriter = FileWriter(formattedFile)
            val outputStrings = logHistoryModel?.csvFileOutputString
            fileWriter.write(outputStrings)
            fileWriter.flush()
        } catch (e: IOException) {
            // On a write failure, the error is logged and the file is still returned, possibly
            // empty or partial.
            loge(classTag, e.message)
        } finally {
            try {
                // Errors on close are ignored so the file can still be returned and shared.
                fileWriter?.close()
            } catch (e: Exception) {

            }
        }

        return formattedFile
    }
}
