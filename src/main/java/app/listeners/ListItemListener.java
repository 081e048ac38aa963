package app.listeners;

import app.common.AppConstants;
import app.common.AppState;
import app.editor.items.BackgroundListener;
import com.example.dpMaker.activities.DripActivity;
import com.example.dpMaker.activities.PatternActivity;
import com.example.dpMaker.activities.ProfileActivity;
import com.example.dpMaker.model.Datum;
import com.example.dpMaker.model.Details;
import app.editor.items.ItemSelectListener;
import app.seekbar.SeekChangeListener;
import app.editor.adjust.SeekItem;
import app.seekbar.SeekBarFragment;
import com.example.dpMaker.activities.AdjustActivity;

/**
 * The app's shared list listener: {@code outer} is the tab listener or fragment that made it,
 * {@code index} the selected tab (or slider row), {@code kind} picks the job.
 * 5: a Drip sticker of tab index; 6: a Pattern sticker of tab index; 7: a Profile frame of tab index;
 * 8: a Profile sticker of tab index; 9: a slider row of SeekBarFragment.
 */
public final class ListItemListener implements ItemSelectListener, BackgroundListener, SeekChangeListener {
    public final Object outer;
    public final int index;
    public final int kind;

    public ListItemListener(Object outer, int index, int kind) {
        this.outer = outer;
        this.index = index;
        this.kind = kind;
    }

    /** Kinds 5, 6 and 8: a sticker picked from the list of tab {@code index}. */
    @Override
    public final void onItemSelected(int position) {
        switch (kind) {
            case 5: {
                DripActivity dripActivity = (DripActivity) ((TabSelectListener) outer).activity;
                String image = ((Details) ((Datum) dripActivity.stickerModel.getData().get(index)).getProductDetails().get(position)).getImage();
                dripActivity.addSticker(AppConstants.HOST + AppState.imagePath + image + ".png");
                return;
            }
            case 6: {
                PatternActivity patternActivity = (PatternActivity) ((TabSelectListener) outer).activity;
                String image = ((Details) ((Datum) patternActivity.stickerModel.getData().get(index)).getProductDetails().get(position)).getImage();
                patternActivity.tabMode = 4;
                patternActivity.addSticker(AppConstants.HOST + AppState.imagePath + image + ".png");
                return;
            }
            default: {
                ProfileActivity profileActivity = ((ProfileTabListener) outer).activity;
                String image = ((Details) ((Datum) profileActivity.stickerModel.getData().get(index)).getProductDetails().get(position)).getImage();
                profileActivity.addSticker(AppConstants.HOST + AppState.imagePath + image + ".png");
            }
        }
    }

    /** Kind 7: a frame picked from the list of tab {@code index}. */
    @Override
    public final void loadProductImages(int position) {
        ProfileActivity profileActivity = ((ProfileTabListener) outer).activity;
        String image = ((Details) ((Datum) profileActivity.profileModel.getData().get(index)).getProductDetails().get(position)).getImage();
        ProfileActivity.fetchBitmap(profileActivity, AppConstants.HOST + AppState.imagePath + image + ".png");
    }

    /** Kind 9: slider row {@code index} of the SeekBarFragment moved. */
    @Override
    public final void onSeekChanged(float value) {
        SeekBarFragment fragment = (SeekBarFragment) outer;
        SeekItem item = fragment.config.items.get(index);
        item.setValue(value);
        fragment.rows.get(index).valueView.setText(String.valueOf(Math.round(value)));
        ((AdjustActivity) fragment.requireActivity()).updateFilter(fragment.config);
    }
}
