package com.uk.co.entremed.csabuddy;

import android.content.Intent;

import com.uk.co.entremed.csabuddy.activity.AboutCSABuddyActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AboutTest extends AppTestBase {

    @Test
    public void aboutRowsOpenTheirPages() {
        launch();
        click(R.id.navigation_about);
        assertEquals("ABOUT", barTitle());

        clickText("CSA Buddy");
        // The CSA Buddy row starts another activity instead of changing the toolbar. Its intent is
        // therefore read from the shadow and built by hand with setup() to check the page text.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(AboutCSABuddyActivity.class.getName(), next.getComponent().getClassName());
        AboutCSABuddyActivity page = Robolectric.buildActivity(AboutCSABuddyActivity.class, next).setup().get();
        assertNotNull(findText(page.getWindow().getDecorView(), page.getString(R.string.about_csa_buddy_text)));

        // Each pair holds a row's title string id and the id of the body it should show. The
        // toolbar takes the title, and back must bring back ABOUT and the row.
        int[][] rows = {{R.string.about_disclaimer, R.string.about_disclaimer_text},
                {R.string.about_copyright, R.string.about_copyright_text},
                {R.string.about_contact, R.string.about_contact_text}};
        for (int[] row : rows) {
            String title = activity.getString(row[0]);
            clickText(title);
            assertEquals(title, barTitle());
            assertTrue(shows(activity.getString(row[1])));
            back();
            assertEquals("ABOUT", barTitle());
            assertTrue(shows(title));
        }

        // Share is checked through the wrapped intent: the chooser's EXTRA_INTENT must be a SEND
        // whose text is the store link built from this package name.
        clickText("Share");
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("market://details?id=" + activity.getPackageName(), send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
