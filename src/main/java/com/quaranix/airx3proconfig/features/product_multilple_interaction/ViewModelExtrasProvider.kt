/*
 * Supplies CreationExtras for a view model lookup. Each call uses the given producer's result when
 * a producer was passed; otherwise it uses the activity's default extras.
 */
package com.quaranix.airx3proconfig.features.product_multilple_interaction

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val owner: ComponentActivity,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: owner.defaultViewModelCreationExtras
}
