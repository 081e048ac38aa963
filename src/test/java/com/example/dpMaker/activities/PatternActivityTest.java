/*
 * Checks the pattern editor on a 360x900dp screen with native graphics. setUp hands over a 60x60
 * white photo with one red pixel through the static inputBitmap, builds the activity and lets it
 * settle. Tests click rows of the tool, background, colour and sticker lists, then check which
 * panel shows and what each view displays. Outputs are read from the static fields the next
 * screens read: AppState.previewBitmap, AdjustActivity.bitmap and EraseActivity.cachedBitmap.
 * Loads of asset images are awaited rather than checked at once.
 */
package com.example.dpMaker.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import app.common.AppState;
import app.editor.items.EditorMenuAdapter;
import app.editor.items.StickerAdapter;
import com.example.dpMaker.model.ColorCode;
import com.example.dpmaker.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h900dp")
public class PatternActivityTest extends EditorTestSupport {
    private PatternActivity a;

    @Before
    public void setUp() throws Exception {
        Bitmap photo = Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.WHITE);
        photo.setPixel(30, 30, Color.RED);
        PatternActivity.inputBitmap = photo;
        a = Robolectric.buildActivity(PatternActivity.class).setup().get();
        settle();
    }

    @Test
    public void eachToolOpensItsPanel() {
        // Pattern bar order: pattern, colour, gradient, adjust, stickers.
        int[] panels = {R.id.rvBg, R.id.rvColor, R.id.rvColor, R.id.iAdjust, R.id.iStickers};
        // Every panel is checked on each tool, so each tool must show exactly one panel and hide
        // the other three.
        int[] all = {R.id.rvBg, R.id.rvColor, R.id.iAdjust, R.id.iStickers};
        for (int tool = 0; tool < panels.length; tool++) {
            clickRow(a.toolRecycler, tool);
            for (int panel : all) {
                assertEquals("tool " + tool, panel == panels[tool] ? View.VISIBLE : View.GONE, a.findViewById(panel).getVisibility());
            }
            // Colour and gradient share rvColor; the adapter type tells them apart.
            if (tool == 1) assertTrue(a.colorRecycler.getAdapter() instanceof StickerAdapter);
            if (tool == 2) assertTrue(a.colorRecycler.getAdapter() instanceof EditorMenuAdapter);
        }
        assertNotNull("segmented photo", shown(a.mainImageView));
        // The main view shows the same object as the static editedBitmap, which other screens
        // read.
        assertSame(PatternActivity.editedBitmap, shown(a.mainImageView));
    }

    @Test
    public void patternGradientAndColourChangeTheBackground() throws Exception {
        clickRow(a.bgRecycler, 1);
        // Background row 1 loads the second pattern into bgIconView.
        waitFor(() -> isServed(shown(a.bgIconView), "pattern/p2"));

        clickRow(a.toolRecycler, 2);
        clickRow(a.colorRecycler, 0);
        waitFor(() -> isServed(shown(a.bgImageView), "degrade/g1"));
        // A gradient leaves the background colour transparent (0), so only the gradient image
        // shows.
        assertEquals(0, ((ColorDrawable) a.bgImageView.getBackground()).getColor());

        clickRow(a.toolRecycler, 1);
        clickRow(a.colorRecycler, 2);
        // Choosing a plain colour removes the gradient image and sets the background to palette
        // entry 2.
        assertNull(shown(a.bgImageView));
        assertEquals(Color.parseColor(ColorCode.paletteColors().get(2)), ((ColorDrawable) a.bgImageView.getBackground()).getColor());
    }

    @Test
    public void adjustBarsAndFlipsChangeThePatternView() {
        clickRow(a.toolRecycler, 3);
        // Four distinct colours, so each flip can be traced by which one ends up at (0, 0).
        Bitmap b = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
        b.setPixel(0, 0, Color.RED);
        b.setPixel(1, 0, Color.BLUE);
        b.setPixel(0, 1, Color.GREEN);
        b.setPixel(1, 1, Color.BLACK);
        a.bgIconView.setImageBitmap(b);

        a.rotateSeekBar.setProgress(75);
        // Rotation progress 75 gives 180 degrees, and zoom progress 20 below gives a scale of 2 on
        // both axes.
        assertEquals(180f, a.bgIconView.getRotation(), 0f);
        a.zoomSeekBar.setProgress(20);
        assertEquals(2f, a.bgIconView.getScaleX(), 0f);
        assertEquals(2f, a.bgIconView.getScaleY(), 0f);

        a.findViewById(R.id.ivHorizontal).performClick();
        // A horizontal flip moves the pixel from (1, 0), blue, to (0, 0).
        assertEquals(Color.BLUE, shown(a.bgIconView).getPixel(0, 0));
        a.findViewById(R.id.ivVertical).performClick();
        // Flips stack: the vertical flip applied to the already flipped image brings the pixel
        // from (1, 1), black, to (0, 0).
        assertEquals(Color.BLACK, shown(a.bgIconView).getPixel(0, 0));

        a.findViewById(R.id.iBlack).performClick();
        assertNotNull(a.bgIconView.getColorFilter());
    }

    @Test
    public void aStickerIsAddedFromATab() throws Exception {
        clickRow(a.toolRecycler, 4);
        a.stickerTabs.getTabAt(1).select();
        settle();
        int before = a.squareLayout.getChildCount();
        clickRow(a.stickerRecycler, 0);
        // Adding a sticker appends exactly one child to squareLayout, at the end.
        assertEquals(before + 1, a.squareLayout.getChildCount());
        // The new sticker becomes activeSticker.
        assertSame(a.activeSticker, a.squareLayout.getChildAt(before));
        waitFor(() -> isServed(a.activeSticker.bitmap, "sticker/t1"));
    }

    @Test
    public void previewSaveAndEraseCarryTheSquareOn() throws Exception {
        a.findViewById(R.id.ivPreview).performClick();
        Intent preview = shadowOf(a).getNextStartedActivity();
        assertEquals(PreviewActivity.class.getName(), preview.getComponent().getClassName());
        // All three outputs are taken at the square's laid-out width.
        int side = a.squareLayout.getWidth();
        assertEquals(side, AppState.previewBitmap.getWidth());
        assertEquals(side, AppState.previewBitmap.getHeight());

        a.findViewById(R.id.ivDone).performClick();
        // The capture finishes after the click, so the start of the adjust screen is awaited.
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent save = shadowOf(a).getNextStartedActivity();
        assertEquals(AdjustActivity.class.getName(), save.getComponent().getClassName());
        assertEquals(side, AdjustActivity.bitmap.getWidth());
        assertEquals(side, AdjustActivity.bitmap.getHeight());

        a.findViewById(R.id.ivErase).performClick();
        Intent erase = shadowOf(a).getNextStartedActivity();
        assertEquals(EraseActivity.class.getName(), erase.getComponent().getClassName());
        assertEquals("openPattern", erase.getStringExtra("openFrom"));
        // The erase screen gets a copy with equal pixels, not the edited bitmap itself.
        assertNotSame(PatternActivity.editedBitmap, EraseActivity.cachedBitmap);
        assertTrue(PatternActivity.editedBitmap.sameAs(EraseActivity.cachedBitmap));
    }

    @Test
    public void aFailedSnapshotKeepsTheImageAndSavesNothing() {
        Bitmap before = shown(a.mainImageView);
        // An empty view has no drawing cache to copy.
        a.mainImageView.layout(0, 0, 0, 0);
        a.findViewById(R.id.ivDone).performClick();
        settle();
        assertSame(before, shown(a.mainImageView));
        // The drawing cache is switched off again even after a failure.
        assertFalse(a.mainImageView.isDrawingCacheEnabled());
        assertEquals("Could not save the picture", ShadowToast.getTextOfLatestToast());
        // No screen is started when the capture fails.
        assertNull(shadowOf(a).getNextStartedActivity());
    }
}
