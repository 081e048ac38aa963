/*
 * Drives MoveTouchListener through a parent FrameLayout, the same way DragTouchListenerTest does,
 * and provides the send helper and pointer action codes that DragTouchListenerTest imports. send
 * builds one multi-pointer MotionEvent from flat coordinate pairs and dispatches it to the parent.
 * fingers places two pointers symmetrically about (200, 200) at a given angle and span, advancing
 * the shared clock by 10 ms. The tests check scale, rotation and the pivot after a pinch, and that
 * lifting one finger leaves no jump in translation.
 */
package app.touch;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The editors' photo view (MoveTouchListener) under real touch dispatch through its parent. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MoveTouchListenerTest {
    private FrameLayout parent;
    private View photo;
    private long time;

    @Before
    public void setUp() {
        parent = new FrameLayout(RuntimeEnvironment.getApplication());
        photo = new View(parent.getContext());
        parent.addView(photo, new FrameLayout.LayoutParams(200, 200, Gravity.CENTER));
        photo.setOnTouchListener(new MoveTouchListener());
        parent.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        parent.layout(0, 0, 400, 400);
    }

    /** Sends an event with pointers 0..n-1 at the given parent coordinates (x0, y0, x1, y1, ...). */
    static void send(View parent, long time, int action, float... xy) {
        // Pairs are read as (x, y), so an odd trailing value is ignored.
        int n = xy.length / 2;
        MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[n];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[n];
        for (int i = 0; i < n; i++) {
            props[i] = new MotionEvent.PointerProperties();
            // Pointer ids equal their array index, so the index encoded in SECOND_DOWN and
            // SECOND_UP names pointer 1.
            props[i].id = i;
            props[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
            coords[i].pressure = 1f;
            coords[i].size = 1f;
        }
        // Coordinates are in the parent's space. The zeros are down time, meta state, button
        // state, device id, edge flags, source and flags, and the 1s are x and y precision.
        MotionEvent e = MotionEvent.obtain(0, time, action, n, props, coords, 0, 0, 1f, 1f, 0, 0, 0, 0);
        parent.dispatchTouchEvent(e);
        // The event is recycled right after dispatch, so a listener must copy any values it needs
        // and not keep the event.
        e.recycle();
    }

    /**
     * The pointer index 1 is packed into the action's index bits, so this means the second finger
     * went down.
     */
    static final int SECOND_DOWN = MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT);
    static final int SECOND_UP = MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT);

    /** Two fingers around (200, 200), span turned by angle degrees and stretched to length. */
    private void fingers(int action, double angle, double length) {
        double r = Math.toRadians(angle);
        // For angle 90 and length 200, dx is about 0 and dy is 100, which puts the fingers at
        // (200, 100) and (200, 300).
        float dx = (float) (Math.cos(r) * length / 2);
        float dy = (float) (Math.sin(r) * length / 2);
        send(parent, time += 10, action, 200 - dx, 200 - dy, 200 + dx, 200 + dy);
    }

    @Test
    public void pinchScalesAndTurnsThePhotoAboutTheFingers() {
        send(parent, time, MotionEvent.ACTION_DOWN, 150, 200);
        // At angle 0 and length 100 the fingers sit at (150, 200) and (250, 200), so pointer 0
        // stays exactly where the down left it.
        fingers(SECOND_DOWN, 0, 100);
        // Spread the fingers to twice their distance while turning them a quarter turn.
        for (int step = 1; step <= 10; step++) {
            // Step 10 reaches 90 degrees and a span of 200, the end state that the next call
            // repeats.
            fingers(MotionEvent.ACTION_MOVE, 9 * step, 100 + 10 * step);
        }
        fingers(MotionEvent.ACTION_MOVE, 90, 200);

        // The span went from 100 to 200 and the angle from 0 to 90, so the expected values are a
        // scale of 2 and a rotation of 90.
        assertEquals(2f, photo.getScaleX(), 0.02f);
        assertEquals(2f, photo.getScaleY(), 0.02f);
        assertEquals(90f, photo.getRotation(), 0.5f);
        // The point between the fingers stays over the photo's centre.
        float[] centre = {100, 100};
        // (100, 100) is the centre of the 200x200 photo in its own coordinates. Mapping it through
        // the view matrix and adding left and top gives its position in the parent, which should
        // remain at the fingers' midpoint.
        photo.getMatrix().mapPoints(centre);
        assertEquals(200f, photo.getLeft() + centre[0], 1f);
        assertEquals(200f, photo.getTop() + centre[1], 1f);
    }

    @Test
    public void afterAPinchTheRemainingFingerDragsWithoutAJump() {
        send(parent, time, MotionEvent.ACTION_DOWN, 150, 200);
        fingers(SECOND_DOWN, 0, 100);
        // Spreading from 100 to 150 pixels scales the photo to about 1.5.
        fingers(MotionEvent.ACTION_MOVE, 0, 150);
        float scale = photo.getScaleX();
        float tx = photo.getTranslationX();
        float ty = photo.getTranslationY();

        // Pointer 1 lifts at the same spread of 150 as the last move, so the pinch itself adds no
        // movement.
        send(parent, time += 10, SECOND_UP, 125, 200, 275, 200);
        // The remaining finger has not moved since the pinch, so any change in translation here
        // would be a jump caused by the pointer change.
        send(parent, time += 10, MotionEvent.ACTION_MOVE, 125, 200);
        assertEquals(tx, photo.getTranslationX(), 0.5f);
        assertEquals(ty, photo.getTranslationY(), 0.5f);

        // The finger moves from (125, 200) to (165, 230), so the photo should shift by (40, 30)
        // while keeping the pinch scale.
        send(parent, time += 10, MotionEvent.ACTION_MOVE, 165, 230);
        send(parent, time += 10, MotionEvent.ACTION_UP, 165, 230);
        assertEquals(tx + 40, photo.getTranslationX(), 0.5f);
        assertEquals(ty + 30, photo.getTranslationY(), 0.5f);
        assertEquals(scale, photo.getScaleX(), 0.001f);
    }
}
