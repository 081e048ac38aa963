// Stand-in for GPUImage's GPUImageWhiteBalanceFilter (served, but it cannot render here): holds the temperature (K) and tint.
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageWhiteBalanceFilter extends GPUImageFilter {
    public final float temperature;
    public final float tint;

    public GPUImageWhiteBalanceFilter(float temperature, float tint) {
        this.temperature = temperature;
        this.tint = tint;
    }
}
