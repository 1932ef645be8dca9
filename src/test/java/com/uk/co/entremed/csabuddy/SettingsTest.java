/*
 * Exercises the Settings tab: the time-limit picker dialog, the notification and alarm check rows,
 * and the rating bar's link to the store. The limit test follows a value from the NumberPicker
 * wheels through the label and Prefs to MainActivity.timerText once a case sheet opens, then back
 * to the label on a later visit. The rating test uses the shadow package manager first with no
 * handler for the market intent, then with one registered.
 */
package com.uk.co.entremed.csabuddy;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.NumberPicker;
import android.widget.RatingBar;
import android.widget.TextView;

import com.uk.co.entremed.csabuddy.utils.Prefs;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SettingsTest extends AppTestBase {

    @Test
    public void timeLimitPickedIsShownSavedAndUsedByTimer() {
        launch();
        click(R.id.navigation_settings);
        assertEquals("SETTINGS", barTitle());
        TextView time = (TextView) activity.findViewById(R.id.txt_time);
        // 10:00 is shown when no limit has been saved, and the picker's two wheels open on minutes
        // 10 and seconds 0.
        assertEquals("10:00", time.getText().toString());

        click(time);
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        List<NumberPicker> wheels = new ArrayList<>();
        // The wheels are found by walking the dialog's views; the first is minutes and the second
        // seconds, as the 07:05 result shows.
        findPickers(picker.getWindow().getDecorView(), wheels);
        assertEquals(10, wheels.get(0).getValue());
        assertEquals(0, wheels.get(1).getValue());
        wheels.get(0).setValue(7);
        wheels.get(1).setValue(5);
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        // Both parts are zero-padded to two digits: 7 and 5 read 07:05, and the same text is what
        // Prefs stores.
        assertEquals("07:05", time.getText().toString());
        assertEquals("07:05", Prefs.getString(activity, Prefs.KEY_SETTINGS_TIMER));

        click(R.id.navigation_home);
        clickText("Cases");
        clickText("Case 1");
        clickText("Doctor");
        // Opening a case sheet loads the saved limit into the static MainActivity.timerText, which
        // the timer then uses.
        assertEquals("07:05", MainActivity.timerText);
        click(R.id.navigation_settings);
        assertEquals("07:05", ((TextView) activity.findViewById(R.id.txt_time)).getText().toString());
    }

    @Test
    public void notificationAndAlarmRowsActAsRadioPair() {
        launch();
        click(R.id.navigation_settings);
        CheckBox notification = (CheckBox) activity.findViewById(R.id.check_notification);
        CheckBox alarm = (CheckBox) activity.findViewById(R.id.check_alarm);
        // Clicking a row's label checks its box and clears the other, so at most one of the two is
        // checked after each tap.
        clickText("Notification");
        assertTrue(notification.isChecked());
        assertFalse(alarm.isChecked());
        clickText("Alarm");
        assertFalse(notification.isChecked());
        assertTrue(alarm.isChecked());
        clickText("Notification");
        assertTrue(notification.isChecked());
        assertFalse(alarm.isChecked());
    }

    /** Without a store app a toast says so; with one, its store page opens. */
    @Test
    public void ratingOpensStorePageOrToastsWithoutStore() {
        launch();
        click(R.id.navigation_settings);
        RatingBar rating = (RatingBar) activity.findViewById(R.id.rating_bar);
        // checkActivities(true) makes startActivity throw ActivityNotFoundException when nothing
        // resolves the intent, which leads to the toast and to no started activity.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);

        rating.setRating(4);
        idle();
        // The expected text keeps its leading space exactly as the toast shows it.
        assertEquals(" unable to find market app", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        Uri page = Uri.parse("market://details?id=" + activity.getPackageName());
        ResolveInfo store = new ResolveInfo();
        store.activityInfo = new ActivityInfo();
        store.activityInfo.packageName = "store.app";
        store.activityInfo.name = "store.app.Details";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, page), store);
        // 2 differs from the earlier 4, so the rating really changes and the listener runs again,
        // this time with a store to open.
        rating.setRating(2);
        idle();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(page, started.getData());
    }

    /**
     * Depth-first, so pickers are collected in layout order, and a picker's own children are not
     * searched.
     */
    private static void findPickers(View view, List<NumberPicker> found) {
        if (view instanceof NumberPicker) {
            found.add((NumberPicker) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                findPickers(((ViewGroup) view).getChildAt(i), found);
            }
        }
    }
}
