/*
 * Supplies the hosting activity's default ViewModel factory when invoked; requireActivity throws
 * if the fragment is not attached.
 */
package com.quaranix.airx3proconfig.features.product_single_interaction

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class ActivityDefaultViewModelFactory(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
