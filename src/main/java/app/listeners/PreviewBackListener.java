/*
 * Hands a back button click on the preview screen to the activity's onBackPressed, the same path
 * as the system back key.
 */
package app.listeners;

import android.view.View;

import com.example.dpMaker.activities.PreviewActivity;

// Açıklama: Geri butonu.
public final class PreviewBackListener implements View.OnClickListener {
    public final PreviewActivity activity;

    public PreviewBackListener(PreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
