/*
 * Forwards a click on the drip editor's back control to the activity's own back handling, so the
 * button and the system back key behave the same.
 */
package app.listeners;

import android.view.View;

import com.example.dpMaker.activities.DripActivity;

public final class DripBackClickListener implements View.OnClickListener {
    public final DripActivity activity;

    public DripBackClickListener(final DripActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        this.activity.onBackPressed();
    }
}
