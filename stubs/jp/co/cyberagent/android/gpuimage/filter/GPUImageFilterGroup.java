// Stand-in for GPUImage's GPUImageFilterGroup (served, but it cannot render here): the chain of filters.
package jp.co.cyberagent.android.gpuimage.filter;

import java.util.ArrayList;
import java.util.List;

public class GPUImageFilterGroup extends GPUImageFilter {
    private final List<GPUImageFilter> filters;

    public GPUImageFilterGroup() {
        this(null);
    }

    /** Keeps the given list itself (a new one when null), as the library does. */
    public GPUImageFilterGroup(List<GPUImageFilter> filters) {
        this.filters = filters == null ? new ArrayList<>() : filters;
    }

    public List<GPUImageFilter> getFilters() {
        return filters;
    }
}
