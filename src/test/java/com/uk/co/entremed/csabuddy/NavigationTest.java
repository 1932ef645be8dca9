/*
 * Robolectric tests that drive the launched main activity with the back key, the toolbar's up
 * arrow and the bottom navigation tabs, checking after each step which fragment is current and
 * what title the toolbar shows. Each test starts from Home through the inherited launch() and
 * reaches deeper pages with helpers such as openSheet and endCase. The exit test installs a
 * SecurityManager so that System.exit throws instead of ending the JVM, and removes it in a
 * finally block. upArrow finds the visible toolbar button, or null when there is none.
 */
package com.uk.co.entremed.csabuddy;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import com.uk.co.entremed.csabuddy.fragment.AboutFragment;
import com.uk.co.entremed.csabuddy.fragment.CaseCategoryFragment;
import com.uk.co.entremed.csabuddy.fragment.CaseListingFragment;
import com.uk.co.entremed.csabuddy.fragment.HomeFragment;
import com.uk.co.entremed.csabuddy.fragment.KeyPointsFragment;
import com.uk.co.entremed.csabuddy.fragment.RedFlagFragment;
import com.uk.co.entremed.csabuddy.fragment.ResultFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.security.Permission;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * The back key, the toolbar's up arrow and the Home tab.
 */
public class NavigationTest extends AppTestBase {

    @Test
    public void backClimbsFromDetailsToHome() {
        // openSheet(2, "Doctor") lands three levels below Home (Cases, Case 2, sheet), so each
        // back press pops one level and three presses reach Home, with the title checked at every
        // stop.
        launch();
        openSheet(2, "Doctor");
        back();
        assertTrue(current() instanceof CaseCategoryFragment);
        assertEquals("CASE 2", barTitle());
        back();
        assertTrue(current() instanceof CaseListingFragment);
        assertEquals("CASES", barTitle());
        back();
        assertTrue(current() instanceof HomeFragment);
        assertEquals("CSA BUDDY", barTitle());
    }

    @Test
    public void upArrowGoesBackFromCaseAndTextPages() {
        launch();
        // On Home no toolbar button is visible, so upArrow returns null.
        assertNull(upArrow());
        openSheet(1, "Patient");
        click(upArrow());
        assertTrue(current() instanceof CaseCategoryFragment);
        assertEquals("CASE 1", barTitle());

        // Switching to the About tab and opening its Disclaimer page checks that up also returns
        // from text pages to the page that opened them.
        click(R.id.navigation_about);
        clickText("Disclaimer");
        click(upArrow());
        assertTrue(current() instanceof AboutFragment);
        assertEquals("ABOUT", barTitle());
    }

    @Test
    public void keyPointsResultsAndRedFlagsGoBackHome() {
        launch();
        openSheet(1, "Doctor");
        // Ending a case from the Doctor sheet leads to Key Points and from the Examiner sheet to
        // the Result page; in both, back skips the case pages and lands on Home.
        endCase("Yes");
        assertTrue(current() instanceof KeyPointsFragment);
        back();
        assertTrue(current() instanceof HomeFragment);

        openSheet(1, "Examiner");
        endCase("Yes");
        assertTrue(current() instanceof ResultFragment);
        back();
        assertTrue(current() instanceof HomeFragment);

        // Red Flags is opened from Home itself, so back returns there and the Home title is
        // restored.
        clickText("Red Flags");
        assertTrue(current() instanceof RedFlagFragment);
        back();
        assertTrue(current() instanceof HomeFragment);
        assertEquals("CSA BUDDY", barTitle());
    }

    @Test
    public void homeTabFromACaseGivesAFreshHome() {
        launch();
        openSheet(3, "Examiner");
        click(R.id.navigation_home);
        assertTrue(current() instanceof HomeFragment);
        assertEquals("CSA BUDDY", barTitle());
        // Nothing of the case is left to go back to: back asks to exit.
        back();
        assertTrue(current() instanceof HomeFragment);
        assertEquals(activity.getString(R.string.press_back_again), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void secondBackOnHomeWithinTwoSecondsExits() {
        // System.exit(0) must not end the test JVM: refuse it for the length of this test.
        System.setSecurityManager(new SecurityManager() {
            // Both checkPermission overloads are empty so that installing this manager blocks
            // nothing else the test does, only the exit.
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkPermission(Permission perm, Object context) {
            }

            @Override
            public void checkExit(int status) {
                // Putting the status in the message lets the catch below confirm that the exit
                // code was 0.
                throw new SecurityException("exit " + status);
            }
        });
        try {
            launch();
            back();
            assertEquals(activity.getString(R.string.press_back_again), ShadowToast.getTextOfLatestToast());
            assertEquals(1, ShadowToast.shownToastCount());
            // After 2 s the prompt is armed again: a press only shows it once more.
            shadowOf(activity.getMainLooper()).idleFor(Duration.ofMillis(2001));
            // 2001 ms is one millisecond past the two-second window, so this press only shows the
            // prompt again and the toast count rises to 2.
            back();
            assertEquals(2, ShadowToast.shownToastCount());
            assertFalse(activity.isFinishing());
            try {
                // This press comes within two seconds of the previous one, so an exit is expected,
                // and the manager turns it into a SecurityException.
                back();
                fail("the second press did not exit");
            } catch (SecurityException exit) {
                assertEquals("exit 0", exit.getMessage());
            }
            // isFinishing confirms the activity was also finished, not only asked to exit.
            assertTrue(activity.isFinishing());
        } finally {
            // Resetting to null in finally keeps the refusing manager out of later tests, even
            // when an assertion above fails.
            System.setSecurityManager(null);
        }
    }

    /** The toolbar's navigation button, shown while the up arrow is enabled. */
    private View upArrow() {
        Toolbar toolbar = (Toolbar) activity.findViewById(R.id.toolbar);
        // Only a visible ImageButton child counts, so a hidden button reads as no arrow; the first
        // such child is returned.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton && toolbar.getChildAt(i).getVisibility() == View.VISIBLE) {
                return toolbar.getChildAt(i);
            }
        }
        return null;
    }
}
