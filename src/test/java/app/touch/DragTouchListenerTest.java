/*
 * Drives DragTouchListener with synthetic touch events dispatched through a 400x400 FrameLayout,
 * so the listener gets them only after the parent's own hit testing and offsetting. setUp centres
 * a 200x200 view in the parent and measures and lays out both before any event is sent. Each test
 * sends a down, moves and an up through MoveTouchListenerTest.send, advancing the shared time
 * field by 10 ms per event. It then reads translation, scale and rotation back from the view.
 */
package app.touch;

import static app.touch.MoveTouchListenerTest.SECOND_DOWN;
import static app.touch.MoveTouchListenerTest.send;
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

/** The eraser's pan view (DragTouchListener) under real touch dispatch through its parent. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DragTouchListenerTest {
    private FrameLayout parent;
    private View canvas;
    private long time;

    @Before
    public void setUp() {
        parent = new FrameLayout(RuntimeEnvironment.getApplication());
        canvas = new View(parent.getContext());
        // Centred in the 400x400 parent, the view covers 100..300 on both axes, so parent points
        // such as (150, 150) fall inside it.
        parent.addView(canvas, new FrameLayout.LayoutParams(200, 200, Gravity.CENTER));
        canvas.setOnTouchListener(new DragTouchListener());
        // Without measure and layout the child keeps a zero size and the parent would not route
        // the events to it.
        parent.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        parent.layout(0, 0, 400, 400);
    }

    @Test
    public void oneFingerDragMovesTheView() {
        send(parent, time, MotionEvent.ACTION_DOWN, 150, 150);
        send(parent, time += 10, MotionEvent.ACTION_MOVE, 180, 160);
        send(parent, time += 10, MotionEvent.ACTION_MOVE, 210, 190);
        send(parent, time += 10, MotionEvent.ACTION_UP, 210, 190);

        // The finger went from (150, 150) to (210, 190), so the view is expected to follow by 60
        // and 40 pixels at unchanged scale.
        assertEquals(60f, canvas.getTranslationX(), 0.5f);
        assertEquals(40f, canvas.getTranslationY(), 0.5f);
        assertEquals(1f, canvas.getScaleX(), 0f);
    }

    @Test
    public void pinchZoomStopsAtEightTimesAndDoesNotTurn() {
        send(parent, time, MotionEvent.ACTION_DOWN, 190, 200);
        // Both fingers sit 10 pixels either side of (200, 200), a span of 20.
        send(parent, time += 10, SECOND_DOWN, 190, 200, 210, 200);
        // Spread from 20 to 190 pixels while turning: far past 8x, and the view must not rotate.
        for (int step = 1; step <= 17; step++) {
            // half runs from 15 to 95, so the span grows from 20 to 190, which is 9.5 times the
            // start. The y offsets of plus and minus step tilt the pair as it spreads.
            float half = 10 + 5 * step;
            send(parent, time += 10, MotionEvent.ACTION_MOVE, 200 - half, 200 - step, 200 + half, 200 + step);
        }
        assertEquals(8f, canvas.getScaleX(), 0.001f);
        assertEquals(8f, canvas.getScaleY(), 0.001f);
        assertEquals(0f, canvas.getRotation(), 0f);

        // Pinching back in shrinks it again, but not below half size.
        for (int step = 1; step <= 17; step++) {
            // half falls from 89.5 to 1.5, shrinking the span from 190 to 3 pixels, far more than
            // the sixteenfold drop from 8x to 0.5x.
            float half = 95 - 5.5f * step;
            send(parent, time += 10, MotionEvent.ACTION_MOVE, 200 - half, 200, 200 + half, 200);
        }
        assertEquals(0.5f, canvas.getScaleX(), 0.001f);
    }
}
