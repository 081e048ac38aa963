// Stand-in for CardView's library-internal rounded-shadow background drawable (merged by R8 under this
// name); only the members that the library-internal lines of AdmobHelper name.
package m;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public class a_2 extends Drawable {
    public float a;
    public float e;
    public boolean f;
    public boolean g;

    public void c(Object bounds) {
    }

    @Override
    public void draw(Canvas canvas) {
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
