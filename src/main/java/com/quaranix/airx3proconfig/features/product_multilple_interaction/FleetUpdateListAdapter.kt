/*
 * Shows a list of ConfigurationModel rows in a RecyclerView, each inflated from one data-binding
 * layout and bound to its model. getItemViewType hands the layout id to onCreateViewHolder, which
 * inflates it. onBindViewHolder then sets the model as the binding variable, tags the root view
 * with it and forwards row taps to the supplied OnClickListener.
 */
package com.quaranix.airx3proconfig.features.product_multilple_interaction

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.quaranix.airx3proconfig.R
import com.quaranix.airx3proconfig.models.entities.live.user_generated.ConfigurationModel

class FleetUpdateListAdapter(
    var configurationsModelList: ObservableArrayList<ConfigurationModel>,
    private var listener: OnClickListener
) : RecyclerView.Adapter<FleetUpdateListAdapter.BindingHolder>() {
    override fun getItemCount() = configurationsModelList.size
    class BindingHolder(var binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root)

    private val MODEL_TAG = -124
    val classTag = "FleetUpdateListAdapter"

    /**
     * The viewType arriving here is the layout resource id returned by getItemViewType, so that
     * method decides what gets inflated.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ) = BindingHolder(
        DataBindingUtil.inflate(
            LayoutInflater.from(
                parent.context
            ), viewType, parent, false
        )
    )

    override fun onBindViewHolder(
        holder: BindingHolder,
        position: Int
    ) {
        val model = configurationsModelList[position]
        val binding = holder.binding
        // Data binding variable id of the row's model
        binding.setVariable(18, model)
        binding.root.setTag(MODEL_TAG, model)
        // The click lambda captures this position's model, so rebinding a recycled row replaces it
        // with a listener for the new model.
        binding.root.setOnClickListener {
            listener.onClick(model)
        }
        // Applies the new variable immediately rather than on the next frame, so a recycled row
        // does not briefly show its previous model.
        binding.executePendingBindings()
    }

    override fun getItemViewType(position: Int): Int {
        return R.layout.row_fleet_update
    }

    interface OnClickListener {
        fun onClick(configurationModel: ConfigurationModel)
    }
}
