/*
 * Turns the focus, span and scale updates from a TransformDetector into pivot, translation, scale
 * and, in move mode, rotation changes on the touched view. Each mode works in the same order:
 * re-anchor the pivot at the starting focus while offsetting translation so nothing jumps,
 * translate by how far the focus has moved from that start, then multiply and clamp the scale.
 * Drawing mode also resizes the drawing view's brush, eraser and cursor offset and redraws it.
 * startX, startY and scratch are written by onBegin and read on every onMove.
 */
package app.touch;

import android.graphics.PointF;
import android.util.Log;
import android.view.View;

import app.seekbar.DrawingView;

import app.image.BitmapHelper;
import gesture.TransformDetector;
import gesture.TransformListener;
import gesture.Vector2;

/**
 * One handler serves one touch listener; mode is fixed by the constructor (0 drag, 1 move with
 * rotation, 2 drawing with per-axis switches). onBegin stores the gesture's start state, and
 * onMove applies each update.
 */
public final class TransformGestureHandler extends TransformListener {
    /**
     * Cast back to DragTouchListener or DrawingView in the mode methods, so mode and listener type
     * must match as the constructors pair them.
     */
    public final View.OnTouchListener listener;
    /**
     * Focus point when the gesture began; serves as the pivot and as the origin for translation
     * until the next onBegin.
     */
    public float startX;
    public float startY;
    /**
     * Holds the span vector from onBegin; rotation is measured against it on each move.
     */
    public final Vector2 scratch;
    public final int mode;

    public TransformGestureHandler(DragTouchListener dragTouchListener) {
        super();
        this.mode = 0;
        this.listener = dragTouchListener;
        this.scratch = new Vector2();
    }

    // The extra argument has no effect.
    public TransformGestureHandler(DragTouchListener dragTouchListener, int flags) {
        this(dragTouchListener);
    }

    public TransformGestureHandler(MoveTouchListener moveTouchListener) {
        super();
        this.mode = 1;
        this.listener = moveTouchListener;
        this.scratch = new Vector2(0);
    }

    // The extra argument has no effect.
    public TransformGestureHandler(MoveTouchListener moveTouchListener, int flags) {
        this(moveTouchListener);
    }

    public TransformGestureHandler(DrawingView drawingView) {
        super();
        this.mode = 2;
        this.listener = drawingView;
        this.scratch = new Vector2();
    }

    // The extra argument has no effect.
    public TransformGestureHandler(DrawingView drawingView, int flags) {
        this(drawingView);
    }

    @Override
    public void onMove(View target, TransformDetector detector) {
        // Only the constructors set mode, to 0, 1 or 2; any value other than 0 or 1 takes the
        // drawing path.
        switch (this.mode) {
            case 0:
                this.transformDrag(target, detector);
                break;
            case 1:
                this.transformMove(target, detector);
                break;
            default:
                this.transformDrawing(target, detector);
        }
    }

    private void transformDrag(View v, TransformDetector d) {
        DragTouchListener dragListener = (DragTouchListener) this.listener;

        float scaleDelta = d.getScaleFactor();

        Vector2 rotationVector = this.scratch;
        Vector2.angleBetween(rotationVector, d.spanVector);

        // Calculate pivot-relative translation
        float translationX = d.focusX - startX;
        float translationY = d.focusY - startY;

        // Adjust pivot point
        if ((v.getPivotX() != startX) || (v.getPivotY() != startY)) {
            final float[] mappedPointBeforeAnchor = {0, 0};
            v.getMatrix().mapPoints(mappedPointBeforeAnchor);

            v.setPivotX(startX);
            v.setPivotY(startY);

            final float[] mappedPointAfterAnchor = {0, 0};
            v.getMatrix().mapPoints(mappedPointAfterAnchor);

            float offsetX = mappedPointAfterAnchor[0] - mappedPointBeforeAnchor[0];
            float offsetY = mappedPointAfterAnchor[1] - mappedPointBeforeAnchor[1];

            // Adjust the view's position based on pivot change
            v.setTranslationX(v.getTranslationX() - offsetX);
            v.setTranslationY(v.getTranslationY() - offsetY);
        }

        // Apply translation
        DragTouchListener.translateView(v, translationX, translationY);

        // Apply scale
        float scale = v.getScaleX() * scaleDelta;
        // The detector's factor multiplies the current scale before clamping to the drag
        // listener's limits; e.g. 0.6 times 0.75 gives 0.45, stored as 0.5.
        scale = Math.min(dragListener.maxScale, scale);
        scale = Math.max(dragListener.minScale, scale);

        // Set transformations
        v.setScaleX(scale);
        v.setScaleY(scale);
    }

    private void transformMove(View v, TransformDetector d) {
        float scaleDelta = d.getScaleFactor();

        Vector2 rotationVector = this.scratch;
        // angleDelta is added to the view's current rotation below.
        float angleDelta = Vector2.angleBetween(rotationVector, d.spanVector);
        // Calculate pivot-relative translation
        float translationX = d.focusX - startX;
        float translationY = d.focusY - startY;

        // Adjust pivot point
        if ((v.getPivotX() != startX) || (v.getPivotY() != startY)) {
            final float[] mappedPointBeforeAnchor = {0, 0};
            v.getMatrix().mapPoints(mappedPointBeforeAnchor);

            v.setPivotX(startX);
            v.setPivotY(startY);

            final float[] mappedPointAfterAnchor = {0, 0};
            v.getMatrix().mapPoints(mappedPointAfterAnchor);

            float offsetX = mappedPointAfterAnchor[0] - mappedPointBeforeAnchor[0];
            float offsetY = mappedPointAfterAnchor[1] - mappedPointBeforeAnchor[1];

            // Adjust the view's position based on pivot change
            v.setTranslationX(v.getTranslationX() - offsetX);
            v.setTranslationY(v.getTranslationY() - offsetY);
        }

        // Apply translation
        MoveTouchListener.translateView(v, translationX, translationY);

        // Apply scale
        float scale = v.getScaleX() * scaleDelta;
        scale = Math.max(0, Math.min(10, scale)); // Limit scale range

        // Apply rotation
        float rotation = v.getRotation() + angleDelta;

        // Normalize rotation to [-180, 180]
        if (rotation > 180.0f) {
            // One 360 step is applied; e.g. 170 plus 25 gives 195, stored as -165.
            rotation -= 360.0f;
        } else if (rotation < -180.0f) {
            rotation += 360.0f;
        }

        // Set transformations
        v.setScaleX(scale);
        v.setScaleY(scale);
        // Rotation turns about the pivot just moved to the start focus.
        v.setRotation(rotation);
    }

    private void transformDrawing(View v, TransformDetector d) {
        DrawingView drawingView = (DrawingView) this.listener;

        // With scaling off the factor is 1, yet the clamp below still pulls an out-of-range scale
        // into the drawing view's limits.
        float scaleDelta = drawingView.scaleEnabled ? d.getScaleFactor() : 1.0f;

        if (drawingView.rotateEnabled) {
            Vector2.angleBetween(this.scratch, d.spanVector);
        }

        // Translation only when enabled on the drawing view
        boolean translateEnabled = drawingView.translateEnabled;
        // With translation off both deltas are 0, so the mapping below leaves the position alone,
        // while the pivot is still re-anchored.
        float translationX = translateEnabled ? d.focusX - startX : 0.0f;
        float translationY = 0.0f;
        if (translateEnabled) {
            translationY = d.focusY - startY;
        }

        // Adjust pivot point
        if ((v.getPivotX() != startX) || (v.getPivotY() != startY)) {
            final float[] mappedPointBeforeAnchor = {0, 0};
            v.getMatrix().mapPoints(mappedPointBeforeAnchor);

            v.setPivotX(startX);
            v.setPivotY(startY);

            final float[] mappedPointAfterAnchor = {0, 0};
            v.getMatrix().mapPoints(mappedPointAfterAnchor);

            float offsetX = mappedPointAfterAnchor[0] - mappedPointBeforeAnchor[0];
            float offsetY = mappedPointAfterAnchor[1] - mappedPointBeforeAnchor[1];

            // Adjust the view's position based on pivot change
            v.setTranslationX(v.getTranslationX() - offsetX);
            v.setTranslationY(v.getTranslationY() - offsetY);
        }

        // Apply translation
        final float[] delta = {translationX, translationY};
        // Same mapping as translateView: the view-local delta goes through scale and rotation into
        // parent units.
        v.getMatrix().mapVectors(delta);
        v.setTranslationX(v.getTranslationX() + delta[0]);
        v.setTranslationY(v.getTranslationY() + delta[1]);

        // Apply scale
        float scale = v.getScaleX() * scaleDelta;
        scale = Math.min(drawingView.maxScale, scale);
        scale = Math.max(drawingView.minScale, scale);

        // Set transformations
        v.setScaleX(scale);
        v.setScaleY(scale);

        // Keep tool sizes constant on screen while zoomed
        Log.i("testings", "Scale " + scale + "  Brushsize  " + drawingView.brushSize);
        // Sizes are divided by the clamped scale and truncated to int; e.g. a base brush of 40 at
        // scale 2.5 gives 16, at scale 3 gives 13. The cursor offset base is in dp and is
        // converted to px before dividing.
        drawingView.brushSize = (int) (drawingView.baseBrushSize / scale);
        drawingView.eraserSize = (int) (drawingView.baseEraserSize / scale);
        drawingView.cursorOffset = (int) (BitmapHelper.dpToPx(drawingView.context, drawingView.baseCursorOffset) / scale);
        // Redraws so the new sizes take effect.
        drawingView.invalidate();
    }


    /**
     * The start state is kept until the next onBegin replaces it.
     */
    @Override
    public void onEnd() {
    }


    @Override
    public void onBegin(TransformDetector d) {
        // Before the first onBegin, startX and startY are 0, so a gesture's moves depend on this
        // having run.
        this.startX = d.focusX;
        this.startY = d.focusY;

        PointF rotationVector = this.scratch;
        rotationVector.set(d.spanVector);
    }
}
