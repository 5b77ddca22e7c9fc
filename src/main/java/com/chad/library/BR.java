/*
 * Declares int ids for ten bindable property names, numbered 0 to 9 in alphabetical order,
 * starting with 0 for _all.
 */
package com.chad.library;

public class BR {
  public static final int _all = 0;

  public static final int is_check = 1;

  public static final int item = 2;

  public static final int m = 3;

  public static final int msg = 4;

  public static final int position = 5;

  public static final int presenter = 6;

  public static final int provalue = 7;

  public static final int v = 8;

  public static final int view = 9;
}
