/*
 * An image view whose drawing is clipped to a rounded rectangle the size of the view, with the
 * corner radius read once from the layout.
 */
package com.example.dpMaker.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.example.dpmaker.R;

/**
 * An ImageView with rounded corners; the layout sets the radius with app:ciRadius (a radius of
 * half the size or more gives a circle).
 */
public class CornerImage extends AppCompatImageView {
    private final Path clip = new Path();
    private final RectF bounds = new RectF();
    private float radius;

    public CornerImage(Context context) {
        this(context, null);
    }

    public CornerImage(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Used when the layout sets no ciRadius: 12 dp, e.g. 36 px at density 3.
        float fallback = 12 * getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CornerImage);
        radius = a.getDimension(R.styleable.CornerImage_ciRadius, fallback);
        a.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The clip is rebuilt on every draw, so it follows size changes.
        bounds.set(0, 0, getWidth(), getHeight());
        clip.reset();
        clip.addRoundRect(bounds, radius, radius, Path.Direction.CW);
        int save = canvas.save();
        canvas.clipPath(clip);
        super.onDraw(canvas);
        // Restoring to the saved count removes the clip, so later drawing on this canvas is not
        // clipped.
        canvas.restoreToCount(save);
    }
}
