/*
 * Adds one entry to the router's root table, linking a group key to its route group class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$module_course implements IRouteRoot {

  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {

    // Stores the class itself, not an instance of it.
    routes.put("module_coures", ARouter$$Group$$module_coures.class);
  }
}
