package app.listeners;

import android.view.View;

import com.bumptech.glide.c_2;
import com.example.dpMaker.activities.PatternActivity;

public final class PatternSoftenClickListener implements View.OnClickListener {
    public final PatternActivity activity;

    public PatternSoftenClickListener(final PatternActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        // Same call as the blur button, but with argument 1 instead of 2.
        c_2.y(this.activity.bgIconView, 1);
    }
}
