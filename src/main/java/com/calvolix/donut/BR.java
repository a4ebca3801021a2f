/*
 * Constant ids for binding variables; each id is also the index of its name in the app mapper's
 * BR_NAMES array.
 */
package com.calvolix.donut;

/**
 * Ids of the data-binding variables in the app's layouts; 0 stands for any property.
 */
public class BR {
  public static final int _all = 0;

  public static final int m = 1;

  public static final int strikeThrough = 2;

  public static final int userinfo = 3;
}
