/*
 * Resolves this module's data-binding class for an inflated layout. getDataBinder maps a layout
 * resource id through layoutIdsByCode to a local code, requires the view's tag to match the
 * expected layout tag exactly, and then builds a BoostRedemptionFragmentBindingImpl. getLayoutId
 * goes the other way, from tag string to layout id. collectDependencies returns new instances of
 * three mappers from other packages.
 */
package com.solsalia.redemption;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solsalia.redemption.binding.BoostRedemptionFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  private static final int LAYOUT_BOOSTREDEMPTIONFRAGMENT = 1;

  /**
   * Keys are layout resource ids and values are local codes starting at 1. Code 0 means "not in
   * this module", because SparseIntArray.get returns 0 for a missing key.
   */
  private static final SparseIntArray layoutIdsByCode = new SparseIntArray(1);

  static {
    layoutIdsByCode.put(LayoutIds.boostRedemptionFragment, LAYOUT_BOOSTREDEMPTIONFRAGMENT);
  }

  @Override
    public List<DataBinderMapper> collectDependencies() {
      ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
      result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
      result.add(new com.pririvia.ambase.DataBinderMapperImpl());
      result.add(new com.solsalia.viewsutil.DataBinderMapperImpl());
    return result;
  }

  @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    int localizedLayoutId = layoutIdsByCode.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_BOOSTREDEMPTIONFRAGMENT: {
          // Only this exact tag is accepted. Any other tag on a known layout throws rather than
          // binding the wrong class.
          if ("layout/boost_redemption_fragment_0".equals(tag)) {
            return new BoostRedemptionFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for boost_redemption_fragment is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdsByCode.get(layoutId);
    // Only the first view's tag is checked. For a known layout, a missing tag throws; every other
    // path returns null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
    public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpCode = LayoutTagLookup.layoutIdsByTag.get(tag);
    return tmpCode == null ? 0 : tmpCode;
  }

  /**
   * The tag map is built only when getLayoutId first reads it, because a nested class is
   * initialized on first use.
   */
  private static class LayoutTagLookup {

    static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(1);

    static {
      layoutIdsByTag.put("layout/boost_redemption_fragment_0", LayoutIds.boostRedemptionFragment);
    }
  }
}
