package gesture;

import android.view.View;

/**
 * The listener base of TransformDetector:
 * onBegin when a two-finger gesture begins, onMove on each update, onEnd when it ends.
 */
public abstract class TransformListener {

    /** A two-finger gesture begins. */
    public void onBegin(TransformDetector detector) {
    }

    /** The gesture moved. */
    public void onMove(View view, TransformDetector detector) {
    }

    /** The gesture ended. */
    public void onEnd() {
    }
}
