// Stand-in for GPUImage's GPUImageSharpenFilter (served, but it cannot render here): holds the sharpness (-4..4, neutral 0).
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageSharpenFilter extends GPUImageFilter {
    public final float sharpness;

    public GPUImageSharpenFilter(float sharpness) {
        this.sharpness = sharpness;
    }
}
