/*
 * Puts a 40x40 bitmap into AppState.previewBitmap and opens the preview screen. Each of its three
 * CornerImage views must show that same bitmap object.
 */
package com.example.dpMaker.activities;

import static org.junit.Assert.assertSame;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import app.common.AppState;

import com.example.dpMaker.views.CornerImage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PreviewActivityTest {

    @Test
    public void showsTheEditorsBitmapInAllThreeShapes() {
        Bitmap edited = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        AppState.previewBitmap = edited;
        PreviewActivity preview = Robolectric.buildActivity(PreviewActivity.class).setup().get();
        for (CornerImage view : new CornerImage[]{preview.facebookView, preview.instagramView, preview.whatsappView}) {
            assertSame(edited, ((BitmapDrawable) view.getDrawable()).getBitmap());
        }
    }
}
