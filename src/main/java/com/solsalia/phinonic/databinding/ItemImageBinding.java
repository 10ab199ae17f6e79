/*
 * Declares the image and title views of a barcode image item, together with the bindable item the
 * subclass renders from. The subclass observes both the item and its bitmap field.
 */
package com.solsalia.phinonic.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.solsalia.phinonic.profile.BarcodeImageItem;

public abstract class ItemImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView titleView;

  @Bindable
  protected BarcodeImageItem item;

  protected ItemImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.titleView = titleView;
  }

  /**
   * Implementations also register the item for change notifications before storing it.
   */
  public abstract void setItem(@Nullable BarcodeImageItem item);
}
