/*
 * Build environment; Constants.APP_ENV picks one, which sets timings such as the splash delay.
 */
package com.uk.co.entremed.csabuddy.utils;

public enum Env {
    DEV, LIVE
}
