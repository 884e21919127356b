/*
 * Integer ids for bindable properties, turned back into names by DataBinderMapperImpl.
 */
package com.syrator.garylianglib;

public class BR {
  public static final int _all = 0;

  public static final int hander = 1;
}
