/*
 * Binds ObservableArrayList data to RecyclerView rows through data binding layouts, and the whole
 * setup is driven from XML attributes. XmlAdapter.setBindingRecyclerViewProperties is the entry
 * point. When the view has no adapter or the list instance changed, it sets the layout manager and
 * spacing, installs a fresh adapter, and passes it the listener, row layout, BR variable id and
 * entry animation through setRecyclerAdapterInfo. On every call it reapplies the click, nesting
 * and search settings. The adapter turns list change events into notify calls, and each bind sets
 * the row variable, wires tagged child views for clicks and highlights the search term in tagged
 * TextViews.
 */
package com.quaranix.airx3proconfig.binding.adapters

import android.text.SpannableString
import android.text.TextUtils
import android.text.style.TextAppearanceSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.TextView

import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableList
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.quaranix.airx3proconfig.BR
import com.quaranix.airx3proconfig.R
import com.quaranix.airx3proconfig.features.appstartup.BaseFlavorApplication

import java.util.Locale

// Default tag names for searchable and clickable items
const val SEARCHABLE_TAG = "searchable"
const val CLICKABLE_TAG = "clickable"

// Private tags
private const val SHARED_RECYCLER_POOL_PROVIDER = -125
private const val NESTED_RECYCLER_PARENT_OBJECT = -126

/**
 * This value is created when this file's top-level code is first used, so
 * BaseFlavorApplication.application must already be set by then. The same span instance is passed
 * to every highlight.
 */
private val highlightTextSpan =
    TextAppearanceSpan(
        BaseFlavorApplication.application,
        R.style.SearchTextHighlight
    )

/**
 * The match ignores case using the default locale. A null or empty term returns -1 so callers skip
 * highlighting; otherwise the result is the index of the first match or -1. Example: "Fan Speed"
 * with "speed" gives 4.
 */
private fun getIndexOfSearchTermFromString(stringToHighlight: String, searchTerm: String?): Int {
    if (searchTerm == null || TextUtils.isEmpty(searchTerm))
        return -1

    return stringToHighlight.lowercase(Locale.getDefault())
        .indexOf(searchTerm.lowercase(Locale.getDefault()))
}

/**
 * Only the first occurrence is highlighted. Example: text "Fan Speed" and term "speed" give index
 * 4, so the span covers characters 4 up to 9.
 */
internal fun highlightSearchTermIfFound(txtView: TextView, searchTerm: String?) {
    try {
        val index =
            getIndexOfSearchTermFromString(
                txtView.text.toString(),
                searchTerm
            )

        // If the search term is valid, highlight the text around it
        if (index >= 0) {
            // The span text is built from the plain string, so any span left from an earlier bind
            // is dropped before the new one is set.
            val spanText =
                SpannableString(
                    txtView.text.toString()
                )
            // The end is the index plus the term length. The fallback of 0 never applies here,
            // because a non-negative index means the term was non-null and non-empty.
            spanText.setSpan(
                highlightTextSpan,
                index,
                index + (searchTerm?.length
                    ?: 0),
                0
            )
            txtView.text = spanText
        } else // Remove highlight
        {
            // Reassigning the plain string strips a highlight left by a previous search term on a
            // recycled row.
            txtView.text = txtView.text.toString()
        }
    } catch (e: Exception) {
    }


}

/**
 * Grid takes precedence over horizontal, and a plain vertical list is the default. Only the XML
 * adapters call this, when they install a new adapter.
 */
fun setupRecyclerView(
    view: RecyclerView,
    isHorizontal: Boolean,
    isGrid: Boolean = false,
    numColumns: Int = 0,
    spacing: Int = 0
) {
    view.layoutManager =
        when {
            // GridLayoutManager rejects span counts below 1, so isGrid needs numColumns of at
            // least 1. The default of 0 only suits list layouts.
            isGrid -> GridLayoutManager(view.context, numColumns)
            isHorizontal -> LinearLayoutManager(view.context, RecyclerView.HORIZONTAL, false)
            else -> LinearLayoutManager(view.context)
        }

    // Indices are walked from last to first so that removing a decoration doesn't shift the
    // indices still to be visited. Only the two spacing decoration types are removed; other
    // decorations stay.
    for (i in view.itemDecorationCount - 1 downTo 0) {
        val decoration = view.getItemDecorationAt(i)
        if (decoration is VerticalItemDecoration || decoration is GridSpacingItemDecoration)
            view.removeItemDecorationAt(i)
    }

    // Offsets are recomputed after the removals.
    view.invalidateItemDecorations()

    if (!isGrid)
        // Each call replaces the spacing decoration added by an earlier call.
        view.addItemDecoration(
            VerticalItemDecoration(
                spacing
            )
        )
    else
        view.addItemDecoration(
            GridSpacingItemDecoration(
                numColumns,
                spacing,
                false,
                true
            )
        )
}

/**
 * The adapter is read back from the view, so the caller must assign a
 * BindingDefaultRecyclerViewAdapter or a subclass first. A null list leaves the adapter untouched.
 * A null model name yields a null BR id, which is stored as -1, and rows then skip setVariable.
 */
@Throws(Exception::class)
fun setRecyclerAdapterInfo(
    view: RecyclerView,
    iBindingRecyclerView: BindingDefaultRecyclerViewAdapter.IBindingRecyclerView?,
    list: ObservableArrayList<*>?,
    layoutId: Int = -1,
    bindingModelName: String? = null,
    bindingSearchTermName: String? = null,
    entryAnimation: Animation? = null
) {
    if (list != null) {
        val adapter = ((view.adapter) as BindingDefaultRecyclerViewAdapter).apply {
            val bindingVariableId = getBRIdForModelName(bindingModelName, view, layoutId)
            setIBindingRecyclerView(
                iBindingRecyclerView,
                layoutId,
                bindingVariableId ?: -1,
                entryAnimation
            )
        }
        // setList runs after the ids are stored because it triggers a full refresh that binds rows
        // with them.
        adapter.setList(list)
    }
}

// Looks up the generated BR id of the binding variable with the given name
@Throws(Exception::class)
fun getBRIdForModelName(bindingModelName: String?, view: View, layoutId: Int): Int? =

    bindingModelName?.run {
        try {
            // BR ids are static int fields, so the receiver passed to getInt is ignored. When no
            // field has that name, indexing the empty result throws, and the catch rethrows with
            // the layout's resource entry name.
            BR::class.java.declaredFields
                .filter { it.name == bindingModelName }[0].getInt(0)
        } catch (e: Exception) {
            throw Exception("Binding Model ${bindingModelName} not found in BR file, confirm your layout file has a variable that matches this name at the top of the ${view.context.resources.getResourceEntryName(
                layoutId
            )}")
        }
    }

/**
 * RecyclerView adapter that inflates one data binding layout per row and binds the row's item to
 * the layout variable whose BR id it was given. The list is an ObservableArrayList, so changes to
 * it show up without the owner notifying the adapter.
 */
open class BindingDefaultRecyclerViewAdapter : RecyclerView.Adapter<BindingDefaultRecyclerViewAdapter.BindingHolder>() {

    /**
     * This list is replaced only through setList, which keeps the change callback registered on
     * exactly this instance.
     */
    var list: ObservableArrayList<*>? = null
        private set
    /**
     * Gives subclasses read access to the same list.
     */
    protected val data: List<*>?
        get() = list

    var bindingAdapterInterface: IBindingRecyclerView? = null
        private set
    /**
     * This is public and mutable because BindingMultiViewRecyclerViewAdapter rewrites it for each
     * row it binds. A value of -1 means no variable is set.
     */
    var bindingModelId: Int = -1

    private var layoutId: Int = -1
    private var entryAnimation: Animation? = null
    private var isRowClickable = false
    private var isRowChildrenClickable = false
    private var isNestedRecyclerView = false
    private var nestedRecyclerViewParentObject: Any? = null
    private var searchTerm: String? = null

    /**
     * List events become adapter notifications, so the view updates without the owner calling
     * notify. Moves fall back to a full refresh, because notifyItemMoved moves a single item while
     * the event can cover a range.
     */
    private val listChangedCallback = object : ObservableList.OnListChangedCallback<ObservableList<Any>>() {
        override fun onChanged(sender: ObservableList<Any>?) = notifyDataSetChanged()
        override fun onItemRangeChanged(sender: ObservableList<Any>?, positionStart: Int, itemCount: Int) =
            notifyItemRangeChanged(positionStart, itemCount)
        override fun onItemRangeInserted(sender: ObservableList<Any>?, positionStart: Int, itemCount: Int) =
            notifyItemRangeInserted(positionStart, itemCount)
        override fun onItemRangeMoved(sender: ObservableList<Any>?, fromPosition: Int, toPosition: Int, itemCount: Int) =
            notifyDataSetChanged()
        override fun onItemRangeRemoved(sender: ObservableList<Any>?, positionStart: Int, itemCount: Int) =
            notifyItemRangeRemoved(positionStart, itemCount)
    }

    /**
     * This only stores the values and does not refresh, so setRecyclerAdapterInfo calls it before
     * setList.
     */
    fun setIBindingRecyclerView(
        iBindingRecyclerView: IBindingRecyclerView?,
        layoutId: Int,
        bindingModelId: Int,
        entryAnimation: Animation?
    ) {
        this.bindingAdapterInterface = iBindingRecyclerView
        this.layoutId = layoutId
        this.bindingModelId = bindingModelId
        this.entryAnimation = entryAnimation
    }

    /**
     * The adapter unregisters from the old list first, so that list's later changes no longer
     * reach it, then registers on the new list and refreshes everything. The casts only adapt the
     * generic type for the callback.
     */
    @Suppress("UNCHECKED_CAST")
    fun setList(list: ObservableArrayList<*>) {
        (this.list as ObservableArrayList<Any>?)?.removeOnListChangedCallback(listChangedCallback)
        this.list = list
        (list as ObservableArrayList<Any>).addOnListChangedCallback(listChangedCallback)
        notifyDataSetChanged()
    }

    fun setRowClickable(isClickable: Boolean) {
        isRowClickable = isClickable
    }

    fun setRowChildrenClickable(isClickable: Boolean) {
        isRowChildrenClickable = isClickable
    }

    fun setNestedRecyclerView(isNested: Boolean) {
        isNestedRecyclerView = isNested
    }

    fun setNestedRecyclerViewParentObject(parentObject: Any?) {
        nestedRecyclerViewParentObject = parentObject
    }

    /**
     * Rows re-highlight the term in their views tagged SEARCHABLE_TAG when it changes.
     */
    fun setSearchTerm(term: String?) {
        // A refresh happens only when the term really changes, because the XML adapter calls this
        // on every binding pass.
        if (term != searchTerm) {
            searchTerm = term
            notifyDataSetChanged()
        }
    }

    // The view type is the row layout id; BindingMultiViewRecyclerViewAdapter picks one per row.
    override fun getItemViewType(position: Int): Int = layoutId

    /**
     * A null list means zero rows.
     */
    override fun getItemCount(): Int = data?.size ?: 0

    /**
     * viewType is the layout resource id returned by getItemViewType, inflated here as a data
     * binding layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder =
        BindingHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), viewType, parent, false))

    /**
     * Null items are skipped, so the recycled holder keeps whatever it showed before. Click wiring
     * and the nested tag come first, then the swipe flag, then the variable and bindings, then
     * highlighting, and the entry animation comes last.
     */
    override fun onBindViewHolder(holder: BindingHolder, position: Int) {
        data?.get(position)?.let { dataObject ->
            setupNestedRecyclerViewIfValid(holder)
            setupRowClickHandler(holder, dataObject)
            setupRowChildrenClickHandlers(holder, dataObject)
            // Items that don't implement IRowSwipe can be swiped.
            holder.canSwipe = (dataObject as? IRowSwipe)?.canSwipe() ?: true

            if (bindingModelId != -1)
                holder.binding.setVariable(bindingModelId, dataObject)
            // executePendingBindings applies the new values now instead of on the next frame, so
            // the row text is final before highlighting reads it.
            holder.binding.executePendingBindings()

            // Highlighting works on the text the bindings just set.
            findViewsWithTag(holder.itemView, SEARCHABLE_TAG).forEach {
                if (it is TextView) highlightSearchTermIfFound(it, searchTerm)
            }
            // The animation starts on every bind, including rebinds of visible rows after
            // notifyDataSetChanged.
            entryAnimation?.let { holder.itemView.startAnimation(it) }
        }
    }

    /**
     * A row of a nested list carries the outer row's object, so a click can be traced back to it.
     */
    protected fun setupNestedRecyclerViewIfValid(holder: BindingHolder) {
        // The tag is set to null when the list isn't nested, so a recycled view doesn't keep an
        // old parent object.
        holder.itemView.setTag(NESTED_RECYCLER_PARENT_OBJECT, if (isNestedRecyclerView) nestedRecyclerViewParentObject else null)
    }

    /**
     * The click reports holder.bindingAdapterPosition at click time rather than the bound
     * position, so the index follows later inserts and removals. The listener is called only if it
     * implements IClickableBindingRecyclerView, which the XML adapter requires whenever clicks are
     * enabled.
     */
    protected fun setupRowClickHandler(holder: BindingHolder, model: Any) {
        if (isRowClickable) {
            holder.itemView.setOnClickListener { view ->
                (bindingAdapterInterface as? IClickableBindingRecyclerView)
                    ?.onItemClick(model, holder.bindingAdapterPosition, view)
            }
        } else {
            // Recycled holders keep old listeners. Setting a null listener doesn't reset the
            // clickable flag, which is why the next line clears it.
            holder.itemView.setOnClickListener(null)
            holder.itemView.isClickable = false
        }
    }

    /**
     * Views tagged CLICKABLE_TAG inside the row report their own clicks, with the view itself.
     */
    protected fun setupRowChildrenClickHandlers(holder: BindingHolder, model: Any) {
        findViewsWithTag(holder.itemView, CLICKABLE_TAG).forEach { child ->
            if (isRowChildrenClickable) {
                child.setOnClickListener { view ->
                    (bindingAdapterInterface as? IClickableBindingRecyclerView)
                        ?.onItemClick(model, holder.bindingAdapterPosition, view)
                }
            } else {
                // This clears listeners left from an earlier bind when child clicks are turned
                // off.
                child.setOnClickListener(null)
            }
        }
    }

    /**
     * The search is depth-first and includes the root. It compares the view's plain tag with
     * equals, so keyed tags such as NESTED_RECYCLER_PARENT_OBJECT don't interfere. Each bind walks
     * the whole row twice, once per tag.
     */
    private fun findViewsWithTag(view: View, tag: String): List<View> {
        val found = ArrayList<View>()
        if (view.tag == tag) found.add(view)
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) found.addAll(findViewsWithTag(view.getChildAt(i), tag))
        }
        return found
    }

    class BindingHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
        // Taken from the row's item (IRowSwipe); SwipeToDeleteCallback leaves rows that can't be
        // swiped in place.
        var canSwipe: Boolean = true
    }

    /**
     * This is a marker type; the adapter calls into it only through IClickableBindingRecyclerView.
     */
    interface IBindingRecyclerView

    interface IClickableBindingRecyclerView : IBindingRecyclerView {
        fun onItemClick(model: Any?, position: Int, view: View)
    }

    interface IClickableBindingWithNestedRecyclerView : IClickableBindingRecyclerView

    /**
     * Row items implement this to decide per item whether the row can be swiped.
     */
    interface IRowSwipe {
        fun canSwipe(): Boolean
    }

    object XmlAdapter {
        /**
         * With requireAll = false a layout may set any subset of these attributes. Absent object
         * attributes arrive as null, which the code reads as false, 0 or "leave as is".
         */
        @BindingAdapter(
            requireAll = false,
            value = [
                "iBindingRecyclerView",
                "layoutId",
                "bindingModelName",
                "listObservableSource",
                "itemAnimator",
                "enableRowClick",
                "enableRowChildrenClick",
                "isNestedRecyclerView",
                "nestedRecyclerViewParentObject",
                "isHorizontal",
                "hasMoreContentChanged",
                "entryAnimation",
                "isGrid",
                "numColumns",
                "spacing",
                "disableChangeAnimations",
                "searchTerm",
                "bindingSearchTermName"]
        )
        @JvmStatic
        fun setBindingRecyclerViewProperties(
            view: RecyclerView,
            iBindingRecyclerView: IBindingRecyclerView?,
            layoutId: Int,
            bindingModelName: String?,
            listObservableSource: ObservableArrayList<*>?,
            itemAnimator: RecyclerView.ItemAnimator?,
            enableRowClick: Boolean?,
            enableRowChildrenClick: Boolean?,
            isNestedRecyclerView: Boolean?,
            nestedRecyclerViewParentObject: Any?,
            isHorizontal: Boolean?,
            hasMoreContentChanged: ObservableBoolean?,
            entryAnimation: Animation?,
            isGrid: Boolean?,
            numColumns: Int?,
            spacing: Int?,
            disableChangeAnimations: Boolean?,
            searchTerm: ObservableField<String>?,
            bindingSearchTermName: String?
        ) {
            // With no adapter and no items there is nothing to show yet; a later change of the
            // list calls this again.
            if (view.adapter == null && (listObservableSource == null || listObservableSource.isEmpty())) {
                return
            }

            // An existing adapter is reused only while it observes the same list instance, checked
            // by identity. Assigning a new list object rebuilds the layout manager, decorations
            // and adapter.
            var adapter = view.adapter as BindingDefaultRecyclerViewAdapter?

            if (adapter == null || adapter.list !== listObservableSource) {
                setupRecyclerView(view, isHorizontal == true, isGrid == true, numColumns ?: 0, spacing ?: 0)

                adapter = BindingDefaultRecyclerViewAdapter()
                // The adapter is assigned before setRecyclerAdapterInfo, which reads it back from
                // the view.
                view.adapter = adapter

                if ((enableRowClick == true || enableRowChildrenClick == true) &&
                    iBindingRecyclerView !is IClickableBindingRecyclerView
                )
                    // This throws after the new adapter is already on the view.
                    throw Exception("If clicking is enabled, you must implement IClickableBindingRecyclerView")

                setRecyclerAdapterInfo(
                    view,
                    iBindingRecyclerView,
                    listObservableSource,
                    layoutId,
                    bindingModelName,
                    bindingSearchTermName,
                    entryAnimation
                )
            }

            // These settings run on every call, so changing one of these attributes updates the
            // current adapter without replacing it.
            adapter.setRowClickable(enableRowClick == true)
            adapter.setRowChildrenClickable(enableRowChildrenClick == true)
            adapter.setNestedRecyclerView(isNestedRecyclerView == true)
            adapter.setNestedRecyclerViewParentObject(nestedRecyclerViewParentObject)
            adapter.setSearchTerm(searchTerm?.get())

            // A null itemAnimator attribute leaves the view's current animator in place.
            itemAnimator?.let { view.itemAnimator = it }
            // Rows that change often (device status, progress) are redrawn in place.
            if (disableChangeAnimations == true)
                (view.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false

            // Direction 1 asks whether the view can still scroll toward its end, and the flag
            // updates on every scroll change. Each call sets a new listener, replacing the
            // previous one.
            if (hasMoreContentChanged != null) {
                view.setOnScrollChangeListener { _, _, _, _, _ ->
                    if (isHorizontal == true)
                        hasMoreContentChanged.set(view.canScrollHorizontally(1))
                    else
                        hasMoreContentChanged.set(view.canScrollVertically(1))
                }
            }
        }
    }
}

