/*
 * Key names for fragment argument Bundles, shared by the code that writes a value and the code
 * that reads it back.
 */
package com.uk.co.entremed.csabuddy.utils;

public class Args {

    public static final String TITLE = "title";
    public static final String DESCRIPTION = "description";
    /**
     * ResultFragment stores the case number under this key as an int.
     */
    public static final String CASE_COUNT = "case_count";
    public static final String CASE_CATEGORY = "case_category";
    public static final String RESULT_MODEL = "result_model";
    public static final String LIST_RECORD_MODEL = "list_record_model";

}
