// Stand-in for SimpleCropView's CropImageView (com.isseiaoki:simplecropview, not served here):
// an ImageView showing the current bitmap under a centred square frame; crops what it shows.
package com.isseiaoki.simplecropview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public class CropImageView extends ImageView {

    public enum CropMode { SQUARE }

    public enum RotateDegrees {
        ROTATE_90D(90), ROTATE_M90D(-90);

        private final int value;

        RotateDegrees(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(3f);
        framePaint.setColor(0xFFE91E63);
    }

    /** SQUARE is the only mode: the frame is always the centred square. */
    public void setCropMode(CropMode mode) {
    }

    /** Turns the shown bitmap by the given degrees. */
    public void rotateImage(RotateDegrees degrees) {
        Bitmap shown = shownBitmap();
        if (shown == null) {
            return;
        }
        Matrix m = new Matrix();
        m.postRotate(degrees.getValue());
        setImageBitmap(Bitmap.createBitmap(shown, 0, 0, shown.getWidth(), shown.getHeight(), m, true));
    }

    /** The centred square of the shown bitmap (SQUARE is the only mode). */
    public Bitmap getCroppedBitmap() {
        Bitmap shown = shownBitmap();
        if (shown == null) {
            return null;
        }
        RectF r = frame(shown.getWidth(), shown.getHeight());
        return Bitmap.createBitmap(shown, (int) r.left, (int) r.top, (int) r.width(), (int) r.height());
    }

    private Bitmap shownBitmap() {
        return getDrawable() instanceof BitmapDrawable ? ((BitmapDrawable) getDrawable()).getBitmap() : null;
    }

    private static RectF frame(int w, int h) {
        int side = Math.min(w, h);
        float left = (w - side) / 2;
        float top = (h - side) / 2;
        return new RectF(left, top, left + side, top + side);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Bitmap shown = shownBitmap();
        if (shown != null) {
            RectF r = frame(shown.getWidth(), shown.getHeight());
            getImageMatrix().mapRect(r);
            r.offset(getPaddingLeft(), getPaddingTop());
            canvas.drawRect(r, framePaint);
        }
    }
}
