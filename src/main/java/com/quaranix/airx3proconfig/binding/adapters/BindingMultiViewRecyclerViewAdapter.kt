/*
 * This variant of the default adapter lets the listener choose each row's layout, bound object and
 * binding variable. getItemViewType asks IMultiViewBindingRecyclerView for a layout id, which the
 * inherited onCreateViewHolder inflates. onBindViewHolder asks the same interface for the object
 * and BR id to bind. Its XML adapter follows the default one but has no grid, spacing, search or
 * animator attributes and sets up only a linear layout.
 */
package com.quaranix.airx3proconfig.binding.adapters

import android.view.animation.Animation

import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.recyclerview.widget.RecyclerView

import kotlin.jvm.JvmStatic

/**
 * This was designed for situations where you need to categorize the list where each row may
 * have a different design (think of the contact list on a smart phone with headers)
 */
open class BindingMultiViewRecyclerViewAdapter: BindingDefaultRecyclerViewAdapter(){
    /**
     * The listener is cast on every call, so the adapter's interface must implement
     * IMultiViewBindingRecyclerView. A null item gives view type 0.
     */
    override fun getItemViewType(position: Int): Int {
        return data?.get(position)?.let { dataObject ->
            (bindingAdapterInterface as IMultiViewBindingRecyclerView).getRowLayoutResourceId(dataObject, position)
        } ?: 0
    }

    /**
     * Unlike the base bind, this sets no swipe flag, search highlight or entry animation. It binds
     * the object returned by getRowBindingModelForPosition, which may differ from the list item.
     */
    override fun onBindViewHolder(holder: BindingHolder, position: Int) {
        data?.get(position)?.let { dataObject ->

            val rowDataBindingModel =
                (bindingAdapterInterface as IMultiViewBindingRecyclerView).getRowBindingModelForPosition(
                    dataObject,
                    position
                )

            // This overwrites the inherited field on each bind, so the value only holds for the
            // row being bound. A value of -1 leaves the row's variable unset.
            bindingModelId = (bindingAdapterInterface as IMultiViewBindingRecyclerView).getRowBindingModelId(
                dataObject,
                position
            )

            setupNestedRecyclerViewIfValid(holder)

            setupRowClickHandler(
                holder,
                dataObject
            )

            setupRowChildrenClickHandlers(holder, dataObject)

            if (bindingModelId != -1)
                holder.binding.setVariable(bindingModelId, rowDataBindingModel)
            // As in the base class, the bindings are applied immediately.
            holder.binding.executePendingBindings()
        }
    }

    interface IClickableMultiViewBindingWithNestedRecyclerView :
        BindingDefaultRecyclerViewAdapter.IClickableBindingWithNestedRecyclerView,
        IMultiViewBindingRecyclerView

    interface IClickableMultiViewBindingRecyclerView :
        BindingDefaultRecyclerViewAdapter.IClickableBindingRecyclerView,
        IMultiViewBindingRecyclerView

    interface IMultiViewBindingRecyclerView:
        BindingDefaultRecyclerViewAdapter.IBindingRecyclerView {
        fun getRowLayoutResourceId(model: Any?, position: Int): Int
        fun getRowBindingModelForPosition(model: Any, position: Int): Any?
        fun getRowBindingModelId(model: Any?, position: Int): Int
    }

    object XmlAdapter {
        @BindingAdapter(
            requireAll = false,
            value = [
                "iMultiBindingRecyclerView",
                "listObservableSource",
                "enableRowClick",
                "enableRowChildrenClick",
                "isNestedRecyclerView",
                "nestedRecyclerViewParentObject",
                "isHorizontal",
                "hasMoreContentChanged",
                "entryAnimation"]
        )
        @JvmStatic
        fun setBindingRecyclerViewProperties(
            view: RecyclerView,
            iBindingRecyclerView: IMultiViewBindingRecyclerView?,
            listObservableSource: ObservableArrayList<*>?,
            enableRowClick: Boolean?,
            enableRowChildrenClick: Boolean?,
            isNestedRecyclerView: Boolean?,
            nestedRecyclerViewParentObject: Any?,
            isHorizontal: Boolean?,
            hasMoreContentChanged: ObservableBoolean?,
            entryAnimation: Animation?
        ) {


            // This function may run for every change to SearchTerm etc, but not if the list hasn't changed
            if (view.adapter == null && (listObservableSource == null || listObservableSource.isEmpty())
            ) {
                return
            }


            // The list is compared with equals rather than identity, so a different list with
            // equal contents keeps the current adapter.
            var adapter = view.adapter as BindingMultiViewRecyclerViewAdapter?

            if (adapter == null || adapter.list != listObservableSource)
            {
                // Only linear layouts are supported here, and spacing falls back to 0.
                setupRecyclerView(view, isHorizontal == true)

                adapter =
                    BindingMultiViewRecyclerViewAdapter()
                view.adapter = adapter

                if ((enableRowClick == true || enableRowChildrenClick == true) &&
                    iBindingRecyclerView !is IClickableMultiViewBindingRecyclerView
                )
                    throw Exception("If clicking is enabled, you must implement IClickableMultiViewBindingRecyclerView")

                // No layout id or model name is passed, so the stored BR id stays -1 until
                // onBindViewHolder sets it for each row.
                setRecyclerAdapterInfo(
                    view,
                    iBindingRecyclerView,
                    listObservableSource,
                    entryAnimation = entryAnimation
                )

            }

            // Row Changes
            adapter.setRowClickable(enableRowClick == true)
            adapter.setRowChildrenClickable(enableRowChildrenClick == true)
            adapter.setNestedRecyclerView(isNestedRecyclerView == true)
            adapter.setNestedRecyclerViewParentObject(nestedRecyclerViewParentObject)

            // Direction 1 checks whether more content lies toward the end. Each call replaces the
            // previous scroll listener.
            if (hasMoreContentChanged != null) {
                view.setOnScrollChangeListener { _, _, _, _, _ ->
                    if (isHorizontal == true)
                        hasMoreContentChanged.set(
                            view.canScrollHorizontally(
                                1
                            )
                        )
                    else
                        hasMoreContentChanged.set(
                            view.canScrollVertically(
                                1
                            )
                        )
                }
            }
        }
    }
}
