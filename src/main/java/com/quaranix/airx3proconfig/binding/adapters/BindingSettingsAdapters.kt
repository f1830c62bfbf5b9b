package com.quaranix.airx3proconfig.binding.adapters

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter

import com.quaranix.airx3proconfig.models.entities.live.json_generated.SettingModel

import kotlin.jvm.JvmStatic

/**
 * This is designed to watch for changes in the settingModel and do an easy binding change if there is a change
 */
object BindingSettingsAdapters {
    @BindingAdapter(requireAll = true, value = ["settingModel"])
    @JvmStatic
    fun shouldShowOnHomeOrConfig(
        view: ConstraintLayout,
        settingModel: SettingModel
    ) {
        // A hiding condition overrides everything else. Home-screen settings show only when
        // showOnDevice is set, and all others only when showOnConfig is set.
        if (settingModel.isHiddenByCondition)
            view.visibility = View.GONE
        else if (settingModel.isOnHomeScreen && settingModel.showOnDevice)
            view.visibility = View.VISIBLE
        else if (!settingModel.isOnHomeScreen && settingModel.showOnConfig)
            view.visibility = View.VISIBLE
        else
            view.visibility = View.GONE
    }
}
