// Stand-in for GPUImage's GPUImageRGBFilter (served, but it cannot render here): holds the red, green and blue factors (neutral 1).
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageRGBFilter extends GPUImageFilter {
    public final float red;
    public final float green;
    public final float blue;

    public GPUImageRGBFilter(float red, float green, float blue) {
        this.red = red;
        this.green = green;
        this.blue = blue;
    }
}
