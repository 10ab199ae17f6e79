package com.solsalia.viewsutil;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The binding mapper of this module. None of its layouts is a binding layout, so it knows none and
 * only hands on the mappers it depends on.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * This module has no binding layouts, so it only passes on the library's base adapters mapper;
   * the list is sized for that one entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Null means no binding for this layout id here, so the other mappers are asked.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    return null;
  }

  /**
   * Zero means no layout is known for the tag.
   */
  @Override
  public int getLayoutId(String tag) {
    return 0;
  }
}
