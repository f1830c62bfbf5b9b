/*
 * Supplies one shared ViewModel instance per supported class and caches each instance in a
 * companion-level map that outlives any single factory. create turns the requested class into a
 * string key. On the first request for a key it builds the model with
 * BaseFlavorApplication.application and stores it through addViewModel, then returns the stored
 * entry through getViewModel. Because the map lives in the companion object, every factory
 * instance and every direct caller of addViewModel or getViewModel see the same entries.
 */
package com.quaranix.airx3proconfig.utils

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.quaranix.airx3proconfig.features.appstartup.BaseFlavorApplication
import com.quaranix.airx3proconfig.features.history.LogHistoryViewModel
import com.quaranix.airx3proconfig.features.product_single_interaction.ProductViewModel

class mmmViewModelFactory : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom is true when modelClass is the listed class or one of its supertypes,
        // and ProductViewModel is checked first, so a request for a shared supertype such as
        // ViewModel resolves to the product key.
        val classArg: String =
        if (modelClass.isAssignableFrom(ProductViewModel::class.java)) {
            CONNECTED_DEVICE_VIEW_MODEL_KEY

        } else if (modelClass.isAssignableFrom(LogHistoryViewModel::class.java)) {
            LOG_HISTORY_VIEW_MODEL_KEY

        } else {
            throw IllegalArgumentException("Unknown ViewModel class")
        }

        // View models are cached so every caller shares the same instance per key
        if (!hashMapViewModel.containsKey(classArg)) {
            addViewModel(

                classArg,
                when (classArg) {

                    CONNECTED_DEVICE_VIEW_MODEL_KEY -> {
                        ProductViewModel(BaseFlavorApplication.application)

                    }
                    LOG_HISTORY_VIEW_MODEL_KEY -> {
                        LogHistoryViewModel(BaseFlavorApplication.application)

                    }
                    else -> {
                        throw IllegalArgumentException("Unknown ViewModel class")
                    }
                }
            )
        }
        // The key is always present at this point, because the block above fills it when it is
        // missing.
        return getViewModel(classArg) as T
    }

    companion object {
        /**
         * Keyed by the two private key strings. Because the map is public, other code can also
         * read or change it directly.
         */
        val hashMapViewModel: HashMap<String, ViewModel> = hashMapOf()
        private const val CONNECTED_DEVICE_VIEW_MODEL_KEY = "connectedDeviceViewModel"
        private  const val LOG_HISTORY_VIEW_MODEL_KEY = "logHistoryViewModel"

        fun addViewModel(key: String, viewModel: ViewModel) {
                hashMapViewModel[key] = viewModel
        }

        fun getViewModel(key: String): ViewModel? {
            return hashMapViewModel[key]
        }
    }
}
