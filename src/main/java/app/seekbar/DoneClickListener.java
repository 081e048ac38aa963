package app.seekbar;

import android.view.View;

import com.example.dpMaker.activities.AdjustActivity;

/**
 * Keeps the values set in the slider sheet and closes it.
 */
public final class DoneClickListener implements View.OnClickListener {
    public final SeekBarFragment fragment;

    public DoneClickListener(SeekBarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        ((AdjustActivity) fragment.requireActivity()).closeSlideFragment(fragment.config);
    }
}
