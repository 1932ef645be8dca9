/*
 * Checks the end-of-case dialog and the examiner's Results scoring by marking points through the
 * UI and reading the shown text. The h2000dp qualifier gives a tall screen so the list lays out
 * its rows at once and findText can reach them. The helpers rely on the row layout: a point's text
 * is child 0 and its dot child 1, and a result item's heading is child 0 and its row block child
 * 1.
 */
package com.uk.co.entremed.csabuddy;

import android.app.Dialog;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Ending a case with the tick, and the examiner's Results, with the scoring rules
 * of ExaminerFragment.calculateResult.
 */
@Config(qualifiers = "h2000dp")
public class EndCaseAndResultsTest extends AppTestBase {
    /**
     * These match PointModel's state values, and they also set the tap count in mark, since the
     * dot starts unmarked. mark taps state + 1 times, so NO = 2 gives three taps: yes, some, no.
     */
    private static final int YES = 0, SOME = 1, NO = 2;

    /** Taps a point's dot until it shows the mark (yes 1 tap, some 2, no 3). */
    private void mark(String point, int state) {
        for (int i = 0; i <= state; i++) {
            // The point is found again before each tap, so no view is held across a click.
            click(((ViewGroup) findText(list(), point).getParent()).getChildAt(1));
        }
    }

    private View list() {
        return activity.findViewById(R.id.recycler_view);
    }

    /** The result item under this heading. */
    private ViewGroup item(String heading) {
        // An item is the parent of its heading text, so the heading must be unique in the list.
        return (ViewGroup) findText(list(), heading).getParent();
    }

    /** The points an item shows. */
    private static String shownPoints(ViewGroup item) {
        ViewGroup rows = (ViewGroup) item.getChildAt(1);
        StringBuilder shown = new StringBuilder();
        for (int k = 0; k < rows.getChildCount(); k++) {
            // A point counts only if both the row block and that row are visible, so a hidden
            // block gives the empty string. Each shown title is followed by ';'.
            if (rows.getVisibility() == View.VISIBLE && rows.getChildAt(k).getVisibility() == View.VISIBLE) {
                shown.append(((TextView) ((ViewGroup) rows.getChildAt(k)).getChildAt(0)).getText()).append(';');
            }
        }
        return shown.toString();
    }

    @Test
    public void endingDoctorOrPatientSheetOpensKeyPoints() {
        launch();
        openSheet(1, "Doctor");
        // Answering No must close the dialog and leave the Doctor sheet's text on screen.
        Dialog dialog = endCase("No");
        assertNotNull(findText(dialog.getWindow().getDecorView(), "Would you like to end this case?"));
        assertFalse(dialog.isShowing());
        assertTrue(shows("Name: Sam Taylor, 34.\nBooked for: headaches for three weeks.\nPast history: none.\n"
                + "Medication: paracetamol when needed."));
        // Yes replaces the sheet with the case's key points under a CASE n title. The Patient
        // sheet of case 2 is checked the same way.
        endCase("Yes");
        assertEquals("CASE 1", barTitle());
        assertTrue(shows("Most recurrent headaches are tension-type.\nLook for red flags before reassuring.\n"
                + "Watch for medication-overuse headache."));
        back();
        openSheet(2, "Patient");
        endCase("Yes");
        assertEquals("CASE 2", barTitle());
        assertTrue(shows("Cough over three weeks in a smoker needs a chest X-ray.\n"
                + "ACE inhibitors can cause a dry cough.\nAddress the unspoken fear of cancer."));
    }

    @Test
    public void resultsShowScoresAndThePointsNotMarkedYes() {
        launch();
        openSheet(1, "Examiner");
        mark("Asks about onset and pattern", YES);
        mark("Asks about analgesic use", NO);
        mark("Asks about worst-ever or sudden headache", YES);
        mark("Explains tension-type headache", SOME);
        mark("Explains why a scan is not needed now", YES);
        mark("Explores the patient's ideas", YES);
        mark("Responds to the worry about a tumour", YES);
        mark("Checks understanding", YES);
        endCase("Yes");

        assertEquals("CASE 1", barTitle());
        // Data Gathering 2 of 7 with a weight-2 point unmarked, Clinical Management 1.5 of 5 (30%)
        assertTrue(shows("Total: 4/9"));
        assertTrue(shows("Interpersonal Skills 3/3"));
        // headings by domain; red flag points listed under Data Gathering, rows past them hidden
        ViewGroup dataGathering = item("Data Gathering 0/3");
        assertEquals(Color.parseColor("#4DBE8B"), colour(dataGathering.getChildAt(0)));
        // Points left unmarked and points marked no both appear, while points marked yes do not.
        assertEquals("Asks about visual change;Asks about analgesic use;Asks about fever and neck stiffness;",
                shownPoints(dataGathering));
        ViewGroup rows = (ViewGroup) dataGathering.getChildAt(1);
        int hidden = 0;
        for (int k = 0; k < rows.getChildCount(); k++) {
            hidden += rows.getChildAt(k).getVisibility() == View.GONE ? 1 : 0;
        }
        // Rows without a point to show are GONE, not INVISIBLE. The count of eight holds for case
        // 1's data as loaded.
        assertEquals(8, hidden);
        // Red Flags gets no item of its own once its points are merged.
        assertNull(findText(list(), "Red Flags"));
        // History shows its two points not marked yes and takes the same colour as Clinical
        // Management.
        assertEquals("Explores sleep and stress;Asks about caffeine and alcohol;", shownPoints(item("History")));
        assertEquals(Color.parseColor("#FF7860"), colour(item("History").getChildAt(0)));
        ViewGroup clinical = item("Clinical Management 1/3");
        assertEquals(Color.parseColor("#FF7860"), colour(clinical.getChildAt(0)));
        assertEquals("Explains tension-type headache;Advises against daily analgesics;", shownPoints(clinical));
        ViewGroup interpersonal = item("Interpersonal Skills 3/3");
        assertEquals(Color.parseColor("#FFC46E"), colour(interpersonal.getChildAt(0)));
        // With every point marked yes, Interpersonal Skills shows no rows.
        assertEquals("", shownPoints(interpersonal));
    }

    @Test
    public void weightTwoPointsCapTheirDomain() {
        launch();
        openSheet(3, "Examiner");
        // "some" on a weight-2 point: 2.5 of 3 counts double only, 56% -> 1
        mark("Acknowledges the pain", YES);
        mark("Explores work worries", YES);
        mark("Agrees a shared plan", SOME);
        // "no" on a weight-2 point: 2 of 3 counts once, 22% -> 0
        mark("Explains non-specific back pain", YES);
        mark("Advises staying active", YES);
        mark("Discusses fit note and work", NO);
        // red flags count in Data Gathering, and "no" outweighs "some": 3.5 of 5 once, 23% -> 0
        mark("Asks about the mechanism of injury", YES);
        mark("Asks about leg pain", YES);
        mark("Asks about bladder and bowel function", SOME);
        mark("Asks about saddle numbness", NO);
        mark("Asks about fever and weight loss", YES);
        endCase("Yes");
        // The domain scores add to the total: 1 + 0 + 0 = 1 of 9.
        assertTrue(shows("Interpersonal Skills 1/3"));
        assertTrue(shows("Clinical Management 0/3"));
        assertTrue(shows("Data Gathering 0/3"));
        assertTrue(shows("Total: 1/9"));
    }

    @Test
    public void scaleStepsAt25And60And90Percent() {
        // Each case puts a domain right on a step. 25% gives 1, 60% gives 2 and 90% gives 3, so a
        // boundary value counts as reached. Below 25%, for example 22%, gives 0.
        launch();
        openSheet(3, "Examiner");
        // Data Gathering 3 of 5 = 60% -> 2; Clinical Management 1.5 of 3 = 50% -> 1;
        // Interpersonal Skills 2.5 of 3 = 83% -> 2
        mark("Asks about the mechanism of injury", YES);
        mark("Asks about bladder and bowel function", YES);
        mark("Asks about saddle numbness", YES);
        mark("Explains non-specific back pain", SOME);
        mark("Discusses fit note and work", YES);
        mark("Acknowledges the pain", YES);
        mark("Explores work worries", SOME);
        mark("Agrees a shared plan", YES);
        endCase("Yes");
        assertTrue(shows("Data Gathering 2/3"));
        assertTrue(shows("Clinical Management 1/3"));
        assertTrue(shows("Interpersonal Skills 2/3"));
        // 2 + 1 + 2 = 5 of 9.
        assertTrue(shows("Total: 5/9"));

        // back leaves the results so openSheet can reach case 2 through the Cases tile.
        back();
        openSheet(2, "Examiner");
        // Clinical Management 1 of 4 = 25% -> 1; Interpersonal Skills none -> 0;
        // Data Gathering 4.5 of 5 = 90% -> 3
        mark("Arranges an urgent chest X-ray", YES);
        mark("Asks about duration and sputum", YES);
        mark("Asks about blood in the sputum", YES);
        mark("Takes a smoking history", YES);
        mark("Asks about weight loss", YES);
        mark("Asks about breathlessness", SOME);
        endCase("Yes");
        assertTrue(shows("Clinical Management 1/3"));
        assertTrue(shows("Interpersonal Skills 0/3"));
        assertTrue("4.5 of 5 is 90%, step 3", shows("Data Gathering 3/3"));
        // 1 + 0 + 3 = 4 of 9.
        assertTrue(shows("Total: 4/9"));
    }
}
