// Stand-in for GPUImage's GPUImageVibranceFilter (served, but it cannot render here): holds the vibrance (neutral 0).
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageVibranceFilter extends GPUImageFilter {
    public final float vibrance;

    public GPUImageVibranceFilter(float vibrance) {
        this.vibrance = vibrance;
    }
}
