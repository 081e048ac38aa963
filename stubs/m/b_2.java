// Stand-in for CardView's library-internal shadow-padding helper (merged by R8 under this name); only the
// members that the library-internal lines of AdmobHelper name.
package m;

public final class b_2 {
    public static final double a = Math.cos(Math.toRadians(45));

    public static float a(float elevation, float radius, boolean preventCornerOverlap) {
        return preventCornerOverlap ? (float) (elevation + (1 - a) * radius) : elevation;
    }
}
