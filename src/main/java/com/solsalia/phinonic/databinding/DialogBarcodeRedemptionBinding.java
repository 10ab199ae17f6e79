/*
 * Exposes the barcode redemption dialog's text and image views and two bindable strings, points
 * and barcode. It also offers static factories that inflate the dialog layout and return its
 * binding. The three-argument inflate delegates to the four-argument one with the default binding
 * component. The subclass setters store the strings and schedule a rebind.
 */
package com.solsalia.phinonic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogBarcodeRedemptionBinding extends ViewDataBinding {
  @NonNull
  public final TextView pointsView;

  @NonNull
  public final TextView barcodeView;

  @NonNull
  public final ImageView barcodeImage;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView captionView;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final TextView statusView;

  @NonNull
  public final TextView expiryView;

  @NonNull
  public final TextView codeView;

  /**
   * Points text last set through setPoints; the subclass shows it in codeView.
   */
  @Bindable
  protected String points;

  /**
   * Barcode text last set through setBarcode; the subclass shows it in barcodeView.
   */
  @Bindable
  protected String barcode;

  protected DialogBarcodeRedemptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView pointsView, TextView barcodeView, ImageView barcodeImage,
      TextView titleView, TextView captionView, TextView dateView, TextView statusView,
      TextView expiryView, TextView codeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pointsView = pointsView;
    this.barcodeView = barcodeView;
    this.barcodeImage = barcodeImage;
    this.titleView = titleView;
    this.captionView = captionView;
    this.dateView = dateView;
    this.statusView = statusView;
    this.expiryView = expiryView;
    this.codeView = codeView;
  }

  public abstract void setPoints(@Nullable String points);

  public abstract void setBarcode(@Nullable String barcode);

  @NonNull
  public static DialogBarcodeRedemptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBarcodeRedemptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the dialog layout with the given parent and attach flag. The cast
    // holds only while that layout's binding class is a subclass of this type.
    return (DialogBarcodeRedemptionBinding) ViewDataBinding.inflateInternal(inflater, com.solsalia.phinonic.app.R.layout.dialog_barcode_redemption, root, attachToRoot, component);
  }
}
