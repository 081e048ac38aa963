package gesture;

import android.view.MotionEvent;
import android.view.View;

/**
 * Two-finger gesture detector: reports the focus (mid-point), the span vector between the first
 * two fingers and the span's length over its length when the gesture began, in the event's (the
 * view's local) coordinates. The listener turns the view towards the fingers, so in local
 * coordinates each update is the change still to apply.
 */
public class TransformDetector {
    private final TransformListener listener;
    public boolean inProgress;
    public float focusX;
    public float focusY;
    public final Vector2 spanVector = new Vector2();
    private float currentSpan;
    private float startSpan;

    public TransformDetector(TransformListener listener) {
        this.listener = listener;
    }

    /** Current span length over the span length at the gesture's begin (1 when unknown). */
    public float getScaleFactor() {
        return startSpan > 0 ? currentSpan / startSpan : 1.0f;
    }

    public boolean onTouchEvent(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_POINTER_DOWN:
                if (event.getPointerCount() >= 2) {
                    if (inProgress) {
                        listener.onEnd();
                    }
                    measure(event, -1);
                    startSpan = currentSpan;
                    inProgress = true;
                    listener.onBegin(this);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (inProgress && event.getPointerCount() >= 2) {
                    measure(event, -1);
                    listener.onMove(view, this);
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                if (inProgress) {
                    listener.onEnd();
                    inProgress = false;
                    // Two fingers are still down: go on with them.
                    if (event.getPointerCount() > 2) {
                        measure(event, event.getActionIndex());
                        startSpan = currentSpan;
                        inProgress = true;
                        listener.onBegin(this);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (inProgress) {
                    listener.onEnd();
                    inProgress = false;
                }
                break;
            default:
                break;
        }
        return true;
    }

    /** Focus and span of the first two pointers, leaving out the pointer at skip. */
    private void measure(MotionEvent event, int skip) {
        int first = -1;
        int second = -1;
        for (int i = 0; i < event.getPointerCount() && second < 0; i++) {
            if (i == skip) continue;
            if (first < 0) first = i; else second = i;
        }
        float x0 = event.getX(first);
        float y0 = event.getY(first);
        float x1 = event.getX(second);
        float y1 = event.getY(second);
        focusX = (x0 + x1) / 2f;
        focusY = (y0 + y1) / 2f;
        spanVector.set(x1 - x0, y1 - y0);
        currentSpan = spanVector.length();
    }
}
