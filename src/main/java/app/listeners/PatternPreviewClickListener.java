/*
 * On click, snapshots PatternActivity's squareLayout into a bitmap, stores it in
 * AppState.previewBitmap and opens PreviewActivity with request code 900.
 */
package app.listeners;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import app.common.AppState;
import app.seekbar.StickerView;
import com.example.dpMaker.activities.PatternActivity;
import com.example.dpMaker.activities.PreviewActivity;

public final class PatternPreviewClickListener implements View.OnClickListener {
    
    public final PatternActivity activity;

    public PatternPreviewClickListener(PatternActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        PatternActivity activity = (PatternActivity) this.activity;
        StickerView stickerView = activity.activeSticker;
        // Takes the active sticker out of edit mode before drawing, so the snapshot shows it in
        // its normal state.
        if (stickerView != null) {
            stickerView.setInEdit(false);
        }
        View view = activity.squareLayout;
        // The layout must already be measured, because a zero width or height makes createBitmap
        // throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        if (bitmap != null) {
            AppState.previewBitmap = bitmap;
        }
        this.activity.startActivityForResult(new Intent(this.activity, PreviewActivity.class),900);

    }
}
