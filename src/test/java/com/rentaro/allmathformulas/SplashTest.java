/*
 * Robolectric tests of the Splash launcher, which shows the version and then opens MainActivity
 * just once. Two tests start it from the manifest through Launch and wait on the main looper until
 * its timer starts the next activity. The others drive the lifecycle with an ActivityController
 * and fire ad events through interstitialAd: deliverAdForTest marks the ad loaded and calls
 * onAdLoaded, and closeAdForTest calls onAdClosed only if show ran on a loaded ad.
 */
package com.rentaro.allmathformulas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    @Test
    public void launcherShowsVersionThenOpensListWhenTimerRuns() throws Exception {
        Activity splash = Launch.launch();

        assertEquals(Splash.class, splash.getClass());
        assertEquals("v 1.0", ((TextView) splash.findViewById(R.id.tvVersion)).getText().toString());
        // Launch.next idles the main looper, for up to 20 seconds, until the splash has started an
        // activity.
        assertEquals(MainActivity.class.getName(), Launch.next(splash).getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void resumedAfterPauseOpensListAtOnce() {
        // Pausing right after setup must keep the list from opening while the splash is paused.
        ActivityController<Splash> controller = Robolectric.buildActivity(Splash.class).setup().pause();
        assertNull(shadowOf(controller.get()).peekNextStartedActivity());

        controller.resume();

        assertEquals(MainActivity.class.getName(),
                shadowOf(controller.get()).getNextStartedActivity().getComponent().getClassName());
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void closingTheShownInterstitialOpensListOnce() {
        ActivityController<Splash> controller = Robolectric.buildActivity(Splash.class).setup();
        Splash splash = controller.get();

        // The ad arrives while the splash is in front, so it must be shown; it is closed while the
        // activity is paused, and resume then opens the list.
        splash.interstitialAd.deliverAdForTest();
        controller.pause();
        splash.interstitialAd.closeAdForTest();
        controller.resume();

        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        // A second read finds nothing, so closing the ad and resuming together start MainActivity
        // only once.
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void interstitialLoadedAfterTimerIsNotShown() throws Exception {
        Splash splash = (Splash) Launch.launch();
        assertEquals(MainActivity.class.getName(), Launch.next(splash).getComponent().getClassName());

        splash.interstitialAd.deliverAdForTest();
        splash.interstitialAd.closeAdForTest();

        // The ad is still loaded because show, which clears that flag, never ran once the timer
        // had opened the list; closeAdForTest therefore calls no listener.
        assertTrue(splash.interstitialAd.isLoaded());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
