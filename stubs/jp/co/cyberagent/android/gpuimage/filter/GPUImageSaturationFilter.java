// Stand-in for GPUImage's GPUImageSaturationFilter (served, but it cannot render here): holds the saturation (0..2, neutral 1).
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageSaturationFilter extends GPUImageFilter {
    public final float saturation;

    public GPUImageSaturationFilter(float saturation) {
        this.saturation = saturation;
    }
}
