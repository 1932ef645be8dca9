package com.uk.co.entremed.csabuddy.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Small helpers shared by activities and adapters.
 */
public class Utils {

    /**
     * Heading colours, taken in turn by position: Data Gathering, Clinical Management,
     * Interpersonal Skills.
     */
    private static final String[] COLORS = {"#4DBE8B", "#FF7860", "#FFC46E"};

    /**
     * Hides the soft keyboard from the focused view; does nothing when no view has focus.
     */
    public static void hideSoftKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Returns the "#RRGGBB" colour for a list position, for example position 4 gives "#FF7860".
     */
    public static String getColor(int position) {
        return COLORS[position % COLORS.length];
    }
}
