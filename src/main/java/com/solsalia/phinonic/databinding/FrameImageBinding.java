/*
 * Holds the outer frame layout and the image view inside it for a framed image layout. It declares
 * no bindable variables or setters, only the two final view references.
 */
package com.solsalia.phinonic.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FrameImageBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout loadingFrame;

  @NonNull
  public final ImageView imageView;

  protected FrameImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout root, ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingFrame = root;
    this.imageView = imageView;
  }
}
