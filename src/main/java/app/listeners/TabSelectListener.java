package app.listeners;

import android.util.Log;
import android.view.KeyEvent;

import app.editor.items.StickerAdapter;
import com.example.dpMaker.activities.DripActivity;
import com.example.dpMaker.activities.PatternActivity;
import com.example.dpMaker.model.Datum;
import com.google.android.material.tabs.TabLayout;

/**
 * Rebuilds the sticker list when a tab is picked: mode 0 uses DripActivity, any other mode
 * PatternActivity. The callback must be that activity, or the casts throw.
 */
public final class TabSelectListener implements TabLayout.OnTabSelectedListener {
    
    public final KeyEvent.Callback callback;
    public final int mode;

    public TabSelectListener(KeyEvent.Callback callback, int i) {
        this.mode = i;
        this.callback = callback;
    }

    /**
     * Unselect and reselect do nothing; only selection is handled.
     */
    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        switch (mode) {
            case 0:
                Log.e("ContentValues", "onTabSelected: " + tab.getPosition());
                // Only the index equal to the selected tab gets an adapter, so at most one is set.
                // A selected position outside the data, such as -1, sets none.
                for (int i = 0; i < ((DripActivity) callback).stickerModel.getData().size(); i++) {
                    if (i == ((DripActivity) callback).stickerTabs.getSelectedTabPosition()) {
                        ((DripActivity) callback).stickerList.setAdapter(new StickerAdapter(((DripActivity) callback), (Datum) ((DripActivity) callback).stickerModel.getData().get(((DripActivity) callback).stickerTabs.getSelectedTabPosition()), new ListItemListener(this, i, 5)));
                    }
                }
                return;
            default:
                Log.e("ContentValues", "onTabSelected: " + tab.getPosition());
                for (int i2 = 0; i2 < ((PatternActivity) callback).stickerModel.getData().size(); i2++) {
                    if (i2 == ((PatternActivity) callback).stickerTabs.getSelectedTabPosition()) {
                        ((PatternActivity) callback).stickerRecycler.setAdapter(new StickerAdapter(((PatternActivity) callback), (Datum) ((PatternActivity) callback).stickerModel.getData().get(((PatternActivity) callback).stickerTabs.getSelectedTabPosition()), new ListItemListener(this, i2, 6)));
                    }
                }
                return;
        }
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }
}
