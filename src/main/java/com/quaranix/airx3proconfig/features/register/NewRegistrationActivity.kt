/*
 * Shows the registration screen: it inflates a data-bound layout, binds itself as both the
 * layout's activity variable and lifecycle owner, and sets up the toolbar with a localized title.
 */
package com.quaranix.airx3proconfig.features.register

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import com.quaranix.airx3proconfig.R
import com.quaranix.airx3proconfig.baseclasses.BaseScopedActivity
import com.quaranix.airx3proconfig.databinding.ActivityNewRegistrationBinding
import com.quaranix.airx3proconfig.extensions.getStringForKey
import com.quaranix.airx3proconfig.utils.mmmGlobals

class NewRegistrationActivity : BaseScopedActivity() {

    private lateinit var binding: ActivityNewRegistrationBinding

    override fun getScreenName(): String = "Registration"

    override fun getScreenId(): Long = mmmGlobals.ScreenIds.REGISTRATION_SCREEN_ID

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // setContentView both inflates and installs the layout, so the binding is ready before the
        // toolbar is looked up.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_registration)

        binding.lifecycleOwner = this
        binding.activity = this

        val title = getStringForKey("newRegistration")

        // Bind the actionbar toolbar.
        val toolbar: Toolbar = binding.toolbarConfiguration.toolbar
        setupActionbar(title, toolbar, true)
    }
}
