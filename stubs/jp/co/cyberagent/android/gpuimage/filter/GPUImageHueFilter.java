// Stand-in for GPUImage's GPUImageHueFilter (served, but it cannot render here): holds the hue angle in degrees.
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageHueFilter extends GPUImageFilter {
    public final float hue;

    public GPUImageHueFilter(float hue) {
        this.hue = hue;
    }
}
