package com.quaranix.airx3proconfig.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import com.quaranix.airx3proconfig.R
import com.quaranix.airx3proconfig.binding.adapters.BindingDefaultRecyclerViewAdapter

/**
 * Abstract because onSwiped is left to subclasses. The zero disables drag in every direction, and
 * LEFT is the only swipe direction.
 */
abstract class SwipeToDeleteCallback(context: Context) :
    ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {

    private val deleteIcon: Drawable? = ContextCompat.getDrawable(context, R.drawable.ic_delete)
    private val intrinsicWidth: Int? = deleteIcon?.intrinsicWidth
    private val intrinsicHeight: Int? = deleteIcon?.intrinsicHeight
    private val background: ColorDrawable = ColorDrawable()
    private val backgroundColor: Int = Color.parseColor("#d92a2a")
    private val clearPaint: Paint = Paint().apply { xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR) }

    override fun getSwipeDirs(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        // This function determines which swipe direction(s) are allowed for this specific ViewHolder.
        // The parent class already knows swipe is only allowed left due to our super() call.

        // Check if it's a BindingHolder that must not be swiped
        if (viewHolder is BindingDefaultRecyclerViewAdapter.BindingHolder && !viewHolder.canSwipe) {
            // It's our special case, so disallow swiping by returning 0.
            return 0
        }

        // For all other view holders, return the default directions defined by the super() call.
        return super.getSwipeDirs(recyclerView, viewHolder)
    }

    /**
     * For a left swipe, draggedDisplacementX is zero or negative. The revealed strip spans from
     * itemView.right plus that value up to itemView.right.
     */
    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        draggedDisplacementX: Float,
        draggedDisplacementY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        // This function is called for every item that the touch helper is working with.
        // We check if the item should be drawn for swiping. If not, we stop here.
        if (viewHolder is BindingDefaultRecyclerViewAdapter.BindingHolder && !viewHolder.canSwipe) {
            // super.onChildDraw is not called, so the item view is never translated.
            return // Abort drawing. The row will not move.
        }

        val itemView = viewHolder.itemView
        val itemHeight = itemView.bottom - itemView.top
        // Canceled means the row has returned to zero offset and the finger is lifted. Then the
        // strip is erased instead of painted red.
        val isCanceled = draggedDisplacementX == 0f && !isCurrentlyActive

        if (isCanceled) {
            // clearPaint uses PorterDuff CLEAR, which wipes pixels to transparent instead of
            // painting over them.
            clearCanvas(
                c,
                itemView.right + draggedDisplacementX,
                itemView.top.toFloat(),
                itemView.right.toFloat(),
                itemView.bottom.toFloat()
            )

            super.onChildDraw(
                c,
                recyclerView,
                viewHolder,
                draggedDisplacementX,
                draggedDisplacementY,
                actionState,
                isCurrentlyActive
            )

            return
        }

        background.color = backgroundColor
        // Worked example: right = 1080 and displacement = -300 give a red strip with left 780 and
        // right 1080.
        background.setBounds(
            itemView.right + draggedDisplacementX.toInt(),
            itemView.top,
            itemView.right,
            itemView.bottom
        )
        background.draw(c)

        // The gap above the icon is reused as the gap from the right edge, so the icon is
        // square-inset. With height 200 and icon 48, the margin is 76 and the icon spans right-124
        // to right-76. A missing drawable counts as size 0.
        val deleteIconTop = itemView.top + (itemHeight - (intrinsicHeight ?: 0)) / 2
        val deleteIconMargin = (itemHeight - (intrinsicHeight ?: 0)) / 2
        val deleteIconLeft = itemView.right - deleteIconMargin - (intrinsicWidth ?: 0)
        val deleteIconRight = itemView.right - deleteIconMargin
        val deleteIconBottom = deleteIconTop + (intrinsicHeight ?: 0)
        deleteIcon?.setBounds(deleteIconLeft, deleteIconTop, deleteIconRight, deleteIconBottom)
        deleteIcon?.draw(c)

        // Called after the background and icon are drawn, so the translated row is painted over
        // them.
        super.onChildDraw(
            c,
            recyclerView,
            viewHolder,
            draggedDisplacementX,
            draggedDisplacementY,
            actionState,
            isCurrentlyActive
        )
    }

    private fun clearCanvas(c: Canvas?, left: Float, top: Float, right: Float, bottom: Float) {
        c?.drawRect(left, top, right, bottom, clearPaint)
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        // Drag is disabled in the constructor, so no move is ever accepted.
        return false
    }
}
