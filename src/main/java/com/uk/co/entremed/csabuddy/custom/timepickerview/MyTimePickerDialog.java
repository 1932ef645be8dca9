package com.uk.co.entremed.csabuddy.custom.timepickerview;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

import com.uk.co.entremed.csabuddy.R;

/**
 * Dialog showing a TimePicker; the positive button hands the picked values to the listener.
 */
public class MyTimePickerDialog {
    private AlertDialog dialog;

    /**
     * is24HourView is accepted for the callers' signature; the picker always shows 0 to 59.
     */
    public MyTimePickerDialog(Context context, final OnTimeSetListener callback, final int id, int hour, int minute, boolean is24HourView) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertDialogCustom);
        final TimePicker timePicker = new TimePicker(builder.getContext(), hour, minute);
        builder.setView(timePicker);
        builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialogInterface, int which) {
                // Clearing focus commits a value typed into a wheel.
                timePicker.clearFocus();
                callback.onTimeSet(timePicker, id, timePicker.getCurrentHour(), timePicker.getCurrentMinute());
            }
        });
        builder.setNegativeButton(android.R.string.cancel, null);
        dialog = builder.create();
    }

    public void show() {
        dialog.show();
    }

    public interface OnTimeSetListener {
        void onTimeSet(TimePicker view, int id, int hour, int minute);
    }
}
