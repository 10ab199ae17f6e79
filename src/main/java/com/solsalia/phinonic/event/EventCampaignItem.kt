package com.solsalia.phinonic.event

import c.i.a.e_2
import c.i.a.k.a

import com.solsalia.phinonic.app.R
import com.solsalia.phinonic.databinding.CampaignItemBinding
import com.solsalia.phinonic.model.EventNews

/**
 * The base receives the event's hash as identity, so items built from equal events share it.
 */
class EventCampaignItem(val event: EventNews) : a<CampaignItemBinding>(event.hashCode()) {
  override fun g(item: e_2<*>?): Any? = event.updateAt


  override fun n(item: e_2<*>?): Boolean =
    i() == item?.i()


  /**
   * Equal only to another EventCampaignItem with the same update timestamp. Any other type is
   * never equal.
   */
  override fun equals(other: Any?): Boolean =
    when (other) {
      is EventCampaignItem -> {
        other.event.updateAt == event.updateAt
      }
      else -> false
    }

  override fun hashCode() = event.hashCode()

  override fun p(viewBinding: CampaignItemBinding, position: Int) {
    viewBinding.setCampaign(this)
  }

  override fun i() = R.layout.item_event_campaign
}
