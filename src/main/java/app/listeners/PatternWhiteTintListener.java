/*
 * Sets the pattern screen's icon view colour filter to -1, the ARGB int of opaque white, replacing
 * any earlier filter.
 */
package app.listeners;

import android.view.View;

import com.example.dpMaker.activities.PatternActivity;

public final class PatternWhiteTintListener implements View.OnClickListener {
    public final PatternActivity activity;

    public PatternWhiteTintListener(final PatternActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        this.activity.bgIconView.setColorFilter(-1);
    }
}
