/*
 * Gives access to a layout made of a single frame, exposed as shimmerLayout. The constructor
 * stores the frame it is passed, and no bindable data is declared.
 */
package com.solsalia.phinonic.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FrameLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout shimmerLayout;

  protected FrameLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shimmerLayout = frameLayout;
  }
}
