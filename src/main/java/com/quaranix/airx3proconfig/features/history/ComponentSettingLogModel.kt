/*
 * Holds one bindable row of log text, flagged as a title or not.
 */
package com.quaranix.airx3proconfig.features.history

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

class ComponentSettingLogModel(
    @get:Bindable var displayValue: String,
    @get:Bindable var isTitle: Boolean = false
) : BaseObservable()
