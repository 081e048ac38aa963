/*
 * Receives the outcome of an image load for DripActivity. On success it puts the bitmap into one
 * of the activity's two image views; on failure it shows the ivGone view again. onResourceReady
 * casts the loaded resource to Bitmap and passes it to showBitmap.
 */
package app.listeners;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import app.loader.ImageLoadCallback;
import com.example.dpMaker.activities.DripActivity;
import com.example.dpmaker.R;

/**
 * Mode 0 fills backImage and any other mode fills frontImage. ivGone is hidden when a bitmap
 * arrives and shown again when the load fails.
 */
public final class DripImageTarget extends ImageLoadCallback {
    
    public final DripActivity activity;
    public final int mode;

    public DripImageTarget(DripActivity dripActivity, int mode) {
        this.mode = mode;
        this.activity = dripActivity;
    }

    /**
     * Does nothing when the load is cleared, so both image views keep the last bitmap they showed.
     */
    @Override
    public final void onLoadCleared(Drawable drawable) {
    }

    @Override
    public final void onResourceReady(Object obj) {
        // The loaded resource must be a Bitmap, or this cast throws ClassCastException.
        showBitmap((Bitmap) obj);
    }

    @Override
    public final void showFailed(Drawable drawable) {
        switch (mode) {
            case 0:
                activity.findViewById(R.id.ivGone).setVisibility(View.VISIBLE);
                return;
            default:
                activity.findViewById(R.id.ivGone).setVisibility(View.VISIBLE);
        }
    }

    public void showBitmap(Bitmap bitmap) {
        switch (mode) {
            case 0:
                activity.findViewById(R.id.ivGone).setVisibility(View.GONE);
                activity.backImage.setImageBitmap(bitmap);
                return;
            default:
                activity.findViewById(R.id.ivGone).setVisibility(View.GONE);
                activity.frontImage.setImageBitmap(bitmap);
                return;
        }
    }
}
