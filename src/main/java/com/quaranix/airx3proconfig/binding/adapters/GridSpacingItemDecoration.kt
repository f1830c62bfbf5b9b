/*
 * Gives each cell of a grid RecyclerView offsets that split a fixed gap over the columns. A cell's
 * column is its adapter position modulo the span count.
 */
package com.quaranix.airx3proconfig.binding.adapters

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spaces the cells of a grid of [spanCount] columns [spacing] pixels apart. [includeEdge] also
 * puts the spacing on the outer left, right and bottom edges; [includeTopEdge] puts it above the
 * first row.
 */
class GridSpacingItemDecoration(
    private val spanCount: Int,
    private val spacing: Int,
    private val includeEdge: Boolean,
    private val includeTopEdge: Boolean
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // Items without an adapter position, and a zero or negative span count, get no offsets at
        // all.
        if (position == RecyclerView.NO_POSITION || spanCount <= 0) return
        val column = position % spanCount
        // Each column gives up an equal share of the spacing, so all cells keep the same width.
        if (includeEdge) {
            // With 3 columns and 30 px, left/right are 30/10, 20/20 and 10/30, so each cell loses
            // 40 px and neighbours sit 30 px apart.
            outRect.left = spacing - column * spacing / spanCount
            outRect.right = (column + 1) * spacing / spanCount
            outRect.bottom = spacing
        } else {
            // For the same grid without edges they are 0/20, 10/10 and 20/0, so each cell loses 20
            // px and neighbours still sit 30 px apart.
            outRect.left = column * spacing / spanCount
            outRect.right = spacing - (column + 1) * spacing / spanCount
        }
        // Positions below spanCount form the first row, which gets a top gap only with
        // includeTopEdge.
        if (position >= spanCount || includeTopEdge) {
            outRect.top = spacing
        }
    }
}
