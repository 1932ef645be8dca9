/*
 * Drives the helpers of the fragment shown at launch, cast to BaseFragment: the simple alert, the
 * progress dialog, the toast, and setupKeypad's hiding of the keyboard on a touch outside a field.
 * Each dialog is read back with ShadowDialog.getLatestDialog, so each check must come right after
 * the call that showed that dialog.
 */
package com.uk.co.entremed.csabuddy;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.SystemClock;
import android.support.v7.app.AlertDialog;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowInputMethodManager;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A fragment's helpers, reached through the fragment the app shows, act in its activity.
 */
public class BaseHelpersTest extends AppTestBase {

    @Test
    public void alertProgressAndToastReachTheActivity() {
        launch();
        // current() returns the fragment in container_frame, which is home right after launch. The
        // cast holds only while that fragment extends BaseFragment.
        BaseFragment home = (BaseFragment) current();

        home.showAlertSimple("Note", "Saved");
        AlertDialog alert = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(alert.isShowing());
        // The title is found by appcompat's alertTitle id, but the message by the app's own
        // txt_message id.
        assertEquals("Note", text(alert.findViewById(android.support.v7.appcompat.R.id.alertTitle)));
        assertEquals("Saved", text(alert.findViewById(R.id.txt_message)));
        // Tapping the positive button must dismiss the alert.
        click(alert.getButton(DialogInterface.BUTTON_POSITIVE));
        assertFalse(alert.isShowing());

        home.showProgress("Saving");
        ProgressDialog saving = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(saving.isShowing());
        // A second one replaces the first, which must not stay on screen.
        home.showProgress();
        ProgressDialog loading = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertFalse(saving.isShowing());
        // With no argument, the progress text falls back to the app's loading string.
        assertTrue(findText(loading.getWindow().getDecorView(), activity.getString(R.string.loading)) != null);
        home.hideProgress();
        assertFalse(loading.isShowing());
        // A second hideProgress with nothing showing must not throw.
        home.hideProgress();

        home.showToast("Hello");
        assertEquals("Hello", ShadowToast.getTextOfLatestToast());
        // showToast uses the long duration.
        assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
    }

    @Test
    public void touchOutsideAFieldHidesTheKeyboard() {
        launch();
        BaseFragment home = (BaseFragment) current();
        // The app's screens have no text field of their own; the user types into this one.
        EditText field = new EditText(activity);
        ((ViewGroup) home.getView()).addView(field);
        home.setupKeypad(home.getView());
        field.requestFocus();
        // Robolectric's activity reports the focused view only as told.
        shadowOf(activity).setCurrentFocus(field);
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is shown through the manager so the shadow has a visible state to lose.
        imm.showSoftInput(field, 0);
        ShadowInputMethodManager keyboard = shadowOf(imm);

        // A touch on the field itself must leave the keyboard up, while a touch on the Cases tile
        // must hide it.
        touch(field);
        assertTrue(keyboard.isSoftInputVisible());
        touch(activity.findViewById(R.id.ll_cases));
        assertFalse(keyboard.isSoftInputVisible());
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    private static void touch(View view) {
        // Only an ACTION_DOWN at (1,1) is sent, with down time equal to event time, so the
        // behaviour under test must act on the down alone. The event is recycled once dispatched.
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0);
        view.dispatchTouchEvent(down);
        down.recycle();
    }
}
