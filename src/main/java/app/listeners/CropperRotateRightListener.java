/*
 * Turns the image in the activity's cropView by 90 degrees on each click, through rotateImage with
 * ROTATE_90D.
 */
package app.listeners;

import android.view.View;

import com.example.dpMaker.activities.CropperActivity;
import com.isseiaoki.simplecropview.CropImageView;

public final class CropperRotateRightListener implements View.OnClickListener {
    
    public final CropperActivity activity;

    public CropperRotateRightListener(CropperActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.cropView.rotateImage(CropImageView.RotateDegrees.ROTATE_90D);
    }
}
