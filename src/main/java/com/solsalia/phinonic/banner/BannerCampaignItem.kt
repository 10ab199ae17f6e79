package com.solsalia.phinonic.banner

import androidx.databinding.k_2

import c.i.a.e_2
import c.i.a.k.a

import com.solsalia.phinonic.app.R
import com.solsalia.phinonic.databinding.BarcodeAddBinding3
import com.solsalia.phinonic.model.Banner

/**
 * The base receives the banner's hash as identity, so items built from equal banners share it.
 */
class BannerCampaignItem(
  val banner: Banner
) : a<BarcodeAddBinding3>(banner.hashCode()) {

  val imageUrl = k_2<String>()

  init {
    imageUrl.u(banner.imageUrl)
  }

  override fun g(item: e_2<*>?) = banner.updateAt

  override fun n(item: e_2<*>?) =
    i() == item?.i()

  /**
   * Two campaign items are equal when their update timestamps match, whatever their other banner
   * fields hold.
   */
  override fun equals(other: Any?) =
    when (other) {
      is BannerCampaignItem -> banner.updateAt == other.banner.updateAt
      else -> super.equals(other)
    }

  override fun hashCode() = banner.hashCode()

  override fun p(viewBinding: BarcodeAddBinding3, position: Int) {
    viewBinding.setItem(this)
    viewBinding.J()
  }

  override fun i() = R.layout.item_banner_campaign
}
