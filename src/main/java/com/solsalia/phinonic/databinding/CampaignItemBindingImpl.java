/*
 * Binds one campaign item to a card that holds an image, a title and a caption. setCampaign stores
 * the item and sets bit 0x1, and invalidateAll sets bit 0x2; both ask the framework for a rebind,
 * which later runs executeBindings. That method takes and clears the dirty bits under the lock,
 * reads the event's image URL, title and caption, and pushes them to the three views whenever
 * either bit was set.
 */
package com.solsalia.phinonic.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.solsalia.phinonic.event.EventCampaignItem;
import com.solsalia.phinonic.model.Campaign;
import com.solsalia.phinonic.util.ViewUtils;

public class CampaignItemBindingImpl extends CampaignItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final MaterialCardView cardView;

  /**
   * Bit set of pending changes: 0x1 is the campaign and 0x2 is a full refresh. Starting at -1
   * keeps every bit set until the constructor's invalidateAll narrows it to 0x2.
   */
  private long mDirtyFlags = -1;

  public CampaignItemBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated tree and fills a four-slot array: slot 0 is the card root, 1
    // the image, 2 the title and 3 the caption.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));

  }

  private CampaignItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
    );
    // Clears the tag that mapBindings used to find each bound view; invalidateAll then queues the
    // first full bind.
    this.imageView.setTag(null);
    this.cardView = (MaterialCardView) bindings[0];
    this.cardView.setTag(null);
    this.titleView.setTag(null);
    this.captionView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 6 is accepted. Any other id returns false, which tells the caller that this layout
    // has no such variable.
    if (6 == variableId) {
      setCampaign((EventCampaignItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCampaign(@Nullable EventCampaignItem campaign) {
    this.campaign = campaign;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and reset under the lock, so a setter that runs during binding sets a fresh bit
      // for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    EventCampaignItem campaign = this.campaign;
    java.lang.String campaignEventCaption = null;
    Campaign campaignEvent = null;
    java.lang.String campaignEventImageUrl = null;
    java.lang.String campaignEventTitle = null;

    long dirtyFlagsOrSub0 = dirtyFlags & 0x3L;
    // A null campaign, or a campaign without an event, leaves all three strings null. Those nulls
    // are still written below, replacing the previous item's values.
    if (dirtyFlagsOrSub0 != 0) {
        if (campaign != null) {
            // read campaign.event
            campaignEvent = campaign.getEvent();
        }
        if (campaignEvent != null) {
            // read campaign.event.caption
            campaignEventCaption = campaignEvent.getCaption();
            // read campaign.event.imageUrl
            campaignEventImageUrl = campaignEvent.getImageUrl();
            // read campaign.event.title
            campaignEventTitle = campaignEvent.getTitle();
        }
    }

    // Example: setCampaign alone leaves flags at 0x1, and 0x1 & 0x3 is nonzero, so all three views
    // are rewritten.
    if ((dirtyFlags & 0x3L) != 0) {
        ViewUtils.loadImage(this.imageView, campaignEventImageUrl, true);
        TextViewBindingAdapter.setText(this.titleView, campaignEventTitle);
        TextViewBindingAdapter.setText(this.captionView, campaignEventCaption);
    }
  }
  // dirty flag
  /* flag mapping
      flag 0 (0x1L): campaign
      flag 1 (0x2L): null
    flag mapping end*/
}
