// Stand-in for GPUImage's GPUImage (jp.co.cyberagent.android:gpuimage; served, but it cannot render here:
// no OpenGL ES). Holds the image and the filter; getBitmapWithFilterApplied returns the image unfiltered.
package jp.co.cyberagent.android.gpuimage;

import android.content.Context;
import android.graphics.Bitmap;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public class GPUImage {

    public enum ScaleType { CENTER_INSIDE, CENTER_CROP }

    private Bitmap currentBitmap;
    private GPUImageFilter filter = new GPUImageFilter();
    private ScaleType scaleType = ScaleType.CENTER_CROP;

    public GPUImage(Context context) {
    }

    public void setImage(Bitmap bitmap) {
        currentBitmap = bitmap;
    }

    public void setFilter(GPUImageFilter filter) {
        this.filter = filter;
    }

    public void setScaleType(ScaleType scaleType) {
        this.scaleType = scaleType;
    }

    /** A copy of the current image, at its own size (no filter is drawn here); null when there is none. */
    public Bitmap getBitmapWithFilterApplied() {
        return currentBitmap == null ? null : currentBitmap.copy(Bitmap.Config.ARGB_8888, false);
    }
}
