/*
 * Builds a GPUImage filter for one adjustment by picking the filter class from type and passing
 * the slider items' progress values as its arguments. The constructor fills titles from the TITLES
 * row for that type, so title n labels item n. Each getFilter call reads the items' current
 * progress and returns a fresh filter.
 */
package app.editor.adjust;

import android.graphics.PointF;

import com.example.dpMaker.activities.AdjustActivity;
import com.example.dpmaker.R;

import java.util.ArrayList;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageBrightnessFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageEmbossFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHighlightShadowFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHueFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageRGBFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSaturationFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSharpenFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageVibranceFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageVignetteFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageWhiteBalanceFilter;

/**
 * An adjustment whose type picks the GPUImage filter; item n's progress is the filter's n-th
 * parameter. Types: 0 contrast, 1 emboss, 2 brightness, 3 highlights/shadows, 4 hue, 5 RGB,
 * 6 saturation, 7 sharpen, 8 vibrance, 9 vignette start/end, 10 white balance temperature/tint.
 */
public final class ListAdjustOption extends AdjustOption {
    /**
     * Row n holds the title ids for type n, in item order; for example, type 5's row has three
     * ids, for items 0, 1 and 2.
     */
    private static final int[][] TITLES = {
            {R.string.contrast}, {R.string.emboss}, {R.string.brightness},
            {R.string.adj_highlights, R.string.adj_shadows}, {R.string.hue},
            {R.string.adj_red, R.string.adj_green, R.string.adj_blue}, {R.string.saturation},
            {R.string.sharpen}, {R.string.vibrance}, {R.string.adj_start, R.string.adj_end},
            {R.string.adj_temperature, R.string.adj_tint}};

    public ListAdjustOption(ArrayList<SeekItem> items, AdjustActivity activity, int type) {
        super(items, type);
        // A type outside 0 to 10 throws ArrayIndexOutOfBoundsException here, so getFilter's
        // default case only ever sees type 10.
        for (int title : TITLES[type]) {
            this.titles.add(activity.getString(title));
        }
    }

    /**
     * Uses progress (the mapped filter parameter), not the bar value; an index past the item count
     * throws IndexOutOfBoundsException.
     */
    private float progressAt(int n) {
        return items.get(n).progress;
    }

    @Override
    public GPUImageFilter getFilter() {
        switch (type) {
            case 0: return new GPUImageContrastFilter(progressAt(0));
            case 1: return new GPUImageEmbossFilter(progressAt(0));
            case 2: return new GPUImageBrightnessFilter(progressAt(0));
            // Item 1 (the shadows title) goes first and item 0 (highlights) second, matching the
            // filter's constructor order of shadows, then highlights.
            case 3: return new GPUImageHighlightShadowFilter(progressAt(1), progressAt(0));
            case 4: return new GPUImageHueFilter(progressAt(0));
            case 5: return new GPUImageRGBFilter(progressAt(0), progressAt(1), progressAt(2));
            case 6: return new GPUImageSaturationFilter(progressAt(0));
            case 7: return new GPUImageSharpenFilter(progressAt(0));
            case 8: return new GPUImageVibranceFilter(progressAt(0));
            // The vignette is centred at (0.5, 0.5) with a black colour; item 0 sets where it
            // starts and item 1 where it ends.
            case 9: return new GPUImageVignetteFilter(new PointF(0.5f, 0.5f), new float[]{0.0f, 0.0f, 0.0f}, progressAt(0), progressAt(1));
            // Reached by type 10: item 0 is the temperature and item 1 the tint.
            default: return new GPUImageWhiteBalanceFilter(progressAt(0), progressAt(1));
        }
    }
}
