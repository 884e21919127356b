/*
 * Maps this module's layouts and the tags on their root views to binding classes. getDataBinder
 * turns a layout id into a local index from 1 to 7 through INTERNAL_LAYOUT_ID_LOOKUP, checks the
 * root view tag, and then creates the matching binding. getLayoutId works the other way, from a
 * tag to a layout id, through InnerLayoutIdLookup. Variable ids are named through InnerBrLookup.
 * collectDependencies returns the mappers of two other modules alongside this one.
 */
package com.renvevik.module_study;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvevik.module_study.databinding.ActivityApplyAdjustCourseBindingImpl;
import com.renvevik.module_study.databinding.ActivityAppointCancelBindingImpl;
import com.renvevik.module_study.databinding.ActivityCourseDetailBindingImpl;
import com.renvevik.module_study.databinding.ActivityStuTrtcMainBindingImpl;
import com.renvevik.module_study.databinding.ActivityStuTrtcMainBindingLandImpl;
import com.renvevik.module_study.databinding.FragmentStudyBindingImpl;
import com.renvevik.module_study.databinding.FragmentStudyListBindingImpl;
import com.renvevik.module_study.databinding.ItemStudyContentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats 0 as a layout outside this module.
   */
  private static final int LAYOUT_ACTIVITYAPPLYADJUSTCOURSE = 1;

  private static final int LAYOUT_ACTIVITYAPPOINTCANCEL = 2;

  private static final int LAYOUT_ACTIVITYCOURSEDETAIL = 3;

  private static final int LAYOUT_ACTIVITYSTUTRTCMAIN = 4;

  private static final int LAYOUT_FRAGMENTSTUDY = 5;

  private static final int LAYOUT_FRAGMENTSTUDYLIST = 6;

  private static final int LAYOUT_ITEMSTUDYCONTENT = 7;

  /**
   * Keyed by resource layout id and valued by the local index above, with one entry per layout, so
   * the landscape variant of activity_stu_trtc_main shares the portrait entry.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apply_adjust_course, LAYOUT_ACTIVITYAPPLYADJUSTCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_appoint_cancel, LAYOUT_ACTIVITYAPPOINTCANCEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_course_detail, LAYOUT_ACTIVITYCOURSEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_stu_trtc_main, LAYOUT_ACTIVITYSTUTRTCMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_study, LAYOUT_FRAGMENTSTUDY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_study_list, LAYOUT_FRAGMENTSTUDYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_study_content, LAYOUT_ITEMSTUDYCONTENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Layouts not in the table give 0 here and fall through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout with an untagged root is treated as an error rather than as an unknown
      // layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYAPPLYADJUSTCOURSE: {
          // The tag names the resource folder and layout with the suffix _0, and any other tag for
          // a known layout id is rejected.
          if ("layout/activity_apply_adjust_course_0".equals(tag)) {
            return new ActivityApplyAdjustCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_apply_adjust_course is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPOINTCANCEL: {
          if ("layout/activity_appoint_cancel_0".equals(tag)) {
            return new ActivityAppointCancelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_appoint_cancel is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOURSEDETAIL: {
          if ("layout/activity_course_detail_0".equals(tag)) {
            return new ActivityCourseDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_course_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTUTRTCMAIN: {
          if ("layout/activity_stu_trtc_main_0".equals(tag)) {
            return new ActivityStuTrtcMainBindingImpl(component, view);
          }
          // This layout has a portrait and a landscape version under one id, so the tag picks the
          // class; for example, layout-land/activity_stu_trtc_main_0 builds
          // ActivityStuTrtcMainBindingLandImpl.
          if ("layout-land/activity_stu_trtc_main_0".equals(tag)) {
            return new ActivityStuTrtcMainBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_stu_trtc_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTUDY: {
          if ("layout/fragment_study_0".equals(tag)) {
            return new FragmentStudyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_study is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTUDYLIST: {
          if ("layout/fragment_study_list_0".equals(tag)) {
            return new FragmentStudyListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_study_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTUDYCONTENT: {
          if ("layout/item_study_content_0".equals(tag)) {
            return new ItemStudyContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_study_content is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // For an array of roots, a known layout still needs a tag on the first view, but no binding is
    // built here, so whenever this method does not throw it returns null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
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
    // A null or unknown tag gives 0, the same not-found value that INTERNAL_LAYOUT_ID_LOOKUP uses.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // An id with no entry yields null, since SparseArray.get is called without a default.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Adds the base adapters mapper and the garylianglib mapper, so their layouts are listed
    // alongside this module's.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.syrator.garylianglib.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    /**
     * Index 0 is the _all entry and index 1 is hander, the same value as BR.hander.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "hander");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Eight tags map to seven layouts, because the layout and layout-land tags of
     * activity_stu_trtc_main both give its single id.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/activity_apply_adjust_course_0", R.layout.activity_apply_adjust_course);
      sKeys.put("layout/activity_appoint_cancel_0", R.layout.activity_appoint_cancel);
      sKeys.put("layout/activity_course_detail_0", R.layout.activity_course_detail);
      sKeys.put("layout/activity_stu_trtc_main_0", R.layout.activity_stu_trtc_main);
      sKeys.put("layout-land/activity_stu_trtc_main_0", R.layout.activity_stu_trtc_main);
      sKeys.put("layout/fragment_study_0", R.layout.fragment_study);
      sKeys.put("layout/fragment_study_list_0", R.layout.fragment_study_list);
      sKeys.put("layout/item_study_content_0", R.layout.item_study_content);
    }
  }
}
