/*
 * Drives DripActivity on a 60x60 white photo with a red 20x20 centre, placed in
 * DripActivity.inputBitmap before the activity is built in setUp. The tests use the tool bar, list
 * rows, sticker tabs, sticker views and the Preview, Done and Erase buttons. EditorTestSupport
 * supplies the image host server, looper settling, polling and served-pixel comparison. The tests
 * assert on the views and on the static bitmaps handed to the next screen, polling where Glide
 * loads images from the host.
 */
package com.example.dpMaker.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.common.AppState;
import app.seekbar.StickerView;
import com.example.dpmaker.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h900dp")
public class DripActivityTest extends EditorTestSupport {
    private DripActivity a;

    @Before
    public void setUp() throws Exception {
        Bitmap photo = Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.WHITE);
        for (int x = 20; x < 40; x++) for (int y = 20; y < 40; y++) photo.setPixel(x, y, Color.RED);
        DripActivity.inputBitmap = photo;
        a = Robolectric.buildActivity(DripActivity.class).setup().get();
        // Lets the posted work from creation run before each test starts.
        settle();
    }

    private static void touch(View v, int action, float x, float y) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0));
    }

    private static void redraw(StickerView s) {
        // Draws the sticker onto an off-screen bitmap of its own size before its flip and cancel
        // bounds are read, so the bounds are taken after a draw with its current transform.
        s.draw(new Canvas(Bitmap.createBitmap(s.getWidth(), s.getHeight(), Bitmap.Config.ARGB_8888)));
    }

    private Intent nextStarted() throws InterruptedException {
        // Polls until this activity has started another screen, then takes that intent off the
        // queue.
        ShadowActivity sa = shadowOf(a);
        waitFor(() -> sa.peekNextStartedActivity() != null);
        return sa.getNextStartedActivity();
    }

    @Test
    public void segmentedPhotoShowsAndEachToolOpensItsPanel() {
        Bitmap fg = DripActivity.resultBitmap;
        // The white border of the input is transparent in the result, while the red centre is
        // kept.
        assertSame(fg, shown(a.previewImage));
        assertEquals(0, Color.alpha(fg.getPixel(2, 2)));
        assertEquals(Color.RED, fg.getPixel(30, 30));
        // A drag on the square passes through the drip overlay and moves the photo.
        touch(a.squareLayout, MotionEvent.ACTION_DOWN, 100, 100);
        touch(a.squareLayout, MotionEvent.ACTION_MOVE, 130, 100);
        assertEquals(30f, a.previewImage.getTranslationX(), 0.01f);

        // Drip bar order: drip, colour, stickers.
        int[] panels = {R.id.rvBg, R.id.rvColor, R.id.iStickers};
        for (int tool = 0; tool < panels.length; tool++) {
            clickRow(a.toolList, tool);
            for (int panel : panels) {
                // For each tool, only its own panel is visible and the other two are gone.
                assertEquals("tool " + tool, panel == panels[tool] ? View.VISIBLE : View.GONE, a.findViewById(panel).getVisibility());
            }
        }
    }

    @Test
    public void dripBackgroundLoadsItsImageOnTopAndItsMaskBehind() throws Exception {
        clickRow(a.bgList, 1);
        // Row 1 loads d2 on top and d2_mask behind. Glide loads asynchronously, so the test polls
        // until both images match the served files.
        waitFor(() -> isServed(shown(a.frontImage), "drip/d2") && isServed(shown(a.backImage), "drip/d2_mask"));
    }

    @Test
    public void colourPairTintsTheDripAndFillsTheSquareAndRowZeroSwaps() {
        clickRow(a.toolList, 1);
        // Colour row 2 gives a pair: the primary tints both drip images with SRC_ATOP, and the
        // secondary fills the square's background.
        clickRow(a.colorList, 2);
        int primary = Color.parseColor("#3F51B5"), secondary = Color.parseColor("#00BCD4");
        assertEquals(new PorterDuffColorFilter(primary, PorterDuff.Mode.SRC_ATOP), a.frontImage.getColorFilter());
        assertEquals(new PorterDuffColorFilter(primary, PorterDuff.Mode.SRC_ATOP), a.backImage.getColorFilter());
        assertEquals(secondary, ((ColorDrawable) a.squareLayout.getBackground()).getColor());

        RecyclerView.Adapter<?> before = a.colorList.getAdapter();
        // Row 0 swaps the roles in the pair and installs a new adapter.
        clickRow(a.colorList, 0);
        assertTrue(a.swapped);
        assertNotSame(before, a.colorList.getAdapter());
        clickRow(a.colorList, 2);
        assertEquals(new PorterDuffColorFilter(secondary, PorterDuff.Mode.SRC_ATOP), a.frontImage.getColorFilter());
        assertEquals(primary, ((ColorDrawable) a.squareLayout.getBackground()).getColor());
        // Leaving Colour and coming back keeps the swapped order.
        clickRow(a.toolList, 0);
        clickRow(a.toolList, 1);
        // Clearing the filter first makes the next assertion prove that the click applied the
        // colour again, rather than leaving an old one.
        a.frontImage.clearColorFilter();
        clickRow(a.colorList, 2);
        assertEquals(new PorterDuffColorFilter(secondary, PorterDuff.Mode.SRC_ATOP), a.frontImage.getColorFilter());

        clickRow(a.colorList, 0);
        assertFalse(a.swapped);
    }

    @Test
    public void stickerFromATabMovesFlipsAndDeletes() throws Exception {
        // Tool 2 opens stickers. Row 0 of tab 1 is the sticker served as sticker/t1.
        clickRow(a.toolList, 2);
        a.stickerTabs.getTabAt(1).select();
        clickRow(a.stickerList, 0);
        StickerView s = a.currentEditView;
        assertNotNull(s);
        assertSame(a.squareLayout, s.getParent());
        // Waits until the sticker's image has loaded and the view has been laid out, so its centre
        // can be touched.
        waitFor(() -> s.bitmap != null && s.getWidth() > 0);
        assertTrue(isServed(s.bitmap, "sticker/t1"));

        float[] m = new float[9];
        s.transform.getValues(m);
        // Index 2 of the matrix values is the x translation.
        float x0 = m[2];
        float c = s.getWidth() / 2f;
        touch(s, MotionEvent.ACTION_DOWN, c, c);
        touch(s, MotionEvent.ACTION_MOVE, c + 10, c + 5);
        touch(s, MotionEvent.ACTION_UP, c + 10, c + 5);
        s.transform.getValues(m);
        // A 10 pixel drag moves the translation by 10, and the sticker stays the one being edited.
        assertEquals(x0 + 10, m[2], 0.01f);
        assertSame(s, a.currentEditView);

        redraw(s);
        touch(s, MotionEvent.ACTION_DOWN, s.flipBounds.centerX(), s.flipBounds.centerY());
        touch(s, MotionEvent.ACTION_UP, s.flipBounds.centerX(), s.flipBounds.centerY());
        s.transform.getValues(m);
        // A negative x scale in the matrix means the sticker is mirrored.
        assertTrue("mirrored", m[0] < 0);

        redraw(s);
        touch(s, MotionEvent.ACTION_DOWN, s.cancelBounds.centerX(), s.cancelBounds.centerY());
        // The cancel button removes the sticker already on the down event.
        assertEquals(-1, a.squareLayout.indexOfChild(s));
    }

    @Test
    public void previewAndSaveCarryTheCapturedSquareOn() throws Exception {
        // The square's side is read after layout and must equal its height.
        int side = a.squareLayout.getWidth();
        assertTrue(side > 0);
        assertEquals(side, a.squareLayout.getHeight());

        a.findViewById(R.id.ivPreview).performClick();
        assertEquals(PreviewActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals(side, AppState.previewBitmap.getWidth());
        assertEquals(side, AppState.previewBitmap.getHeight());

        a.findViewById(R.id.ivDone).performClick();
        Intent save = nextStarted();
        assertEquals(AdjustActivity.class.getName(), save.getComponent().getClassName());
        // The save path opens AdjustActivity with a "done" extra and the captured square in
        // AdjustActivity.bitmap.
        assertEquals("done", save.getStringExtra("done"));
        assertEquals(side, AdjustActivity.bitmap.getWidth());
        assertEquals(side, AdjustActivity.bitmap.getHeight());
    }

    @Test
    public void eraseGetsTheCutOutAndItsResultComesBack() {
        a.findViewById(R.id.ivErase).performClick();
        ShadowActivity.IntentForResult erase = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(EraseActivity.class.getName(), erase.intent.getComponent().getClassName());
        assertEquals("openDrip", erase.intent.getStringExtra("openFrom"));
        // The erase screen is started for a result with request code 1024 and told it came from
        // the drip editor.
        assertEquals(1024, erase.requestCode);
        // A copy: the erase screen recycles what it is handed, and the editor still shows the cut-out.
        assertNotSame(DripActivity.resultBitmap, EraseActivity.cachedBitmap);
        assertTrue(DripActivity.resultBitmap.sameAs(EraseActivity.cachedBitmap));

        Bitmap erased = Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888);
        DripActivity.resultBitmap = erased;
        // The result carries no data: the editor is expected to show whatever
        // DripActivity.resultBitmap holds when RESULT_OK arrives.
        shadowOf(a).receiveResult(erase.intent, Activity.RESULT_OK, null);
        assertSame(erased, shown(a.previewImage));
    }
}
