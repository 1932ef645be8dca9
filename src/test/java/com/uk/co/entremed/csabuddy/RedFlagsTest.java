/*
 * Checks the red flags list, both when reached from Home and as a standalone activity started by
 * its class name: ten headings, every description closed at first, and an accordion in which a tap
 * shows only that heading's description. Headings and descriptions are string resources whose
 * names end in 0 to 9, looked up by str. shownDescs turns what is on screen into a string of those
 * indexes, so "" means all are closed.
 */
package com.uk.co.entremed.csabuddy;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.uk.co.entremed.csabuddy.activity.RedFlagsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

public class RedFlagsTest extends AppTestBase {

    @Test
    public void redFlagsFromHomeShowTenSectionsAndOpenOne() {
        launch();
        clickText("Red Flags");
        assertEquals("RED FLAGS", barTitle());
        for (int i = 0; i < 10; i++) {
            assertTrue(shows(str("red_flag_heading_", i)));
        }
        // Every description starts closed, so no index is collected.
        assertEquals("", shownDescs(activity.getWindow().getDecorView()));
        clickText(str("red_flag_heading_", 4));
        assertEquals("4", shownDescs(activity.getWindow().getDecorView()));
    }

    /** At most one description open: a new heading closes the previous one, the open one closes on a second tap. */
    @Test
    public void redFlagAccordion() {
        launch();
        clickText("Red Flags");
        View root = activity.getWindow().getDecorView();
        // Each pair is the heading tapped and the open set expected afterwards: a second tap on 3
        // closes it, a third reopens it, and tapping 9 while 3 is open leaves only "9".
        String[][] steps = {{"0", "0"}, {"3", "3"}, {"3", ""}, {"3", "3"}, {"9", "9"}};
        for (String[] step : steps) {
            clickText(str("red_flag_heading_", Integer.parseInt(step[0])));
            assertEquals("after tapping " + step[0], step[1], shownDescs(root));
        }
    }

    /** Started by its component as another app would; the same accordion; the up arrow closes it. */
    @Test
    public void redFlagsActivityByComponent() {
        Context app = RuntimeEnvironment.getApplication();
        // Built from a class name string rather than the class literal, so resolveActivity checks
        // that the manifest declares exactly that name under the app package.
        Intent intent = new Intent().setClassName(app, app.getPackageName() + ".activity.RedFlagsActivity");
        assertNotNull("registered in the manifest", app.getPackageManager().resolveActivity(intent, 0));
        // setup() takes the activity through create, start and resume, so the toolbar and headings
        // exist before any click.
        RedFlagsActivity flags = Robolectric.buildActivity(RedFlagsActivity.class, intent).setup().get();
        View root = flags.getWindow().getDecorView();
        assertEquals("RED FLAGS", ((TextView) flags.findViewById(R.id.toolbar_title)).getText().toString());
        // This activity is not the one the base class launched, so each lookup is given its own
        // decor view as root.
        clickText(root, str("red_flag_heading_", 2));
        assertEquals("2", shownDescs(root));
        clickText(root, str("red_flag_heading_", 7));
        assertEquals("7", shownDescs(root));
        clickText(root, str("red_flag_heading_", 7));
        assertEquals("", shownDescs(root));
        clickText(root, str("red_flag_heading_", 7));
        assertEquals("7", shownDescs(root));

        Toolbar toolbar = (Toolbar) flags.findViewById(R.id.toolbar);
        View up = null;
        // Visibility is not checked here, and the last ImageButton child found is kept.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                up = toolbar.getChildAt(i);
            }
        }
        assertNotNull("up arrow shown", up);
        up.performClick();
        // idle() runs posted main-looper work before finishing is checked.
        idle();
        assertTrue(flags.isFinishing());
    }

    private static String str(String name, int i) {
        Context app = RuntimeEnvironment.getApplication();
        // getIdentifier resolves names such as red_flag_heading_4; an unknown name gives 0, and
        // getString then throws Resources.NotFoundException, so a missing resource fails the test.
        return app.getString(app.getResources().getIdentifier(name + i, "string", app.getPackageName()));
    }

    /** The indexes of the descriptions a user sees, e.g. "3". */
    private static String shownDescs(View root) {
        StringBuilder shown = new StringBuilder();
        // Indexes are appended in ascending order whatever the tap order, so descriptions 3 and 9
        // open together would read "39".
        for (int i = 0; i < 10; i++) {
            if (findText(root, str("red_flag_desc_", i)) != null) {
                shown.append(i);
            }
        }
        return shown.toString();
    }
}
