package app.editor.adjust;

import java.util.ArrayList;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

/**
 * One adjustment of the Adjust screen: its slider rows (items, at most three, with one title
 * each), the type key AdjustActivity.updateFilter keeps one slot per, and the filter it builds.
 */
public abstract class AdjustOption {
    public final int type;
    public final ArrayList<SeekItem> items;
    public final ArrayList<CharSequence> titles = new ArrayList<>();
    /** The tool-list position the slider sheet was opened for. */
    public int id;

    protected AdjustOption(ArrayList<SeekItem> items, int type) {
        this.items = items;
        this.type = type;
    }

    /** A new filter built from the items' current parameters. */
    public abstract GPUImageFilter getFilter();
}
