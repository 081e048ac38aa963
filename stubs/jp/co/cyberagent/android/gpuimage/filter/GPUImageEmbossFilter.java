// Stand-in for GPUImage's GPUImageEmbossFilter (served, but it cannot render here): holds the emboss intensity.
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageEmbossFilter extends GPUImageFilter {
    public final float intensity;

    public GPUImageEmbossFilter(float intensity) {
        this.intensity = intensity;
    }
}
