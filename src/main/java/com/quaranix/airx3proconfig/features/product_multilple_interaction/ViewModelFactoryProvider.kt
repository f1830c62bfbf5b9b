/*
 * Function object that returns the activity's default view model factory, read from the activity
 * on each call.
 */
package com.quaranix.airx3proconfig.features.product_multilple_interaction

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProvider(private val owner: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = owner.defaultViewModelProviderFactory
}
