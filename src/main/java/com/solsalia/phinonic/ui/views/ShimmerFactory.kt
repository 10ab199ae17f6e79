/*
 * Builds two variants of a ShimmerDrawable from app dimension and color resources, looking them up
 * through the stored Context on every call, so each call returns a new drawable. Each method fills
 * a list of two ShimmerElement highlights, pairs one gradient center color with the single stop
 * 0f, and chains setters for corner, padding and divider before returning. The variants differ in
 * the highlight heights and right paddings, in the last element argument, in the center color and
 * in whether top padding is set.
 */
package com.solsalia.phinonic.ui.views

import android.content.Context
import androidx.core.content.ContextCompat
import com.medetzhakupov.shimmerdrawable.ShimmerDrawable
import com.medetzhakupov.shimmerdrawable.ShimmerElement
import com.solsalia.phinonic.app.R

class ShimmerFactory(private val context: Context) {

    /**
     * Pinkish shimmer drawable
     */
    fun createPinkishShimmer(): ShimmerDrawable {

        // The first highlight uses the top height and top right padding, and the second uses the
        // bottom ones; both share the left padding and shimmer color.
        val highlights: ArrayList<ShimmerElement> = ArrayList()

        highlights.add(ShimmerElement(
            context.resources.getDimensionPixelSize(R.dimen.shimmerTopHeight),
            context.resources.getDimensionPixelSize(R.dimen.shimmerPaddingLeft),
            context.resources.getDimensionPixelSize(R.dimen.shimmerTopPaddingRight),
            ContextCompat.getColor(context, R.color.shimmerColor),
            1)
        )

        highlights.add(ShimmerElement(
            context.resources.getDimensionPixelSize(R.dimen.shimmerBottomHeight),
            context.resources.getDimensionPixelSize(R.dimen.shimmerPaddingLeft),
            context.resources.getDimensionPixelSize(R.dimen.shimmerBottomPaddingRight),
            ContextCompat.getColor(context, R.color.shimmerColor),
            1)
        )

        // One center color matches the one-entry stop array passed to the constructor, so colors
        // and positions have the same length.
        val gradCenterColors = intArrayOf(
            ContextCompat.getColor(context, R.color.grey_pinkish)
        )

        // Only the pale variant also calls setPaddingTop with the bottom-padding dimension; this one
        // leaves that value at whatever ShimmerDrawable starts with.
        return ShimmerDrawable(gradCenterColors,
                            floatArrayOf(0f),
                            highlights)
                            .setRoundedCorner(
                                context.resources.getDimensionPixelSize(R.dimen.shimmerRoundedCorner)) // rounded corner
                            .setPaddingBottom(
                                context.resources.getDimensionPixelSize(R.dimen.shimmerPaddingBottom)) // bottom padding
                            .setDividerPadding(
                                context.resources.getDimensionPixelSize(R.dimen.shimmerDividerPadding)) // divider padding
    }

    /**
     * Pale shimmer drawable
     */
    fun createPaleShimmer(): ShimmerDrawable {

        // Unlike the pinkish variant, the first highlight uses the event-top height with the
        // bottom right padding, and the second reuses the pinkish top highlight's dimensions. Both
        // pass 0 as the last argument where the pinkish variant passes 1.
        val highlights: ArrayList<ShimmerElement> = ArrayList()

        highlights.add(ShimmerElement(
            context.resources.getDimensionPixelSize(R.dimen.shimmerEventTopHeight),
            context.resources.getDimensionPixelSize(R.dimen.shimmerPaddingLeft),
            context.resources.getDimensionPixelSize(R.dimen.shimmerBottomPaddingRight),
            ContextCompat.getColor(context, R.color.shimmerColor),
            0)
        )

        highlights.add(ShimmerElement(
            context.resources.getDimensionPixelSize(R.dimen.shimmerTopHeight),
            context.resources.getDimensionPixelSize(R.dimen.shimmerPaddingLeft),
            context.resources.getDimensionPixelSize(R.dimen.shimmerTopPaddingRight),
            ContextCompat.getColor(context, R.color.shimmerColor),
            0))

        // The pale variant differs from the pinkish one only by this center color resource.
        val gradCenterColors = intArrayOf(
            ContextCompat.getColor(context, R.color.grey_pale))

        // The bottom-padding dimension is passed to both setPaddingBottom and setPaddingTop, so
        // both paddings come out the same.
        return ShimmerDrawable(gradCenterColors,
            floatArrayOf(0f),
            highlights)
            .setRoundedCorner(
                context.resources.getDimensionPixelSize(R.dimen.shimmerRoundedCorner)) // rounded corner
            .setPaddingBottom(
                context.resources.getDimensionPixelSize(R.dimen.shimmerPaddingBottom)) // bottom padding
            .setPaddingTop(
                context.resources.getDimensionPixelSize(R.dimen.shimmerPaddingBottom)) // top padding
            .setDividerPadding(
                context.resources.getDimensionPixelSize(R.dimen.shimmerDividerPadding)) // divider padding
    }
}
