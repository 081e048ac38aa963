/*
 * Touch handler that never consumes an event: every mode returns false, so the view's own touch
 * handling and click listeners still run.
 */
package app.listeners;

import android.graphics.Bitmap;
import android.view.MotionEvent;
import android.view.View;

import com.example.dpMaker.activities.DripActivity;
import com.example.dpMaker.activities.PatternActivity;
import com.example.dpMaker.activities.ProfileActivity;

public final class StickerTouchListener implements View.OnTouchListener {
    
    public final int mode;

    public StickerTouchListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {

        // Mode 0 reads the static bitmap of DripActivity, mode 1 that of PatternActivity, and any
        // other mode that of ProfileActivity.
        switch (mode) {
            case 0:
                Bitmap bitmap = DripActivity.inputBitmap;
                return false;
            case 1:
                Bitmap bitmap2 = PatternActivity.inputBitmap;
                return false;
            default:
                Bitmap bitmap3 = ProfileActivity.profileBitmap;
                return false;
        }
    }
}
