package app.listeners;

import android.view.View;

import com.example.dpMaker.activities.PatternActivity;

import app.image.ViewHelper;

public final class PatternFlipVerticalListener implements View.OnClickListener {
    public final PatternActivity activity;

    public PatternFlipVerticalListener(final PatternActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        // Same call as the horizontal flip, but with argument 1 instead of 2.
        ViewHelper.flip(this.activity.bgIconView, 1);
    }
}
