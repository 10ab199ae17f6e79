package com.solsalia.phinonic.banner

import android.content.Context
import android.view.View

import c.i.a.k.a
import c.i.a.k.b_2

import com.solsalia.phinonic.app.R
import com.solsalia.phinonic.databinding.FrameLayoutBinding
import com.solsalia.phinonic.ui.views.ShimmerFactory
import com.medetzhakupov.shimmerdrawable.ShimmerDrawable

import j.c.a.d_2

class BannerPlaceholderItem(private val context: Context?) : a<FrameLayoutBinding>() {
  /**
   * Throws at construction when context is null, even though the parameter is nullable.
   */
  private val shimmer = ShimmerFactory(context!!)

  override fun f(itemView: View): b_2<FrameLayoutBinding> {
    val vh = super.f(itemView)
    d_2.a(vh.z.shimmerLayout, shimmer.createPinkishShimmer())
    return vh
  }

  override fun p(viewBinding: FrameLayoutBinding, position: Int) {
    // The cast relies on f having set a ShimmerDrawable background. Any other background makes it
    // throw.
    val frame = viewBinding.shimmerLayout
    (frame.background as ShimmerDrawable).start()
  }

  override fun o(holder: b_2<FrameLayoutBinding>) {
    super.o(holder)
    // Stops the shimmer that p started, after the base call has run.
    val frame = holder.z.shimmerLayout
    (frame.background as ShimmerDrawable).stop()
  }

  override fun i() = R.layout.item_banner_placeholder
}
