package com.solsalia.phinonic.event

import android.content.Context
import android.view.View

import c.i.a.k.a
import c.i.a.k.b_2

import com.solsalia.phinonic.app.R
import com.solsalia.phinonic.databinding.FrameImageBinding
import com.solsalia.phinonic.ui.views.ShimmerFactory
import com.medetzhakupov.shimmerdrawable.ShimmerDrawable

import j.c.a.d_2

class EventPlaceholderItem(private val context: Context?) : a<FrameImageBinding>() {
  /**
   * Throws at construction when context is null, even though the parameter is nullable.
   */
  private val loadingShimmer = ShimmerFactory(context!!)

  override fun f(itemView: View): b_2<FrameImageBinding> {
    val vh = super.f(itemView)
    d_2.a(vh.z.loadingFrame, loadingShimmer.createPaleShimmer())
    return vh
  }

  override fun p(viewBinding: FrameImageBinding, position: Int) {
    (viewBinding.loadingFrame.background as ShimmerDrawable).start()
  }

  /**
   * Stops the shimmer before the base call, the reverse of BannerPlaceholderItem. The cast needs
   * the ShimmerDrawable that f set.
   */
  override fun o(holder: b_2<FrameImageBinding>) {
    (holder.z.loadingFrame.background as ShimmerDrawable).stop()
    super.o(holder)
  }


  override fun i() = R.layout.item_event_placeholder
}
