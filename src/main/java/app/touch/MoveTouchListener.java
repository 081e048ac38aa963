/*
 * Drags a view with one finger and, through a TransformGestureHandler in move mode, lets pinch
 * gestures scale and rotate it. Each event reaches the TransformDetector first; the switch then
 * tracks a single active pointer and translates by its offset from the grab point while no
 * transform gesture is in progress. translateView is also called by the handler's move mode.
 */
package app.touch;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

import gesture.TransformDetector;

public final class MoveTouchListener implements View.OnTouchListener {
    public final TransformDetector detector;
    public float lastX;
    public float lastY;
    /**
     * -1 marks no tracked finger; after up or cancel findPointerIndex(-1) returns -1 and moves are
     * skipped.
     */
    public int activePointerId = -1;


    public MoveTouchListener() {
        this.detector = new TransformDetector(new TransformGestureHandler(this));
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        detector.onTouchEvent(v, event);

        int action = event.getAction();
        switch (action & event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();

                Rect bounds = new Rect(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
                activePointerId = event.getPointerId(0);
                break;
            case MotionEvent.ACTION_MOVE:
                int pointerIndex = event.findPointerIndex(activePointerId);
                if (pointerIndex == -1) break;

                float x = event.getX(pointerIndex);
                float y = event.getY(pointerIndex);

                // lastX and lastY stay at the grab point: coordinates are view-local, so as the
                // view follows the finger the delta returns toward zero rather than accumulating.
                if (!detector.inProgress) {
                    translateView(v, x - lastX, y - lastY);
                }

                break;
            case MotionEvent.ACTION_UP:
                activePointerId = -1;
                break;
            case MotionEvent.ACTION_CANCEL:
                activePointerId = -1;
                break;
            case MotionEvent.ACTION_POINTER_UP:
                final int upPointerIndex = (action & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
                final int pointerId = event.getPointerId(upPointerIndex);
                if (pointerId == activePointerId) {
                    // When the tracked finger lifts, the other of the first two pointers takes
                    // over and its position becomes the new grab point, so the view does not jump
                    // to it.
                    final int newPointerIndex = upPointerIndex == 0 ? 1 : 0;
                    lastX = event.getX(newPointerIndex);
                    lastY = event.getY(newPointerIndex);
                    activePointerId = event.getPointerId(newPointerIndex);
                }

                break;
        }
        return true;
    }

    /**
     * mapVectors applies the view's scale and rotation to the local delta, turning it into a
     * parent-space shift that is added to the translation.
     */
    public static void translateView(final View v, final float dx, final float dy) {
        final float[] delta = {dx, dy};
        v.getMatrix().mapVectors(delta);
        v.setTranslationX(v.getTranslationX() + delta[0]);
        v.setTranslationY(v.getTranslationY() + delta[1]);
    }

}
