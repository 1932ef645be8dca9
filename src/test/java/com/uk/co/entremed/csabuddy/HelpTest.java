/*
 * Checks the Help tab. It hides the toolbar and shows a five-page ViewPager with one indicator dot
 * per page. For each index, the page's background colour and image must match, and only the dot at
 * that index may use the selected drawable. Switching to About must show the toolbar again.
 */
package com.uk.co.entremed.csabuddy;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class HelpTest extends AppTestBase {

    @Test
    public void helpSlidesWithDotsFollowingThePage() {
        launch();
        click(R.id.navigation_help);
        assertEquals(View.GONE, activity.findViewById(R.id.toolbar).getVisibility());
        ViewPager pager = (ViewPager) activity.findViewById(R.id.container);
        ViewGroup dots = (ViewGroup) activity.findViewById(R.id.pager_dots);
        assertEquals(5, pager.getAdapter().getCount());
        assertEquals(5, dots.getChildCount());

        String[] colours = {"#EED4E7", "#D9E5E5", "#FCF1CE", "#D9E5E5", "#F5BC83"};
        int[] images = {R.drawable.img_help_1, R.drawable.img_help_2, R.drawable.img_help_3,
                R.drawable.img_help_4, R.drawable.img_help_5};
        for (int i = 0; i < 5; i++) {
            // The page is set without smooth scrolling and the looper is idled, so the pager has
            // settled before the page is read.
            pager.setCurrentItem(i, false);
            idle();
            View page = shownPage(pager);
            // Pages 1 and 3 share the colour #D9E5E5, so the image check is what tells those two
            // apart.
            assertEquals(Color.parseColor(colours[i]), ((ColorDrawable) page.getBackground()).getColor());
            assertEquals(images[i], imageOf(page.findViewById(R.id.imv)));
            for (int d = 0; d < 5; d++) {
                // Exactly one dot per page carries the selected drawable. The message names the
                // dot and the page on failure.
                assertEquals("dot " + d + " on page " + i, d == i ? R.drawable.page_indicator_selected
                        : R.drawable.page_indicator_unselected, imageOf(dots.getChildAt(d)));
            }
        }

        click(R.id.navigation_about);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.toolbar).getVisibility());
    }

    /** The page view the pager shows now. */
    private static View shownPage(ViewPager pager) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            View child = pager.getChildAt(i);
            // A ViewPager keeps neighbouring pages as children too, so the shown page is the child
            // whose left edge equals the current scroll offset.
            if (child.getLeft() == pager.getScrollX()) {
                return child;
            }
        }
        // Reached when no child sits at the scroll offset, for example before layout.
        throw new AssertionError("no page shown");
    }

    private static int imageOf(View image) {
        // Compares the resource id Robolectric's drawable shadow records for the image, not its
        // pixels.
        return shadowOf(((ImageView) image).getDrawable()).getCreatedFromResId();
    }
}
