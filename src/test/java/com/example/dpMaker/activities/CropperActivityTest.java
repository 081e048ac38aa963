/*
 * Checks CropperActivity's rotate and flip buttons and its Done path on an 80x40 image of four
 * coloured quadrants, placed in the static sourceBitmap before each activity is built. The tests
 * read the bitmap behind cropView, or the static input field of the editor opened next. They poll
 * the main looper until Done starts the editor that the openFrom extra names.
 */
package com.example.dpMaker.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;

import com.example.dpmaker.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CropperActivityTest {

    /** 80x40 in four quadrants: red, green over blue, yellow. */
    private static Bitmap quadrants() {
        Bitmap b = Bitmap.createBitmap(80, 40, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 80; x++) {
            for (int y = 0; y < 40; y++) {
                b.setPixel(x, y, y < 20 ? (x < 40 ? Color.RED : Color.GREEN) : (x < 40 ? Color.BLUE : Color.YELLOW));
            }
        }
        return b;
    }

    private static CropperActivity start(String openFrom) {
        CropperActivity.sourceBitmap = quadrants();
        return Robolectric.buildActivity(CropperActivity.class,
                new Intent().putExtra("openFrom", openFrom)).setup().get();
    }

    private static Bitmap shown(CropperActivity a) {
        return ((BitmapDrawable) a.cropView.getDrawable()).getBitmap();
    }

    /** Clicks Done and waits for the capture task to open the next screen. */
    private static Intent done(CropperActivity a) throws InterruptedException {
        a.findViewById(R.id.ivDone).performClick();
        // Fails once 15 seconds of real time pass without a started activity. Sleeping lets work
        // on other threads finish between rounds of looper tasks.
        long end = System.currentTimeMillis() + 15000;
        while (shadowOf(a).peekNextStartedActivity() == null) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // Done also finishes the cropper, so going back does not return to it.
        assertTrue(a.isFinishing());
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void rotateAndFlipTurnThePhotoAndDoneCropsTheCentredSquare() throws Exception {
        CropperActivity a = start("openDrip");
        // Turning left makes the 80x40 photo 40 wide, and the old top-right corner (green) becomes
        // the top-left one.
        a.findViewById(R.id.iLeft).performClick();
        assertEquals(40, shown(a).getWidth());
        assertEquals(Color.GREEN, shown(a).getPixel(5, 5));
        a.findViewById(R.id.iRight).performClick();
        assertEquals(80, shown(a).getWidth());
        assertEquals(Color.RED, shown(a).getPixel(5, 5));
        a.findViewById(R.id.iVertical).performClick();
        // The vertical flip brings the bottom-left quadrant (blue) to the top-left.
        assertEquals(Color.BLUE, shown(a).getPixel(5, 5));
        a.findViewById(R.id.iHorizontal).performClick();
        // After both flips the photo is turned half a turn, so the old bottom-right quadrant
        // (yellow) is at the top-left.
        assertEquals(Color.YELLOW, shown(a).getPixel(5, 5));

        // The centred square of an 80x40 photo is 40 on each side and starts at column (80 - 40) /
        // 2 = 20. So crop x 5 is photo x 25 (yellow), and crop x 34 is photo x 54 (blue).
        Intent next = done(a);
        assertEquals(DripActivity.class.getName(), next.getComponent().getClassName());
        Bitmap crop = DripActivity.inputBitmap;
        assertEquals(40, crop.getWidth());
        assertEquals(40, crop.getHeight());
        // Columns 20..59 of the flipped photo: yellow on the left half, blue on the right.
        assertEquals(Color.YELLOW, crop.getPixel(5, 5));
        assertEquals(Color.BLUE, crop.getPixel(34, 5));
    }

    @Test
    public void doneOpensTheEditorThatOpenFromNames() throws Exception {
        // Only squareness is checked for the pattern editor's input.
        Intent next = done(start("openPattern"));
        assertEquals(PatternActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(PatternActivity.inputBitmap.getWidth(), PatternActivity.inputBitmap.getHeight());

        next = done(start("openProfile"));
        assertEquals(ProfileActivity.class.getName(), next.getComponent().getClassName());
        // The profile editor gets the 40x40 square, since the shorter side of the photo is 40.
        assertEquals(40, ProfileActivity.profileBitmap.getWidth());
        assertEquals(40, ProfileActivity.profileBitmap.getHeight());
    }
}
