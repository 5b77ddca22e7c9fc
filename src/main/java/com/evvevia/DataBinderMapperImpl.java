/*
 * Maps Android layout resource ids and view tags to binding objects for eleven layouts, and maps
 * bindable ids back to names. INTERNAL_LAYOUT_ID_LOOKUP turns a resource id into a local case
 * number for the switch in getDataBinder. InnerLayoutIdLookup goes the other way, turning a tag
 * string into a resource id for getLayoutId. Before getDataBinder builds the matching BindingImpl,
 * it checks that the view's tag names the same layout. convertBrIdToString reads names from
 * InnerBrLookup, and collectDependencies hands back the base-adapters library mapper.
 */
package com.evvevia;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evvevia.databinding.ActivityForumDetailsBindingImpl;
import com.evvevia.databinding.ActivityForumMineBindingImpl;
import com.evvevia.databinding.ActivityForumPublishBindingImpl;
import com.evvevia.databinding.ActivityOutputRedPackageDBindingImpl;
import com.evvevia.databinding.AppItemNullBindingImpl;
import com.evvevia.databinding.FragmentForumBindingImpl;
import com.evvevia.databinding.ItemForumCommentListBindingImpl;
import com.evvevia.databinding.ItemForumListBindingImpl;
import com.evvevia.databinding.ItemImageBindingImpl;
import com.evvevia.databinding.ItemPopupBoxListBindingImpl;
import com.evvevia.databinding.SearchHistoryLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local case numbers run from 1 to 11 and never use 0, because a lookup miss in
   * INTERNAL_LAYOUT_ID_LOOKUP reads as 0.
   */
  private static final int LAYOUT_ACTIVITYFORUMDETAILS = 1;

  private static final int LAYOUT_ACTIVITYFORUMMINE = 2;

  private static final int LAYOUT_ACTIVITYFORUMPUBLISH = 3;

  private static final int LAYOUT_ACTIVITYOUTPUTREDPACKAGED = 4;

  private static final int LAYOUT_APPITEMNULL = 5;

  private static final int LAYOUT_FRAGMENTFORUM = 6;

  private static final int LAYOUT_ITEMFORUMCOMMENTLIST = 7;

  private static final int LAYOUT_ITEMFORUMLIST = 8;

  private static final int LAYOUT_ITEMIMAGE = 9;

  private static final int LAYOUT_ITEMPOPUPBOXLIST = 10;

  private static final int LAYOUT_SEARCHHISTORYLAYOUT = 11;

  /**
   * Keyed by R.layout resource id, with values from the LAYOUT_ constants above. The table is
   * filled once, when the class is initialized, and is sized for exactly eleven entries.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forum_details, LAYOUT_ACTIVITYFORUMDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forum_mine, LAYOUT_ACTIVITYFORUMMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forum_publish, LAYOUT_ACTIVITYFORUMPUBLISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_output_red_package_d, LAYOUT_ACTIVITYOUTPUTREDPACKAGED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_item_null, LAYOUT_APPITEMNULL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forum, LAYOUT_FRAGMENTFORUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_forum_comment_list, LAYOUT_ITEMFORUMCOMMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_forum_list, LAYOUT_ITEMFORUMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image, LAYOUT_ITEMIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_popup_box_list, LAYOUT_ITEMPOPUPBOXLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_history_layout, LAYOUT_SEARCHHISTORYLAYOUT);
  }

  /**
   * <p>Creates the binding for a layout id, checking the view's tag against the expected layout tag.</p>
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, so a layout id from outside this table fails
    // the check below and ends at the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a known layout, the tag is required before any case runs, so a view with no tag fails
      // with a RuntimeException instead of an IllegalArgumentException.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the tag "layout/<name>_0" for its own layout. For example,
      // R.layout.item_image maps to 9, and a tag of "layout/item_image_0" builds an
      // ItemImageBindingImpl. Any other tag throws and names the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYFORUMDETAILS: {
          if("layout/activity_forum_details_0".equals(tag)) {
            return new ActivityForumDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forum_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORUMMINE: {
          if("layout/activity_forum_mine_0".equals(tag)) {
            return new ActivityForumMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forum_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORUMPUBLISH: {
          if("layout/activity_forum_publish_0".equals(tag)) {
            return new ActivityForumPublishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forum_publish is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOUTPUTREDPACKAGED: {
          if("layout/activity_output_red_package_d_0".equals(tag)) {
            return new ActivityOutputRedPackageDBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_output_red_package_d is invalid. Received: " + tag);
        }
        case  LAYOUT_APPITEMNULL: {
          if("layout/app_item_null_0".equals(tag)) {
            return new AppItemNullBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_item_null is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFORUM: {
          if("layout/fragment_forum_0".equals(tag)) {
            return new FragmentForumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_forum is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFORUMCOMMENTLIST: {
          if("layout/item_forum_comment_list_0".equals(tag)) {
            return new ItemForumCommentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_forum_comment_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFORUMLIST: {
          if("layout/item_forum_list_0".equals(tag)) {
            return new ItemForumListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_forum_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMIMAGE: {
          if("layout/item_image_0".equals(tag)) {
            return new ItemImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOPUPBOXLIST: {
          if("layout/item_popup_box_list_0".equals(tag)) {
            return new ItemPopupBoxListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_popup_box_list is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHHISTORYLAYOUT: {
          if("layout/search_history_layout_0".equals(tag)) {
            return new SearchHistoryLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_history_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from the table. Every local number from 1 to 11 has a
    // case, and each case either returns or throws.
    return null;
  }

  /**
   * <p>No layout of this library binds to several root views; only the tag of the first view is checked.</p>
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before the layout table is consulted.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is examined. A known layout whose first view has no tag throws, while the
      // other views are never looked at.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every call that does not throw ends here, so this overload never builds a binding.
    return null;
  }

  /**
   * <p>Gets the layout id for a layout tag,
   * which corresponds to the key in InnerLayoutIdLookup.</p>
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as a tag with no entry.
    if (tag == null) {
      return 0;
    }
    // The null check below avoids unboxing a missing entry. For example, "layout/fragment_forum_0"
    // gives R.layout.fragment_forum, while an unknown string gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * <p>Converts the corresponding BR ID to a String and returns it.</p>
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an absent key. For example, 0 gives "_all" and 7 gives
    // null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * <p>Returns the mappers of the libraries this one depends on.</p>
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call builds a new list holding one new mapper, sized for that single element.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * A static nested class, so its table is filled the first time convertBrIdToString reads it
   * rather than when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Five names keyed 0 to 4, which is the full set convertBrIdToString can return.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "item");
      sKeys.put(2, "position");
      sKeys.put(3, "presenter");
      sKeys.put(4, "view");
    }
  }

  /**
   * A static nested class, so its table is filled the first time getLayoutId reads it.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings that getDataBinder's switch compares against, and values are
     * R.layout ids. It is the inverse direction of INTERNAL_LAYOUT_ID_LOOKUP, but without the
     * local numbering.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(11);

    static {
      sKeys.put("layout/activity_forum_details_0", R.layout.activity_forum_details);
      sKeys.put("layout/activity_forum_mine_0", R.layout.activity_forum_mine);
      sKeys.put("layout/activity_forum_publish_0", R.layout.activity_forum_publish);
      sKeys.put("layout/activity_output_red_package_d_0", R.layout.activity_output_red_package_d);
      sKeys.put("layout/app_item_null_0", R.layout.app_item_null);
      sKeys.put("layout/fragment_forum_0", R.layout.fragment_forum);
      sKeys.put("layout/item_forum_comment_list_0", R.layout.item_forum_comment_list);
      sKeys.put("layout/item_forum_list_0", R.layout.item_forum_list);
      sKeys.put("layout/item_image_0", R.layout.item_image);
      sKeys.put("layout/item_popup_box_list_0", R.layout.item_popup_box_list);
      sKeys.put("layout/search_history_layout_0", R.layout.search_history_layout);
    }
  }
}
