/*
 * A frame drawn in dispatchDraw: fill the rounded shape, draw the children clipped to it, then
 * stroke the border on top. Radius and border width are fixed at 10 dp and 2 dp; fill and border
 * start fully transparent, so nothing of them shows until set.
 */
package com.example.dpMaker.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A frame with rounded corners, filled with backgroundColor and outlined in the border colour
 * (the list items; the border marks the selected one).
 */
public class CornerLayout extends FrameLayout {
    /** Fill colour, read on every draw (callers set the field directly). */
    public int backgroundColor = 0x00000000;
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path clip = new Path();
    private final RectF bounds = new RectF();
    private final float radius;

    public CornerLayout(Context context) {
        this(context, null);
    }

    public CornerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        radius = 10 * density;
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(2 * density);
        borderPaint.setColor(0x00000000);
        setWillNotDraw(false);
    }

    public void setBorderColor(int color) {
        borderPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        bounds.set(0, 0, getWidth(), getHeight());
        clip.reset();
        clip.addRoundRect(bounds, radius, radius, Path.Direction.CW);
        fillPaint.setColor(backgroundColor);
        // The fill is painted before the children so they appear on top of it.
        canvas.drawPath(clip, fillPaint);
        int save = canvas.save();
        canvas.clipPath(clip);
        super.dispatchDraw(canvas);
        canvas.restoreToCount(save);
        // The border is drawn after the clip is removed and inset by half its stroke so the whole
        // line stays inside the view: at density 2 the stroke is 4 px, inset 2 px. The inset
        // changes bounds, which the next draw resets first.
        float half = borderPaint.getStrokeWidth() / 2f;
        bounds.inset(half, half);
        canvas.drawRoundRect(bounds, radius, radius, borderPaint);
    }
}
