package app.listeners;

import android.view.View;

import com.example.dpMaker.activities.CropperActivity;

public final class CropperScaleOneClickListener implements View.OnClickListener {
    
    public final CropperActivity activity;

    public CropperScaleOneClickListener(CropperActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Each tap passes ROTATE_90D to the crop view; nothing else changes here.
        activity.cropView.l(z5.d_2.ROTATE_90D);
    }
}
