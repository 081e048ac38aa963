/*
 * Closes the crop screen on click through the activity's onBackPressed, giving the same result as
 * the system back key.
 */
package app.listeners;

import android.view.View;

import com.example.dpMaker.activities.CropperActivity;

// Açıklama: Geri butonu.
public final class CropperBackListener implements View.OnClickListener {
    public final CropperActivity activity;

    public CropperBackListener(CropperActivity cropperActivity) {
        this.activity = cropperActivity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
