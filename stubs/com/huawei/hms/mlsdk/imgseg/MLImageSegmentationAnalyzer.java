// Stand-in for Huawei ML Kit's segmentation analyzer (com.huawei.hms.mlsdk, not served here):
// the foreground is the input with the pixels near the top-left corner's colour made transparent.
package com.huawei.hms.mlsdk.imgseg;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.mlsdk.common.MLFrame;

public final class MLImageSegmentationAnalyzer {
    /** Largest per-channel difference from the corner colour that still counts as background. */
    private static final int TOLERANCE = 40;

    public Task<MLImageSegmentation> asyncAnalyseFrame(MLFrame frame) {
        Bitmap in = frame.getPreviewBitmap();
        if (in == null) {
            return new Task<>(null, new IllegalArgumentException("no bitmap"));
        }
        int w = in.getWidth();
        int h = in.getHeight();
        int[] px = new int[w * h];
        in.getPixels(px, 0, w, 0, 0, w, h);
        int corner = px[0];
        for (int i = 0; i < px.length; i++) {
            int c = px[i];
            if (Math.abs(Color.red(c) - Color.red(corner)) <= TOLERANCE
                    && Math.abs(Color.green(c) - Color.green(corner)) <= TOLERANCE
                    && Math.abs(Color.blue(c) - Color.blue(corner)) <= TOLERANCE) {
                px[i] = Color.TRANSPARENT;
            }
        }
        Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        out.setPixels(px, 0, w, 0, 0, w, h);
        return new Task<>(new MLImageSegmentation(out), null);
    }
}
