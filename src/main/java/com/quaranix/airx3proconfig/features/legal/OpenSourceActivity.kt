/*
 * Shows the open-source notice screen through data binding. onCreate inflates the layout and hands
 * this activity to the binding, so the layout can reach openSourceUrl and closeButtonClicked. The
 * close button and system back both leave through finishActivityWithBackAnimation.
 */
package com.quaranix.airx3proconfig.features.legal

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import com.quaranix.airx3proconfig.R
import com.quaranix.airx3proconfig.baseclasses.BaseScopedActivity
import com.quaranix.airx3proconfig.databinding.ActivityOpenSourceBinding
import com.quaranix.airx3proconfig.extensions.finishActivityWithBackAnimation
import com.quaranix.airx3proconfig.utils.mmmGlobals

class OpenSourceActivity : BaseScopedActivity() {

    private lateinit var binding: ActivityOpenSourceBinding
    /**
     * Observable, so bound views refresh if it is reassigned; defaults to legal.html in the app's
     * assets.
     */
    var openSourceUrl = ObservableField<String>("file:///android_asset/legal.html")

    override fun onCreate(savedInstanceState: Bundle?){
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_open_source)
        binding.activity = this
        binding.lifecycleOwner = this
    }

    override fun onBackPressed() {
        finishActivityWithBackAnimation();
    }


    override fun getScreenName(): String = "Open Source"

    override fun getScreenId(): Long = mmmGlobals.ScreenIds.OPEN_SOURCE_SCREEN_ID

    fun closeButtonClicked()
    {
        // Goes through onBackPressed so both exits share one animated finish.
        onBackPressed()
    }
}

// ****** End of OpenSourceActivity ***
