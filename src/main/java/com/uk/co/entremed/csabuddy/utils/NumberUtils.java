/*
 * Turns strings into float, int or long. On bad input each method prints the stack trace and
 * returns the caller's default instead of throwing.
 */
package com.uk.co.entremed.csabuddy.utils;

/**
 * Contains operations on string for int, long or float
 *
 */
public class NumberUtils {

    public static float toFloat(String value, float defVal) {
        try {
            // Catching Exception also covers the NullPointerException that Float.parseFloat throws
            // for null.
            return Float.parseFloat(value);
        } catch (Exception e) {
            e.printStackTrace();
            return defVal;
        }
    }

    public static int toInt(String value, int defVal) {
        try {
            // For example, toInt("08", 0) returns 8, while toInt("", 0) and toInt(null, 0) both
            // return 0.
            return Integer.parseInt(value);
        } catch (Exception e) {
            e.printStackTrace();
            return defVal;
        }
    }

    public static long toLong(String value, long defVal) {
        try {
            return Long.parseLong(value);
        } catch (Exception e) {
            e.printStackTrace();
            return defVal;
        }
    }
}
