/*
 * Holds the integer id 1 for the data binding variable hander.
 */
package com.renvevik.module_home;

public class BR {
  public static final int hander = 1;
}
