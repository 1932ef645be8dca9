/*
 * Constants used across the app. Timing values are in milliseconds, and some of them depend on
 * APP_ENV.
 */
package com.uk.co.entremed.csabuddy.utils;

public class Constants {

    public static final Env APP_ENV = Env.LIVE;
    /**
     * With APP_ENV set to LIVE this is 3000 ms; under DEV it would be 0.
     */
    public static final long SPLASH_TIME_OUT = APP_ENV == Env.LIVE ? 3 * 1000 : 0 * 1000;
    /**
     * 2 * 1000 gives 2000 ms.
     */
    public static final long TM_BACK_PRESS_TWICE_INTERVAL = 2 * 1000;
    public static final String BROADCAST_CHAT_NOTIFICATION = "com.trypod.CHAT_NOTIFICATION";
    public static final String NO_NETWORK_MSG = "No Network Connection";
    /**
     * In SimpleDateFormat style, "hh:mm a" is a 12-hour time with an AM/PM marker.
     */
    public static final String timeFormat = "hh:mm a";
    public static final String timeFormatCaps = "hh:mm A";
    public static final String dateFormat = "dd/MM/yyyy";
    public static final String dateTimeFormat = "dd/MM/yyyy hh:mm a";
    public static final float MAX_FILE_SIZE_IN_MB = 50f;
    public static final int CATEGORY_TIP_ID = 3;
    public static final int MIN_LENGTH_PASSWORD = 3;
}
