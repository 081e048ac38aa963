// Stand-in for GPUImage's GPUImageContrastFilter (served, but it cannot render here): holds the contrast (0..4, neutral 1).
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageContrastFilter extends GPUImageFilter {
    public final float contrast;

    public GPUImageContrastFilter(float contrast) {
        this.contrast = contrast;
    }
}
