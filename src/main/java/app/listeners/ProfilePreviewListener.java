/*
 * Captures the profile layout as it looks now into a new ARGB_8888 bitmap and stores it in
 * AppState.previewBitmap. It then opens PreviewActivity for a result.
 */
package app.listeners;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import app.seekbar.StickerView;

import com.example.dpMaker.activities.PreviewActivity;
import com.example.dpMaker.activities.ProfileActivity;

import app.common.AppState;

// Açıklama: Önizleme butonu: bitmap'i yakala, paylaşılan duruma koy, önizlemeyi aç.
public final class ProfilePreviewListener implements View.OnClickListener {
    public final ProfileActivity activity;

    public ProfilePreviewListener(ProfileActivity profileActivity) {
        this.activity = profileActivity;
    }

    @Override
    public void onClick(View v) {
        ProfileActivity activity = this.activity;
        StickerView stickerView = activity.activeSticker;
        if (stickerView != null) {
            // Edit mode is turned off first, so the drawn bitmap shows the sticker outside edit
            // mode.
            stickerView.setInEdit(false);
        }
        View view = activity.squareLayout;
        // The bitmap takes the layout's current pixel size, so the layout must already be laid
        // out. A zero width or height makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        if (bitmap != null) {
            AppState.previewBitmap = bitmap;
        }
        // Request code 900 is the code this activity's result comes back with.
        activity.startActivityForResult(new Intent(activity, PreviewActivity.class), 900);
    }
}
