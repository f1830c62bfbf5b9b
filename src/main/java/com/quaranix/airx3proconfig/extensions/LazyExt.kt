/*
 * Wraps singleton lookups and ViewModel creation in Kotlin lazy delegates, so nothing is built
 * until the delegate is first read. The mmmViewModels helpers choose a ViewModelStore (the
 * activity's, even when called from a fragment) and fall back to mmmViewModelFactory when no
 * factory is given. createViewModelLazy then passes the store and factory producers to
 * ViewModelLazy, which resolves them on first access.
 */
package com.quaranix.airx3proconfig.extensions

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import com.quaranix.airx3proconfig.ble.BLEConnectionHelper
import com.quaranix.airx3proconfig.ble.BLEManager
import com.quaranix.airx3proconfig.models.entities.live.json_generated.ProductModel
import com.quaranix.airx3proconfig.utils.mmmViewModelFactory
import kotlin.reflect.KClass

fun bleManagerProvider() = lazy {
    BLEManager.getInstance()
}

/**
 * Each call makes a new Lazy, and the model is passed to getInstance only when that delegate is
 * first read.
 */
fun bleHelperProvider(productOrConfigModel: ProductModel) = lazy {
    BLEConnectionHelper.getInstance(productOrConfigModel)
}

// View models are scoped to the hosting activity so they are shared between its fragments.
inline fun <reified VM : ViewModel>  Fragment.mmmViewModels(
    noinline factoryProducer: (() -> ViewModelProvider.Factory)? = null
) = createViewModelLazy(
    VM::class,
    { this.requireActivity().viewModelStore },
    factoryProducer ?: { mmmViewModelFactory() })

inline fun <reified VM : ViewModel>  AppCompatActivity.mmmViewModels(
    noinline factoryProducer: (() -> ViewModelProvider.Factory)? = null
) = createViewModelLazy(
    VM::class,
    { this.viewModelStore },
    factoryProducer ?: { mmmViewModelFactory() })

/**
 * ViewModelLazy runs storeProducer and the factory only on first read, so a store lambda that
 * calls requireActivity must not be read before the fragment is attached.
 */
fun <VM : ViewModel> Fragment.createViewModelLazy(
    viewModelClass: KClass<VM>,
    storeProducer: () -> ViewModelStore,
    factoryProducer: (() -> ViewModelProvider.Factory)? = null
): Lazy<VM> {
    // mmmViewModels always passes a non-null factory, so only direct callers that pass null reach
    // this default.
    val factoryPromise = factoryProducer ?: {
        this@createViewModelLazy.defaultViewModelProviderFactory
    }

    return ViewModelLazy(viewModelClass, storeProducer, factoryPromise)
}

fun <VM : ViewModel> AppCompatActivity.createViewModelLazy(
    viewModelClass: KClass<VM>,
    storeProducer: () -> ViewModelStore,
    factoryProducer: (() -> ViewModelProvider.Factory)? = null
): Lazy<VM> {
    val factoryPromise = factoryProducer ?: { defaultViewModelProviderFactory }

    return ViewModelLazy(viewModelClass, storeProducer, factoryPromise)
}
