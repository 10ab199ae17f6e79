// Stand-in for a bar of MedetZhakupov's ShimmerDrawable (GitHub/JitPack only, not served by Maven).
package com.medetzhakupov.shimmerdrawable;

/**
 * One placeholder bar: its height, its insets from the left and right edges, its color, and the
 * edge it is stacked from (gravity 0 = top, 1 = bottom).
 */
public class ShimmerElement {

    final int height;
    final int paddingLeft;
    final int paddingRight;
    final int color;
    final int gravity;

    public ShimmerElement(int height, int paddingLeft, int paddingRight, int color, int gravity) {
        this.height = height;
        this.paddingLeft = paddingLeft;
        this.paddingRight = paddingRight;
        this.color = color;
        this.gravity = gravity;
    }
}
