/*
 * Holds the same ten property names with the same numbers as com.chad.library.BR. Six are
 * compile-time constants, and four are assigned in a static block.
 */
package com.evvevia;

public class BR {
  public static final int _all = 0;

  public static final int is_check = 1;

  public static final int item;

  public static final int m = 3;

  public static final int msg = 4;

  public static final int position;

  public static final int presenter;

  public static final int provalue = 7;

  public static final int v = 8;

  public static final int view;

  // Assigned at class initialization, so these are not compile-time constants
  static {
    item = 2;
    position = 5;
    presenter = 6;
    view = 9;
  }
}
