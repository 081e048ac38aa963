package app.listeners;

import android.graphics.Bitmap;
import android.graphics.ColorFilter;
import android.view.View;

import app.seekbar.StickerView;
import com.example.dpMaker.activities.PatternActivity;

public final class PatternSaveClickListener implements View.OnClickListener {
    
    public final PatternActivity activity;

    public PatternSaveClickListener(PatternActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        PatternActivity activity = (PatternActivity) this.activity;
        StickerView stickerView = activity.activeSticker;
        // Takes the active sticker out of edit mode before the view is snapshotted.
        if (stickerView != null) {
            stickerView.setInEdit(false);
        }
        View view = activity.mainImageView;
        Bitmap bitmap = null;
        try {
            view.setDrawingCacheEnabled(true);
            view.buildDrawingCache();
            // The cache is copied before destroyDrawingCache so the bitmap outlives it. Any
            // failure leaves bitmap null, which clears the image view.
            bitmap = Bitmap.createBitmap(view.getDrawingCache());
            view.destroyDrawingCache();
            view.setDrawingCacheEnabled(false);
        } catch (Exception e) {
            bitmap = null;
        }
        // The snapshot already has the color filter drawn in, so the filter is removed to avoid
        // applying it twice.
        activity.mainImageView.setColorFilter((ColorFilter) null);
        activity.mainImageView.setImageBitmap(bitmap);
        new BitmapCaptureTask(activity).execute(new String[0]);

    }
}
