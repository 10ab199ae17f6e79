package com.solsalia.phinonic.banner

import android.view.Gravity
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import c.c.a.a.b_2
import c.i.a.c_2
import c.i.a.k.a

import com.solsalia.phinonic.app.R
import com.solsalia.phinonic.databinding.ListBannerCampaignBinding

/**
 * The same adapter instance is attached on every bind, so every binding of this row shows the same
 * banner items.
 */
class BannerListItem(private val adapter: c_2<*>) : a<ListBannerCampaignBinding>() {
  override fun f(itemView: View): c.i.a.k.b_2<ListBannerCampaignBinding> =
    super.f(itemView).apply {
      with(z) {
        // Horizontal and not reversed, so the first banner sits at the start edge.
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, RecyclerView.HORIZONTAL, false)
        // Snap the horizontally scrolled banners to the start edge
        with(b_2(Gravity.START)) { b(recyclerView) }
        recyclerView.setHasFixedSize(true)
        // Keeps up to four off-screen banner views cached rather than rebinding them while
        // scrolling.
        recyclerView.setItemViewCacheSize(4)
      }
    }

  override fun p(viewBinding: ListBannerCampaignBinding, position: Int) {
    viewBinding.recyclerView.adapter = adapter
  }

  override fun i() = R.layout.list_banner_campaign
}
