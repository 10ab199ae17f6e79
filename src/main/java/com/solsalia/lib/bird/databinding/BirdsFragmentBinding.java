/*
 * Declares the bird list screen's list, empty-state container and refresh layout as fields, plus
 * the BirdViewModel that the concrete binding watches; the subclass supplies the found views to
 * the constructor.
 */
package com.solsalia.lib.bird.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solsalia.lib.bird.BirdViewModel;

public abstract class BirdsFragmentBinding extends ViewDataBinding {
  public final RecyclerView birdList;

  public final LinearLayout emptyContainer;

  public final SwipeRefreshLayout refreshLayout;

  /**
   * Assigned only through the subclass's setViewModel.
   */
  protected BirdViewModel viewModel;

  protected BirdsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView birdList, LinearLayout emptyContainer, SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.birdList = birdList;
    this.emptyContainer = emptyContainer;
    this.refreshLayout = refreshLayout;
  }
}
