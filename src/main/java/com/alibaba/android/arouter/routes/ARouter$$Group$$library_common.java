/*
 * Adds one activity route for the "library_common" group to the caller's map. That group string
 * equals the name ARouter$$Root$$lib_common maps to this class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.syrator.garylianglib.ui.DoMainChoiceActivity;

import java.util.Map;

public class ARouter$$Group$$library_common implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/library_common/ui/DoMainChoiceActivity", RouteMeta.build(RouteType.ACTIVITY, DoMainChoiceActivity.class, "/library_common/ui/domainchoiceactivity", "library_common", null, -1, -2147483648));
  }
}
