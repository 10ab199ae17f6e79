/*
 * Builds vertical RecyclerView dividers whose drawable is inset on its left and right sides. It
 * also holds the white-label theme that applyTheme resolves through ThemeResolver whenever an
 * activity sets its theme.
 */
package com.solsalia.viewsutil

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.InsetDrawable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import com.solsalia.viewsutil.util.ThemeResolver

object DividerFactory {

    /**
     * Shared state read at the moment applyTheme runs, so set it before activities are created. It
     * starts as NO_THEME, which resolves to the default theme.
     */
    var theme: ThemeResolver.WhiteLabel= ThemeResolver.WhiteLabel.NO_THEME

    fun createDivider(
        context: Context,
        width: Int? = null,
        height: Int? = null,
        drawable: Drawable? = null
    ): DividerItemDecoration {
        val dividerItemDecoration =
            DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        // If not given, both insets use the dividerInset dimension. Width becomes the left inset
        // and height the right inset, while top and bottom stay zero.
        val widthIn = width ?: context.resources.getDimensionPixelSize(Dimens.dividerInset)
        val heightIn = height ?: context.resources.getDimensionPixelSize(Dimens.dividerInset)
        (drawable ?: ContextCompat.getDrawable(context, Drawables.divider)).let {
            dividerItemDecoration.setDrawable(
                InsetDrawable(
                    it, widthIn, 0, heightIn, 0
                )
            )
        }
        return dividerItemDecoration
    }
}
