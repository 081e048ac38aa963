/*
 * Forwards a click on the pattern screen's back control to the activity's own back handling, so
 * the button and the system back key behave the same.
 */
package app.listeners;

import android.view.View;

import com.example.dpMaker.activities.PatternActivity;

public final class PatternBackClickListener implements View.OnClickListener {
    public final PatternActivity activity;

    public PatternBackClickListener(final PatternActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        this.activity.onBackPressed();
    }
}
