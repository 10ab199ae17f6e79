/*
 * Declares a bird list row's count, circular image and name views and the BirdItem the row shows;
 * subclasses bind the item through setBird.
 */
package com.solsalia.lib.bird.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.solsalia.lib.bird.BirdItem;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemBirdBinding extends ViewDataBinding {
  public final TextView countText;

  public final CircleImageView birdImage;

  public final TextView nameText;

  protected BirdItem bird;

  protected ItemBirdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView countText, CircleImageView birdImage, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countText = countText;
    this.birdImage = birdImage;
    this.nameText = nameText;
  }

  /**
   * ItemBirdBindingImpl stores the item and schedules a rebind of the row.
   */
  public abstract void setBird(BirdItem bird);
}
