/*
 * Checks SplashScreen: its content's first child reads "Ads View", nothing is started at once,
 * MainActivity is started after a delay, the splash finishes when paused, and pausing and stopping
 * it early means MainActivity is never started.
 */
package com.cybenor.adsview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {

    @Test
    public void showsTheSplashThenStartsMainActivityAndFinishesOnPause() throws Exception {
        ActivityController<SplashScreen> controller = Robolectric.buildActivity(SplashScreen.class).setup();
        SplashScreen splash = controller.get();
        ViewGroup content = (ViewGroup) splash.findViewById(android.R.id.content);
        assertEquals("Ads View", ((TextView) content.getChildAt(0)).getText().toString());
        assertNull(shadowOf(splash).getNextStartedActivity());

        Intent started = null;
        // Polls for up to ten seconds, 500 tries of 20 ms, for the started intent.
        for (int i = 0; i < 500 && started == null; i++) {
            Thread.sleep(20);
            started = shadowOf(splash).getNextStartedActivity();
        }
        assertNotNull(started);
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());

        controller.pause();
        assertTrue(splash.isFinishing());
    }

    @Test
    public void leavingTheSplashBeforeItsTimeOpensNoMainActivity() throws Exception {
        ActivityController<SplashScreen> controller = Robolectric.buildActivity(SplashScreen.class).setup();
        controller.pause().stop();
        // The sleep gives any pending start the time to happen after pause and stop; none may be
        // recorded.
        Thread.sleep(3500);
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }
}
