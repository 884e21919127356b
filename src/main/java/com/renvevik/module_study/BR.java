/*
 * Holds the hander binding variable id, matching entry 1 of InnerBrLookup.
 */
package com.renvevik.module_study;

public class BR {
  public static final int hander = 1;
}
