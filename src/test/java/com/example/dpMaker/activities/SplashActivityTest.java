/*
 * Checks the splash screen's timing and its handover of ad unit ids. The first test advances the
 * looper clock just short of and then past three seconds. It then polls until the background task
 * has copied the ids into AdmobHelper. The second test runs the copy task with only two ids to
 * check how a short list is reported.
 */
package com.example.dpMaker.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.example.dpmaker.R;

import app.listeners.AdjustSaveTask;
import app.listeners.CompositeListener;
import demo.ads.helpers.AdmobHelper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void handsTheAdIdsOverAndOpensHomeAfterThreeSeconds() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // At 2.9 s nothing has started and the splash is still open.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertNull(shadowOf(splash).peekNextStartedActivity());
        assertFalse(splash.isFinishing());

        // Another 0.2 s reaches 3.1 s, past the three-second mark, so home starts and the splash
        // finishes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // The ids are copied on the task's background thread.
        long end = System.currentTimeMillis() + 5000;
        while (!splash.getString(R.string.int_admob).equals(AdmobHelper.interstitialAdUnitId)) {
            assertTrue("ids not handed over", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // Only the interstitial id is polled for; the banner and app-open ids are expected to be
        // set by then too.
        assertEquals(splash.getString(R.string.bnr_admob), AdmobHelper.bannerAdUnitId);
        assertEquals(splash.getString(R.string.app_open_admob), AdmobHelper.appOpenAdUnitId);
    }

    @Test
    public void aShortIdListIsReportedInAToast() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Two ids where the task reads at least a third, so reading index 2 fails.
        new AdjustSaveTask(splash, new String[]{"banner", "rewarded"}, new CompositeListener()).execute();
        EditorTestSupport.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Index 2 out of bounds for length 2", ShadowToast.getTextOfLatestToast());
        // The id at index 1 is still stored, so ids read before the failure are kept.
        assertEquals("rewarded", AdmobHelper.rewardedAdUnitId);
    }
}
