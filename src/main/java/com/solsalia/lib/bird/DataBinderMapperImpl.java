/*
 * Resolves this module's layout resource ids and root-view tags to the binding classes that wrap
 * them. To build a binding, it translates the layout id to a local case number 1 to 5 through
 * layoutIndexById, checks the root view's tag against the expected tag string, and constructs the
 * matching binding. getLayoutId runs the reverse lookup from tag to layout id. Layouts it does not
 * know give null or 0, and collectDependencies supplies the mappers of other modules that can be
 * asked instead.
 */
package com.solsalia.lib.bird;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solsalia.lib.bird.databinding.BirdDetailViewBindingImpl;
import com.solsalia.lib.bird.databinding.BirdsFragmentBindingImpl;
import com.solsalia.lib.bird.databinding.ItemBirdBindingImpl;
import com.solsalia.lib.bird.databinding.LeaderBoardItemBinding;
import com.solsalia.lib.bird.databinding.LeaderBoardListBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps each layout resource id to a local case number; SparseIntArray.get returns 0 for absent
   * keys, which both getDataBinder overloads read as an unknown layout.
   */
  private static final SparseIntArray layoutIndexById = new SparseIntArray(5);

  static {
    layoutIndexById.put(com.solsalia.lib.bird.BirdLayoutIds.birdDetailView, 1);
    layoutIndexById.put(com.solsalia.lib.bird.BirdLayoutIds.birdsFragment, 2);
    layoutIndexById.put(com.solsalia.lib.bird.BirdLayoutIds.itemBird, 3);
    layoutIndexById.put(com.solsalia.lib.bird.BirdLayoutIds.itemLeaderboard, 4);
    layoutIndexById.put(com.solsalia.lib.bird.BirdLayoutIds.leaderBoardFragment, 5);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Returns the mappers of the three modules this one depends on, so lookups for layouts outside
    // this module can be resolved by them.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.pririvia.ambase.DataBinderMapperImpl());
    result.add(new com.solsalia.viewsutil.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Example: birdsFragment maps to 2, so the tag must equal the birds_fragment tag or an
    // IllegalArgumentException is thrown; an unknown id maps to 0 and the method returns null
    // without reading the tag.
    int localizedLayoutId = layoutIndexById.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Every known layout requires a tag on its root view, so a null tag throws rather than
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case 1: {
          if("layout/bird_detail_view_0".equals(tag)) {
            return new BirdDetailViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bird_detail_view is invalid. Received: " + tag);
        }
        case 2: {
          if("layout/birds_fragment_0".equals(tag)) {
            return new BirdsFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for birds_fragment is invalid. Received: " + tag);
        }
        case 3: {
          if("layout/item_bird_0".equals(tag)) {
            return new ItemBirdBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_bird is invalid. Received: " + tag);
        }
        case 4: {
          if("layout/item_leaderboard_0".equals(tag)) {
            return new LeaderBoardItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_leaderboard is invalid. Received: " + tag);
        }
        case 5: {
          if("layout/leader_board_fragment_0".equals(tag)) {
            return new LeaderBoardListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for leader_board_fragment is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // For layouts given as several root views: with none it returns null; for a known layout the
    // first view must carry a tag, and every case that passes that check returns null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIndexById.get(layoutId);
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
    Integer tmpVal;
    // Null and unknown tags both give 0, the same value getDataBinder treats as an unknown layout.
    if(tag == null) {
      return 0;
    }
    tmpVal = LayoutIdByTag.layoutIdsByTag.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Keeping the tag map in a nested class defers building it until getLayoutId first reads it,
   * because Java initializes a class on first access.
   */
  private static class LayoutIdByTag {

    static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(5);

    static {
      layoutIdsByTag.put("layout/bird_detail_view_0", com.solsalia.lib.bird.BirdLayoutIds.birdDetailView);
      layoutIdsByTag.put("layout/birds_fragment_0", com.solsalia.lib.bird.BirdLayoutIds.birdsFragment);
      layoutIdsByTag.put("layout/item_bird_0", com.solsalia.lib.bird.BirdLayoutIds.itemBird);
      layoutIdsByTag.put("layout/item_leaderboard_0", com.solsalia.lib.bird.BirdLayoutIds.itemLeaderboard);
      layoutIdsByTag.put("layout/leader_board_fragment_0", com.solsalia.lib.bird.BirdLayoutIds.leaderBoardFragment);
    }
  }
}
