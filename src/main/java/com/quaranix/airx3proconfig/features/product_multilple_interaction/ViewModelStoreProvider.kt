/*
 * Function object that returns the given activity's own view model store each time it is invoked.
 */
package com.quaranix.airx3proconfig.features.product_multilple_interaction

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(private val owner: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = owner.viewModelStore
}
