/*
 * Makes a click act like the back button on WorkActivity by calling its onBackPressed.
 */
package app.listeners;

import android.view.View;

import com.example.dpMaker.activities.WorkActivity;

public final class WorkBackClickListener implements View.OnClickListener {
    
    public final WorkActivity activity;

    public WorkBackClickListener(WorkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
