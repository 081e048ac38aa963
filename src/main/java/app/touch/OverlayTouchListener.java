package app.touch;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;

/**
 * The app's shared touch listener on the editors' overlays (1: Drip's ivFront, 2: Pattern's ivRound,
 * 3: Profile's ivRound). Every kind declines the touch, so it reaches the photo under the overlay.
 */
public final class OverlayTouchListener implements View.OnTouchListener {
    public OverlayTouchListener(int kind, Activity activity) {
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return false;
    }
}
