package com.uk.co.entremed.csabuddy;

import android.Manifest;
import android.content.Intent;
import android.app.Dialog;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as its launcher does and reaches screens through its own views.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected ActivityController<MainActivity> controller;
    protected MainActivity activity;

    @SuppressWarnings("unchecked")
    /** Launches the manifest's MAIN/LAUNCHER activity, with or without the storage permission. */
    protected MainActivity launch(boolean grantStorage) {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launch, 0);
        if (grantStorage) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        try {
            Class<MainActivity> launcher = (Class<MainActivity>) Class.forName(info.activityInfo.name);
            controller = Robolectric.buildActivity(launcher, launch).setup();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        activity = controller.get();
        idle();
        return activity;
    }

    /** Closes the activity, so the sheets' static running flags and the timer do not outlive a test. */
    @After
    public void closeActivity() {
        if (controller != null && !activity.isDestroyed()) {
            controller.pause().stop().destroy();
        }
    }

    protected MainActivity launch() {
        return launch(true);
    }

    protected void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the view with this id in the activity (bottom navigation items carry their menu ids). */
    protected void click(int id) {
        click(activity.findViewById(id));
    }

    protected void click(View view) {
        view.performClick();
        idle();
    }

    /** Clicks the first shown view whose text is this, or its nearest clickable parent, as a tap would. */
    protected void clickText(String text) {
        clickText(activity.getWindow().getDecorView(), text);
    }

    /** The same under root, for a screen of another activity. */
    protected void clickText(View root, String text) {
        View view = findText(root, text);
        if (view == null) {
            throw new AssertionError("no view shows \"" + text + "\"");
        }
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        click(view);
    }

    /** The first shown view under root whose text equals text, or null. */
    protected static TextView findText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    protected boolean shows(String text) {
        return findText(activity.getWindow().getDecorView(), text) != null;
    }

    protected String barTitle() {
        return ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString();
    }

    /** The fragment in the activity's container. */
    protected Fragment current() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.container_frame);
    }

    protected void back() {
        activity.onBackPressed();
        idle();
    }

    /** Home's Cases tile, the case's row, then its Doctor, Patient or Examiner tile. */
    protected void openSheet(int caseNo, String category) {
        clickText("Cases");
        clickText("Case " + caseNo);
        clickText(category);
    }

    /** Taps the tick of the case bar and the dialog's button with this text; returns the dialog. */
    protected Dialog endCase(String answer) {
        click(((ViewGroup) activity.findViewById(R.id.ll_key_point_bar)).getChildAt(2));
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(findText(dialog.getWindow().getDecorView(), answer));
        return dialog;
    }

    protected static int colour(View view) {
        return ((ColorDrawable) view.getBackground()).getColor();
    }
}
