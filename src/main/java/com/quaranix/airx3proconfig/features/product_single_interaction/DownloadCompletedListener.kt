/*
 * Handles a finished log download by building a graph-and-share dialog from the events. The dialog
 * is shown only when there are enough events; otherwise an error toast appears instead.
 */
package com.quaranix.airx3proconfig.features.product_single_interaction

import com.quaranix.airx3proconfig.extensions.getStringForKey
import com.quaranix.airx3proconfig.extensions.toast
import com.quaranix.airx3proconfig.features.datadownload.DataDownloadDialogFragment
import com.quaranix.airx3proconfig.features.datadownload.LogGraphAndShareDialogFragment
import com.quaranix.airx3proconfig.features.datadownload.log_data_util.models.EventInfo

class DownloadCompletedListener(
    private val productFragment: ProductFragment) : DataDownloadDialogFragment.IDataDownloadListener {
    override fun onDownloadCompleted(logFile: ArrayList<EventInfo>) {
        val fragment = LogGraphAndShareDialogFragment.newInstance(logFile)

        // The size is read from the new dialog's list. For example, 10 events gives false and only
        // shows the toast, while 11 shows the dialog.
        when (fragment.eventInfoList.size > 10) {
            true -> fragment.show(productFragment.parentFragmentManager, "logGraphAndShareDialogFragment")
            else -> productFragment.toast(
                getStringForKey("errorLogGraphEvents"),
                3
            )
        }
    }
}
