/*
 * Tests the case timer on the Doctor sheet: it counts while playing, holds on pause, turns red and
 * rings the bell once at the saved limit, and starts over after leaving the case. Ticks come from
 * a real timer thread, so nextTick polls the clock label, sleeping briefly and running idle()
 * until the text changes or 3 s pass. Before each test the bell resource is registered with
 * ShadowMediaPlayer, and a create listener records each MediaPlayer, so bells.size() counts how
 * many times a bell was created.
 */
package com.uk.co.entremed.csabuddy;

import android.graphics.Color;
import android.media.MediaPlayer;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.uk.co.entremed.csabuddy.utils.Prefs;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The case timer, which ticks on MainActivity's java.util.Timer thread, so these tests wait
 * real seconds and run what it posts to the main looper.
 */
public class TimerTest extends AppTestBase {
    private static final int DARK = Color.parseColor("#171717");
    private static final int RED = Color.parseColor("#FF7860");
    /** Every player made, which only the bell makes. */
    private final List<MediaPlayer> bells = new ArrayList<>();

    @Before
    public void registerBell() {
        // Registering the bell's android.resource source lets ShadowMediaPlayer accept and play
        // it; MediaInfo(500, 0) gives a 500 ms duration and no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://"
                        + RuntimeEnvironment.getApplication().getPackageName() + "/" + R.raw.bell),
                new ShadowMediaPlayer.MediaInfo(500, 0));
        // The listener is set before each test because bells belongs to that test's instance.
        ShadowMediaPlayer.setCreateListener(new ShadowMediaPlayer.CreateListener() {
            @Override
            public void onCreate(MediaPlayer player, ShadowMediaPlayer shadow) {
                bells.add(player);
            }
        });
    }

    /** Opens case 1's Doctor sheet, with the time limit saved as Settings saves it (null: none saved). */
    private void openCase(String limit) {
        launch();
        if (limit != null) {
            Prefs.setString(activity, Prefs.KEY_SETTINGS_TIMER, limit);
        }
        clickText("Cases");
        clickText("Case 1");
        clickText("Doctor");
    }

    private TextView clock() {
        return activity.findViewById(R.id.chronometer);
    }

    private void playPause() {
        // The play/pause control is the first child of the key-point bar, a CheckBox that flips
        // state on each click.
        click((CheckBox) ((ViewGroup) activity.findViewById(R.id.ll_key_point_bar)).getChildAt(0));
    }

    /** Waits up to 3 s for the clock to change and returns what it shows then. */
    private String nextTick() {
        String before = clock().getText().toString();
        // 3 s is well above the one-second spacing of ticks these tests expect.
        long end = System.currentTimeMillis() + 3000;
        while (before.equals(clock().getText().toString()) && System.currentTimeMillis() < end) {
            sleep(50);
            // idle() after each sleep runs what the timer thread posted to the main looper, which
            // is where the label changes.
            idle();
        }
        // Fails rather than looping forever if the clock has stopped.
        assertNotEquals("the clock stopped at " + before, before, clock().getText().toString());
        return clock().getText().toString();
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void countsWhilePlayingAndHoldsOnPause() {
        openCase(null);
        playPause();
        // The first tick may come at any point after play, so the test waits for 00:01 before
        // checking exact steps.
        while (!clock().getText().toString().equals("00:01")) {
            nextTick();
        }
        assertEquals("00:02", nextTick());
        assertEquals(DARK, clock().getCurrentTextColor());
        playPause();
        // 1.5 s is longer than one tick, so a clock that had not paused would have moved past
        // 00:02.
        sleep(1500);
        idle();
        assertEquals("00:02", clock().getText().toString());
        // playing again goes on from the held count
        playPause();
        assertEquals("00:03", nextTick());
        // With no saved limit, no player is ever created.
        assertEquals(0, bells.size());
    }

    @Test
    public void limitTurnsRedAndRingsOnceAndBackResets() {
        openCase("00:02");
        playPause();
        while (!clock().getText().toString().equals("00:01")) {
            nextTick();
        }
        assertEquals(DARK, clock().getCurrentTextColor());
        assertEquals(0, bells.size());
        assertEquals("00:02", nextTick());
        // At 00:02, equal to the saved limit, the text turns red and one player is created and
        // already started.
        assertEquals(RED, clock().getCurrentTextColor());
        assertEquals(1, bells.size());
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(bells.get(0)).getState());
        // Past the limit it stays red and no second player is made.
        assertEquals("00:03", nextTick());
        assertEquals(RED, clock().getCurrentTextColor());
        assertEquals(1, bells.size());
        // back leaves the case and resets the count and the bell
        back();
        assertEquals("CASE 1", barTitle());
        clickText("Doctor");
        // Reopened, the clock reads 00:00 and the bell is armed again, so at 00:02 a second player
        // appears.
        assertEquals("00:00", clock().getText().toString());
        playPause();
        assertEquals("00:01", nextTick());
        assertEquals(DARK, clock().getCurrentTextColor());
        assertEquals("00:02", nextTick());
        assertEquals(2, bells.size());
    }
}
