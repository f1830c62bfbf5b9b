/*
 * Two-way data binding for a Spinner of strings. The setter fills the spinner from the bound array
 * and selects the bound value. When the selection changes, the change event fires and the getter
 * reads the chosen item back into the bound property.
 */
package com.quaranix.airx3proconfig.binding.adapters

import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import com.quaranix.airx3proconfig.R

object mmmAdapters {
    @BindingAdapter(value = ["data", "selectedValue", "selectedValueAttrChanged"], requireAll = false)
    @JvmStatic
    fun setSpinnerProperties(
        spinner: Spinner,
        data: Array<String>,
        newSelectedValue: String?,
        attributeChanged: InverseBindingListener
    ) {
        // A new adapter is built from the item_spinner layout on every binding pass, so the
        // position lookup below searches this new list.
        spinner.adapter = ArrayAdapter(spinner.context, R.layout.item_spinner, data)
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            // Each selection raises selectedValueAttrChanged, which makes the binding framework
            // call getSelectedValue and store the result.
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                // Notify the framework of the property change
                attributeChanged.onChange()
            }
            override fun onNothingSelected(parent: AdapterView<*>) {

            }
        }

        if (newSelectedValue != null) {
            // The index comes from the adapter, and true animates the change. For example, with
            // data ["Low","High"] and value "High", position 1 is selected.
            spinner.setSelection((spinner.adapter as ArrayAdapter<String>).getPosition(newSelectedValue), true)
        }
    }

    @JvmStatic
    @InverseBindingAdapter(attribute = "selectedValue", event = "selectedValueAttrChanged")
    fun getSelectedValue(spinner: Spinner): String {
        return spinner.selectedItem as String
    }

}
