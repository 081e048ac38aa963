/*
 * Opens the share screen for a saved image and presses each share button. Every button must start
 * a chooser around an ACTION_SEND image intent aimed at its app's package, or at none for the last
 * button. The stream is given as a provider content uri, and back returns to the main screen.
 */
package com.example.dpMaker.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.example.dpmaker.R;

import java.io.File;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShareActivityTest {

    @After
    public void tearDown() {
        // Glide keeps a process-wide instance, torn down so the next test starts without it.
        Glide.tearDown();
    }

    @Test
    public void eachButtonSharesTheSavedImageWithItsApp() throws Exception {
        WorkActivityTest.forgetFileProviderRoots();
        File image = WorkActivityTest.saved("shared.png", 1_000_000L);
        ShareActivity share = Robolectric.buildActivity(ShareActivity.class,
                new Intent().putExtra("img", image.getAbsolutePath())).setup().get();
        int[] buttons = {R.id.ivFb, R.id.ivInsta, R.id.ivTwitter, R.id.ivWhats, R.id.ivOther};
        // Lines up with buttons; null for the generic button means the send intent names no
        // package.
        String[] apps = {"com.facebook.katana", "com.instagram.android", "com.twitter.android", "com.whatsapp", null};
        for (int i = 0; i < buttons.length; i++) {
            share.findViewById(buttons[i]).performClick();
            Intent chooser = shadowOf(share).getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, send.getAction());
            assertEquals(apps[i], send.getPackage());
            assertEquals("image/*", send.getType());
            Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
            // The file's path is exposed as a content uri under the app's provider authority, with
            // the space in the folder name encoded.
            assertEquals("content://com.example.dpmaker.provider/pictures/DP%20Maker/shared.png", stream.toString());
        }
        share.onBackPressed();
        assertEquals(MainActivity.class.getName(), shadowOf(share).getNextStartedActivity().getComponent().getClassName());
    }
}
