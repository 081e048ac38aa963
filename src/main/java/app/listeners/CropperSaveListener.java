/*
 * Starts a new BitmapCaptureTask with the crop activity and kind 0 on each click. The capture runs
 * off the click handler, and repeated clicks start separate tasks.
 */
package app.listeners;

import android.view.View;

import com.example.dpMaker.activities.CropperActivity;

// Açıklama: Kaydetme butonu: BitmapCaptureTask(0) başlat.
public final class CropperSaveListener implements View.OnClickListener {
    public final CropperActivity activity;

    public CropperSaveListener(CropperActivity cropperActivity) {
        this.activity = cropperActivity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        new BitmapCaptureTask(this.activity, 0).execute(new Void[0]);
    }
}
