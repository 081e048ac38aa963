/*
 * Drives the erase screen under Robolectric with native graphics, opening it the way its openers
 * do. open() paints a 200x160 source, hands it over through the static cachedBitmap and launches
 * with an openFrom extra. It then waits for the mask view and records the padding and scale that
 * map source pixels onto the view's bitmap. drag() sends touches and pixel() reads results through
 * that same mapping, so both must change together. Background work such as auto erase and undo is
 * awaited with waitFor(), and pickTool() switches tools by clicking rows of the options list.
 */
package com.example.dpMaker.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.image.BitmapHelper;
import app.seekbar.DrawingView;
import com.example.dpmaker.R;

/**
 * The Erase screen, opened as Drip and Pattern open it: a 200x160 red image with a blue square and
 * a darker red strip (rows 140-160, colour distance 40 from the red).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EraseActivityTest {
    /**
     * Red channel 215 against 255, so its colour distance from Color.RED is 40. The threshold test
     * relies on this: at 40 the strip is erased, at 20 it survives.
     */
    private static final int DARK_RED = Color.rgb(215, 0, 0);
    private EraseActivity activity;
    private DrawingView view;
    /**
     * Set by open(): 42dp in pixels, the margin the view's bitmap is taken to keep around the
     * source on each side.
     */
    private float pad;
    /**
     * View-bitmap pixels per source pixel. For example, with a pad of 42 and a bitmap 284 wide,
     * scale is 284 / (200 + 84) = 1, and source (10, 10) lands at (52, 52).
     */
    private float scale;

    private void open(String openFrom) {
        Bitmap source = Bitmap.createBitmap(200, 160, Bitmap.Config.ARGB_8888);
        source.eraseColor(Color.RED);
        Paint blue = new Paint();
        blue.setColor(Color.BLUE);
        // Blue square covering x 60..140 and y 40..120; a drawn red border surrounds it on all
        // sides.
        new Canvas(source).drawRect(60, 40, 140, 120, blue);
        blue.setColor(DARK_RED);
        // Dark red strip across the full width on rows 140..160, below the blue square.
        new Canvas(source).drawRect(0, 140, 200, 160, blue);
        // The screen reads its input from this static field. importShowsTheImage shows that the
        // screen recycles it after import, so the source must not be used again.
        EraseActivity.cachedBitmap = source;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EraseActivity.class)
                .putExtra("openFrom", openFrom);
        // setup() takes the activity through create, start and resume before the mask view is
        // looked for.
        activity = Robolectric.buildActivity(EraseActivity.class, intent).setup().get();
        // The mask view appears only after the import finishes, so it can still be null right
        // after setup().
        waitFor(() -> activity.maskView != null);
        view = activity.maskView;
        pad = BitmapHelper.dpToPx(activity, 42.0f);
        // Must run after maskView is set, since it reads the view's bitmap width.
        scale = view.bitmap.getWidth() / (200 + 2 * pad);
    }

    private static void waitFor(BooleanSupplier done) {
        // A 15-second real-time deadline, so a stuck background task fails the test instead of
        // hanging.
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            // Both steps are needed: idleFor advances the paused main looper's clock and runs due
            // posts, while the real sleep gives worker threads time to post their results back.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        // Rechecks once after the loop so a condition met on the last pass still passes, and a
        // timeout fails with this message.
        assertTrue("timed out", done.getAsBoolean());
    }

    /** The view's pixel at source-image coordinates. */
    private int pixel(int sx, int sy) {
        // Uses the same mapping as drag(), rounded to the nearest view pixel. Source (100, 80)
        // reads view pixel (round((100 + pad) * scale), round((80 + pad) * scale)).
        return view.bitmap.getPixel(Math.round((sx + pad) * scale), Math.round((sy + pad) * scale));
    }

    /** A one-finger drag through the given source-image points. */
    private void drag(float... sxy) {
        // All events share one down time t; each event time is t + k, so later points are strictly
        // later.
        long t = SystemClock.uptimeMillis();
        for (int k = 0; k < sxy.length; k += 2) {
            // The first pair is DOWN, the last pair is UP and pairs between are MOVE. A single
            // pair would send only DOWN, which is why taps pass the same point twice to get DOWN
            // then UP.
            int action = k == 0 ? MotionEvent.ACTION_DOWN : k == sxy.length - 2 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            // Converts each source point to view coordinates with the same pad and scale that
            // pixel() uses, with no meta state.
            MotionEvent e = MotionEvent.obtain(t, t + k, action, (sxy[k] + pad) * scale, (sxy[k + 1] + pad) * scale, 0);
            view.dispatchTouchEvent(e);
            e.recycle();
        }
    }

    private void pickTool(int position) {
        // Needs the list already laid out so the holder exists. The tests use position 1 for auto,
        // 2 for lasso and 3 for restore.
        activity.optionsRecycler.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void importShowsTheImage() {
        open("openPattern");
        assertEquals(200, EraseActivity.imageWidth);
        assertEquals(160, EraseActivity.imageHeight);
        assertSame(activity.mainLayout, view.getParent());
        // The handed-over source is recycled once its pixels have been taken in.
        assertTrue(EraseActivity.cachedBitmap.isRecycled());
        // Lets the pending layout pass run so the view's measured width can be compared with its
        // bitmap.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(view.bitmap.getWidth(), view.getWidth());
        Bitmap shot = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(shot));
        assertEquals(Color.BLUE, shot.getPixel(Math.round((100 + pad) * scale), Math.round((80 + pad) * scale)));
        assertEquals(Color.RED, shot.getPixel(Math.round((10 + pad) * scale), Math.round((10 + pad) * scale)));
        // View pixel (2, 2) lies inside the padding, outside the image, so it draws transparent.
        assertEquals(0, Color.alpha(shot.getPixel(2, 2)));
        assertFalse(activity.undoButton.isEnabled());
        assertFalse(activity.redoButton.isEnabled());
        // Erase is active on arrival, with its bars shown and the others hidden.
        assertEquals(View.VISIBLE, activity.eraserLayout.getVisibility());
        assertEquals(View.GONE, activity.autoLayout.getVisibility());
        assertEquals(View.GONE, activity.lassoLayout.getVisibility());
        // The backdrop switch keeps toggling tbg1 and tbg2.
        for (int tap : new int[] {R.drawable.tbg1, R.drawable.tbg2, R.drawable.tbg1}) {
            activity.findViewById(R.id.ivChange).performClick();
            assertEquals(tap, shadowOf(activity.changeImageView.getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void manualStrokeClearsAlongIt() {
        open("openDrip");
        // A stroke along row 20 from x 20 to 180; the loop checks x = 20, 60, 100, 140 and 180.
        drag(20, 20, 100, 20, 180, 20);
        for (int sx = 20; sx <= 180; sx += 40) {
            assertEquals(0, Color.alpha(pixel(sx, 20)));
        }
        // Row 130 and the blue square start below row 20, so the stroke must not reach them.
        assertEquals(Color.RED, pixel(100, 130));
        assertEquals(Color.BLUE, pixel(100, 80));
    }

    @Test
    public void autoTapClearsTheMatchingRegionOnly() {
        open("openDrip");
        pickTool(1);
        assertEquals(View.VISIBLE, activity.autoLayout.getVisibility());
        // A tap inside the red area at (10, 10).
        drag(10, 10, 10, 10);
        waitFor(() -> view.autoResult != null && !view.thresholdRunning);
        assertEquals(0, Color.alpha(pixel(10, 10)));
        // (190, 130) is red connected to the tap point around the square, so it is cleared too.
        assertEquals(0, Color.alpha(pixel(190, 130)));
        assertEquals(Color.BLUE, pixel(100, 80));
        // The strip's distance of 40 is beyond the starting threshold, so it must survive.
        assertEquals(DARK_RED, pixel(100, 150));
    }

    @Test
    public void thresholdBarRedoesTheLastAutoEraseFromItsStart() {
        open("openDrip");
        pickTool(1);
        drag(10, 10, 10, 10);
        waitFor(() -> !view.thresholdRunning);
        SeekBar bar = activity.thresholdSeekBar;
        // setProgress alone does not trigger the re-run; the listener's onStopTrackingTouch is
        // called by hand, as a finished drag would call it.
        bar.setProgress(40);
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
        waitFor(() -> !view.thresholdRunning);
        // At 40 the dark red strip is within reach and is cleared.
        assertEquals(0, Color.alpha(pixel(100, 150)));
        bar.setProgress(20);
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
        waitFor(() -> !view.thresholdRunning);
        // Lowering to 20 brings the strip back, so each re-run starts from the image before the
        // tap rather than from the last result.
        assertEquals(DARK_RED, pixel(100, 150));
        assertEquals(0, Color.alpha(pixel(10, 10)));
        view.undo();
        // One undo restores the original and leaves undo disabled, so the threshold re-runs
        // replaced the auto step instead of adding history entries.
        assertEquals(Color.RED, pixel(10, 10));
        assertFalse(activity.undoButton.isEnabled());
    }

    @Test
    public void aFailedImportToastsAndCloses() {
        // A null handoff makes the import fail.
        EraseActivity.cachedBitmap = null;
        activity = Robolectric.buildActivity(EraseActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EraseActivity.class).putExtra("openFrom", "openDrip")).setup().get();
        // The screen closes itself after showing import_error, without ever creating a mask view.
        waitFor(() -> activity.isFinishing());
        assertNull(activity.maskView);
        assertEquals(activity.getString(com.example.dpmaker.R.string.import_error), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void lassoCutsInsideThenOutside() {
        open("openDrip");
        pickTool(2);
        // A lasso around x 50..150 and y 30..130 that encloses the blue square. The last corner is
        // repeated so the path ends with UP at that point.
        drag(50, 30, 150, 30, 150, 130, 50, 130, 50, 130);
        // After a closed lasso the cut-in button is animated to draw attention, and clicking it
        // stops the animation.
        assertNotNull(activity.cutInButton.getAnimation());
        activity.cutInButton.performClick();
        assertNull(activity.cutInButton.getAnimation());
        assertEquals(0, Color.alpha(pixel(100, 80)));
        assertEquals(Color.RED, pixel(10, 10));

        // A second, small lasso around x 5..45 and y 5..25 in the red border.
        drag(5, 5, 45, 5, 45, 25, 5, 25, 5, 25);
        activity.cutOutButton.performClick();
        assertEquals(Color.RED, pixel(25, 15));
        // Cutting out clears everything outside the small lasso. (100, 80) stays cleared from the
        // first cut.
        assertEquals(0, Color.alpha(pixel(190, 150)));
        assertEquals(0, Color.alpha(pixel(100, 80)));
    }

    @Test
    public void restorePaintsTheOriginalBack() {
        open("openDrip");
        drag(20, 20, 180, 20);
        assertEquals(0, Color.alpha(pixel(100, 20)));
        // Tool 3 paints the original pixels back along the stroke, undoing the earlier erase on
        // row 20.
        pickTool(3);
        drag(20, 20, 180, 20);
        assertEquals(Color.RED, pixel(100, 20));
        assertEquals(Color.RED, pixel(60, 20));
    }

    @Test
    public void undoAndRedoStepThroughAndEnableTheirButtons() {
        open("openDrip");
        drag(20, 20, 180, 20);
        assertTrue(activity.undoButton.isEnabled());
        assertFalse(activity.redoButton.isEnabled());

        // Undo can finish later than the click, so the redo button's state is awaited instead of
        // checked at once.
        activity.undoButton.performClick();
        waitFor(() -> activity.redoButton.isEnabled());
        assertFalse(activity.undoButton.isEnabled());
        assertEquals(Color.RED, pixel(100, 20));

        activity.redoButton.performClick();
        waitFor(() -> activity.undoButton.isEnabled());
        assertFalse(activity.redoButton.isEnabled());
        assertEquals(0, Color.alpha(pixel(100, 20)));
    }

    @Test
    public void doneReturnsTheErasedBitmapToTheOpenerAtItsSize() {
        for (String openFrom : new String[]{"openDrip", "openPattern"}) {
            // Both result fields are cleared first so a value left from the previous pass cannot
            // satisfy the checks.
            DripActivity.resultBitmap = null;
            PatternActivity.editedBitmap = null;
            open(openFrom);
            drag(20, 20, 180, 20);
            activity.findViewById(com.example.dpmaker.R.id.ivDone).performClick();

            // Each opener gets the result in its own static field.
            Bitmap result = openFrom.equals("openDrip") ? DripActivity.resultBitmap : PatternActivity.editedBitmap;
            // The result is at the source's 200x160 size, not the padded view size.
            assertEquals(200, result.getWidth());
            assertEquals(160, result.getHeight());
            assertEquals(0, Color.alpha(result.getPixel(100, 20)));
            assertEquals(Color.BLUE, result.getPixel(100, 80));
            assertEquals(Color.RED, result.getPixel(10, 130));
            assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
            assertTrue(activity.isFinishing());
        }
    }
}
