/*
 * Sets the pattern screen's icon view colour filter to -16777216, the ARGB int of opaque black,
 * replacing any earlier filter.
 */
package app.listeners;

import android.view.View;

import com.example.dpMaker.activities.PatternActivity;

public final class PatternBlackTintListener implements View.OnClickListener {
    public final PatternActivity activity;

    public PatternBlackTintListener(final PatternActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        this.activity.bgIconView.setColorFilter(-16777216);
    }
}
