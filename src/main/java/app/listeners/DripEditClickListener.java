package app.listeners;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import com.example.dpMaker.activities.DripActivity;
import com.example.dpMaker.activities.EraseActivity;

public final class DripEditClickListener implements View.OnClickListener {
    public final DripActivity activity;

    public DripEditClickListener(final DripActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        // Set the static hand-off first, because EraseActivity reads it instead of an Intent
        // extra. It gets a copy: the erase screen recycles the bitmap it is handed.
        EraseActivity.cachedBitmap = DripActivity.resultBitmap.copy(Bitmap.Config.ARGB_8888, true);
        final DripActivity dripActivity = this.activity;
        // Uses the same request code 1024 as the pattern editor, told apart by "openDrip".
        dripActivity.startActivityForResult(new Intent(dripActivity, EraseActivity.class).putExtra("openFrom", "openDrip"), 1024);
    }
}
