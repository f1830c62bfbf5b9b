/*
 * Shows the privacy policy screen through data binding. onCreate inflates the layout and hands
 * this activity to the binding, so the layout can reach privacyPolicyUrl and closeButtonClicked.
 * The close button and system back both leave through finishActivityWithBackAnimation.
 */
package com.quaranix.airx3proconfig.features.legal

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import com.quaranix.airx3proconfig.R
import com.quaranix.airx3proconfig.baseclasses.BaseScopedActivity
import com.quaranix.airx3proconfig.databinding.ActivityPrivacyPolicyBinding
import com.quaranix.airx3proconfig.extensions.finishActivityWithBackAnimation
import com.quaranix.airx3proconfig.utils.mmmGlobals

class PrivacyPolicyActivity : BaseScopedActivity() {

    private lateinit var binding: ActivityPrivacyPolicyBinding
    /**
     * Observable, so bound views refresh if it is reassigned; defaults to a remote privacy-policy
     * web page.
     */
    var privacyPolicyUrl = ObservableField<String>("https://www.vendor.example/privacy-policy/")

    override fun onCreate(savedInstanceState: Bundle?){
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_privacy_policy)
        binding.activity = this
        binding.lifecycleOwner = this
    }

    override fun onBackPressed() {
        finishActivityWithBackAnimation();
    }


    override fun getScreenName(): String = "Privacy Policy"

    override fun getScreenId(): Long = mmmGlobals.ScreenIds.PRIVACY_POPLICY_SCREEN_ID

    fun closeButtonClicked()
    {
        // Goes through onBackPressed so both exits share one animated finish.
        onBackPressed()
    }
}

// ****** End of PrivacyPolicyActivity ***
