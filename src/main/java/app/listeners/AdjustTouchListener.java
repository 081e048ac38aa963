package app.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.example.dpMaker.activities.AdjustActivity;

// Açıklama: kind 0: Karşılaştır butonu, basılıyken orijinal fotoğrafı göster.
public final class AdjustTouchListener implements View.OnTouchListener {
    public final int kind;
    public final Object target;

    public AdjustTouchListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 0 needs target to be an AdjustActivity. A mismatched target throws
     * ClassCastException.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (kind) {
            case 0: {
                AdjustActivity activity = (AdjustActivity) target;
                int action = event.getAction();

                // Action 0 (down) puts originalFilter on the view and action 1 (up) puts the filter
                // chain back. Both happen only when the chain is non-empty. Every other action is
                // consumed unchanged.
                if (action != 0) {
                    if (action != 1) {
                        return true;
                    }
                    if (activity.filter.getFilters().size() != 0) {
                        activity.gpuImageView.setFilter(activity.filter);
                    }
                    // Up returns false, so the release is not consumed here.
                    return false;
                }
                if (activity.filter.getFilters().size() != 0) {
                    activity.gpuImageView.setFilter(activity.originalFilter);
                    return true;
                }
                return true;
            }
        }
        return false;
    }
}
