package app.listeners;

import android.view.View;

import com.example.dpMaker.activities.CropperActivity;

public final class CropperScaleTwoClickListener implements View.OnClickListener {
    
    public final CropperActivity activity;

    public CropperScaleTwoClickListener(CropperActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Same call as the scale-one listener, but with 2 in place of 1.
        com.bumptech.glide.c_2.y(activity.cropView, 2);
    }
}
