// Stand-in for GPUImage's GPUImageVignetteFilter (served, but it cannot render here): holds the vignette centre, colour, start and end.
package jp.co.cyberagent.android.gpuimage.filter;

import android.graphics.PointF;

public class GPUImageVignetteFilter extends GPUImageFilter {
    public final PointF vignetteCenter;
    public final float[] vignetteColor;
    public final float vignetteStart;
    public final float vignetteEnd;

    public GPUImageVignetteFilter(PointF vignetteCenter, float[] vignetteColor, float vignetteStart, float vignetteEnd) {
        this.vignetteCenter = vignetteCenter;
        this.vignetteColor = vignetteColor;
        this.vignetteStart = vignetteStart;
        this.vignetteEnd = vignetteEnd;
    }
}
