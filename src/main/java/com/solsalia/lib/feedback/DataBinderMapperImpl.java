/*
 * Resolves the feedback layout to its binding class. layoutIdMap turns a layout resource id into a
 * local index, and getDataBinder checks the root view's tag against the expected layout tag before
 * building a FeedbackBinding. getLayoutId maps that tag back to the layout id. collectDependencies
 * names the mappers of other modules so their layouts can be resolved alongside this one.
 */
package com.solsalia.lib.feedback;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solsalia.lib.feedback.databinding.FeedbackBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {


    /**
     * SparseIntArray.get returns 0 for an absent key, so 0 means the layout is not one of this
     * module's, and every real entry must be positive.
     */
    private static final SparseIntArray layoutIdMap = new SparseIntArray(1);

    static {
        layoutIdMap.put(com.solsalia.lib.feedback.FeedbackLayoutIds.fragmentFeedbackLayout, 1);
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
        int localizedLayoutId = layoutIdMap.get(layoutId);
        if(localizedLayoutId > 0) {
            // For a known layout, a view without a tag is a hard error, and so is a tag naming a
            // different layout or variant. An unknown layout id just returns null.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  1: {
                    if ("layout/fragment_feedback_0".equals(tag)) {
                        return new FeedbackBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_feedback is invalid. Received: " + tag);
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
        int localizedLayoutId = layoutIdMap.get(layoutId);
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
        Integer tmpVal = LayoutTagHolder.layoutTagMap.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Holding the map in a nested class defers building it until getLayoutId first reads it,
     * following the JVM's class initialisation rules.
     */
    private static class LayoutTagHolder {
        static final HashMap<String, Integer> layoutTagMap = new HashMap<String, Integer>(1);

        static {

            layoutTagMap.put("layout/fragment_feedback_0", Integer.valueOf(com.solsalia.lib.feedback.FeedbackLayoutIds.fragmentFeedbackLayout));
        }
    }
}
