/*
 * Refills a profile screen list when a tab is picked. Kind 0 puts an EditorMenuAdapter for the
 * chosen background category into bgRecycler. Any other kind puts a StickerAdapter for the chosen
 * sticker category into stickerRecycler. Each adapter gets a ListItemListener built from this
 * listener, the category index and a tag of 7 or 8. Unselect and reselect events change nothing.
 */
package app.listeners;

import android.util.Log;

import app.editor.items.EditorMenuAdapter;
import app.editor.items.StickerAdapter;

import com.example.dpMaker.activities.ProfileActivity;
import com.example.dpMaker.model.Datum;

import com.google.android.material.tabs.TabLayout;

// Açıklama: Sekme seçilince: kind 0 arka plan, diğer sticker listesini seçili sekmenin verisiyle doldur.
public final class ProfileTabListener implements TabLayout.OnTabSelectedListener {
    public final int kind;
    public final ProfileActivity activity;

    public ProfileTabListener(ProfileActivity profileActivity, int kind) {
        this.kind = kind;
        this.activity = profileActivity;
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        switch (kind) {
            case 0: {
                ProfileActivity profileActivity = this.activity;
                // Logs the tab text at error level under the tag ContentValues.
                Log.e("ContentValues", "onTabSelected: " + tab.getText());
                // An adapter is built only at the index equal to the selected tab, so each
                // selection sets at most one adapter. A selected position of -1, or one past the
                // data size, sets none.
                for (int i = 0; i < profileActivity.profileModel.getData().size(); i++) {
                    if (i == profileActivity.profileTabs.getSelectedTabPosition()) {
                        EditorMenuAdapter editorMenuAdapter = new EditorMenuAdapter(profileActivity, true, (Datum) profileActivity.profileModel.getData().get(profileActivity.profileTabs.getSelectedTabPosition()), new ListItemListener(this, i, 7));

                        profileActivity.bgRecycler.setAdapter(editorMenuAdapter);
                    }
                }
                return;
            }

            default: {
                ProfileActivity profileActivity = this.activity;
                Log.e("ContentValues", "onTabSelected: " + tab.getText());
                for (int i = 0; i < profileActivity.stickerModel.getData().size(); i++) {
                    if (i == profileActivity.stickerTabs.getSelectedTabPosition()) {
                        // The selected entry is cast to Datum, and tag 8 is passed with the index
                        // for the sticker list.
                        profileActivity.stickerRecycler.setAdapter(new StickerAdapter(profileActivity, (Datum) profileActivity.stickerModel.getData().get(profileActivity.stickerTabs.getSelectedTabPosition()), new ListItemListener(this, i, 8)));
                    }
                }
                return;
            }
        }

    }
}
