/*
 * Registers two activity routes in the "app" group by adding entries to the map the caller passes
 * in. Each key is a mixed-case path, and each value records the target activity class, a
 * lower-case copy of that path and the group name.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.renvevik.xjzjf.MainActivity;
import com.renvevik.xjzjf.SplashActivity;

import java.util.Map;

public class ARouter$$Group$$app implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/app/ui/MainActivity", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/app/ui/mainactivity", "app", null, -1, -2147483648));
    atlas.put("/app/ui/SplashActivity", RouteMeta.build(RouteType.ACTIVITY, SplashActivity.class, "/app/ui/splashactivity", "app", null, -1, -2147483648));
  }
}
