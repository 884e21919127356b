/*
 * Adds one entry to the router's root table, linking the module_study key to its route group
 * class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$module_study implements IRouteRoot {

  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {

    // Under the Map contract, a repeated key replaces the earlier entry.
    routes.put("module_study", ARouter$$Group$$module_study.class);
  }
}
