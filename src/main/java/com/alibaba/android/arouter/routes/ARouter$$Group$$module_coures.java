/*
 * Fills the caller's route map with twelve activity routes for the module_coures group, one put
 * per destination class. loadInto only writes: it reads nothing back and keeps no state, so a
 * second call puts a fresh entry under each of the same keys. Each key is a slash path whose first
 * segment is the group name. Each value is a RouteMeta built from the route type, the target
 * class, a lower-cased copy of the path, the group, no parameter-type map, priority -1 and an
 * extra value of -2147483648.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.renvevik.module_course.ui.activity.EvaluateListActivity;
import com.renvevik.module_course.ui.activity.TeacherMainActivity;
import com.renvevik.module_course.ui.activity.appointment.AppointMentActivity;
import com.renvevik.module_course.ui.activity.appointment.ScreenActivity;
import com.renvevik.module_course.ui.activity.appointment.SelectCourseDataActivity;
import com.renvevik.module_course.ui.activity.appointment.SelectGradeSubActivity;
import com.renvevik.module_course.ui.activity.order.ConfirmOrderActivity;
import com.renvevik.module_course.ui.activity.order.CouponListActivity;
import com.renvevik.module_course.ui.activity.order.PayOrderActivity;
import com.renvevik.module_course.ui.activity.order.ResultActivity;
import com.renvevik.module_course.ui.activity.purchase.PurchaseLessonActivity;
import com.renvevik.module_course.ui.activity.search.SearchActivity;

import java.util.Map;

/**
 * The group is spelled "module_coures" here and in every key, while the classes live in
 * com.renvevik.module_course. Keys must follow the group's spelling, not the package's.
 */
public class ARouter$$Group$$module_coures implements IRouteGroup {
  /**
   * A null atlas throws NullPointerException at the first put, before any route is added. The map
   * must also accept puts, so an unmodifiable map fails at the first put with
   * UnsupportedOperationException.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Keys keep the class's mixed case while the stored path is all lower case. Map keys compare
    // with String.equals, so a lookup by key with
    // "/module_coures/ui/activity/evaluatelistactivity" finds nothing.
    atlas.put("/module_coures/ui/activity/EvaluateListActivity", RouteMeta.build(RouteType.ACTIVITY, EvaluateListActivity.class, "/module_coures/ui/activity/evaluatelistactivity", "module_coures", null, -1, -2147483648));
    atlas.put("/module_coures/ui/activity/TeacherMainActivity", RouteMeta.build(RouteType.ACTIVITY, TeacherMainActivity.class, "/module_coures/ui/activity/teachermainactivity", "module_coures", null, -1, -2147483648));
    // Subfolders such as appointment, order, purchase and search add key segments after activity,
    // matching each class's subpackage. The group argument stays module_coures for all of them,
    // whatever the path depth.
    atlas.put("/module_coures/ui/activity/appointment/AppointMentActivity", RouteMeta.build(RouteType.ACTIVITY, AppointMentActivity.class, "/module_coures/ui/activity/appointment/appointmentactivity", "module_coures", null, -1, -2147483648));
    atlas.put("/module_coures/ui/activity/appointment/ScreenActivity", RouteMeta.build(RouteType.ACTIVITY, ScreenActivity.class, "/module_coures/ui/activity/appointment/screenactivity", "module_coures", null, -1, -2147483648));
    atlas.put("/module_coures/ui/activity/appointment/SelectCourseDataActivity", RouteMeta.build(RouteType.ACTIVITY, SelectCourseDataActivity.class, "/module_coures/ui/activity/appointment/selectcoursedataactivity", "module_coures", null, -1, -2147483648));
    atlas.put("/module_coures/ui/activity/appointment/SelectGradeSubActivity", RouteMeta.build(RouteType.ACTIVITY, SelectGradeSubActivity.class, "/module_coures/ui/activity/appointment/selectgradesubactivity", "module_coures", null, -1, -2147483648));
    atlas.put("/module_coures/ui/activity/order/ConfirmOrderActivity", RouteMeta.build(RouteType.ACTIVITY, ConfirmOrderActivity.class, "/module_coures/ui/activity/order/confirmorderactivity", "module_coures", null, -1, -2147483648));
    atlas.put("/module_coures/ui/activity/order/CouponListActivity", RouteMeta.build(RouteType.ACTIVITY, CouponListActivity.class, "/module_coures/ui/activity/order/couponlistactivity", "module_coures", null, -1, -2147483648));
    atlas.put("/module_coures/ui/activity/order/PayOrderActivity", RouteMeta.build(RouteType.ACTIVITY, PayOrderActivity.class, "/module_coures/ui/activity/order/payorderactivity", "module_coures", null, -1, -2147483648));
    atlas.put("/module_coures/ui/activity/order/ResultActivity", RouteMeta.build(RouteType.ACTIVITY, ResultActivity.class, "/module_coures/ui/activity/order/resultactivity", "module_coures", null, -1, -2147483648));
    atlas.put("/module_coures/ui/activity/purchase/PurchaseLessonActivity", RouteMeta.build(RouteType.ACTIVITY, PurchaseLessonActivity.class, "/module_coures/ui/activity/purchase/purchaselessonactivity", "module_coures", null, -1, -2147483648));
    // All twelve keys are distinct, so no put here replaces another. Adding a route with an
    // existing key would replace the earlier RouteMeta without any error, as Map.put does.
    atlas.put("/module_coures/ui/activity/search/SearchActivity", RouteMeta.build(RouteType.ACTIVITY, SearchActivity.class, "/module_coures/ui/activity/search/searchactivity", "module_coures", null, -1, -2147483648));
  }
}
