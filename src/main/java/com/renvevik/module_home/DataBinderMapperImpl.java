/*
 * Maps this module's layout resources to their binding classes for Android data binding. The
 * static layoutIds table turns each R.layout id into a local number from 1 to 10, and
 * getDataBinder switches on that number, checking the root view's tag before it builds the
 * matching binding. getLayoutId works the other way, from a tag string back to the layout id, and
 * convertBrIdToString turns binding variable ids into names. collectDependencies returns two
 * further mappers, whose layouts and variables these tables do not cover.
 */
package com.renvevik.module_home;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvevik.module_home.databinding.ActivityDemandDetailBindingImpl;
import com.renvevik.module_home.databinding.ActivityDemandHallBindingImpl;
import com.renvevik.module_home.databinding.ActivityFreeListenLessonBindingImpl;
import com.renvevik.module_home.databinding.ActivityMsgListBindingImpl;
import com.renvevik.module_home.databinding.ActivityNoticeListBindingImpl;
import com.renvevik.module_home.databinding.ActivityPushDemandBindingImpl;
import com.renvevik.module_home.databinding.FragmentHomeBindingImpl;
import com.renvevik.module_home.databinding.ItemDemandHallBindingImpl;
import com.renvevik.module_home.databinding.ItemMsgBindingImpl;
import com.renvevik.module_home.databinding.ItemNoticeListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Capacity 10 matches the ten layouts registered below. A layout id that is not in the table
   * reads back as 0 from SparseIntArray.get, and getDataBinder relies on that 0.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(10);

  static {
    // Each local number must match a case label in getDataBinder. Changing one without the other
    // builds the wrong binding or none at all.
    layoutIds.put(R.layout.activity_demand_detail, 1);
    layoutIds.put(R.layout.activity_demand_hall, 2);
    layoutIds.put(R.layout.activity_free_listen_lesson, 3);
    layoutIds.put(R.layout.activity_msg_list, 4);
    layoutIds.put(R.layout.activity_notice_list, 5);
    layoutIds.put(R.layout.activity_push_demand, 6);
    layoutIds.put(R.layout.fragment_home, 7);
    layoutIds.put(R.layout.item_demand_hall, 8);
    layoutIds.put(R.layout.item_msg, 9);
    layoutIds.put(R.layout.item_notice_list, 10);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Sized for the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.syrator.garylianglib.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Turns a binding variable id into its name, for example 1 gives hander (matching BR.hander)
    // and 0 gives _all. Any other id yields null from SparseArray.get.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(final DataBindingComponent bindingComponent,
      final View view, final int layoutId) {
    // For example, R.layout.item_msg maps to 9, so the case 9 branch runs. A layout id not in the
    // table maps to 0 and falls through to the final null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag must name the inflated layout variant. A null tag is rejected before
      // the switch.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case 1: {
          // Only the _0 variant of each layout is accepted. Any other tag, such as one belonging
          // to a different layout, throws IllegalArgumentException showing the tag it received.
          if("layout/activity_demand_detail_0".equals(tag)) {
            return new ActivityDemandDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_demand_detail is invalid. Received: " + tag);
        }
        case 2: {
          if("layout/activity_demand_hall_0".equals(tag)) {
            return new ActivityDemandHallBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_demand_hall is invalid. Received: " + tag);
        }
        case 3: {
          if("layout/activity_free_listen_lesson_0".equals(tag)) {
            return new ActivityFreeListenLessonBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_free_listen_lesson is invalid. Received: " + tag);
        }
        case 4: {
          if("layout/activity_msg_list_0".equals(tag)) {
            return new ActivityMsgListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_msg_list is invalid. Received: " + tag);
        }
        case 5: {
          if("layout/activity_notice_list_0".equals(tag)) {
            return new ActivityNoticeListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_notice_list is invalid. Received: " + tag);
        }
        case 6: {
          if("layout/activity_push_demand_0".equals(tag)) {
            return new ActivityPushDemandBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_push_demand is invalid. Received: " + tag);
        }
        case 7: {
          if("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case 8: {
          if("layout/item_demand_hall_0".equals(tag)) {
            return new ItemDemandHallBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_demand_hall is invalid. Received: " + tag);
        }
        case 9: {
          if("layout/item_msg_0".equals(tag)) {
            return new ItemMsgBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_msg is invalid. Received: " + tag);
        }
        case 10: {
          if("layout/item_notice_list_0".equals(tag)) {
            return new ItemNoticeListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_notice_list is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in layoutIds.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag yields 0 rather than an exception.
    if (tag == null) {
      return 0;
    }
    // For example, layout/fragment_home_0 gives R.layout.fragment_home. An unknown tag is absent
    // from the map, so the null result is turned into 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined, and a null tag throws for layouts of this module.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path through this overload ends in null, including when the tag is present.
    return null;
  }

  /**
   * Holds the id-to-name table read by convertBrIdToString. Its ids agree with BR, where hander is
   * 1.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "hander");
    }
  }

  /**
   * Holds the tag-to-layout table read by getLayoutId. Its keys are the same tag strings that
   * getDataBinder compares against.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

    static {
      sKeys.put("layout/activity_demand_detail_0", com.renvevik.module_home.R.layout.activity_demand_detail);
      sKeys.put("layout/activity_demand_hall_0", com.renvevik.module_home.R.layout.activity_demand_hall);
      sKeys.put("layout/activity_free_listen_lesson_0", com.renvevik.module_home.R.layout.activity_free_listen_lesson);
      sKeys.put("layout/activity_msg_list_0", com.renvevik.module_home.R.layout.activity_msg_list);
      sKeys.put("layout/activity_notice_list_0", com.renvevik.module_home.R.layout.activity_notice_list);
      sKeys.put("layout/activity_push_demand_0", com.renvevik.module_home.R.layout.activity_push_demand);
      sKeys.put("layout/fragment_home_0", com.renvevik.module_home.R.layout.fragment_home);
      sKeys.put("layout/item_demand_hall_0", com.renvevik.module_home.R.layout.item_demand_hall);
      sKeys.put("layout/item_msg_0", com.renvevik.module_home.R.layout.item_msg);
      sKeys.put("layout/item_notice_list_0", com.renvevik.module_home.R.layout.item_notice_list);
    }
  }
}
