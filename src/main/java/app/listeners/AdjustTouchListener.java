package app.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.example.dpMaker.activities.AdjustActivity;

import touch.TapTracker;

// Açıklama: kind 0: Karşılaştır butonu, basılıyken orijinal fotoğrafı göster; diğer: parmak kalkınca TapTracker'a dokunmayı bildir.
public final class AdjustTouchListener implements View.OnTouchListener {
    public final int kind;
    public final Object target;

    public AdjustTouchListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 0 needs target to be an AdjustActivity and any other kind a TapTracker. A mismatched
     * target throws ClassCastException.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (kind) {
            case 0: {
                AdjustActivity activity = (AdjustActivity) target;
                int action = event.getAction();

                // Action 0 (down) puts sliderState on the view and action 1 (up) puts the filter
                // chain back. Both happen only when the chain is non-empty. Every other action is
                // consumed unchanged.
                if (action != 0) {
                    if (action != 1) {
                        return true;
                    }
                    if (activity.filter.filters.size() != 0) {
                        activity.gpuImageView.setFilter(activity.filter);
                    }
                    // Up returns false, so the release is not consumed here.
                    return false;
                }
                if (activity.filter.filters.size() != 0) {
                    activity.gpuImageView.setFilter(activity.sliderState);
                    return true;
                }
                return true;
            }

            default: {
                TapTracker tapTracker = (TapTracker) target;
                if (event.getAction() == 1) {
                    // A negative gap, which means the clock went backwards, is also treated as not
                    // consecutive.
                    long elapsed = System.currentTimeMillis() - tapTracker.lastTapTime;
                    // 300 ms içinde gelmeyen dokunuş ardışık dokunma sayılmaz
                    if (elapsed < 0L || elapsed > 300L) {
                        tapTracker.doubleTap = false;
                    }
                    tapTracker.handleTap();
                    // This is set after handleTap, so handleTap sees whether this tap followed the
                    // last one.
                    tapTracker.doubleTap = true;
                    tapTracker.lastTapTime = System.currentTimeMillis();
                }
                return false;
            }
        }
    }
}
