package com.pririvia.ambase.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.asynclayoutinflater.view.AsyncLayoutInflater

/**
 * An invisible placeholder whose layout is inflated off the main thread once a listener is set;
 * the inflated view then takes the placeholder's place in its parent.
 */
class AsyncViewStub @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    @LayoutRes
    private var layoutRes: Int = 0

    init {
        // GONE keeps the placeholder from taking space until it is swapped out.
        visibility = GONE
    }

    fun setLayoutRes(@LayoutRes layoutRes: Int) {
        this.layoutRes = layoutRes
    }

    /**
     * Starts the inflation; the listener is called on the main thread after the swap. The stub
     * must already be in its parent.
     */
    fun setOnInflateListener(listener: AsyncLayoutInflater.OnInflateFinishedListener) {
        // The cast fails when the stub has no parent, so call this after the stub is attached.
        // Call it only once, because after the swap the stub has no parent.
        val parent = parent as ViewGroup
        // Set layoutRes first. The inflater uses parent only for layout params and does not attach
        // the view.
        AsyncLayoutInflater(context).inflate(layoutRes, parent) { view, resid, viewParent ->
            val index = parent.indexOfChild(this)
            // A negative index means the stub left its parent in the meantime. No swap happens
            // then, but the listener is still called.
            if (index >= 0) {
                parent.removeViewAt(index)
                parent.addView(view, index)
            }
            listener.onInflateFinished(view, resid, viewParent)
        }
    }
}
