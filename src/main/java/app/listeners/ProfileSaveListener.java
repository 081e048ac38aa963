/*
 * Saves the profile composition on click. It first takes the active sticker, if there is one, out
 * of edit mode, then starts a BitmapCaptureTask with kind 3, the same task class the cropper
 * starts with kind 0.
 */
package app.listeners;

import android.view.View;

import app.seekbar.StickerView;

import com.example.dpMaker.activities.ProfileActivity;

// Açıklama: Kaydet: sticker düzenleme modunu kapat, BitmapCaptureTask(3) başlat.
public final class ProfileSaveListener implements View.OnClickListener {
    public final ProfileActivity activity;

    public ProfileSaveListener(ProfileActivity profileActivity) {
        this.activity = profileActivity;
    }

    @Override
    public void onClick(View v) {
        ProfileActivity activity = this.activity;
        StickerView stickerView = activity.activeSticker;
        if (stickerView != null) {
            stickerView.setInEdit(false);
        }
        new BitmapCaptureTask(activity, 3).execute(new String[0]);
    }
}
