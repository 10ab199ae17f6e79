/*
 * Hosts a horizontal, start-snapping strip of banners inside an outer list, showing whatever
 * adapter it was given. View setup happens once per view holder in createViewHolder, while bind
 * only reattaches the shared adapter, so every bound instance of this row shows the same inner
 * items.
 */
package com.solsalia.phinonic.banner

import android.view.Gravity
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.databinding.BindableItem
import com.xwray.groupie.databinding.GroupieViewHolder

import com.solsalia.phinonic.app.R
import com.solsalia.phinonic.databinding.ListBannerCampaignBinding

class BannerListItem(private val adapter: GroupAdapter<*>) : BindableItem<ListBannerCampaignBinding>() {
  override fun createViewHolder(itemView: View): GroupieViewHolder<ListBannerCampaignBinding> =
    super.createViewHolder(itemView).apply {
      with(binding) {
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, RecyclerView.HORIZONTAL, false)
        // Snap the horizontally scrolled banners to the start edge
        with(GravitySnapHelper(Gravity.START)) { attachToRecyclerView(recyclerView) }
        recyclerView.setHasFixedSize(true)
        // Keeps up to four scrolled-off banner views ready for reuse without rebinding them.
        recyclerView.setItemViewCacheSize(4)
      }
    }

  override fun bind(viewBinding: ListBannerCampaignBinding, position: Int) {
    viewBinding.recyclerView.adapter = adapter
  }

  override fun getLayout() = R.layout.list_banner_campaign
}
