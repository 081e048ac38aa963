/*
 * Checks the profile editor on a 360x900dp screen with native graphics. setUp hands over a 60x60
 * cyan photo through the static profileBitmap and builds the activity. Tests switch tools and
 * tabs, click list rows and check frames, filters, rotation and stickers. Saving must pass a
 * square capture to the adjust screen.
 */
package com.example.dpMaker.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.view.View;

import app.seekbar.StickerView;
import com.example.dpmaker.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h900dp")
public class ProfileActivityTest extends EditorTestSupport {
    private ProfileActivity a;

    @Before
    public void setUp() throws Exception {
        ProfileActivity.profileBitmap = Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888);
        // Cyan makes the photo recognisable at the centre of the saved capture.
        ProfileActivity.profileBitmap.eraseColor(Color.CYAN);
        a = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        settle();
    }

    @Test
    public void aFrameFromEachTabLoadsIntoTheFrameView() throws Exception {
        // The frame panel is visible before any tool is picked.
        assertEquals(View.VISIBLE, a.findViewById(R.id.iProfile).getVisibility());
        clickRow(a.bgRecycler, 1);
        waitFor(() -> isServed(shown(a.bgIconView), "profile/f2"));

        // The second tab swaps the frame set, so row 0 loads a frame from the other set.
        a.profileTabs.getTabAt(1).select();
        settle();
        clickRow(a.bgRecycler, 0);
        waitFor(() -> isServed(shown(a.bgIconView), "profile/r1"));
    }

    @Test
    public void hueBarSetsAColourFilterAndRotateTurnsTheFrame() {
        clickRow(a.toolRecycler, 1);
        assertEquals(View.VISIBLE, a.findViewById(R.id.iAdjust).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.iProfile).getVisibility());

        // Hue progress 160 gives a non-identity colour matrix, while 100 gives the identity, so
        // 100 means no hue change.
        a.colorSeekBar.setProgress(160);
        ColorMatrix m = new ColorMatrix();
        ((ColorMatrixColorFilter) a.bgIconView.getColorFilter()).getColorMatrix(m);
        assertFalse(m.equals(new ColorMatrix()));
        a.colorSeekBar.setProgress(100);
        ((ColorMatrixColorFilter) a.bgIconView.getColorFilter()).getColorMatrix(m);
        assertTrue(m.equals(new ColorMatrix()));

        a.rotateSeekBar.setProgress(25);
        // Rotation progress 25 turns the frame to -180 degrees.
        assertEquals(-180f, a.bgIconView.getRotation(), 0f);
    }

    @Test
    public void stickersAreAddedFromTheFirstAndAnotherTab() throws Exception {
        clickRow(a.toolRecycler, 2);
        assertEquals(View.VISIBLE, a.findViewById(R.id.iStickers).getVisibility());
        clickRow(a.stickerRecycler, 1);
        // Kept so the second tab's sticker can be shown to be a new view rather than the first one
        // reloaded.
        StickerView first = a.activeSticker;
        waitFor(() -> isServed(first.bitmap, "sticker/s2"));

        a.stickerTabs.getTabAt(1).select();
        settle();
        clickRow(a.stickerRecycler, 1);
        waitFor(() -> isServed(a.activeSticker.bitmap, "sticker/t2"));
        assertEquals(a.squareLayout, a.activeSticker.getParent());
        assertFalse(first == a.activeSticker);
    }

    @Test
    public void saveOpensAdjustWithTheCapturedSquare() throws Exception {
        a.findViewById(R.id.ivDone).performClick();
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent save = shadowOf(a).getNextStartedActivity();
        assertEquals(AdjustActivity.class.getName(), save.getComponent().getClassName());
        // The save intent carries the extra "done" with value "done".
        assertEquals("done", save.getStringExtra("done"));
        int side = a.squareLayout.getWidth();
        assertTrue(side > 0);
        assertEquals(side, AdjustActivity.bitmap.getWidth());
        assertEquals(side, AdjustActivity.bitmap.getHeight());
        // The photo covers the square's centre, so the captured pixel there is cyan.
        assertEquals(Color.CYAN, AdjustActivity.bitmap.getPixel(side / 2, side / 2));
    }
}
