/*
 * Lets the user drag a view with one finger, while a TransformDetector fed the same events handles
 * pinch gestures through a TransformGestureHandler in drag mode. onTouch passes each event to the
 * detector before the switch reads its inProgress flag. The switch then tracks one active pointer:
 * down stores the grab point, move translates the view, and pointer-up hands tracking to another
 * finger. The scale limits are read by the handler when it clamps pinch zoom.
 */
package app.touch;

import android.view.MotionEvent;
import android.view.View;

import gesture.TransformDetector;

public final class DragTouchListener implements View.OnTouchListener {
    public final TransformDetector detector;
    /**
     * The handler clamps drag-mode scale to [minScale, maxScale]; e.g. a pinch taking scale 6 by a
     * factor of 1.5 gives 9, stored as 8.
     */
    public final float maxScale;
    public final float minScale;
    public float lastX;
    public float lastY;
    /**
     * -1 means no finger is tracked; findPointerIndex(-1) returns -1, so moves after up or cancel
     * are ignored.
     */
    public int activePointerId = -1;

    public DragTouchListener() {
        this.detector = new TransformDetector(new TransformGestureHandler(this));
        this.maxScale = 8.0f;
        this.minScale = 0.5f;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        detector.onTouchEvent(view, event);
        final int action = event.getAction();
        switch (action & event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                lastX = event.getX();
                lastY = event.getY();
                activePointerId = event.getPointerId(0);
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                int pointerIndex = event.findPointerIndex(activePointerId);
                if (pointerIndex == -1) {
                    break;
                }
                float x = event.getX(pointerIndex);
                float y = event.getY(pointerIndex);

                // Only move if the transform detector isn't processing a gesture.
                if (!detector.inProgress) {
                    // lastX and lastY stay at the grab point: event coordinates are view-local, so
                    // once the view follows the finger the touched point returns under it and the
                    // delta falls back toward zero instead of piling up.
                    translateView(view, x - lastX, y - lastY);
                }
                break;
            }
            case MotionEvent.ACTION_UP: {
                activePointerId = -1;
                break;
            }
            case MotionEvent.ACTION_CANCEL: {
                activePointerId = -1;
                break;
            }
            case MotionEvent.ACTION_POINTER_UP: {
                // The index of the lifted pointer sits in the action's high bits; e.g. the second
                // finger lifting gives index 1, so tracking moves to index 0.
                final int pointerIndex = (action & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
                final int pointerId = event.getPointerId(pointerIndex);
                if (pointerId == activePointerId) {
                    // This was our active pointer going up. Choose a new
                    // active pointer and adjust accordingly.
                    final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
                    lastX = event.getX(newPointerIndex);
                    lastY = event.getY(newPointerIndex);
                    activePointerId = event.getPointerId(newPointerIndex);
                }
                break;
            }
        }
        // Returning true consumes the stream so the view keeps receiving moves and ups.
        return true;
    }

    /**
     * Converts a view-local delta into parent units through the view's scale and rotation
     * (mapVectors ignores translation) and adds it to the translation. Example: at scale 2 a
     * finger moving 20 px on screen changes local x by 10, and mapping turns that back into 20.
     */
    public static void translateView(final View v, final float dx, final float dy) {
        final float[] delta = {dx, dy};
        v.getMatrix().mapVectors(delta);
        v.setTranslationX(v.getTranslationX() + delta[0]);
        v.setTranslationY(v.getTranslationY() + delta[1]);
    }

}
