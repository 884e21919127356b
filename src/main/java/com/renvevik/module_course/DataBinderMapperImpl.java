/*
 * Connects this module's layout resources to their binding classes for the data binding library.
 * getDataBinder turns an R.layout id into a small internal number through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against the one string expected
 * for that layout before building the matching binding. getLayoutId goes the other way, from a tag
 * string to an R.layout id through InnerLayoutIdLookup. convertBrIdToString names the ids declared
 * in BR, and collectDependencies lists two further mappers. Each layout appears in four places
 * that must agree: its constant, its INTERNAL_LAYOUT_ID_LOOKUP entry, its switch case with tag
 * string, and its InnerLayoutIdLookup entry.
 */
package com.renvevik.module_course;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvevik.module_course.databinding.ActivityAppointMentBindingImpl;
import com.renvevik.module_course.databinding.ActivityConfirmOrderBindingImpl;
import com.renvevik.module_course.databinding.ActivityCouponListBindingImpl;
import com.renvevik.module_course.databinding.ActivityEvaluateListBindingImpl;
import com.renvevik.module_course.databinding.ActivityPayOrderBindingImpl;
import com.renvevik.module_course.databinding.ActivityPurchaseLessonBindingImpl;
import com.renvevik.module_course.databinding.ActivityResultBindingImpl;
import com.renvevik.module_course.databinding.ActivityScreenBindingImpl;
import com.renvevik.module_course.databinding.ActivitySearchBindingImpl;
import com.renvevik.module_course.databinding.ActivitySelectCourseDataBindingImpl;
import com.renvevik.module_course.databinding.ActivitySelectGradeSubBindingImpl;
import com.renvevik.module_course.databinding.ActivityTeacherMainBindingImpl;
import com.renvevik.module_course.databinding.FragmentCourseBindingImpl;
import com.renvevik.module_course.databinding.ItemCouponsListBindingImpl;
import com.renvevik.module_course.databinding.ItemDateTimeBindingImpl;
import com.renvevik.module_course.databinding.ItemEvaluateListBindingImpl;
import com.renvevik.module_course.databinding.ItemGradeSelectBindingImpl;
import com.renvevik.module_course.databinding.ItemGradeSubTextBindingImpl;
import com.renvevik.module_course.databinding.ItemLessonPageBindingImpl;
import com.renvevik.module_course.databinding.ItemWeekBindingImpl;
import com.renvevik.module_course.databinding.LayoutTeacherContentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every lookup reads static tables that are filled once when the class or
 * its nested classes are initialized.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run from 1 through 21 and must stay positive and distinct, because getDataBinder
   * reads a lookup result of 0 as a layout it does not handle; a layout given 0 would never be
   * bound.
   */
  private static final int LAYOUT_ACTIVITYAPPOINTMENT = 1;

  private static final int LAYOUT_ACTIVITYCONFIRMORDER = 2;

  private static final int LAYOUT_ACTIVITYCOUPONLIST = 3;

  private static final int LAYOUT_ACTIVITYEVALUATELIST = 4;

  private static final int LAYOUT_ACTIVITYPAYORDER = 5;

  private static final int LAYOUT_ACTIVITYPURCHASELESSON = 6;

  private static final int LAYOUT_ACTIVITYRESULT = 7;

  private static final int LAYOUT_ACTIVITYSCREEN = 8;

  private static final int LAYOUT_ACTIVITYSEARCH = 9;

  private static final int LAYOUT_ACTIVITYSELECTCOURSEDATA = 10;

  private static final int LAYOUT_ACTIVITYSELECTGRADESUB = 11;

  private static final int LAYOUT_ACTIVITYTEACHERMAIN = 12;

  private static final int LAYOUT_FRAGMENTCOURSE = 13;

  private static final int LAYOUT_ITEMCOUPONSLIST = 14;

  private static final int LAYOUT_ITEMDATETIME = 15;

  private static final int LAYOUT_ITEMEVALUATELIST = 16;

  private static final int LAYOUT_ITEMGRADESELECT = 17;

  private static final int LAYOUT_ITEMGRADESUBTEXT = 18;

  private static final int LAYOUT_ITEMLESSONPAGE = 19;

  private static final int LAYOUT_ITEMWEEK = 20;

  private static final int LAYOUT_LAYOUTTEACHERCONTENT = 21;

  /**
   * Keys are R.layout resource ids and values are the internal ids above; the capacity of 21
   * equals the number of entries put below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(21);

  static {
    // Each layout maps to its own constant; a layout missing here falls through to null in both
    // getDataBinder overloads, even if it has a switch case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_appoint_ment, LAYOUT_ACTIVITYAPPOINTMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_confirm_order, LAYOUT_ACTIVITYCONFIRMORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coupon_list, LAYOUT_ACTIVITYCOUPONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_evaluate_list, LAYOUT_ACTIVITYEVALUATELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_order, LAYOUT_ACTIVITYPAYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_purchase_lesson, LAYOUT_ACTIVITYPURCHASELESSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_result, LAYOUT_ACTIVITYRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_screen, LAYOUT_ACTIVITYSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_course_data, LAYOUT_ACTIVITYSELECTCOURSEDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_grade_sub, LAYOUT_ACTIVITYSELECTGRADESUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_teacher_main, LAYOUT_ACTIVITYTEACHERMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_course, LAYOUT_FRAGMENTCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_coupons_list, LAYOUT_ITEMCOUPONSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_date_time, LAYOUT_ITEMDATETIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_evaluate_list, LAYOUT_ITEMEVALUATELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_grade_select, LAYOUT_ITEMGRADESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_grade_sub_text, LAYOUT_ITEMGRADESUBTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lesson_page, LAYOUT_ITEMLESSONPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_week, LAYOUT_ITEMWEEK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_teacher_content, LAYOUT_LAYOUTTEACHERCONTENT);
  }

  /**
   * Builds the binding for a single root view. For example, layoutId R.layout.item_week gives
   * internal id 20, so the LAYOUT_ITEMWEEK case runs. A view tagged "layout/item_week_0" then
   * yields a new ItemWeekBindingImpl, while the same view with any other tag raises
   * IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key it does not hold, so an unknown layoutId gives 0
    // here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Unknown layouts skip the tag check entirely and reach the final return null, so an untagged
    // view fails only for layouts this module owns.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The null check comes before the switch, so an untagged view for a known layout raises
      // RuntimeException rather than the per-layout IllegalArgumentException below.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a binding or throws. Control can leave the switch only if
      // localizedLayoutId matches no case, and each value in the lookup table has a case.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYAPPOINTMENT: {
          // The test calls equals on the constant string, so a tag of another type, or a string
          // that differs in any character, is rejected.
          if("layout/activity_appoint_ment_0".equals(tag)) {
            return new ActivityAppointMentBindingImpl(component, view);
          }
          // The message carries the received tag, so the mismatched value appears in the
          // exception.
          throw new IllegalArgumentException("The tag for activity_appoint_ment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONFIRMORDER: {
          if("layout/activity_confirm_order_0".equals(tag)) {
            return new ActivityConfirmOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_confirm_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOUPONLIST: {
          if("layout/activity_coupon_list_0".equals(tag)) {
            return new ActivityCouponListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_coupon_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEVALUATELIST: {
          if("layout/activity_evaluate_list_0".equals(tag)) {
            return new ActivityEvaluateListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_evaluate_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYORDER: {
          if("layout/activity_pay_order_0".equals(tag)) {
            return new ActivityPayOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPURCHASELESSON: {
          if("layout/activity_purchase_lesson_0".equals(tag)) {
            return new ActivityPurchaseLessonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_purchase_lesson is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESULT: {
          if("layout/activity_result_0".equals(tag)) {
            return new ActivityResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCREEN: {
          if("layout/activity_screen_0".equals(tag)) {
            return new ActivityScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTCOURSEDATA: {
          if("layout/activity_select_course_data_0".equals(tag)) {
            return new ActivitySelectCourseDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_course_data is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTGRADESUB: {
          if("layout/activity_select_grade_sub_0".equals(tag)) {
            return new ActivitySelectGradeSubBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_grade_sub is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEACHERMAIN: {
          if("layout/activity_teacher_main_0".equals(tag)) {
            return new ActivityTeacherMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_teacher_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOURSE: {
          if("layout/fragment_course_0".equals(tag)) {
            return new FragmentCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_course is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOUPONSLIST: {
          if("layout/item_coupons_list_0".equals(tag)) {
            return new ItemCouponsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_coupons_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDATETIME: {
          if("layout/item_date_time_0".equals(tag)) {
            return new ItemDateTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_date_time is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEVALUATELIST: {
          if("layout/item_evaluate_list_0".equals(tag)) {
            return new ItemEvaluateListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_evaluate_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGRADESELECT: {
          if("layout/item_grade_select_0".equals(tag)) {
            return new ItemGradeSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_grade_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGRADESUBTEXT: {
          if("layout/item_grade_sub_text_0".equals(tag)) {
            return new ItemGradeSubTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_grade_sub_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLESSONPAGE: {
          if("layout/item_lesson_page_0".equals(tag)) {
            return new ItemLessonPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_lesson_page is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWEEK: {
          if("layout/item_week_0".equals(tag)) {
            return new ItemWeekBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_week is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTEACHERCONTENT: {
          if("layout/layout_teacher_content_0".equals(tag)) {
            return new LayoutTeacherContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_teacher_content is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Multi-root variant. It returns null for a null or empty array and throws when a known layout's
   * first view has no tag. Otherwise it returns null, because no case here builds a binding from
   * several views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; the remaining views are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned for unknown layouts and also for every known layout whose first view has a tag.
    return null;
  }

  /**
   * Maps a tag string back to its R.layout id and uses 0 for a null tag or for any tag not in
   * InnerLayoutIdLookup. For example, "layout/item_week_0" gives R.layout.item_week and
   * "layout/item_week_1" gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map; the lookup would miss anyway, since no entry
    // has a null key.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test guards the unboxing; without it, a missing tag would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name registered in InnerBrLookup for a BR id, such as 1 to "hander".
   * SparseArray.get returns null for any other id, so callers receive null for unknown ids.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a fresh list on each call: the base adapters mapper from the androidx data binding
   * library, followed by the mapper from the other library package named below.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 2 matches the two mappers added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.syrator.garylianglib.DataBinderMapperImpl());
    return result;
  }

  /**
   * Reverse of BR: keys 0 and 1 match BR.ALL and BR.HANDER, so a new BR constant needs a matching
   * entry here for convertBrIdToString to name it.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "hander");
    }
  }

  /**
   * Maps each tag string accepted by a getDataBinder case to the same R.layout id used as a key in
   * INTERNAL_LAYOUT_ID_LOOKUP, so getLayoutId and getDataBinder agree on which tag belongs to
   * which layout.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(21);

    static {
      // Keys must match the switch strings in getDataBinder character for character; a typo here
      // makes getLayoutId return 0 for that layout while binding still works.
      sKeys.put("layout/activity_appoint_ment_0", R.layout.activity_appoint_ment);
      sKeys.put("layout/activity_confirm_order_0", R.layout.activity_confirm_order);
      sKeys.put("layout/activity_coupon_list_0", R.layout.activity_coupon_list);
      sKeys.put("layout/activity_evaluate_list_0", R.layout.activity_evaluate_list);
      sKeys.put("layout/activity_pay_order_0", R.layout.activity_pay_order);
      sKeys.put("layout/activity_purchase_lesson_0", R.layout.activity_purchase_lesson);
      sKeys.put("layout/activity_result_0", R.layout.activity_result);
      sKeys.put("layout/activity_screen_0", R.layout.activity_screen);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/activity_select_course_data_0", R.layout.activity_select_course_data);
      sKeys.put("layout/activity_select_grade_sub_0", R.layout.activity_select_grade_sub);
      sKeys.put("layout/activity_teacher_main_0", R.layout.activity_teacher_main);
      sKeys.put("layout/fragment_course_0", R.layout.fragment_course);
      sKeys.put("layout/item_coupons_list_0", R.layout.item_coupons_list);
      sKeys.put("layout/item_date_time_0", R.layout.item_date_time);
      sKeys.put("layout/item_evaluate_list_0", R.layout.item_evaluate_list);
      sKeys.put("layout/item_grade_select_0", R.layout.item_grade_select);
      sKeys.put("layout/item_grade_sub_text_0", R.layout.item_grade_sub_text);
      sKeys.put("layout/item_lesson_page_0", R.layout.item_lesson_page);
      sKeys.put("layout/item_week_0", R.layout.item_week);
      sKeys.put("layout/layout_teacher_content_0", R.layout.layout_teacher_content);
    }
  }
}
