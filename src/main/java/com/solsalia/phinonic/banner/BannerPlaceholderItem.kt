package com.solsalia.phinonic.banner

import android.content.Context
import android.view.View

import com.xwray.groupie.databinding.BindableItem
import com.xwray.groupie.databinding.GroupieViewHolder

import com.solsalia.phinonic.app.R
import com.solsalia.phinonic.databinding.FrameLayoutBinding
import com.solsalia.phinonic.ui.views.ShimmerFactory
import com.medetzhakupov.shimmerdrawable.ShimmerDrawable

class BannerPlaceholderItem(private val context: Context?) : BindableItem<FrameLayoutBinding>() {
  /**
   * Throws at construction when context is null, even though the parameter is nullable.
   */
  private val shimmer = ShimmerFactory(context!!)

  override fun createViewHolder(itemView: View): GroupieViewHolder<FrameLayoutBinding> {
    val vh = super.createViewHolder(itemView)
    vh.binding.shimmerLayout.background = shimmer.createPinkishShimmer()
    return vh
  }

  override fun bind(viewBinding: FrameLayoutBinding, position: Int) {
    // The cast relies on createViewHolder having set a ShimmerDrawable background. Any other background makes it
    // throw.
    (viewBinding.shimmerLayout.background as ShimmerDrawable).start()
  }

  override fun unbind(holder: GroupieViewHolder<FrameLayoutBinding>) {
    super.unbind(holder)
    // Stops the shimmer that bind started, after the base call has run.
    (holder.binding.shimmerLayout.background as ShimmerDrawable).stop()
  }

  override fun getLayout() = R.layout.item_banner_placeholder
}
