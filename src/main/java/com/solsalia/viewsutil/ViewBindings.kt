/*
 * Static functions, callable from Java through @JvmStatic, that push values into views: local
 * image URIs, remote images loaded with Glide, swipe-refresh state and visibility.
 */
package com.solsalia.viewsutil

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import kotlin.jvm.JvmStatic

object ViewBindings {

    @JvmStatic
    fun setImageUri(imageView: ImageView, uri: Uri?) {
        // A null uri does nothing, so the view keeps whatever image and background it had.
        uri?.let {
            imageView.setImageURI(it)
            imageView.setBackgroundColor(
                ContextCompat.getColor(
                    imageView.context,
                    android.R.color.black
                )
            )
        }
    }

    @JvmStatic
    @SuppressLint("CheckResult")
    fun loadImage(view: ImageView, imageUrl: String?, centerCrop: Boolean?) {
        // A null or empty URL returns before Glide runs, so neither the placeholder nor a new
        // image is set.
        if (TextUtils.isEmpty(imageUrl)) return

        var builder: RequestBuilder<Drawable> =
            Glide.with(view)
                .load(imageUrl)

        // A null centerCrop counts as false.
        if (centerCrop == true) {
            builder = builder.centerCrop()
        }

        val placeholder: Int = Drawables.imagePlaceholder

        // The same drawable is shown while loading and when loading fails.
        builder
            .placeholder(placeholder)
            .error(placeholder)
            .into(view)
    }

    @JvmStatic
    fun setRefreshing(swipeRefreshLayout: SwipeRefreshLayout, refreshing: Boolean) {
        swipeRefreshLayout.isRefreshing = refreshing
    }

    // A missing value counts as visible
    @JvmStatic
    fun setVisible(view: View, visible: Boolean?) {
        // GONE removes the view from layout entirely rather than leaving an empty gap.
        view.visibility = if (visible ?: true) View.VISIBLE else View.GONE
    }
}
