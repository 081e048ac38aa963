package com.example.dpMaker.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Scroller;

import app.seekbar.SeekBarGestureListener;
import app.seekbar.SeekChangeListener;

/**
 * A stepped seek bar: a grey line over the track and a second, coloured line from the zero step
 * to the thumb. Steps run 0..maxStep, the value is minValue + currentStep * stepSize. A tap moves
 * one step toward it, a drag moves the thumb (SeekBarGestureListener); both report the value.
 * Positions (thumbPosition, zeroPosition) are measured along the track, which starts at
 * thumbOffset (= minPosition) in view coordinates; around the zero step sits a zone of half width
 * zeroHalfWidth that holds that step.
 */
public class TwoLineSeekBar extends View {

    public boolean tapEnabled = true;
    public int currentStep;
    public int maxStep = 100;
    public int zeroStep = 50;
    public int minValue = -50;
    public float stepSize = 1.0f;
    public float thumbPosition;
    public float minPosition;
    public float maxPosition;
    public float thumbOffset;
    public float zeroPosition;
    public float zeroHalfWidth;
    public float trackLength;
    public final Scroller scroller;
    public SeekChangeListener seekChangeListener;

    private final GestureDetector gestureDetector;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint activePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public TwoLineSeekBar(Context context) {
        this(context, null);
    }

    public TwoLineSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        scroller = new Scroller(context);
        gestureDetector = new GestureDetector(context, new SeekBarGestureListener(this));
        linePaint.setColor(Color.LTGRAY);
        linePaint.setStrokeWidth(2 * density);
        activePaint.setColor(Color.parseColor("#1976D2"));
        activePaint.setStrokeWidth(3 * density);
        thumbPaint.setColor(Color.parseColor("#1976D2"));
    }

    public void setOnSeekChangeListener(SeekChangeListener listener) {
        this.seekChangeListener = listener;
    }

    /** Holds step to 0..maxStep and makes it the current step. */
    public static void applyStep(TwoLineSeekBar bar, int step) {
        bar.currentStep = Math.max(0, Math.min(bar.maxStep, step));
    }

    /** Shows value (no report): the nearest step, thumb moved to it. */
    public void setValue(float value) {
        applyStep(this, Math.round((value - minValue) / stepSize));
        updateThumbPosition();
        invalidate();
    }

    /** Puts the thumb at the position of currentStep (the inverse of the drag mapping). */
    public void updateThumbPosition() {
        if (zeroStep == 0 || zeroStep == maxStep) {
            thumbPosition = currentStep * trackLength / maxStep;
            zeroPosition = zeroStep == 0 ? 0 : trackLength;
            return;
        }
        float unit = (trackLength - 2 * zeroHalfWidth) / (maxStep - 2);
        zeroPosition = (zeroStep - 1) * unit + zeroHalfWidth;
        if (currentStep < zeroStep) {
            thumbPosition = currentStep * unit;
        } else if (currentStep == zeroStep) {
            thumbPosition = zeroPosition;
        } else {
            thumbPosition = zeroPosition + zeroHalfWidth + (currentStep - zeroStep - 1) * unit;
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        float radius = h / 3.0f;
        minPosition = getPaddingLeft() + radius;
        maxPosition = w - getPaddingRight() - radius;
        thumbOffset = minPosition;
        trackLength = maxPosition - minPosition;
        zeroHalfWidth = maxStep > 0 ? trackLength / maxStep / 2 : 0;
        updateThumbPosition();
    }

    /** Feeds the gesture detector; a drag that changed the step reports the new value. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int before = currentStep;
        boolean handled = gestureDetector.onTouchEvent(event);
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE && currentStep != before && seekChangeListener != null) {
            seekChangeListener.onSeekChanged(minValue + currentStep * stepSize);
        }
        return handled || super.onTouchEvent(event);
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            thumbPosition = scroller.getCurrY();
            postInvalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float y = getHeight() / 2.0f;
        canvas.drawLine(minPosition, y, maxPosition, y, linePaint);
        canvas.drawLine(thumbOffset + zeroPosition, y, thumbOffset + thumbPosition, y, activePaint);
        canvas.drawCircle(thumbOffset + thumbPosition, y, getHeight() / 3.0f, thumbPaint);
    }
}
