/*
 * Adds one route for the "ui" group. The key "/ui/mine/activity/pic/PicActivity" resolves to
 * PreviewActivity, so neither the key's segments nor its class name follow the target class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.syrator.garylianglib.ui.PreviewActivity;

import java.util.Map;

public class ARouter$$Group$$ui implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/ui/mine/activity/pic/PicActivity", RouteMeta.build(RouteType.ACTIVITY, PreviewActivity.class, "/ui/mine/activity/pic/picactivity", "ui", null, -1, -2147483648));
  }
}
