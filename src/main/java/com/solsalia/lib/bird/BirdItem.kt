package com.solsalia.lib.bird

import c.i.a.e_2
import c.i.a.k.a
import com.solsalia.domain.domainmodel.BirdModel
import com.solsalia.lib.bird.databinding.ItemBirdBinding

class BirdItem(
        val bird: BirdModel
) : a<ItemBirdBinding>() {

  override fun p(viewBinding: ItemBirdBinding, position: Int) {
    viewBinding.bird = this
  }

  override fun g(item: e_2<*>?): Any? {
    // The count is the change payload, so a new count alone marks the row as changed.
    return bird.count
  }

  override fun i(): Int {
    return BirdLayoutIds.item_bird
  }

  // Items count as the same kind when they share a layout.
  override fun n(other: e_2<*>?): Boolean {
    return other != null && i() == other.i()
  }

  override fun equals(other: Any?): Boolean {
    // Equality checks id and count only, while hashCode uses the whole model, so equal items can
    // hash differently.
    return other is BirdItem &&
            bird.birdId == other.bird.birdId &&
            bird.count == other.bird.count
  }

  override fun hashCode(): Int {
    return bird.hashCode()
  }
}
