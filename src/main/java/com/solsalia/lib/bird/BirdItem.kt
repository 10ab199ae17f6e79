package com.solsalia.lib.bird

import com.xwray.groupie.Item
import com.xwray.groupie.databinding.BindableItem
import com.solsalia.domain.domainmodel.BirdModel
import com.solsalia.lib.bird.databinding.ItemBirdBinding

class BirdItem(
        val bird: BirdModel
) : BindableItem<ItemBirdBinding>() {

  override fun bind(viewBinding: ItemBirdBinding, position: Int) {
    viewBinding.setBird(this)
  }

  override fun getChangePayload(item: Item<*>?): Any? {
    // The count is the change payload, so a new count alone marks the row as changed.
    return bird.count
  }

  override fun getLayout(): Int {
    return BirdLayoutIds.itemBird
  }

  // Items count as the same kind when they share a layout.
  override fun isSameAs(other: Item<*>?): Boolean {
    return other != null && getLayout() == other.getLayout()
  }

  override fun equals(other: Any?): Boolean {
    // Equality checks id and count only, and so does hashCode.
    return other is BirdItem &&
            bird.birdId == other.bird.birdId &&
            bird.count == other.bird.count
  }

  override fun hashCode(): Int {
    return java.util.Objects.hash(bird.birdId, bird.count)
  }
}
