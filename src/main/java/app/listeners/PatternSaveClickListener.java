/*
 * On click, flattens what mainImageView shows into a plain bitmap and puts it back into the view
 * without the color filter. It then starts a mode 2 BitmapCaptureTask, which snapshots
 * squareLayout and opens AdjustActivity.
 */
package app.listeners;

import android.graphics.Bitmap;
import android.graphics.ColorFilter;
import android.view.View;
import android.widget.Toast;

import app.seekbar.StickerView;
import com.example.dpMaker.activities.PatternActivity;
import com.example.dpmaker.R;

public final class PatternSaveClickListener implements View.OnClickListener {
    
    public final PatternActivity activity;

    public PatternSaveClickListener(PatternActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        PatternActivity activity = (PatternActivity) this.activity;
        StickerView stickerView = activity.activeSticker;
        // Turns off edit mode on the active sticker before any drawing, so the sticker is captured
        // outside edit mode.
        if (stickerView != null) {
            stickerView.setInEdit(false);
        }
        View view = activity.mainImageView;
        Bitmap bitmap = null;
        try {
            view.setDrawingCacheEnabled(true);
            view.buildDrawingCache();
            // The cache is copied before destroyDrawingCache so the bitmap outlives it. On any
            // failure the cache is turned off again and the image is left as it is, unsaved.
            bitmap = Bitmap.createBitmap(view.getDrawingCache());
            view.destroyDrawingCache();
            view.setDrawingCacheEnabled(false);
        } catch (Exception e) {
            view.setDrawingCacheEnabled(false);
            Toast.makeText(activity, R.string.txt_select_picture, Toast.LENGTH_SHORT).show();
            return;
        }
        // Clears the color filter because its effect is now baked into the cached bitmap; leaving
        // it on would apply the filter a second time.
        activity.mainImageView.setColorFilter((ColorFilter) null);
        activity.mainImageView.setImageBitmap(bitmap);
        // The empty String[] matches the String[] cast that doInBackground makes for mode 2.
        new BitmapCaptureTask(activity).execute(new String[0]);

    }
}
