/*
 * Lays out two number wheels side by side with a colon between them, each limited to 0..59 and
 * started at the given value. The left wheel is read through getCurrentHour and the right through
 * getCurrentMinute.
 */
package com.uk.co.entremed.csabuddy.custom.timepickerview;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

/**
 * Picker view with two wheels of 0 to 59, read as the "MM:SS" time limit.
 */
public class TimePicker extends LinearLayout {
    private NumberPicker hourPicker;
    private NumberPicker minutePicker;

    public TimePicker(Context context, int hour, int minute) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        hourPicker = newPicker(context, hour);
        minutePicker = newPicker(context, minute);
        TextView separator = new TextView(context);
        separator.setText(":");
        // Children are added in this order so that the colon sits between the two wheels.
        addView(hourPicker);
        addView(separator);
        addView(minutePicker);
    }

    private NumberPicker newPicker(Context context, int value) {
        NumberPicker picker = new NumberPicker(context);
        // Both wheels get this range, so the left one also stops at 59.
        picker.setMinValue(0);
        picker.setMaxValue(59);
        // A value outside 0..59 is clamped by the picker.
        picker.setValue(value);
        return picker;
    }

    public int getCurrentHour() {
        return hourPicker.getValue();
    }

    public int getCurrentMinute() {
        return minutePicker.getValue();
    }
}
