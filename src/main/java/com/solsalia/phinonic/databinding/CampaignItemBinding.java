/*
 * Declares the view handles and the bindable campaign slot for a campaign list item: an image and
 * two text views. The implementing subclass fills them from the item's event whenever setCampaign
 * marks the binding dirty.
 */
package com.solsalia.phinonic.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.solsalia.phinonic.event.EventCampaignItem;

public abstract class CampaignItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView captionView;

  @Bindable
  protected EventCampaignItem campaign;

  protected CampaignItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, TextView titleView, TextView captionView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.titleView = titleView;
    this.captionView = captionView;
  }

  /**
   * Implementations store the item, mark it dirty and request a rebind. Null is accepted, and null
   * values are then passed on to all three views.
   */
  public abstract void setCampaign(@Nullable EventCampaignItem campaign);
}
