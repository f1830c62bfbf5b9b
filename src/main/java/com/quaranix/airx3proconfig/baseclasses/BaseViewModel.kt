package com.quaranix.airx3proconfig.baseclasses

import android.app.Application
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

/**
 * isBusy starts false, while busyMessage starts with no value.
 */
abstract class BaseViewModel(application: Application) : AndroidViewModel(application) {
    val isBusy = MutableLiveData(false)
    /** [isBusy] in call form; the bindings call the property's own getter, isBusy(). */
    @JvmName("isBusyLiveData") fun isBusy(): MutableLiveData<Boolean> = isBusy
    val busyMessage = ObservableField<String>()
}
