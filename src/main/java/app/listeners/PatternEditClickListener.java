package app.listeners;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import com.example.dpMaker.activities.EraseActivity;
import com.example.dpMaker.activities.PatternActivity;

public final class PatternEditClickListener implements View.OnClickListener {
    public final PatternActivity activity;

    public PatternEditClickListener(final PatternActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        // The bitmap goes to EraseActivity through a static field, not the Intent, so it must be
        // set before the activity starts. EraseActivity recycles it, so it gets a copy.
        EraseActivity.cachedBitmap = PatternActivity.editedBitmap.copy(Bitmap.Config.ARGB_8888, true);
        final PatternActivity patternActivity = this.activity;
        // "openFrom" tells EraseActivity the caller. The result comes back under request code
        // 1024.
        patternActivity.startActivityForResult(new Intent(patternActivity, EraseActivity.class).putExtra("openFrom", "openPattern"), 1024);
    }
}
