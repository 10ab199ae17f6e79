/*
 * Adds spacing around RecyclerView items: left and right spacing on every item, and top and bottom
 * spacing chosen by the item's adapter position.
 */
package com.solsalia.viewsutil

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SpacingItemDecoration(
    private val all: Int,
    val top: Int = all,
    val left: Int = all,
    val right: Int = all,
    val bottom: Int = all
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val pos: Int = parent.getChildAdapterPosition(view)
        val lastPos: Int = state.itemCount - 1
        when (pos) {
            // The first item gets no vertical spacing
            0 -> {
            }
            // With itemCount 5, position 0 gets no vertical spacing, positions 1 to 3 get top and
            // bottom, and position 4 gets only top. A lone item matches the first branch, and a
            // view with position -1 falls to the else branch.
            lastPos -> {
                outRect.top = top
            }
            else -> {
                outRect.top = top
                outRect.bottom = bottom
            }
        }
        outRect.left = left
        outRect.right = right
    }

    companion object
}
