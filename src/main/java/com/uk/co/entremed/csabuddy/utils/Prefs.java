/*
 * Static helpers over one private SharedPreferences file. Each call opens it through the
 * application context, so any Context reaches the same stored values. Writes use apply(), which
 * updates memory at once and saves to disk in the background. Getters return a default for missing
 * keys: false, "", 0 or a value the caller supplies.
 */
package com.uk.co.entremed.csabuddy.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Contains operations & constants for shared preferences
 *
 */
public class Prefs {
    public static final String KEY_DB_COPPIED = "db_coppied";
    public static final String KEY_SETTINGS_TIMER = "settings_timer";

    /**
     * Every helper uses this file name. Changing it would leave values saved under the old name
     * unreadable.
     */
    private static final String PREFS_NAME = "com.uk.co.entremed.csabuddy.prefs.PREFERENCE";

    public static void clearData(Context context) {
        // Going through the application context means the caller's activity is never kept by the
        // preferences.
        SharedPreferences settings = context.getApplicationContext()
                .getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // This removes every key, including KEY_SETTINGS_TIMER, so the settings screen goes back
        // to showing "10:00".
        settings.edit().clear().apply();
    }

    public static void remove(Context context, String key) {
        SharedPreferences settings = context.getApplicationContext()
                .getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        settings.edit().remove(key).apply();
    }

    public static boolean getBoolean(Context context, String key) {
        SharedPreferences settings = context.getApplicationContext()
                .getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // A missing key returns false. A key stored with a different type throws
        // ClassCastException.
        return settings.getBoolean(key, false);
    }

    public static void setBoolean(Context context, String key, boolean value) {
        SharedPreferences settings = context.getApplicationContext()
                .getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    public static String getString(Context context, String key) {
        SharedPreferences settings = context.getApplicationContext()
                .getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // A missing key returns an empty string.
        return settings.getString(key, "");
    }

    public static String getString(Context context, String key, String defVal) {
        SharedPreferences settings = context.getApplicationContext()
                .getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // The caller's defVal is returned only when the key is missing, for example "10:00" for
        // the timer.
        return settings.getString(key, defVal);
    }

    public static void setString(Context context, String key, String value) {
        SharedPreferences settings = context.getApplicationContext()
                .getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(key, value);
        editor.apply();
    }

    public static long getLong(Context context, String key) {
        SharedPreferences settings = context.getApplicationContext()
                .getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // A missing key returns 0.
        return settings.getLong(key, 0);
    }

    public static void setLong(Context context, String key, long value) {
        SharedPreferences settings = context.getApplicationContext()
                .getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putLong(key, value);
        editor.apply();
    }
}
