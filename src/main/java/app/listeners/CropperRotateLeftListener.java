/*
 * Rotates the image in the cropper's CropImageView by minus 90 degrees on each click, a quarter
 * turn counterclockwise. Four clicks bring it back to its starting orientation.
 */
package app.listeners;

import android.view.View;

import com.example.dpMaker.activities.CropperActivity;

import com.isseiaoki.simplecropview.CropImageView;

// Açıklama: Düğme: görseli -90° döndür.
public final class CropperRotateLeftListener implements View.OnClickListener {
    public final CropperActivity activity;

    public CropperRotateLeftListener(CropperActivity cropperActivity) {
        this.activity = cropperActivity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        this.activity.cropView.rotateImage(CropImageView.RotateDegrees.ROTATE_M90D);
    }
}
