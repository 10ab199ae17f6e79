/*
 * Shows a pale animated shimmer as a loading placeholder for an event row. createViewHolder puts a
 * ShimmerDrawable on the frame once per view holder, bind starts it each time the row is shown and
 * unbind stops it, so the drawable animates only while the row is bound.
 */
package com.solsalia.phinonic.event

import android.content.Context
import android.view.View

import com.xwray.groupie.databinding.BindableItem
import com.xwray.groupie.databinding.GroupieViewHolder

import com.solsalia.phinonic.app.R
import com.solsalia.phinonic.databinding.FrameImageBinding
import com.solsalia.phinonic.ui.views.ShimmerFactory
import com.medetzhakupov.shimmerdrawable.ShimmerDrawable

class EventPlaceholderItem(private val context: Context?) : BindableItem<FrameImageBinding>() {
  private val loadingShimmer = ShimmerFactory(context!!)

  override fun createViewHolder(itemView: View): GroupieViewHolder<FrameImageBinding> {
    val vh = super.createViewHolder(itemView)
    // Set here rather than in bind, so each view holder gets one drawable that later binds reuse.
    vh.binding.loadingFrame.background = loadingShimmer.createPaleShimmer()
    return vh
  }

  override fun bind(viewBinding: FrameImageBinding, position: Int) {
    (viewBinding.loadingFrame.background as ShimmerDrawable).start()
  }

  /**
   * Stops the shimmer before the base call, the reverse of BannerPlaceholderItem. The cast needs
   * the ShimmerDrawable that createViewHolder set.
   */
  override fun unbind(holder: GroupieViewHolder<FrameImageBinding>) {
    (holder.binding.loadingFrame.background as ShimmerDrawable).stop()
    super.unbind(holder)
  }


  override fun getLayout() = R.layout.item_event_placeholder
}
