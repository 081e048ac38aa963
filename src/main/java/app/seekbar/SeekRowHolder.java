/*
 * Holds the four views of one seek row (its container, bar, title and value text) so
 * SeekBarFragment can show, hide and fill rows by index.
 */
package app.seekbar;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.dpMaker.views.TwoLineSeekBar;

public final class SeekRowHolder {
    public final LinearLayout row;
    public final TwoLineSeekBar seekBar;
    public final TextView titleView;
    public final TextView valueView;

    public SeekRowHolder(LinearLayout row, TwoLineSeekBar seekBar, TextView titleView, TextView valueView) {
        this.row = row;
        this.seekBar = seekBar;
        this.titleView = titleView;
        this.valueView = valueView;
    }
}
