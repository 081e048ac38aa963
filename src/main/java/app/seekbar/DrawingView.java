/*
 * Editing starts once setImageBitmap has supplied a bitmap and drawing is enabled; from then on
 * onTouch turns finger events into strokes, lasso paths or auto erase seeds, all drawn into the
 * bitmap through one shared Canvas that must be rebuilt whenever the bitmap object is swapped.
 * Each finished edit passes a copy of the pre-edit bitmap to commit, which keeps up to ten undo
 * states and empties the redo list. Auto erase runs in ThresholdTask off the UI thread and comes
 * back through applyFill. A closed lasso waits until setCutInside picks the side to clear.
 */
package app.seekbar;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.view.MotionEvent;
import android.view.View;

import com.example.dpMaker.activities.EraseActivity;

import java.util.ArrayList;

import app.image.BitmapHelper;
import app.touch.TransformGestureHandler;
import gesture.TransformDetector;

/**
 * The erase canvas. Shows its bitmap at its own size and edits it by mode: 0 pan (touches go to the
 * parent), 1 erase along the stroke, 2 auto erase from the tapped colour, 3 lasso, 4 restore the
 * original through EraseActivity.checkerShader. Every edit point is the finger moved up by
 * cursorOffset. Two fingers zoom the view (TransformGestureHandler mode 2).
 */
public class DrawingView extends View implements View.OnTouchListener {
    /** Input of the last auto erase: the tapped point in bitmap coordinates. */
    public static Point thresholdInput;

    public Context context;
    public Bitmap bitmap;
    public ProgressDialog progressDialog;
    public boolean thresholdRunning;
    /**
     * Largest RGB distance from the seed colour that auto erase still clears; ThresholdTask
     * compares squared distances, so 30 allows a squared sum of 900.
     */
    public int threshold = 30;

    public boolean scaleEnabled = true;
    public boolean rotateEnabled = false;
    public boolean translateEnabled = true;
    public float minScale = 0.5f;
    public float maxScale = 8.0f;
    /**
     * Brush, eraser and cursor sizes are in view-local pixels divided by scaleX, so they keep the
     * same size on screen at any zoom; the base fields keep the unscaled values last given to the
     * setters.
     */
    public int brushSize;
    public int eraserSize;
    public int cursorOffset;
    public float baseBrushSize;
    public float baseEraserSize;
    public float baseCursorOffset;

    /** State before the newest auto erase and its result, so the threshold bar can redo that fill. */
    public Bitmap autoBase;
    public Bitmap autoResult;

    /**
     * Undo depth cap; commit drops the oldest state once an eleventh one is added.
     */
    private static final int MAX_HISTORY = 10;
    /**
     * Both lists hold whole bitmaps; the current bitmap is in neither list, and undo and redo just
     * move bitmaps between the lists.
     */
    private final ArrayList<Bitmap> undoList = new ArrayList<>();
    private final ArrayList<Bitmap> redoList = new ArrayList<>();
    private final TransformDetector detector;
    private final Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint restorePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint lineShadePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private UndoRedoListener undoRedoListener;
    private ActionListener actionListener;
    private boolean drawingEnabled;
    private boolean editable = true;
    private int mode = 1;
    private Canvas canvas;
    /**
     * Copy of the bitmap taken at ACTION_DOWN for an erase or restore stroke; non-null only while
     * such a stroke is open, and it becomes the undo entry on ACTION_UP.
     */
    private Bitmap strokeBefore;
    private float lastX, lastY;
    private float cursorX, cursorY;
    /**
     * True from ACTION_DOWN until the finger lifts, the gesture is cancelled or a second finger
     * turns it into a zoom; later events of the gesture are ignored while it is false.
     */
    private boolean touching;
    private Path lassoPath;
    private boolean lassoClosed;

    public DrawingView(Context context) {
        super(context);
        this.context = context;
        this.detector = new TransformDetector(new TransformGestureHandler(this));
        // CLEAR makes every pixel this paint touches fully transparent, which is how erasing and
        // lasso cutting work.
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        clearPaint.setStrokeCap(Paint.Cap.ROUND);
        clearPaint.setStrokeJoin(Paint.Join.ROUND);
        restorePaint.setStrokeCap(Paint.Cap.ROUND);
        restorePaint.setStrokeJoin(Paint.Join.ROUND);
        restorePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(3.0f);
        linePaint.setColor(Color.WHITE);
        linePaint.setPathEffect(new DashPathEffect(new float[]{10.0f, 6.0f}, 0.0f));
        // A black line under the white dashes keeps path and cursor visible on any image.
        lineShadePaint.setStyle(Paint.Style.STROKE);
        lineShadePaint.setStrokeWidth(3.0f);
        lineShadePaint.setColor(Color.BLACK);
        // Run while scaleX is still 1, so brush and eraser radius start at 20 view pixels.
        setRadius(20);
        setOffset(0);
        setOnTouchListener(this);
    }

    /** Keeps a mutable copy: the caller recycles its bitmap right after. */
    public void setImageBitmap(Bitmap source) {
        // Canvas needs a mutable bitmap, hence the ARGB_8888 copy; history is emptied because its
        // states belong to the previous image.
        bitmap = source.copy(Bitmap.Config.ARGB_8888, true);
        canvas = new Canvas(bitmap);
        undoList.clear();
        redoList.clear();
        requestLayout();
        invalidate();
    }

    public void setDrawingEnabled(boolean enabled) {
        drawingEnabled = enabled;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    public void setMode(int mode) {
        this.mode = mode;
        // A lasso only belongs to mode 3, so any path, open or closed, is dropped on every mode
        // change.
        lassoPath = null;
        lassoClosed = false;
    }

    public int getOffset() {
        return (int) baseCursorOffset;
    }

    public void setOffset(int offset) {
        baseCursorOffset = offset;
        // Only these setters recompute the scaled sizes, so a zoom change leaves them unchanged
        // until they are called again. For example, with scaleX 2 an offset that dpToPx turns into
        // 60 pixels becomes 30 view pixels, which shows as 60 on screen.
        cursorOffset = (int) (BitmapHelper.dpToPx(context, offset) / getScaleX());
    }

    public void setRadius(int radius) {
        baseBrushSize = radius;
        baseEraserSize = radius;
        // Example: radius 20 at scaleX 2 gives 10 view pixels, drawn as 20 on screen.
        brushSize = (int) (radius / getScaleX());
        eraserSize = (int) (radius / getScaleX());
    }

    public void setThreshold(int threshold) {
        this.threshold = threshold;
    }

    public void setUndoRedoListener(UndoRedoListener listener) {
        undoRedoListener = listener;
    }

    public void setActionListener(ActionListener listener) {
        actionListener = listener;
    }

    public Bitmap getFinalBitmap() {
        // Returns a copy, so later edits do not change what the caller holds; null before any
        // image is set.
        return bitmap == null ? null : bitmap.copy(Bitmap.Config.ARGB_8888, true);
    }

    /** Applies the closed lasso path: true clears the inside, false the outside. */
    public void setCutInside(boolean inside) {
        // Without a closed lasso this does nothing.
        if (bitmap == null || lassoPath == null || !lassoClosed) {
            return;
        }
        Bitmap before = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        Path path = new Path(lassoPath);
        // WINDING fills the enclosed area; INVERSE_WINDING fills everything outside it.
        path.setFillType(inside ? Path.FillType.WINDING : Path.FillType.INVERSE_WINDING);
        // clearPaint is shared with strokes, which switch it to STROKE, so FILL is set again
        // before each cut.
        clearPaint.setStyle(Paint.Style.FILL);
        canvas.drawPath(path, clearPaint);
        lassoPath = null;
        lassoClosed = false;
        commit(before);
        invalidate();
    }

    public void undo() {
        if (undoList.isEmpty()) {
            return;
        }
        // The current bitmap moves to redo and the newest undo state becomes current; no pixels
        // are copied.
        redoList.add(bitmap);
        setState(undoList.remove(undoList.size() - 1));
    }

    public void redo() {
        if (redoList.isEmpty()) {
            return;
        }
        undoList.add(bitmap);
        setState(redoList.remove(redoList.size() - 1));
    }

    /** Takes the result of a ThresholdTask run that started from base. */
    public void applyFill(Bitmap base, Bitmap result) {
        // This detects a re-run from the threshold bar: the current bitmap is still the last
        // fill's result, the run started from the saved pre-fill state, and that state is still
        // the newest undo entry. Example: a tap at threshold 30 leaves undo ending in A and bitmap
        // R1; moving the bar to 50 reruns from A, and the new R2 replaces R1 while undo still ends
        // in A.
        if (bitmap == autoResult && base == autoBase && !undoList.isEmpty() && undoList.get(undoList.size() - 1) == autoBase) {
            // A re-run from the threshold bar replaces the newest fill instead of adding one.
            bitmap = result;
            canvas = new Canvas(bitmap);
            notifyHistory();
        } else {
            // The fill returned a new bitmap, so the current one is untouched and can itself serve
            // as the undo entry.
            autoBase = bitmap;
            bitmap = result;
            canvas = new Canvas(bitmap);
            commit(autoBase);
        }
        // Remembered so the next applyFill and ThresholdTask.onPreExecute can recognise that the
        // bitmap is still this fill's result.
        autoResult = result;
        invalidate();
    }

    private void setState(Bitmap state) {
        bitmap = state;
        // The old Canvas still draws into the previous bitmap, so a new one is made for the state
        // being shown.
        canvas = new Canvas(bitmap);
        lassoPath = null;
        notifyHistory();
        invalidate();
    }

    private void commit(Bitmap before) {
        undoList.add(before);
        // Only the newest ten states are kept; the oldest at index 0 goes first.
        if (undoList.size() > MAX_HISTORY) {
            undoList.remove(0);
        }
        // A new edit after some undos makes the undone states unreachable, so redo is emptied.
        redoList.clear();
        notifyHistory();
    }

    private void notifyHistory() {
        if (undoRedoListener != null) {
            // Reports whether an undo and a redo are possible.
            undoRedoListener.onHistoryChanged(!undoList.isEmpty(), !redoList.isEmpty());
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (bitmap == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else {
            // The view is sized to the bitmap whatever the measure specs say, so view-local touch
            // coordinates map 1:1 to bitmap pixels and can be drawn straight into the canvas.
            setMeasuredDimension(bitmap.getWidth(), bitmap.getHeight());
        }
    }

    @Override
    protected void onDraw(Canvas viewCanvas) {
        if (bitmap == null) {
            return;
        }
        viewCanvas.drawBitmap(bitmap, 0.0f, 0.0f, null);
        if (lassoPath != null) {
            // The solid black line goes first so the white dashes sit on top of it.
            viewCanvas.drawPath(lassoPath, lineShadePaint);
            viewCanvas.drawPath(lassoPath, linePaint);
        }
        if (touching && mode != 0) {
            // The cursor circle shows the eraser radius in mode 1 and the brush radius in mode 4;
            // auto erase and lasso get a fixed 6-pixel marker.
            float r = (mode == 1) ? eraserSize : (mode == 4) ? brushSize : 6.0f;
            viewCanvas.drawCircle(cursorX, cursorY, r, lineShadePaint);
            viewCanvas.drawCircle(cursorX, cursorY, r, linePaint);
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Returning false leaves the event unconsumed, so other handlers still get it.
        if (!editable || !drawingEnabled || bitmap == null) {
            return false;
        }
        // Every event goes to the detector first so a pinch is noticed before it can edit
        // anything.
        detector.onTouchEvent(view, event);
        if (detector.inProgress || event.getPointerCount() > 1) {
            // A second finger turns the gesture into a zoom: an unfinished edit is dropped.
            if (strokeBefore != null) {
                // Restores the copy taken at ACTION_DOWN, so the part of the stroke already drawn
                // is undone without an undo entry.
                bitmap = strokeBefore;
                canvas = new Canvas(bitmap);
                strokeBefore = null;
            }
            // An open lasso is dropped, but a closed one is kept until setCutInside is called.
            if (mode == 3 && !lassoClosed) {
                lassoPath = null;
            }
            touching = false;
            invalidate();
            return true;
        }
        float x = event.getX();
        // Example: with cursorOffset 40, a finger at y 300 edits at y 260.
        float y = event.getY() - cursorOffset;
        cursorX = x;
        cursorY = y;
        int action = event.getActionMasked();
        if (action != MotionEvent.ACTION_DOWN && !touching) {
            // The rest of a gesture that became a zoom edits nothing.
            return true;
        }
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                touching = true;
                if (mode == 1 || mode == 4) {
                    // The copy comes before the first dot so undo gets the state from before the
                    // stroke; equal start and end points draw a dot for a plain tap.
                    strokeBefore = bitmap.copy(Bitmap.Config.ARGB_8888, true);
                    stroke(x, y, x, y);
                } else if (mode == 3) {
                    lassoPath = new Path();
                    lassoPath.moveTo(x, y);
                    lassoClosed = false;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (mode == 1 || mode == 4) {
                    if (strokeBefore != null) {
                        // Each move draws a segment from the previous event's point, which is
                        // stored at the end of every handled event.
                        stroke(lastX, lastY, x, y);
                    }
                } else if (mode == 3 && lassoPath != null && !lassoClosed) {
                    lassoPath.lineTo(x, y);
                }
                break;
            case MotionEvent.ACTION_UP:
                touching = false;
                if ((mode == 1 || mode == 4) && strokeBefore != null) {
                    stroke(lastX, lastY, x, y);
                    commit(strokeBefore);
                    strokeBefore = null;
                } else if (mode == 2) {
                    // The raised cursor point can fall outside the bitmap, so it is clamped to a
                    // valid pixel; for a 500-pixel wide bitmap, x 520 becomes 499 and y -10
                    // becomes 0.
                    int px = Math.max(0, Math.min(bitmap.getWidth() - 1, (int) x));
                    int py = Math.max(0, Math.min(bitmap.getHeight() - 1, (int) y));
                    thresholdInput = new Point(px, py);
                    // Only one fill runs at a time; a tap during a run updates thresholdInput but
                    // starts no task.
                    if (!thresholdRunning) {
                        thresholdRunning = true;
                        new ThresholdTask(this, thresholdInput, 0).execute(new Void[0]);
                    }
                } else if (mode == 3 && lassoPath != null && !lassoClosed) {
                    // The path is closed with a line to the lift point, and the listener is told
                    // so the user can pick which side setCutInside clears.
                    lassoPath.lineTo(x, y);
                    lassoPath.close();
                    lassoClosed = true;
                    if (actionListener != null) {
                        actionListener.onLassoClosed();
                    }
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                touching = false;
                break;
            default:
                break;
        }
        lastX = x;
        lastY = y;
        invalidate();
        return true;
    }

    /** One stroke segment: mode 1 clears, mode 4 paints the original back. */
    private void stroke(float x0, float y0, float x1, float y1) {
        Paint paint;
        if (mode == 1) {
            paint = clearPaint;
            paint.setStyle(Paint.Style.STROKE);
            // Sizes are radii, so the stroke width is twice the radius.
            paint.setStrokeWidth(eraserSize * 2.0f);
        } else {
            paint = restorePaint;
            paint.setShader(EraseActivity.checkerShader);
            paint.setStrokeWidth(brushSize * 2.0f);
        }
        // A zero-length segment is drawn as a filled circle on a copy of the paint, so the shared
        // paint keeps its STROKE style.
        if (x0 == x1 && y0 == y1) {
            Paint dot = new Paint(paint);
            dot.setStyle(Paint.Style.FILL);
            canvas.drawCircle(x1, y1, paint.getStrokeWidth() / 2.0f, dot);
        } else {
            canvas.drawLine(x0, y0, x1, y1, paint);
        }
    }
}
