package com.quaranix.airx3proconfig.models

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

class SelectableStringModel : BaseObservable()
{
    /**
     * Notifies on every set, even when the value is unchanged. The functions below are the same
     * accessors in call form.
     */
    @Bindable
    var isSelected: Boolean = false
        @JvmName("isSelectedValue") get
        @JvmName("assignIsSelected") set(value) {
            field = value
            notifyPropertyChanged(71)
        }

    fun getIsSelected(): Boolean
    {
        return isSelected
    }

    fun setIsSelected(value: Boolean)
    {
        isSelected = value
    }

    @Bindable
    var value: String = ""
        set(value) {
            // Like setIsSelected, notifies even when the value is unchanged.
            field = value
            notifyPropertyChanged(136)
        }
}
