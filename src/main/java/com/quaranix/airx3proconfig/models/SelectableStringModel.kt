package com.quaranix.airx3proconfig.models

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

class SelectableStringModel : BaseObservable()
{
    @Bindable
    private var isSelected: Boolean = false

    fun getIsSelected(): Boolean
    {
        return isSelected
    }

    /**
     * Notifies on every call, even when the value is unchanged.
     */
    fun setIsSelected(value: Boolean)
    {
        isSelected = value
        notifyPropertyChanged(71)
    }

    @Bindable
    var value: String = ""
        set(value) {
            // Like setIsSelected, notifies even when the value is unchanged.
            field = value
            notifyPropertyChanged(136)
        }
}
