/*
 * Turns off edit mode on the current sticker, then starts a background capture task in mode 1 to
 * save the drip design.
 */
package app.listeners;

import android.view.View;

import app.seekbar.StickerView;
import com.example.dpMaker.activities.DripActivity;

public final class DripSaveClickListener implements View.OnClickListener {
    public final DripActivity activity;

    public DripSaveClickListener(final DripActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        StickerView stickerView;
        if ((stickerView = this.activity.currentEditView) != null) {
            stickerView.setInEdit(false);
        }
        new BitmapCaptureTask(this.activity, 1).execute(new String[0]);
    }
}
