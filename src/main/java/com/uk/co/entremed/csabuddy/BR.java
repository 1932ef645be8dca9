/*
 * Gives each data-binding variable name a fixed integer id, with _all as 0 and the others numbered
 * 1 to 7.
 */
package com.uk.co.entremed.csabuddy;

public class BR {
  public static final int _all = 0;
  public static final int arrPoint = 1;
  public static final int category = 2;
  public static final int clickListener = 3;
  public static final int recordModel = 4;
  public static final int resultModel = 5;
  public static final int text = 6;
  public static final int view = 7;
}
