// Stand-in for MedetZhakupov's com.medetzhakupov.shimmerdrawable.ShimmerDrawable (GitHub/JitPack only, not served by Maven).
package com.medetzhakupov.shimmerdrawable;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * Placeholder drawable: draws its elements as rounded bars (top-gravity ones stacked down from the
 * top, bottom-gravity ones stacked up from the bottom, dividerPadding apart) and, while started,
 * sweeps a highlight band in the given colors across them. One color gives a flat band.
 */
public class ShimmerDrawable extends android.graphics.drawable.Drawable {

    private static final long SWEEP_MILLIS = 1200L;

    private final int[] colors;
    private final float[] positions;
    private final List<ShimmerElement> elements;

    private int roundedCorner;
    private int paddingBottom;
    private int paddingTop;
    private int dividerPadding;

    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint bandPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator animator;
    private float progress;
    private int alpha = 255;

    public ShimmerDrawable(int[] colors, float[] positions, List<ShimmerElement> elements) {
        this.colors = colors;
        this.positions = positions;
        this.elements = new ArrayList<>(elements);
    }

    public ShimmerDrawable setRoundedCorner(int roundedCorner) {
        this.roundedCorner = roundedCorner;
        invalidateSelf();
        return this;
    }

    public ShimmerDrawable setPaddingBottom(int paddingBottom) {
        this.paddingBottom = paddingBottom;
        invalidateSelf();
        return this;
    }

    public ShimmerDrawable setPaddingTop(int paddingTop) {
        this.paddingTop = paddingTop;
        invalidateSelf();
        return this;
    }

    public ShimmerDrawable setDividerPadding(int dividerPadding) {
        this.dividerPadding = dividerPadding;
        invalidateSelf();
        return this;
    }

    public void start() {
        if (animator == null) {
            animator = ValueAnimator.ofFloat(0f, 1f);
            animator.setDuration(SWEEP_MILLIS);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.addUpdateListener(a -> {
                progress = (float) a.getAnimatedValue();
                invalidateSelf();
            });
        }
        if (!animator.isStarted()) {
            animator.start();
        }
    }

    public void stop() {
        if (animator != null) {
            animator.cancel();
        }
        progress = 0f;
        invalidateSelf();
    }

    private boolean isRunning() {
        return animator != null && animator.isStarted();
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        Rect bounds = getBounds();
        if (bounds.isEmpty()) {
            return;
        }
        float band = bounds.width() / 3f;
        float bandLeft = bounds.left - band + (bounds.width() + band) * progress;
        if (isRunning()) {
            if (colors.length > 1) {
                bandPaint.setShader(new LinearGradient(bandLeft, 0f, bandLeft + band, 0f, colors,
                        positions.length == colors.length ? positions : null, Shader.TileMode.CLAMP));
            } else if (colors.length == 1) {
                bandPaint.setColor(colors[0]);
                bandPaint.setAlpha(android.graphics.Color.alpha(colors[0]) * alpha / 255);
            }
        }
        int top = bounds.top + paddingTop;
        int bottom = bounds.bottom - paddingBottom;
        for (ShimmerElement element : elements) {
            RectF bar;
            if (element.gravity == 1) {
                bar = new RectF(bounds.left + element.paddingLeft, bottom - element.height,
                        bounds.right - element.paddingRight, bottom);
                bottom -= element.height + dividerPadding;
            } else {
                bar = new RectF(bounds.left + element.paddingLeft, top,
                        bounds.right - element.paddingRight, top + element.height);
                top += element.height + dividerPadding;
            }
            barPaint.setColor(element.color);
            barPaint.setAlpha(android.graphics.Color.alpha(element.color) * alpha / 255);
            canvas.drawRoundRect(bar, roundedCorner, roundedCorner, barPaint);
            if (isRunning() && colors.length > 0) {
                Path clip = new Path();
                clip.addRoundRect(bar, roundedCorner, roundedCorner, Path.Direction.CW);
                canvas.save();
                canvas.clipPath(clip);
                canvas.drawRect(bandLeft, bar.top, bandLeft + band, bar.bottom, bandPaint);
                canvas.restore();
            }
        }
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
        invalidateSelf();
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        barPaint.setColorFilter(colorFilter);
        bandPaint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
