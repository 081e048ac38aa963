package app.seekbar;

import android.view.View;

import app.editor.adjust.SeekItem;

import com.example.dpMaker.activities.AdjustActivity;

/**
 * Puts back the values saved when the slider sheet opened and closes it (the filter is rebuilt
 * from them).
 */
public final class CloseClickListener implements View.OnClickListener {
    public final SeekBarFragment fragment;

    public CloseClickListener(SeekBarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        for (SeekItem item : fragment.config.items) {
            item.value = item.savedValue;
            item.progress = item.savedProgress;
        }
        ((AdjustActivity) fragment.requireActivity()).closeSlideFragment(fragment.config);
    }
}
