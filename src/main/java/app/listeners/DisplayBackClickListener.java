/*
 * Makes a click act like the back button on DisplayActivity by calling its onBackPressed.
 */
package app.listeners;

import android.view.View;

import com.example.dpMaker.activities.DisplayActivity;

public final class DisplayBackClickListener implements View.OnClickListener {
    
    public final DisplayActivity activity;

    public DisplayBackClickListener(DisplayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
