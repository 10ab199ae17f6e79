/*
 * Adds spacing around RecyclerView items, chosen by each item's adapter position.
 */
package com.solsalia.phinonic.ui.views.recyclerview

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Every side defaults to spacing, so SpacingItemDecoration(8) gives 8 on each side that gets an
 * offset; named arguments override single sides.
 */
class SpacingItemDecoration(private val spacing: Int,
                            val topSpacing: Int = spacing,
                            val bottomSpacing: Int = spacing,
                            val leftSpacing: Int = spacing,
                            val rightSpacing: Int = spacing) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Position 0 and NO_POSITION (-1) match neither branch, so those items keep outRect as
        // passed in.
        val pos = parent.getChildAdapterPosition(view)

        if (pos == 1) { // Position 1 gets all four offsets
            outRect.top = topSpacing
            outRect.bottom = bottomSpacing
            outRect.left = leftSpacing
            outRect.right = rightSpacing

        } else if (pos > 1) { // Later positions get no top offset

            outRect.bottom = bottomSpacing
            outRect.left = leftSpacing
            outRect.right = rightSpacing

        }
    }
}
