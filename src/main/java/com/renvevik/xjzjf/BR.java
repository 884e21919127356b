package com.renvevik.xjzjf;

/**
 * Binding variable ids; each value must equal its key in DataBinderMapperImpl.InnerBrLookup.
 */
public class BR {
  public static final int _all = 0;

  public static final int eventClick = 1;
}
