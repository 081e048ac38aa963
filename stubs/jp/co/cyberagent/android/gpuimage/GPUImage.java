// Stand-in for GPUImage's GPUImage (jp.co.cyberagent.android:gpuimage; served, but it cannot render here:
// no OpenGL ES). Holds the image; getBitmapWithFilterApplied returns it unfiltered.
package jp.co.cyberagent.android.gpuimage;

import android.content.Context;
import android.graphics.Bitmap;

public class GPUImage {

    public enum ScaleType { CENTER_INSIDE, CENTER_CROP }

    private Bitmap currentBitmap;

    public GPUImage(Context context) {
    }

    public void setImage(Bitmap bitmap) {
        currentBitmap = bitmap;
    }

    /** A copy of the current image, at its own size (no filter is drawn here). */
    public Bitmap getBitmapWithFilterApplied() {
        return currentBitmap.copy(Bitmap.Config.ARGB_8888, false);
    }
}
