/*
 * Holds handerId = 1, the id that InnerBrLookup maps to "hander".
 */
package com.renvevik.module_mine;

public class BR {
  public static final int handerId = 1;
}
