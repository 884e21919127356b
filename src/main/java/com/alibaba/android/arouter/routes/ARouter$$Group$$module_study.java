/*
 * Adds five activity routes for the module_study group into the caller's map. Each key pairs a
 * mixed-case path with a RouteMeta holding the class, a lower-case copy of the path, the group
 * name, no parameter map, priority -1 and an extra value of -2147483648. No state is kept, and a
 * call only adds or replaces keys.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.renvevik.module_study.ui.activity.ApplyAdjustCourseActivity;
import com.renvevik.module_study.ui.activity.AppointCancelActivity;
import com.renvevik.module_study.ui.activity.CourseDetailActivity;
import com.renvevik.module_study.ui.activity.study.ByStanderMainActivity;
import com.renvevik.module_study.ui.activity.study.StuTrtcMainActivity;

import java.util.Map;

public class ARouter$$Group$$module_study implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/module_study/ui/activity/ApplyAdjustCourseActivity", RouteMeta.build(RouteType.ACTIVITY, ApplyAdjustCourseActivity.class, "/module_study/ui/activity/applyadjustcourseactivity", "module_study", null, -1, -2147483648));
    atlas.put("/module_study/ui/activity/AppointCancelActivity", RouteMeta.build(RouteType.ACTIVITY, AppointCancelActivity.class, "/module_study/ui/activity/appointcancelactivity", "module_study", null, -1, -2147483648));
    atlas.put("/module_study/ui/activity/CourseDetailActivity", RouteMeta.build(RouteType.ACTIVITY, CourseDetailActivity.class, "/module_study/ui/activity/coursedetailactivity", "module_study", null, -1, -2147483648));
    // The study/ entries match the study subpackage of their classes, adding one key segment. The
    // lower-case path keeps the same segments, e.g. ".../study/StuTrtcMainActivity" becomes
    // ".../study/stutrtcmainactivity".
    atlas.put("/module_study/ui/activity/study/ByStanderMainActivity", RouteMeta.build(RouteType.ACTIVITY, ByStanderMainActivity.class, "/module_study/ui/activity/study/bystandermainactivity", "module_study", null, -1, -2147483648));
    atlas.put("/module_study/ui/activity/study/StuTrtcMainActivity", RouteMeta.build(RouteType.ACTIVITY, StuTrtcMainActivity.class, "/module_study/ui/activity/study/stutrtcmainactivity", "module_study", null, -1, -2147483648));
  }
}
