/*
 * Supplies ViewModel creation extras: the given producer's result when one is passed, otherwise
 * the host activity's default extras.
 */
package com.quaranix.airx3proconfig.features.product_single_interaction

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasProducer(private val extrasProducer: (() -> CreationExtras)?, private val fragment: Fragment
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke()
            ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
