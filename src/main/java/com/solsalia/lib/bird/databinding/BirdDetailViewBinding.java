/*
 * Declares the views of the bird detail screen as public final fields, together with the detail
 * view model that a concrete binding reads from. The subclass finds the views and passes them into
 * the constructor, which stores each one once; nothing here binds data or reacts to changes.
 */
package com.solsalia.lib.bird.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.solsalia.lib.bird.detail.BirdDetailViewModel;

public abstract class BirdDetailViewBinding extends ViewDataBinding {
  public final AppBarLayout appBar;

  public final TextView countText;

  public final TextView nameText;

  public final CollapsingToolbarLayout collapsingToolbar;

  public final ImageView birdImage;

  public final TextView descriptionText;

  public final TextView extraText;

  public final Toolbar toolbar;

  /**
   * Set through the subclass's setViewModel and read on each bind, so it is null until a model is
   * set.
   */
  protected BirdDetailViewModel viewModel;

  protected BirdDetailViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, TextView countText, TextView nameText, CollapsingToolbarLayout collapsingToolbar,
      ImageView birdImage, TextView descriptionText, TextView extraText, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.countText = countText;
    this.nameText = nameText;
    this.collapsingToolbar = collapsingToolbar;
    this.birdImage = birdImage;
    this.descriptionText = descriptionText;
    this.extraText = extraText;
    this.toolbar = toolbar;
  }
}
