/*
 * Opens the home screen with the ad preferences already in place. It checks that a banner fills
 * nativeLay and that each button starts the expected screen or intent. click() presses a view and
 * takes the next started intent, so each assertion sees only the intent from its own click. Back
 * must open the exit screen while home stays open.
 */
package com.example.dpMaker.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import org.robolectric.RuntimeEnvironment;

import com.example.dpmaker.R;
import com.google.android.gms.ads.AdView;

import demo.ads.ExitScreen;
import demo.ads.helpers.AdmobHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    private static Intent click(HomeActivity home, int id) {
        home.findViewById(id).performClick();
        // Takes the intent off the queue, so a later click is not confused with this one.
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void eachButtonOpensItsScreenAndTheBannerGoesIntoNativeLay() {
        // The splash has set up the ad preferences before Home opens.
        AdmobHelper.prefs = RuntimeEnvironment.getApplication().getSharedPreferences("AdmobPref", 0);
        // After setup() the first child of nativeLay must already be the banner AdView.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertTrue(((ViewGroup) home.findViewById(R.id.nativeLay)).getChildAt(0) instanceof AdView);

        assertEquals(MainActivity.class.getName(), click(home, R.id.get_start).getComponent().getClassName());

        Intent chooser = click(home, R.id.share);
        // Share goes through a chooser wrapping an ACTION_SEND text intent that ends with the
        // store listing path for this package.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("/store/apps/details?id=com.example.dpmaker"));

        Intent rate = click(home, R.id.rate);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        // Rate opens the market scheme link for this package.
        assertEquals("market://details?id=com.example.dpmaker", rate.getDataString());

        Intent privacy = click(home, R.id.privacy);
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals(home.getString(R.string.privacy_policy), privacy.getDataString());

        // Back does not finish home; it starts the exit screen first.
        home.onBackPressed();
        assertEquals(ExitScreen.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertFalse(home.isFinishing());
    }
}
