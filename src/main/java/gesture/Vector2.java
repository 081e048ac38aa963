package gesture;

import android.graphics.PointF;

/**
 * A 2D vector (the span between two fingers).
 */
public class Vector2 extends PointF {

    public Vector2() {
        super();
    }

    public Vector2(int unused) {
        super();
    }

    /** Signed angle in degrees that turns from onto to. */
    public static float angleBetween(Vector2 from, Vector2 to) {
        double a = Math.atan2(from.y, from.x);
        double b = Math.atan2(to.y, to.x);
        return (float) Math.toDegrees(b - a);
    }
}
