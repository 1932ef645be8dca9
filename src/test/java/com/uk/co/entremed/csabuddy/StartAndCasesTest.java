/*
 * Covers app start: Home with its four tabs, the one-time copy of the bundled database into the
 * app's database path, and the storage permission that gates it; then the case list, each case's
 * categories, and the Doctor and Patient sheets. In the permission test, each launch(false) is
 * followed by the test answering the storage request itself through answerStorage, and each
 * activity is torn down before the next start, so the KEY_DB_COPPIED flag carries between runs.
 * screenText flattens the visible TextViews under the fragment container so sheet contents can be
 * searched by substring.
 */
package com.uk.co.entremed.csabuddy;

import android.Manifest;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.greysonparrelli.permiso.Permiso;
import com.uk.co.entremed.csabuddy.fragment.CaseCategoryFragment;
import com.uk.co.entremed.csabuddy.fragment.HomeFragment;
import com.uk.co.entremed.csabuddy.utils.Prefs;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Map;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start, the first-start database, the case list, its categories and the doctor's
 * and patient sheets.
 */
public class StartAndCasesTest extends AppTestBase {

    @Test
    public void startShowsHome() {
        launch();
        assertEquals("CSA BUDDY", barTitle());
        View navigation = activity.findViewById(R.id.navigation);
        for (String tab : new String[]{"Home", "About", "Settings", "Help"}) {
            // The tab name is the assertion message, so a failure names the missing tab.
            assertTrue(tab, findText(navigation, tab) != null);
        }
        assertTrue(current() instanceof HomeFragment);
        assertTrue(shows("Cases") && shows("Red Flags"));
    }

    @Test
    public void firstStartCopiesDatabase() throws Exception {
        launch();
        File db = activity.getDatabasePath("csabuddy.db");
        assertTrue(Prefs.getBoolean(activity, Prefs.KEY_DB_COPPIED));
        // The copy is compared byte for byte with the asset, read through a path relative to the
        // working directory, so the test must run from the module root.
        assertArrayEquals(Files.readAllBytes(Paths.get("src/main/assets/csabuddy.db")), Files.readAllBytes(db.toPath()));
    }

    @Test
    public void storageRefusedFinishesAndLaterStartsSkipTheCopy() throws Exception {
        // Permiso's singleton may hold a request another test left open, which would absorb ours.
        Field pending = Permiso.class.getDeclaredField("mCodesToRequests");
        // mCodesToRequests is private; setAccessible lets the test reach and clear it.
        pending.setAccessible(true);
        ((Map<?, ?>) pending.get(Permiso.getInstance())).clear();
        File db = RuntimeEnvironment.getApplication().getDatabasePath("csabuddy.db");

        launch(false);
        answerStorage(PackageManager.PERMISSION_DENIED);
        assertTrue(activity.isFinishing());
        // A refusal leaves neither the file nor the flag, so the next start asks again.
        assertFalse(db.exists() || Prefs.getBoolean(activity, Prefs.KEY_DB_COPPIED));
        // Each run goes through pause, stop and destroy so that the next launch starts a fresh
        // activity.
        controller.pause().stop().destroy();

        launch(false);
        // The shadow application is also granted the permission, so any check made after the
        // callback sees it held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        answerStorage(PackageManager.PERMISSION_GRANTED);
        assertFalse(activity.isFinishing());
        assertTrue(db.exists() && Prefs.getBoolean(activity, Prefs.KEY_DB_COPPIED));
        controller.pause().stop().destroy();

        // Done once: a later start asks nothing, even with storage refused, and copies nothing.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Deleting the file while the flag stays set shows that the flag alone decides: there is
        // no permission request and no new copy.
        db.delete();
        launch(false);
        assertNull(shadowOf(activity).getLastRequestedPermission());
        assertFalse(activity.isFinishing());
        assertFalse(db.exists());
    }

    @Test
    public void caseRowsOpenTheirCategories() {
        launch();
        clickText("Cases");
        assertEquals("CASES", barTitle());
        // Back from each case must return to the list so that the next row can be clicked.
        for (int n = 1; n <= 3; n++) {
            clickText("Case " + n);
            assertEquals("CASE " + n, barTitle());
            assertTrue(current() instanceof CaseCategoryFragment);
            back();
            assertEquals("CASES", barTitle());
        }
    }

    @Test
    public void categoriesOpenTheirSheets() {
        launch();
        clickText("Cases");
        clickText("Case 1");
        // Each pair is the category to open and a text its sheet must contain.
        String[][] sheets = {{"Doctor", "Name: Sam Taylor"}, {"Patient", "Opening statement"},
                {"Examiner", "Data Gathering"}};
        for (String[] sheet : sheets) {
            clickText(sheet[0]);
            assertEquals("CASE 1", barTitle());
            assertTrue(sheet[0], screenText().contains(sheet[1]));
            back();
        }
    }

    @Test
    public void doctorSheetShowsEachCasesText() {
        launch();
        openSheet(1, "Doctor");
        assertTrue(shows("Name: Sam Taylor, 34.\nBooked for: headaches for three weeks.\n"
                + "Past history: none.\nMedication: paracetamol when needed."));
        click(R.id.navigation_home);
        openSheet(2, "Doctor");
        // Case 2's sheet must replace case 1's text, not add to it.
        assertTrue(screenText().contains("Name: Alex Morgan, 58."));
        assertFalse(screenText().contains("Sam Taylor"));
    }

    @Test
    @Config(qualifiers = "h1200dp")
    public void patientTitlesOpenAndCloseTheirRecords() {
        launch();
        openSheet(2, "Patient");
        for (String title : new String[]{"Opening statement", "Background", "Ideas", "Concerns", "Expectations"}) {
            assertTrue(title, shows(title));
        }
        String record = "This cough just won't go away.";
        String other = "Smokes twenty a day; has lost some weight without trying.";
        assertTrue(shows(record) && shows(other));
        // Tapping a title hides only its own record; a second tap shows it again.
        clickText("Opening statement");
        assertFalse(shows(record));
        assertTrue(shows(other));
        clickText("Opening statement");
        assertTrue(shows(record));

        // Going Home and opening case 1 checks that the sheet now shows case 1's records and none
        // of case 2's.
        click(R.id.navigation_home);
        openSheet(1, "Patient");
        assertTrue(shows("I keep getting headaches and I'm worried something is wrong."));
        assertFalse(shows(record));
    }

    /** Answers the storage request the activity made, as the user would in the system dialog. */
    private void answerStorage(int result) {
        // If no request was made, request is null and the next line fails with a
        // NullPointerException.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, request.requestedPermissions);
        // Calls the result callback directly with the stored request code, as the system would
        // once the dialog is answered.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{result});
        idle();
    }

    /** All shown texts of the screen, one per line. */
    private String screenText() {
        StringBuilder out = new StringBuilder();
        collect(activity.findViewById(R.id.container_frame), out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        // Hidden or gone views and everything under them are skipped, so a closed record's text is
        // not collected.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Buttons and check boxes are TextViews, so their labels are collected too.
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('\n');
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
