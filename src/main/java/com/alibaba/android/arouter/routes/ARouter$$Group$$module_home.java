/*
 * Adds six activity routes for the module_home group to the map passed to loadInto, and keeps no
 * state between calls. Every key starts with "/module_home/", matching the group argument. Every
 * RouteMeta uses the same route type, null parameter map, priority -1 and extra value -2147483648;
 * only the class and the two path strings vary.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.renvevik.module_home.ui.activity.DemandDetailActivity;
import com.renvevik.module_home.ui.activity.DemandHallActivity;
import com.renvevik.module_home.ui.activity.PushDemandActivity;
import com.renvevik.module_home.ui.activity.lesson.FreeListenerLessonActivity;
import com.renvevik.module_home.ui.activity.msg.MsgListActivity;
import com.renvevik.module_home.ui.activity.msg.NoticeListActivity;

import java.util.Map;

public class ARouter$$Group$$module_home implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Puts run in sequence with no rollback, so if the map rejects a later entry, the earlier ones
    // stay in it.
    atlas.put("/module_home/ui/activity/DemandDetailActivity", RouteMeta.build(RouteType.ACTIVITY, DemandDetailActivity.class, "/module_home/ui/activity/demanddetailactivity", "module_home", null, -1, -2147483648));
    atlas.put("/module_home/ui/activity/DemandHallActivity", RouteMeta.build(RouteType.ACTIVITY, DemandHallActivity.class, "/module_home/ui/activity/demandhallactivity", "module_home", null, -1, -2147483648));
    atlas.put("/module_home/ui/activity/PushDemandActivity", RouteMeta.build(RouteType.ACTIVITY, PushDemandActivity.class, "/module_home/ui/activity/pushdemandactivity", "module_home", null, -1, -2147483648));
    // A deeper key such as lesson/ or msg/ follows the class's subpackage. The stored path is the
    // key with every letter lower-cased, e.g. FreeListenerLessonActivity becomes
    // freelistenerlessonactivity.
    atlas.put("/module_home/ui/activity/lesson/FreeListenerLessonActivity", RouteMeta.build(RouteType.ACTIVITY, FreeListenerLessonActivity.class, "/module_home/ui/activity/lesson/freelistenerlessonactivity", "module_home", null, -1, -2147483648));
    atlas.put("/module_home/ui/activity/msg/MsgListActivity", RouteMeta.build(RouteType.ACTIVITY, MsgListActivity.class, "/module_home/ui/activity/msg/msglistactivity", "module_home", null, -1, -2147483648));
    atlas.put("/module_home/ui/activity/msg/NoticeListActivity", RouteMeta.build(RouteType.ACTIVITY, NoticeListActivity.class, "/module_home/ui/activity/msg/noticelistactivity", "module_home", null, -1, -2147483648));
  }
}
