/*
 * Wraps one Banner as a data-bound row: the item id comes from the banner's hash, and the image
 * URL is copied into an observable field at construction, which bind exposes by handing the whole
 * item to the layout.
 */
package com.solsalia.phinonic.banner

import androidx.databinding.ObservableField

import com.xwray.groupie.Item
import com.xwray.groupie.databinding.BindableItem

import com.solsalia.phinonic.app.R
import com.solsalia.phinonic.databinding.ItemBannerCampaignBinding
import com.solsalia.phinonic.model.Banner

class BannerCampaignItem(
  val banner: Banner
) : BindableItem<ItemBannerCampaignBinding>(banner.hashCode().toLong()) {

  val imageUrl = ObservableField<String>()

  init {
    // Copied once here; nothing in this class sets the field again.
    imageUrl.set(banner.imageUrl)
  }

  /**
   * Returns the banner's update timestamp whatever item it is compared with.
   */
  override fun getChangePayload(item: Item<*>?) = banner.updateAt

  /**
   * Compares layouts only, so any two BannerCampaignItems count as the same item.
   */
  override fun isSameAs(item: Item<*>?) =
    getLayout() == item?.getLayout()

  /**
   * Two campaign items are equal when their update timestamps match, whatever their other banner
   * fields hold; hashCode follows the timestamp alone.
   */
  override fun equals(other: Any?) =
    when (other) {
      is BannerCampaignItem -> banner.updateAt == other.banner.updateAt
      else -> super.equals(other)
    }

  override fun hashCode() = banner.updateAt.hashCode()

  override fun bind(viewBinding: ItemBannerCampaignBinding, position: Int) {
    viewBinding.setItem(this)
    viewBinding.executePendingBindings()
  }

  override fun getLayout() = R.layout.item_banner_campaign
}
