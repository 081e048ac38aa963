/*
 * Rebuilds the sticker list of DripActivity or PatternActivity when a tab in stickerTabs is
 * picked, setting a new StickerAdapter over the Datum at the selected position. Each adapter gets
 * a ListItemListener built from this listener, the tab index and a code: 5 for Drip, 6 for
 * Pattern.
 */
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
 * PatternActivity. The activity must be that one, or the casts throw.
 */
public final class TabSelectListener implements TabLayout.OnTabSelectedListener {
    
    /**
     * Typed as KeyEvent.Callback, which every Activity implements. Each use casts it to the
     * activity class that the mode requires.
     */
    public final KeyEvent.Callback activity;
    public final int mode;

    public TabSelectListener(KeyEvent.Callback activity, int mode) {
        this.mode = mode;
        this.activity = activity;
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
                // The tab argument is used only in this log line. The position used below is read
                // from stickerTabs instead.
                Log.e("ContentValues", "onTabSelected: " + tab.getPosition());
                // The loop visits every Datum but sets an adapter only where i equals the selected
                // position. With 3 tabs and tab 1 selected, exactly one adapter is built, with i =
                // 1. A position beyond the data leaves the list unchanged.
                for (int i = 0; i < ((DripActivity) activity).stickerModel.getData().size(); i++) {
                    if (i == ((DripActivity) activity).stickerTabs.getSelectedTabPosition()) {
                        ((DripActivity) activity).stickerList.setAdapter(new StickerAdapter(((DripActivity) activity), (Datum) ((DripActivity) activity).stickerModel.getData().get(((DripActivity) activity).stickerTabs.getSelectedTabPosition()), new ListItemListener(this, i, 5)));
                    }
                }
                return;
            default:
                Log.e("ContentValues", "onTabSelected: " + tab.getPosition());
                for (int i = 0; i < ((PatternActivity) activity).stickerModel.getData().size(); i++) {
                    if (i == ((PatternActivity) activity).stickerTabs.getSelectedTabPosition()) {
                        ((PatternActivity) activity).stickerRecycler.setAdapter(new StickerAdapter(((PatternActivity) activity), (Datum) ((PatternActivity) activity).stickerModel.getData().get(((PatternActivity) activity).stickerTabs.getSelectedTabPosition()), new ListItemListener(this, i, 6)));
                    }
                }
                return;
        }
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }
}
