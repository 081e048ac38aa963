/*
 * Draws a colour swatch as a filled circle outlined by a ring, centred in the view; each setter
 * changes one paint and invalidates, so onDraw picks up the new colour.
 */
package com.example.dpMaker.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A filled circle with a ring around it (the colour swatches of the colour lists).
 */
public class CircleView extends View {
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CircleView(Context context) {
        this(context, null);
    }

    public CircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(0xFFFFFFFF);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(0xFF000000);
        // The ring is 4 dp wide, e.g. 8 px at density 2; white fill and black ring are the
        // defaults.
        strokePaint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
    }

    public void setStrokeColor(int color) {
        strokePaint.setColor(color);
        invalidate();
    }

    public void setFillColor(int color) {
        fillPaint.setColor(color);
        invalidate();
    }

    /** The swatch stays round: its background colour is the circle's fill. */
    @Override
    public void setBackgroundColor(int color) {
        setFillColor(color);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float stroke = strokePaint.getStrokeWidth();
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // Half the stroke is taken off so the ring stays inside the view: a 48×40 px view with an
        // 8 px stroke gives r = 20 − 4 = 16.
        float r = Math.min(getWidth(), getHeight()) / 2f - stroke / 2f;
        if (r <= 0) return;
        // The fill comes first so the ring is drawn over its edge.
        canvas.drawCircle(cx, cy, r, fillPaint);
        canvas.drawCircle(cx, cy, r, strokePaint);
    }
}
