/*
 * Robolectric tests shared by call screens that loop a sound while a button is on. Each subclass
 * passes an activity class and three parallel arrays: button IDs, resting labels and raw sound
 * resources. The constructor starts the activity and reaches its private mySoundPool through
 * reflection to get the StreamSoundPool shadow, which records plays, stops and release. Tests
 * click buttons or drive the lifecycle through the controller, then check each button's text, its
 * background colour and the recorded stops.
 */
package com.ixtatra.predatorcallingpro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.SoundPool;
import android.widget.Button;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = StreamSoundPool.class)
public abstract class CallScreenTest {
    private final int[] buttons;
    private final String[] labels;
    private final int[] sounds;
    private final ActivityController<? extends Activity> controller;
    private final Activity activity;
    private final StreamSoundPool pool;

    /** Starts the screen as the host does; buttons, labels and sounds are listed in one order. */
    CallScreenTest(Class<? extends Activity> screen, int[] buttons, String[] labels, int[] sounds) {
        this.buttons = buttons;
        this.labels = labels;
        this.sounds = sounds;
        // setup() carries the activity through create, start and resume, so each test begins on a
        // resumed screen.
        controller = Robolectric.buildActivity(screen).setup();
        activity = controller.get();
        try {
            // The screen class itself must declare mySoundPool; if it does not, the constructor
            // fails with an AssertionError.
            Field field = screen.getDeclaredField("mySoundPool");
            field.setAccessible(true);
            // Shadow.extract yields StreamSoundPool because the @Config annotation registers it
            // for SoundPool.
            pool = Shadow.extract((SoundPool) field.get(activity));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private Button button(int i) {
        return (Button) activity.findViewById(buttons[i]);
    }

    private void assertShows(int i, String label, int color) {
        assertEquals(label, button(i).getText().toString());
        // The background must be a ColorDrawable, or the cast throws and the test fails.
        assertEquals(color, ((ColorDrawable) button(i).getBackground()).getColor());
    }

    private void assertAllReset() {
        for (int i = 0; i < buttons.length; i++) {
            assertShows(i, labels[i], Color.LTGRAY);
        }
    }

    /** The stream that the single play of sound i was given: its sample's ID. */
    private int streamOf(int i) {
        // StreamSoundPool returns the sample ID as the stream ID, so the soundId of the first play
        // is also the stream the screen should stop.
        return pool.getResourcePlaybacks(sounds[i]).get(0).soundId;
    }

    @Test
    public void screenOpensWithEveryCallStopped() {
        assertAllReset();
    }

    @Test
    public void eachButtonLoopsItsOwnSoundThenStopsIt() {
        for (int i = 0; i < buttons.length; i++) {
            // Clearing both records keeps plays and stops from earlier buttons out of this
            // iteration's checks.
            pool.clearPlayed();
            pool.stopped.clear();
            button(i).performClick();
            assertShows(i, "PLAYING", Color.WHITE);
            for (int j = 0; j < sounds.length; j++) {
                // Only sound i may have played; for i = 2, only sounds[2] is true and the rest are
                // false.
                assertEquals(labels[j], j == i, pool.wasResourcePlayed(sounds[j]));
            }
            // A loop value of -1 makes SoundPool repeat the sample until it is stopped.
            assertEquals(-1, pool.getResourcePlaybacks(sounds[i]).get(0).loop);

            button(i).performClick();
            assertShows(i, labels[i], Color.LTGRAY);
            // The second click must stop exactly one stream, and it must be the stream that click
            // one started.
            assertEquals(Collections.singletonList(streamOf(i)), pool.stopped);
        }
    }

    @Test
    public void pauseAndBackStopEveryCall() {
        button(0).performClick();
        // Index 6 needs at least seven buttons, which both subclasses supply.
        button(6).performClick();
        controller.pause();
        assertAllReset();
        // containsAll accepts extra stops, such as stops of streams that were not playing.
        assertTrue(pool.stopped.containsAll(Arrays.asList(streamOf(0), streamOf(6))));

        controller.resume();
        pool.stopped.clear();
        button(3).performClick();
        activity.onBackPressed();
        assertAllReset();
        assertTrue(pool.stopped.contains(streamOf(3)));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backWithNothingPlayingClosesAndReleasesTheSounds() {
        activity.onBackPressed();
        assertAllReset();
        assertTrue(activity.isFinishing());
        // The pool is expected to be released only after the lifecycle has run through destroy.
        controller.pause().stop().destroy();
        assertTrue(pool.released);
    }
}
