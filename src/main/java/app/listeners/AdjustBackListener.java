/*
 * Closes the adjust screen on click by passing it to the stored activity's onBackPressed, so it
 * acts like the system back key.
 */
package app.listeners;

import android.view.View;

import com.example.dpMaker.activities.AdjustActivity;

// Açıklama: Return to previous screen/activity.
public final class AdjustBackListener implements View.OnClickListener {
    public final AdjustActivity activity;

    public AdjustBackListener(AdjustActivity adjustActivity) {
        this.activity = adjustActivity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
