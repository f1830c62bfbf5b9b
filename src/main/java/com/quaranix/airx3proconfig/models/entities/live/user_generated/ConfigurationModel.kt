/*
 * Extends the product model with a local id, a bindable selection flag, the state saved as a JSON
 * string, and a per-row flag that the list adapter's swipe check reads.
 */
package com.quaranix.airx3proconfig.models.entities.live.user_generated

import androidx.databinding.Bindable
import com.quaranix.airx3proconfig.BR
import com.quaranix.airx3proconfig.binding.adapters.BindingDefaultRecyclerViewAdapter
import com.quaranix.airx3proconfig.models.entities.live.json_generated.ProductModel
import java.io.Serializable

open class ConfigurationModel : ProductModel(), Serializable, BindingDefaultRecyclerViewAdapter.IRowSwipe
{
    var id:Long = 0
    var isSelected: Boolean = false
        @Bindable get
        set(value)
        {
            field = value
            // Raises BR.selected so bound views redraw the selection.
            notifyPropertyChanged(BR.selected)
        }

    var stateAsJson: String = ""

    var canSwipe: Boolean = true

    override fun canSwipe(): Boolean = canSwipe
}
