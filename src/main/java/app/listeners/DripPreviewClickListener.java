/*
 * Draws the drip editor's square layout, as it looks on screen, into a new bitmap. The bitmap is
 * stored in shared app state for the preview screen, which is then started with request code 900.
 */
package app.listeners;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import app.common.AppState;
import com.example.dpMaker.activities.DripActivity;
import com.example.dpMaker.activities.PreviewActivity;

public final class DripPreviewClickListener implements View.OnClickListener {
    public final DripActivity activity;

    public DripPreviewClickListener(final DripActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        // Edit mode is turned off first so the active sticker's edit state is not in the captured
        // image.
        if (this.activity.currentEditView != null) {
            this.activity.currentEditView.setInEdit(false);
        }
        // If the layout has not been measured yet, its width or height is 0 and createBitmap
        // throws.
        final Bitmap bitmap = Bitmap.createBitmap(this.activity.squareLayout.getWidth(), this.activity.squareLayout.getHeight(), Bitmap.Config.ARGB_8888);
        this.activity.squareLayout.draw(new Canvas(bitmap));
        if (bitmap != null) {
            AppState.previewBitmap = bitmap;
        }
        this.activity.startActivityForResult(new Intent(this.activity, PreviewActivity.class), 900);
    }
}
