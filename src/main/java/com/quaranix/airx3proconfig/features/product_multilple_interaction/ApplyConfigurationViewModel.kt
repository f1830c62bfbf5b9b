/*
 * Holds the fleet screen's state: the three observable device lists the activity moves devices
 * between (available, skipped and updated), plus LiveData for the entered name, its hint, the
 * applied configuration label and whether a device is ready.
 */
package com.quaranix.airx3proconfig.features.product_multilple_interaction

import android.app.Application
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import com.quaranix.airx3proconfig.baseclasses.BaseViewModel
import com.quaranix.airx3proconfig.models.entities.DeviceModel

class ApplyConfigurationViewModel(application: Application) :
    BaseViewModel(application) {
    val availableDevicesList = ObservableArrayList<DeviceModel>()
    val skippedDeviceList = ObservableArrayList<DeviceModel>()
    val updatedDeviceList = ObservableArrayList<DeviceModel>()

    val nameToAssign = MutableLiveData<String?>()
    val isDeviceReady = MutableLiveData<Boolean>(false)
    val nameHintText = MutableLiveData<String>("")
    val appliedConfigName = MutableLiveData<String>("")
}
