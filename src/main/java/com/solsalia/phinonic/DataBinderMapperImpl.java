/*
 * Maps inflated layouts to their data-binding classes. A layout resource id is first turned into a
 * small case number through INTERNAL_LAYOUT_ID_LOOKUP, then the root view's tag is checked against
 * the one tag expected for that layout before the matching binding class is built. getLayoutId
 * goes the other way, from a tag string back to the resource id, through InnerLayoutIdLookup.
 * Layouts not listed here give 0 or null, and collectDependencies returns further mappers from
 * other packages.
 */
package com.solsalia.phinonic;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solsalia.phinonic.app.R;
import com.solsalia.phinonic.databinding.BarcodeAddBindingImpl;
import com.solsalia.phinonic.databinding.BarcodeScreenBinding;
import com.solsalia.phinonic.databinding.CampaignDetailBindingImpl;
import com.solsalia.phinonic.databinding.CampaignItemBindingImpl;
import com.solsalia.phinonic.databinding.CustomAccountHeaderBindingImpl;
import com.solsalia.phinonic.databinding.DashboardBinding;
import com.solsalia.phinonic.databinding.DetailBindingImpl;
import com.solsalia.phinonic.databinding.DialogBarcodeRedemptionBindingImpl;
import com.solsalia.phinonic.databinding.FragmentActivitiesBinding;
import com.solsalia.phinonic.databinding.FragmentCampaignBinding;
import com.solsalia.phinonic.databinding.FragmentRequestBindingImpl;
import com.solsalia.phinonic.databinding.FrameLayoutBindingImpl;
import com.solsalia.phinonic.databinding.HomeBindingImpl;
import com.solsalia.phinonic.databinding.ImageViewerBindingImpl;
import com.solsalia.phinonic.databinding.ItemAddBarcodeBindingImpl;
import com.solsalia.phinonic.databinding.ItemBannerCampaignBindingImpl;
import com.solsalia.phinonic.databinding.ItemEventPlaceholderBinding;
import com.solsalia.phinonic.databinding.ItemImageBindingImpl;
import com.solsalia.phinonic.databinding.ListBannerCampaignBinding;
import com.solsalia.phinonic.databinding.ListBindingImpl;
import com.solsalia.phinonic.databinding.LoginBindingImpl;
import com.solsalia.phinonic.databinding.ProfileEditBindingImpl;
import com.solsalia.phinonic.databinding.SignupFormBinding;
import com.solsalia.phinonic.databinding.StatsInfoBindingImpl;
import com.solsalia.phinonic.databinding.ZoomImageBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state; both static tables list the same 25 layouts, and getDataBinder has one
 * case for each number from 1 to 25.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * SparseIntArray.get returns 0 for a missing key, so numbering starts at 1 and 0 means the
   * layout is not one of this mapper's; the capacity of 25 equals the entry count.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(25);

  static {
    // Numbers follow the alphabetical order of the layout names and only serve as switch labels,
    // so adding a layout needs an entry here, a case in getDataBinder and a tag in
    // InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_barcode, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_profile, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_viewer, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_signup, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_zoom_image, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.balanced_rp_drawer_item, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_account_header, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_barcode_redemption, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_activities, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_campaign, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_campaign_detail, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat_list, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_request, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_update_barcode_data, 17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_activity, 18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_barcode, 19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_banner_campaign, 20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_banner_placeholder, 21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_barcode_image, 22);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_event_campaign, 23);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_event_placeholder, 24);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_banner_campaign, 25);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.activity_login yields 4 and reaches case 4, while a layout id missing from
    // the table yields 0, skips the if and ends in null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A missing tag on a known layout is treated as an error instead of falling through to null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag, the layout name with a layout/ prefix and a _0 suffix;
      // any other tag throws IllegalArgumentException naming the layout and the received tag.
      switch(localizedLayoutId) {
        // Binding class names here do not follow layout names, e.g. activity_add_barcode builds
        // BarcodeAddBindingImpl, so find a layout's binding by its case number, not by guessing
        // the class.
        case  1: {
          if ("layout/activity_add_barcode_0".equals(tag)) {
            return new BarcodeAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_barcode is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_edit_profile_0".equals(tag)) {
            return new ProfileEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_profile is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/activity_image_viewer_0".equals(tag)) {
            return new ImageViewerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_viewer is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/activity_login_0".equals(tag)) {
            return new LoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        // activity_main is bound by HomeBindingImpl.
        case  5: {
          if ("layout/activity_main_0".equals(tag)) {
            return new HomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        // activity_profile is bound by DashboardBinding; like cases 7, 8, 12, 13, 17, 24 and 25
        // its class has no Impl suffix but takes the same component and view.
        case  6: {
          if ("layout/activity_profile_0".equals(tag)) {
            return new DashboardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/activity_signup_0".equals(tag)) {
            return new SignupFormBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_signup is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/activity_zoom_image_0".equals(tag)) {
            return new ZoomImageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_zoom_image is invalid. Received: " + tag);
        }
        // balanced_rp_drawer_item is bound by StatsInfoBindingImpl.
        case  9: {
          if ("layout/balanced_rp_drawer_item_0".equals(tag)) {
            return new StatsInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for balanced_rp_drawer_item is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/custom_account_header_0".equals(tag)) {
            return new CustomAccountHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_account_header is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/dialog_barcode_redemption_0".equals(tag)) {
            return new DialogBarcodeRedemptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_barcode_redemption is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/fragment_activities_0".equals(tag)) {
            return new FragmentActivitiesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_activities is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/fragment_campaign_0".equals(tag)) {
            return new FragmentCampaignBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_campaign is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/fragment_campaign_detail_0".equals(tag)) {
            return new CampaignDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_campaign_detail is invalid. Received: " + tag);
        }
        // fragment_chat_list is bound by ListBindingImpl.
        case  15: {
          if ("layout/fragment_chat_list_0".equals(tag)) {
            return new ListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chat_list is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/fragment_request_0".equals(tag)) {
            return new FragmentRequestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_request is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/fragment_update_barcode_data_0".equals(tag)) {
            return new BarcodeScreenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_update_barcode_data is invalid. Received: " + tag);
        }
        // item_activity is bound by DetailBindingImpl.
        case  18: {
          if ("layout/item_activity_0".equals(tag)) {
            return new DetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_activity is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/item_add_barcode_0".equals(tag)) {
            return new ItemAddBarcodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_add_barcode is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/item_banner_campaign_0".equals(tag)) {
            return new ItemBannerCampaignBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_banner_campaign is invalid. Received: " + tag);
        }
        // item_banner_placeholder is bound by FrameLayoutBindingImpl.
        case  21: {
          if ("layout/item_banner_placeholder_0".equals(tag)) {
            return new FrameLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_banner_placeholder is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/item_barcode_image_0".equals(tag)) {
            return new ItemImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_barcode_image is invalid. Received: " + tag);
        }
        // item_event_campaign is bound by CampaignItemBindingImpl.
        case  23: {
          if ("layout/item_event_campaign_0".equals(tag)) {
            return new CampaignItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_event_campaign is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout/item_event_placeholder_0".equals(tag)) {
            return new ItemEventPlaceholderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_event_placeholder is invalid. Received: " + tag);
        }
        // Highest number in the table; a new layout would need number 26 both here and in
        // INTERNAL_LAYOUT_ID_LOOKUP.
        case  25: {
          if ("layout/list_banner_campaign_0".equals(tag)) {
            return new ListBannerCampaignBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_banner_campaign is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from the table, since every number from 1 to 25 has a
    // case that either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] exists below.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and only for layouts in the table; a null tag there
      // throws.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returns null for every layout id, listed or not, once the tag check passes.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/activity_login_0" returns R.layout.activity_login, while
    // "layout/activity_login_1" or any unlisted string returns 0; this first access loads
    // InnerLayoutIdLookup and fills its table.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 6 matches the six mappers added; each call builds a new list with newly constructed
    // mappers.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    // The first entry covers the data-binding library's base adapters; the remaining five come
    // from other packages.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.pririvia.ambase.DataBinderMapperImpl());
    result.add(new com.solsalia.lib.bird.DataBinderMapperImpl());
    result.add(new com.solsalia.lib.feedback.DataBinderMapperImpl());
    result.add(new com.solsalia.redemption.DataBinderMapperImpl());
    result.add(new com.solsalia.viewsutil.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder class, so the tag table is built on the first call to getLayoutId rather than
   * when the outer class loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings getDataBinder compares against; values are resource ids, the
     * reverse direction of INTERNAL_LAYOUT_ID_LOOKUP.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(25);

    static {
      sKeys.put("layout/activity_add_barcode_0", com.solsalia.phinonic.app.R.layout.activity_add_barcode);
      sKeys.put("layout/activity_edit_profile_0", com.solsalia.phinonic.app.R.layout.activity_edit_profile);
      sKeys.put("layout/activity_image_viewer_0", com.solsalia.phinonic.app.R.layout.activity_image_viewer);
      sKeys.put("layout/activity_login_0", com.solsalia.phinonic.app.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.solsalia.phinonic.app.R.layout.activity_main);
      sKeys.put("layout/activity_profile_0", com.solsalia.phinonic.app.R.layout.activity_profile);
      sKeys.put("layout/activity_signup_0", com.solsalia.phinonic.app.R.layout.activity_signup);
      sKeys.put("layout/activity_zoom_image_0", com.solsalia.phinonic.app.R.layout.activity_zoom_image);
      sKeys.put("layout/balanced_rp_drawer_item_0", com.solsalia.phinonic.app.R.layout.balanced_rp_drawer_item);
      sKeys.put("layout/custom_account_header_0", com.solsalia.phinonic.app.R.layout.custom_account_header);
      sKeys.put("layout/dialog_barcode_redemption_0", com.solsalia.phinonic.app.R.layout.dialog_barcode_redemption);
      sKeys.put("layout/fragment_activities_0", com.solsalia.phinonic.app.R.layout.fragment_activities);
      sKeys.put("layout/fragment_campaign_0", com.solsalia.phinonic.app.R.layout.fragment_campaign);
      sKeys.put("layout/fragment_campaign_detail_0", com.solsalia.phinonic.app.R.layout.fragment_campaign_detail);
      sKeys.put("layout/fragment_chat_list_0", com.solsalia.phinonic.app.R.layout.fragment_chat_list);
      sKeys.put("layout/fragment_request_0", com.solsalia.phinonic.app.R.layout.fragment_request);
      sKeys.put("layout/fragment_update_barcode_data_0", com.solsalia.phinonic.app.R.layout.fragment_update_barcode_data);
      sKeys.put("layout/item_activity_0", com.solsalia.phinonic.app.R.layout.item_activity);
      sKeys.put("layout/item_add_barcode_0", com.solsalia.phinonic.app.R.layout.item_add_barcode);
      sKeys.put("layout/item_banner_campaign_0", com.solsalia.phinonic.app.R.layout.item_banner_campaign);
      sKeys.put("layout/item_banner_placeholder_0", com.solsalia.phinonic.app.R.layout.item_banner_placeholder);
      sKeys.put("layout/item_barcode_image_0", com.solsalia.phinonic.app.R.layout.item_barcode_image);
      sKeys.put("layout/item_event_campaign_0", com.solsalia.phinonic.app.R.layout.item_event_campaign);
      sKeys.put("layout/item_event_placeholder_0", com.solsalia.phinonic.app.R.layout.item_event_placeholder);
      sKeys.put("layout/list_banner_campaign_0", com.solsalia.phinonic.app.R.layout.list_banner_campaign);
    }
  }
}
