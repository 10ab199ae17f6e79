package com.solsalia.phinonic.event

import com.xwray.groupie.Item
import com.xwray.groupie.databinding.BindableItem

import com.solsalia.phinonic.app.R
import com.solsalia.phinonic.databinding.CampaignItemBinding
import com.solsalia.phinonic.model.EventNews

/**
 * The base receives the event's hash as identity, so items built from equal events share it.
 */
class EventCampaignItem(val event: EventNews) : BindableItem<CampaignItemBinding>(event.hashCode().toLong()) {
  override fun getChangePayload(item: Item<*>?): Any? = event.updateAt


  override fun isSameAs(item: Item<*>?): Boolean =
    getLayout() == item?.getLayout()


  /**
   * Equal only to another EventCampaignItem with the same update timestamp, which hashCode uses
   * too. Any other type is never equal.
   */
  override fun equals(other: Any?): Boolean =
    when (other) {
      is EventCampaignItem -> {
        other.event.updateAt == event.updateAt
      }
      else -> false
    }

  override fun hashCode() = event.updateAt.hashCode()

  override fun bind(viewBinding: CampaignItemBinding, position: Int) {
    viewBinding.setCampaign(this)
  }

  override fun getLayout() = R.layout.item_event_campaign
}
