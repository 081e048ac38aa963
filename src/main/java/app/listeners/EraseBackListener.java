/*
 * Sends a click on the erase screen's back button to the activity's onBackPressed, the same path
 * as the system back key.
 */
package app.listeners;

import android.view.View;

import com.example.dpMaker.activities.EraseActivity;

// Açıklama: Geri tuşu.
public final class EraseBackListener implements View.OnClickListener {
    public final EraseActivity activity;

    public EraseBackListener(EraseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
