package com.example.dpMaker.picker.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class AlbumSelectActivityTest {

    /**
     * Builds the activity, checks the first intent it started for a result, feeds the given answer
     * back to it, and asserts that the activity finishes whatever the outcome.
     */
    private static AlbumSelectActivity answer(int resultCode, Intent data) {
        AlbumSelectActivity album = Robolectric.buildActivity(AlbumSelectActivity.class,
                new Intent().putExtra("limit", 1)).setup().get();
        ShadowActivity.IntentForResult system = shadowOf(album).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, system.intent.getAction());
        assertEquals("image/*", system.intent.getType());
        shadowOf(album).receiveResult(system.intent, resultCode, data);
        assertTrue(album.isFinishing());
        return album;
    }

    @Test
    public void returnsThePickedImageUri() {
        Uri picked = Uri.parse("content://media/external/images/media/7");
        // The picked URI must come back unchanged as the result data.
        AlbumSelectActivity album = answer(Activity.RESULT_OK, new Intent().setData(picked));
        assertEquals(Activity.RESULT_OK, shadowOf(album).getResultCode());
        assertEquals(picked, shadowOf(album).getResultIntent().getData());
    }

    @Test
    public void aCancelledPickIsCancelled() {
        // The data is null here, so the activity must cope with a missing intent and still report
        // RESULT_CANCELED.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(answer(Activity.RESULT_CANCELED, null)).getResultCode());
    }
}
