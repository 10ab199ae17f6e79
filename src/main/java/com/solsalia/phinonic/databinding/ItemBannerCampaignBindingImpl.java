/*
 * Shows a banner campaign item's image. The item's image URL observable is registered in slot 0,
 * and a change to it, a new item or invalidateAll sets a dirty bit and requests a rebind.
 * executeBindings then takes the bits, re-registers the current item's URL field and passes its
 * value to ViewUtils.loadImage.
 */
package com.solsalia.phinonic.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.solsalia.phinonic.banner.BannerCampaignItem;
import com.solsalia.phinonic.util.ViewUtils;

public class ItemBannerCampaignBindingImpl extends ItemBannerCampaignBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit 1 is the URL field, 2 a new item and 4 invalidateAll.
     */
    private long mDirtyFlags = -1;
    private final FrameLayout frameLayout;

    public ItemBannerCampaignBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    /**
     * Only a whole-field notification (id 0) marks the URL dirty; any other id returns false.
     */
    private boolean onChangeItemImageUrl(ObservableField<String> itemImageUrl, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        BannerCampaignItem bannerCampaignItem;
        ObservableField<String> imageUrl;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        bannerCampaignItem = this.mItem;
        String imageUrlValue = null;
        // Mask 7 covers all three bits, so any pending change re-reads the URL and reloads the
        // image. A null item passes a null URL.
        if ((dirtyFlags & 7) != 0) {
            if (bannerCampaignItem != null) {
                imageUrl = bannerCampaignItem.getImageUrl();
            } else {
                imageUrl = null;
            }
            updateRegistration(0, imageUrl);
            if (imageUrl != null) {
                imageUrlValue = imageUrl.get();
            }
        }
        if ((dirtyFlags & 7) != 0) {
            ViewUtils.loadImage(this.imageView, imageUrlValue, false);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Only slot 0 exists, holding the URL field.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeItemImageUrl((ObservableField) obj, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, Object obj) {
        boolean handled = false;
        if (6 == variableId) {
            setItem((BannerCampaignItem) obj);
            handled = true;
        }
        return handled;
    }

    /**
     * Only the item's URL field is observed, through the registration made in executeBindings, so
     * bit 2 alone triggers the re-read from the new item.
     */
    @Override
    public void setItem(BannerCampaignItem bannerCampaignItem) {
        this.mItem = bannerCampaignItem;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * Index 0 is the root frame and index 1 the image. One local field slot is reserved for the
     * URL observable.
     */
    private ItemBannerCampaignBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 1, (ImageView) bindings[1]);
        this.imageView.setTag(null);
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
