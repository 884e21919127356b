/*
 * Integer ids for binding variables; DataBinderMapperImpl's InnerBrLookup maps each id back to its
 * name.
 */
package com.renvevik.module_course;

public class BR {
  public static final int ALL = 0;

  public static final int HANDER = 1;
}
