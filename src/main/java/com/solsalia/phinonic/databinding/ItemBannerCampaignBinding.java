package com.solsalia.phinonic.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.solsalia.phinonic.banner.BannerCampaignItem;

/**
 * Base binding for a banner item; subclasses observe the item and bind its image URL into the image.
 */
public abstract class ItemBannerCampaignBinding extends ViewDataBinding {
    /**
     * Stays null until setItem is called. A null item binds a null URL and leaves no observable
     * registered.
     */
    protected BannerCampaignItem mItem;
    public final ImageView imageView;

    /**
     * localFieldCount is the number of observables the subclass watches. The Impl passes 1, for
     * imageUrl.
     */
    protected ItemBannerCampaignBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
    }

    /**
     * Subclasses store the item and schedule a rebind.
     */
    public abstract void setItem(BannerCampaignItem item);
}
