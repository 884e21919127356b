/*
 * Maps two group names to their group classes. The names "library_common" and "ui" must equal the
 * group argument those classes store.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$lib_common implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("library_common", ARouter$$Group$$library_common.class);
    routes.put("ui", ARouter$$Group$$ui.class);
  }
}
