// Stand-in for GPUImage's GPUImageHighlightShadowFilter (served, but it cannot render here): holds the shadows (neutral 0) and highlights (neutral 1).
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageHighlightShadowFilter extends GPUImageFilter {
    public final float shadows;
    public final float highlights;

    public GPUImageHighlightShadowFilter(float shadows, float highlights) {
        this.shadows = shadows;
        this.highlights = highlights;
    }
}
