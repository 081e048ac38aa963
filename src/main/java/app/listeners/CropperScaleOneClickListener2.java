package app.listeners;

import android.view.View;

import com.example.dpMaker.activities.CropperActivity;

public final class CropperScaleOneClickListener2 implements View.OnClickListener {
    
    public final CropperActivity activity;

    public CropperScaleOneClickListener2(CropperActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Passes the crop view and 1; the sibling listener passes 2 instead.
        com.bumptech.glide.c_2.y(activity.cropView, 1);
    }
}
