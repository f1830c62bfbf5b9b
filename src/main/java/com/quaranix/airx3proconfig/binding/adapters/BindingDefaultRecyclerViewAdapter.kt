package com.quaranix.airx3proconfig.binding.adapters

import android.text.SpannableString
import android.text.TextUtils
import android.text.style.TextAppearanceSpan
import android.view.View
import android.view.animation.Animation
import android.widget.TextView

import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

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
 * Built once when this file's class is first loaded, so BaseFlavorApplication.application must
 * already be set by then.
 */
private val highlightTextSpan =
    TextAppearanceSpan(
        BaseFlavorApplication.application,
        R.style.SearchTextHighlight
    )

/**
 * Returns -1 for a null or empty term, so nothing is highlighted. Both strings are lowercased in
 * the default locale, so matching ignores case.
 */
private fun getIndexOfSearchTermFromString(stringToHighlight: String, searchTerm: String?): Int {
    if (searchTerm == null || TextUtils.isEmpty(searchTerm))
        return -1

    return stringToHighlight.toLowerCase(Locale.getDefault())
        .indexOf(searchTerm.toLowerCase(Locale.getDefault()))
}

/**
 * Any exception is swallowed and the text is left as it was.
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
            val spanText =
                SpannableString(
                    txtView.text.toString()
                )
            // For example, the text "Filter Type" and the term "type" give index 7, so the span
            // covers 7 until 11.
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
            // Assigning a plain String drops any span left by an earlier search.
            txtView.text = txtView.text.toString()
        }
    } catch (e: Exception) {
    }


}

/**
 * isGrid wins over isHorizontal. A grid needs numColumns of at least 1, because GridLayoutManager
 * rejects a span count below 1.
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
            isGrid -> GridLayoutManager(view.context, numColumns)
            isHorizontal -> LinearLayoutManager(view.context, RecyclerView.HORIZONTAL, false)
            else -> LinearLayoutManager(view.context)
        }

    view.invalidateItemDecorations()

    if (!isGrid)
        // Each call adds one more decoration on top of any already on the view.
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
    // A null list leaves the adapter untouched.
    if (list != null) {
        // view.adapter must already be a BindingDefaultRecyclerViewAdapter, or this cast throws.
        val adapter = ((view.adapter) as BindingDefaultRecyclerViewAdapter).apply {
            // A null model name gives a null id, which is passed on as -1.
            val bindingVariableId = getBRIdForModelName(bindingModelName, view, layoutId)
            setIBindingRecyclerView(
                iBindingRecyclerView,
                layoutId,
                bindingVariableId ?: -1,
                entryAnimation
            )
        }
        adapter.setList(list)
    }
}

// Looks up the generated BR id of the binding variable with the given name
@Throws(Exception::class)
fun getBRIdForModelName(bindingModelName: String?, view: View, layoutId: Int): Int? =

    bindingModelName?.run {
        try {
            // BR fields are static, so the receiver passed to getInt is ignored. If no field
            // matches, the [0] lookup throws and is rethrown below with the layout name.
            BR::class.java.declaredFields
                .filter { it.name == bindingModelName }[0].getInt(0)
        } catch (e: Exception) {
            throw Exception("Binding Model ${bindingModelName} not found in BR file, confirm your layout file has a variable that matches this name at the top of the ${view.context.resources.getResourceEntryName(
                layoutId
            )}")
        }
    }
