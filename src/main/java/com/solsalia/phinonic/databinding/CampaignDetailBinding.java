/*
 * Abstract data-binding holder for the campaign detail screen. It keeps final references to the
 * app bar, collapsing toolbar, toolbar, image, progress bar, call-to-action button and text views,
 * plus the CampaignDetailViewModel that the subclass binds.
 */
package com.solsalia.phinonic.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.solsalia.phinonic.ui.campaignDetail.CampaignDetailViewModel;

public abstract class CampaignDetailBinding extends ViewDataBinding {
  public final AppBarLayout appBarLayout;

  public final TextView captionView;

  public final CollapsingToolbarLayout collapsingToolbar;

  public final Button ctaButton;

  public final TextView descriptionLabel;

  public final TextView descriptionView;

  public final ImageView imageView;

  public final TextView labelView;

  public final ProgressBar progressBar;

  public final TextView subtitleView;

  public final TextView termsView;

  public final TextView titleView;

  public final Toolbar toolbar;

  public final TextView urlView;

  /**
   * Set through setViewModel in the subclass. executeBindings copies it into a local and tolerates
   * null, in which case the text views get null text.
   */
  protected CampaignDetailViewModel viewModel;

  /**
   * Arguments follow the order in which the subclass casts entries of its bindings array, so any
   * change to this list must be matched there. Each view is assigned exactly once in the body.
   */
  protected CampaignDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ProgressBar progressBar, TextView captionView,
      CollapsingToolbarLayout collapsingToolbar, Button ctaButton, TextView labelView,
      TextView descriptionLabel, TextView descriptionView, ImageView imageView, TextView termsLabel,
      TextView termsView, TextView titleView, Toolbar toolbar, TextView urlView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.progressBar = progressBar;
    this.captionView = captionView;
    this.collapsingToolbar = collapsingToolbar;
    this.ctaButton = ctaButton;
    this.labelView = labelView;
    this.descriptionLabel = descriptionLabel;
    this.descriptionView = descriptionView;
    this.imageView = imageView;
    this.subtitleView = termsLabel;
    this.termsView = termsView;
    this.titleView = titleView;
    this.toolbar = toolbar;
    this.urlView = urlView;
  }
}
