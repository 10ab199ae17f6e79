/*
 * Holds the image viewer layout's action button, floating action button and image view as final
 * fields, set once in the constructor after the superclass gets the binding component, root view
 * and local field count. It also keeps a view model reference for subclasses to bind.
 */
package com.solsalia.phinonic.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.solsalia.phinonic.ui.imageviewer.ImageViewerViewModel;

public abstract class ImageViewerBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton actionButton;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final ImageView image;

  protected ImageViewerViewModel mViewModel;

  protected ImageViewerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton actionButton, FloatingActionButton fab, ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.fab = fab;
    this.image = image;
  }
}
