/*
 * Click listener that flips the cropper's cropView through ViewHelper.flip, reading
 * activity.cropView on each click.
 */
package app.listeners;

import android.view.View;

import com.example.dpMaker.activities.CropperActivity;

public final class CropperFlipVerticalListener implements View.OnClickListener {
    
    public final CropperActivity activity;

    public CropperFlipVerticalListener(CropperActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Same call as CropperFlipHorizontalListener, with 1 in place of its 2.
        app.image.ViewHelper.flip(activity.cropView, 1);
    }
}
