/*
 * Runs AdjustActivity under Robolectric with native graphics, starting from a fresh 40x30 orange
 * bitmap placed in the static AdjustActivity.bitmap before the activity is built. The tests tap
 * rows of the tool list, drag seek bar thumbs and press sheet and screen buttons, always through
 * dispatchTouchEvent or performClick on the real views. They then read back the GPUImage filters
 * and the seek item values. idle advances the paused main looper by 100 ms after each interaction,
 * so posted work such as fragment transactions runs before assertions. The two save tests poll
 * with real sleeps until a screen is started or a toast appears.
 */
package com.example.dpMaker.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.editor.adjust.SeekItem;
import app.seekbar.SeekBarFragment;

import com.example.dpMaker.views.TwoLineSeekBar;
import com.example.dpmaker.R;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageBrightnessFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageWhiteBalanceFilter;

/** The Adjust screen opened on a 40x30 orange image, driven through its own views. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AdjustActivityTest {
    private ActivityController<AdjustActivity> controller;
    private AdjustActivity activity;

    @Before
    public void open() {
        Bitmap image = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        image.eraseColor(Color.rgb(255, 128, 0));
        // The image is handed over through this static field, so it must be set before setup runs
        // onCreate.
        AdjustActivity.bitmap = image;
        controller = Robolectric.buildActivity(AdjustActivity.class).setup();
        activity = controller.get();
        idle();
    }

    private static void idle() {
        // Runs every main looper task due within the next 100 ms of the Robolectric clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static void touch(View v, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // A single-pointer event whose down and event times are both the current uptime, with meta
        // state 0.
        MotionEvent e = MotionEvent.obtain(now, now, action, x, y, 0);
        v.dispatchTouchEvent(e);
        e.recycle();
    }

    private static void tap(View v, float x, float y) {
        touch(v, MotionEvent.ACTION_DOWN, x, y);
        touch(v, MotionEvent.ACTION_UP, x, y);
        idle();
    }

    /** Taps row {@code index} of the tool list and returns the sheet it opens. */
    private SeekBarFragment openOption(int index) {
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, so index
        // must be a row that is currently bound.
        View row = activity.toolsList.findViewHolderForAdapterPosition(index).itemView;
        // The tap is sent to the list, not the row. Half the row's height hits the row only while
        // the row's top lines up with the list's top.
        tap(activity.toolsList, (row.getLeft() + row.getRight()) / 2f, row.getHeight() / 2f);
        SeekBarFragment sheet = activity.slideFragment;
        assertNotNull(sheet);
        assertTrue(sheet.isAdded());
        return sheet;
    }

    private GPUImageFilter shownFilter(int n) {
        // Throws ClassCastException while no filter group is set, for example before any option
        // has been applied.
        GPUImageFilterGroup group = (GPUImageFilterGroup) activity.gpuImageView.getFilter();
        return group.getFilters().get(n);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void tappingAnAdjustmentOpensTheSheetWithItsRowsAndTitles() {
        // Row 3 is white balance: two visible seek rows, a hidden third row, and the tool list
        // hidden while the sheet is open.
        SeekBarFragment sheet = openOption(3);
        View v = sheet.requireView();
        assertEquals("White balance", text(v, R.id.tvTitle));
        assertEquals("Temperature", text(v, R.id.tvTitle_1));
        assertEquals("Tint", text(v, R.id.tvTitle_2));
        assertEquals(View.VISIBLE, v.findViewById(R.id.llSeek2).getVisibility());
        assertEquals(View.GONE, v.findViewById(R.id.llSeek3).getVisibility());
        assertEquals(View.GONE, activity.toolsList.getVisibility());
    }

    @Test
    public void theSheetComesBackWhenTheScreenIsRecreated() {
        openOption(3);
        // recreate destroys the activity and builds a new one, so the sheet and its settings must
        // come back from saved state.
        activity = controller.recreate().get();
        idle();
        SeekBarFragment sheet = activity.slideFragment;
        assertEquals("White balance", text(sheet.requireView(), R.id.tvTitle));
        assertEquals("Tint", text(sheet.requireView(), R.id.tvTitle_2));
        // assertSame requires the restored sheet to be bound to the new activity's own adjuster,
        // not a stale copy.
        assertSame(activity.adjusters.get(3), sheet.config);
        sheet.doneButton.performClick();
        idle();
        assertTrue(!sheet.isAdded());
    }

    @Test
    public void tapAndDragMoveTheRowAndTheFilterOnTheView() {
        SeekBarFragment sheet = openOption(3);
        TwoLineSeekBar bar = sheet.rows.get(1).seekBar;
        SeekItem tint = sheet.config.items.get(1);
        // A tap 2 pixels from the right end sets the tint row to its maximum, 1, which reaches the
        // filter as a tint of 2. The untouched temperature, at 0, reaches it as 5550.
        tap(bar, bar.getWidth() - 2, bar.getHeight() / 2f);
        assertEquals(1f, tint.value, 0f);
        assertEquals("1", sheet.rows.get(1).valueView.getText().toString());
        GPUImageWhiteBalanceFilter wb = (GPUImageWhiteBalanceFilter) shownFilter(0);
        assertEquals(2f, wb.tint, 1e-4);
        assertEquals(5550f, wb.temperature, 1e-3);

        // drag the temperature thumb to the left end: -50, 3600 K
        bar = sheet.rows.get(0).seekBar;
        float y = bar.getHeight() / 2f;
        touch(bar, MotionEvent.ACTION_DOWN, bar.getWidth() / 2f, y);
        // Moves in 20 pixel steps from the centre to past the left edge, so the thumb is clamped
        // at the row's minimum rather than landing at the drop point.
        for (float x = bar.getWidth() / 2f; x >= -40; x -= 20) {
            touch(bar, MotionEvent.ACTION_MOVE, x, y);
        }
        touch(bar, MotionEvent.ACTION_UP, -40, y);
        assertEquals(-50f, sheet.config.items.get(0).value, 0f);
        assertEquals("-50", sheet.rows.get(0).valueView.getText().toString());
        wb = (GPUImageWhiteBalanceFilter) shownFilter(0);
        // -50 maps to 3600, which is 1950 below the 5550 of 0, or 39 per unit.
        assertEquals(3600f, wb.temperature, 1e-3);
        // The tint from the earlier tap survives the temperature change, so the filter is rebuilt
        // from both rows.
        assertEquals(2f, wb.tint, 1e-4);
    }

    /**
     * Sets brightness to its maximum from the sheet, closes the sheet with the given button, and
     * returns the brightness the view then shows.
     */
    private float moveBrightnessUpAndPress(int button) {
        SeekBarFragment sheet = openOption(0);
        TwoLineSeekBar bar = sheet.rows.get(0).seekBar;
        tap(bar, bar.getWidth() - 2, bar.getHeight() / 2f);
        // A brightness row value of 1 reaches the filter as 0.012.
        assertEquals(0.012f, ((GPUImageBrightnessFilter) shownFilter(0)).brightness, 1e-6);
        sheet.requireView().findViewById(button).performClick();
        idle();
        assertEquals(View.VISIBLE, activity.toolsList.getVisibility());
        assertTrue(!sheet.isAdded());
        float shown = ((GPUImageBrightnessFilter) shownFilter(0)).brightness;
        // After either button, the item's progress and the shown filter must agree.
        assertEquals(shown, sheet.config.items.get(0).progress, 0f);
        return shown;
    }

    @Test
    public void closeRestoresTheSavedValue() {
        // Close reverts both the shown filter and the row value to 0.
        assertEquals(0f, moveBrightnessUpAndPress(R.id.ivClose), 0f);
        assertEquals(0f, ((SeekItem) activity.adjusters.get(0).items.get(0)).value, 0f);
    }

    @Test
    public void doneKeepsTheNewValue() {
        // Done keeps both the filter's 0.012 and the row value of 1.
        assertEquals(0.012f, moveBrightnessUpAndPress(R.id.ivDone), 1e-6);
        assertEquals(1f, ((SeekItem) activity.adjusters.get(0).items.get(0)).value, 0f);
    }

    @Test
    public void compareShowsTheNeutralFilterWhilePressed() {
        View compare = activity.findViewById(R.id.ivCompare);
        touch(compare, MotionEvent.ACTION_DOWN, 1, 1);
        // Until an option is applied there is no filter chain, and pressing compare leaves the
        // view's filter null.
        assertTrue("no chain yet: nothing to compare", activity.gpuImageView.getFilter() == null);
        touch(compare, MotionEvent.ACTION_UP, 1, 1);

        // Done on an unchanged brightness sheet builds the chain, so compare has something to swap
        // out.
        openOption(0).doneButton.performClick();
        idle();
        touch(compare, MotionEvent.ACTION_DOWN, 1, 1);
        assertSame(activity.originalFilter, activity.gpuImageView.getFilter());
        assertEquals(0f, activity.originalFilter.brightness, 0f);
        touch(compare, MotionEvent.ACTION_UP, 1, 1);
        // On release, the edited chain is back on the view.
        assertSame(activity.filter, activity.gpuImageView.getFilter());
    }

    private static void waitFor(BooleanSupplier done) {
        // A 15 second real-time limit. Each round runs 100 ms of looper time and sleeps 20 ms, so
        // work on other threads can progress.
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            idle();
            SystemClock.sleep(20);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    @Test
    public void saveWritesTheImageAndOpensShare() throws Exception {
        // Done on the screen itself, not on a sheet, saves the image.
        activity.findViewById(R.id.ivDone).performClick();
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), next.getComponent().getClassName());
        // ShareActivity gets the saved file's path in the "img" extra.
        File file = new File(next.getStringExtra("img"));
        File dir = new File(Environment.getExternalStorageDirectory(), "Pictures/DP Maker");
        assertEquals(dir, file.getParentFile());
        // The name is eight digits, an underscore, six digits and .png.
        assertTrue(file.getName().matches("\\d{8}_\\d{6}\\.png"));
        byte[] png = Files.readAllBytes(file.toPath());
        Bitmap saved = BitmapFactory.decodeByteArray(png, 0, png.length);
        assertEquals(40, saved.getWidth());
        // No adjustment was applied, so the saved PNG keeps the input's width and its orange pixel
        // at the centre.
        assertEquals(Color.rgb(255, 128, 0), saved.getPixel(20, 15));
    }

    @Test
    public void aFailedSaveShowsTheMessage() throws Exception {
        File pictures = new File(Environment.getExternalStorageDirectory(), "Pictures");
        pictures.mkdirs();
        // A plain file named DP Maker takes the folder's place, so the save cannot write into that
        // directory.
        assertTrue(new File(pictures, "DP Maker").createNewFile());
        activity.findViewById(R.id.ivDone).performClick();
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Could not save the picture", ShadowToast.getTextOfLatestToast());
        // When the save fails, no next screen is started.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }
}
