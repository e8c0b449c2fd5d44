/*
 * Drives the home screen under Robolectric, with the app's timer set to "true" before MainActivity
 * is built. Its two buttons must start the blood-type grid and the information list, and a native
 * ad must make frame r1 visible. The interstitial must show on a tap only once 25 seconds of
 * looper time have passed since it last showed.
 */
package com.selrovan.bloodgroup;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    private GlobalClass app;
    private MainActivity main;

    @Before
    public void openHomeScreen() {
        app = (GlobalClass) RuntimeEnvironment.getApplication();
        app.setTimer("true"); // as the splash does
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private String nextStarted() {
        return shadowOf(main).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void eachButtonOpensItsScreen() {
        main.findViewById(R.id.blood_type).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals(BloodTypeActivity.class.getName(), nextStarted());

        main.findViewById(R.id.info).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals(InformationActivity.class.getName(), nextStarted());
    }

    @Test
    public void interstitialShowsAtMostOncePer25Seconds() {
        main.findViewById(R.id.info).performClick();
        // InterstitialAd.show() clears the loaded flag, so false here means the tap showed the ad.
        assertFalse("the first tap shows the interstitial", app.mInterstitialAd1.isLoaded());
        assertNull("the screen waits for the ad to close", shadowOf(main).getNextStartedActivity());
        // Runs the close that show() posted; the test expects that close to start the screen and
        // load a new ad.
        shadowOf(getMainLooper()).idle();
        assertEquals(InformationActivity.class.getName(), nextStarted());
        assertTrue("closing the ad loads the next one", app.mInterstitialAd1.isLoaded());

        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(24));
        main.findViewById(R.id.info).performClick();
        assertEquals("within 25 s the screen opens at once", InformationActivity.class.getName(), nextStarted());
        assertTrue("and no interstitial shows", app.mInterstitialAd1.isLoaded());

        // The earlier 24 s plus this 1 s put the tap exactly 25 s after the first show, the first
        // moment the ad may show again.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        main.findViewById(R.id.blood_type).performClick();
        assertFalse("after 25 s the interstitial shows again", app.mInterstitialAd1.isLoaded());
    }

    @Test
    public void nativeAdMakesItsFrameVisible() {
        // AdLoader.loadAd hands the listener an ad before it returns, so setup() alone is enough
        // for the frame to be expected visible.
        assertEquals(View.VISIBLE, main.findViewById(R.id.r1).getVisibility());
    }
}
