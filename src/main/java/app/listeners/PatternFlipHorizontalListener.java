package app.listeners;

import android.view.View;

import com.example.dpMaker.activities.PatternActivity;

import app.image.ViewHelper;

public final class PatternFlipHorizontalListener implements View.OnClickListener {
    public final PatternActivity activity;

    public PatternFlipHorizontalListener(final PatternActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        // Same call as the vertical flip, but with argument 2 instead of 1.
        ViewHelper.flip(this.activity.bgIconView, 2);
    }
}
