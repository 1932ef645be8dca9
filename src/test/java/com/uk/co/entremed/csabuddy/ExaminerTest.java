package com.uk.co.entremed.csabuddy;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.uk.co.entremed.csabuddy.fragment.ExaminerFragment;

import org.junit.Test;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The examiner sheet with its marks, and the bar that switches sheets.
 */
@Config(qualifiers = "h2000dp")
public class ExaminerTest extends AppTestBase {

    /** The mark dot beside a shown point. */
    private View dot(String point) {
        return ((ViewGroup) findText(activity.findViewById(R.id.recycler_view), point).getParent()).getChildAt(1);
    }

    @Test
    public void examinerSheetShowsHeadingsPointsAndMarks() {
        launch();
        openSheet(1, "Examiner");
        assertEquals("CASE 1", barTitle());
        View list = activity.findViewById(R.id.recycler_view);
        // headings and subheadings in the database's order, coloured in turn by position
        String[] titles = {"Data Gathering", "History", "Red Flags", "Clinical Management", "Management plan",
                "Interpersonal Skills"};
        String[] colours = {"#4DBE8B", "#FF7860", "#FFC46E"};
        for (int i = 0; i < titles.length; i++) {
            TextView title = findText(list, titles[i]);
            assertEquals(titles[i], Color.parseColor(colours[i % 3]), colour(title));
        }
        // each with its points; a weight-2 point shows without its "<@>" mark
        assertTrue(shows("Asks about onset and pattern"));
        assertTrue(shows("Asks about visual change"));
        assertTrue(shows("Arranges review in four weeks"));
        assertTrue(shows("Checks understanding"));
        assertFalse(shows("<@>Asks about visual change"));
        // rows past a record's two points stay hidden
        ViewGroup rows = (ViewGroup) findText(list, "Explores sleep and stress").getParent().getParent();
        assertEquals(View.VISIBLE, rows.getChildAt(1).getVisibility());
        assertEquals(View.GONE, rows.getChildAt(2).getVisibility());
        // a tap marks the point yes
        assertEquals(Color.parseColor("#BDBDBD"), colour(dot("Asks about visual change")));
        click(dot("Asks about visual change"));
        assertEquals(Color.parseColor("#4DBE8B"), colour(dot("Asks about visual change")));
        assertEquals(Color.parseColor("#BDBDBD"), colour(dot("Asks about onset and pattern")));
    }

    @Test
    public void dotCyclesYesSomeNo() {
        launch();
        openSheet(2, "Examiner");
        String point = "Reviews ramipril as a cause of cough";
        assertEquals(Color.parseColor("#BDBDBD"), colour(dot(point)));
        // yes, some, no, then yes again
        for (String expected : new String[]{"#4DBE8B", "#FFC46E", "#FF7860", "#4DBE8B"}) {
            click(dot(point));
            assertEquals(Color.parseColor(expected), colour(dot(point)));
        }
        assertEquals(Color.parseColor("#BDBDBD"), colour(dot("Offers smoking cessation support")));
    }

    @Test
    public void sheetMadeAgainKeepsOneCopyOfEachRecord() {
        launch();
        openSheet(1, "Examiner");
        ExaminerFragment sheet = (ExaminerFragment) current().getChildFragmentManager()
                .findFragmentById(R.id.container_frame);
        // Home from another tab makes this sheet's view again before a new sheet replaces it
        click(R.id.navigation_about);
        click(R.id.navigation_home);
        // six records, Red Flags merged into Data Gathering
        assertEquals(5, sheet.calculateResult().getRecordModelList().size());
    }

    @Test
    public void barSwitchesSheets() {
        launch();
        openSheet(3, "Examiner");
        ViewGroup bar = activity.findViewById(R.id.ll_bottom_bar);
        assertBar(bar, "Examiner", "Doctor", "Patient");
        click(findText(bar, "Patient"));
        assertTrue(shows("Opening statement"));
        assertFalse(shows("Asks about saddle numbness"));
        assertBar(bar, "Patient", "Doctor", "Examiner");
        click(findText(bar, "Doctor"));
        assertTrue(shows("Name: Jo Patel, 41.\nBooked for: low back pain for ten days.\nPast history: none.\n"
                + "Medication: ibuprofen bought over the counter."));
        assertBar(bar, "Doctor", "Patient", "Examiner");
        click(findText(bar, "Examiner"));
        assertTrue(shows("Asks about saddle numbness"));
        assertEquals("CASE 3", barTitle());
    }

    /** The current sheet's button is hidden, the other two show. */
    private static void assertBar(ViewGroup bar, String hidden, String shown1, String shown2) {
        assertNull(findText(bar, hidden));
        assertNotNull(findText(bar, shown1));
        assertNotNull(findText(bar, shown2));
    }
}
