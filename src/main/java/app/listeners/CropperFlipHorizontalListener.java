package app.listeners;

import android.view.View;

import com.example.dpMaker.activities.CropperActivity;

public final class CropperFlipHorizontalListener implements View.OnClickListener {
    
    public final CropperActivity activity;

    public CropperFlipHorizontalListener(CropperActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Same call as CropperFlipVerticalListener, but with 2 (horizontal) in place of 1.
        app.image.ViewHelper.flip(activity.cropView, 2);
    }
}
