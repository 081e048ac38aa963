// Stand-in for GPUImage's GPUImageFilter (served, but it cannot render here): the identity filter,
// base of the filters the Adjust screen builds, which only hold their parameters.
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageFilter {
    public GPUImageFilter() {
    }
}
