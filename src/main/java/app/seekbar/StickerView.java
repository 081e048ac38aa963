/*
 * Keeps a sticker's geometry in the transform matrix. setBitmap resets the matrix, derives scale
 * limits and centres the bitmap. onDraw maps the bitmap's corners through the matrix and rebuilds
 * the handle rectangles, and onTouchEvent hit-tests those rectangles and posts scale, rotate, flip
 * and translate changes back onto the matrix, so touches act on the positions from the latest
 * draw. The scaling, rotating and translating flags carry a gesture from its down or second-finger
 * down through the moves until an up or cancel. Touch handling reads the bitmap and icons, so
 * setBitmap must run first.
 */
package app.seekbar;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.example.dpMaker.activities.DripActivity;
import com.example.dpMaker.activities.PatternActivity;
import com.example.dpMaker.activities.ProfileActivity;
import com.example.dpmaker.R;

import app.listeners.OperationHolder;

/**
 * Draws a bitmap through the transform matrix and lets the user move, rotate, pinch-scale, flip,
 * raise and delete it. Handles sit on the mapped corners: cancel top-right, resize/rotate
 * bottom-right, raiseBounds top-left and flipBounds bottom-left.
 */
public final class StickerView extends ImageView {
    /**
     * Shared by every instance and overwritten by each constructor with the display width in
     * pixels; setBitmap uses it for the scale limits and the first placement.
     */
    public static int screenWidth;
    public Bitmap bitmap;
    public Bitmap cancelIcon;
    public int cancelHeight;
    public Rect cancelBounds;
    public int flipHeight;
    public Bitmap flipIcon;
    public Rect flipBounds;
    public Paint borderPaint;
    public int cancelWidth;
    public Rect resizeBounds;
    public int resizeWidth;
    public int resizeHeight;
    public Bitmap resizeIcon;
    public int raiseWidth;
    public int raiseHeight;
    public Bitmap raiseIcon;
    public Rect raiseBounds;
    public int flipWidth;
    /**
     * The rotate path divides the finger's distance from center by this to test the scale limits.
     */
    public double halfDiagonal;
    public float minScale;
    public float maxScale;
    /**
     * Unscaled bitmap width, the divisor that turns the on-screen distance between the bottom
     * handles into a scale.
     */
    public float baseWidth;
    /**
     * When false, onDraw skips the frame and icons, but the handle rectangles are still rebuilt
     * and still hit-tested.
     */
    public boolean inEdit = true;
    public OperationListener operationListener;
    /**
     * lastAngle, lastX, lastY and lastDistance hold the previous move's readings, so each move
     * applies only the change since the one before.
     */
    public float lastAngle;
    public float lastX;
    public float lastY;
    public float lastDistance;
    /**
     * Finger span at the second-finger down; every pinch move compares the current span with this,
     * not with the previous move.
     */
    public float initialSpan;
    /**
     * Pivot for pinch and rotate scaling, set by updateCenter when such a gesture starts.
     */
    public final PointF center = new PointF();
    public StickerView(Context context) {
        super(context);
        // Default limits that last until setBitmap derives them from the bitmap.
        this.minScale = 0.5f;
        this.maxScale = 1.2f;
        this.baseWidth = 0.0f;
        this.cancelBounds = new Rect();
        this.resizeBounds = new Rect();
        this.flipBounds = new Rect();
        this.raiseBounds = new Rect();
        this.borderPaint = new Paint();
        this.borderPaint.setColor(getResources().getColor(R.color.mainColor));
        this.borderPaint.setAntiAlias(true);
        this.borderPaint.setDither(true);
        this.borderPaint.setStyle(Paint.Style.STROKE);
        this.borderPaint.setStrokeWidth(2.0f);
        screenWidth = getResources().getDisplayMetrics().widthPixels;
    }

    public void setALPHA(float alpha) {
        setAlpha(alpha);
        this.cancelIcon.setHasAlpha(false);
    }

    public void setBitmap(Bitmap newBitmap) {
        // Any earlier placement, flip or rotation is discarded.
        this.transform.reset();
        this.bitmap = newBitmap;
        this.halfDiagonal = Math.hypot((double) this.bitmap.getWidth(), (double) this.bitmap.getHeight()) / 2.0d;
        // Limits come from the longer side L with S = screenWidth / 8 in integer division:
        // minScale is S / L, or 1 if L < S, and maxScale is screenWidth / L, or 1 if L >
        // screenWidth. With screenWidth 1080 and L 540, S is 135, minScale 0.25 and maxScale 2.0.
        if (this.bitmap.getWidth() >= this.bitmap.getHeight()) {
            if (((float) this.bitmap.getWidth()) < ((float) (screenWidth / 8))) {
                this.minScale = 1.0f;
            } else {
                this.minScale = (((float) (screenWidth / 8)) * 1.0f) / ((float) this.bitmap.getWidth());
            }
            if (this.bitmap.getWidth() > screenWidth) {
                this.maxScale = 1.0f;
            } else {
                this.maxScale = (((float) screenWidth) * 1.0f) / ((float) this.bitmap.getWidth());
            }
        } else {
            if (((float) this.bitmap.getHeight()) < ((float) (screenWidth / 8))) {
                this.minScale = 1.0f;
            } else {
                this.minScale = (((float) (screenWidth / 8)) * 1.0f) / ((float) this.bitmap.getHeight());
            }
            if (this.bitmap.getHeight() > screenWidth) {
                this.maxScale = 1.0f;
            } else {
                this.maxScale = (((float) screenWidth) * 1.0f) / ((float) this.bitmap.getHeight());
            }
        }
        this.raiseIcon = BitmapFactory.decodeResource(getResources(), R.drawable.iv_transparent);
        this.cancelIcon = BitmapFactory.decodeResource(getResources(), R.drawable.s_cancel);
        this.flipIcon = BitmapFactory.decodeResource(getResources(), R.drawable.sflip);
        this.resizeIcon = BitmapFactory.decodeResource(getResources(), R.drawable.s_resize);
        // Each handle size is the icon size times 0.7, truncated, then divided by 1.5 and
        // truncated again: a 90-pixel icon gives 63, then 42.
        this.cancelWidth = (int) ((((float) ((int) (((float) this.cancelIcon.getWidth()) * 0.7f))) / 1.5f));
        this.cancelHeight = (int) ((((float) ((int) (((float) this.cancelIcon.getHeight()) * 0.7f))) / 1.5f));
        this.resizeWidth = (int) ((((float) ((int) (((float) this.resizeIcon.getWidth()) * 0.7f))) / 1.5f));
        this.resizeHeight = (int) ((((float) ((int) (((float) this.resizeIcon.getHeight()) * 0.7f))) / 1.5f));
        this.flipWidth = (int) ((((float) ((int) (((float) this.flipIcon.getWidth()) * 0.7f))) / 1.5f));
        this.flipHeight = (int) ((((float) ((int) (((float) this.flipIcon.getHeight()) * 0.7f))) / 1.5f));
        this.raiseWidth = (int) ((((float) ((int) (((float) this.raiseIcon.getWidth()) * 0.7f))) / 1.5f));
        this.raiseHeight = (int) ((((float) ((int) (((float) this.raiseIcon.getHeight()) * 0.7f))) / 1.5f));
        int width = this.bitmap.getWidth();
        int height = this.bitmap.getHeight();
        this.baseWidth = (float) width;
        // The starting scale is a quarter of minScale + maxScale; for 0.25 and 2.0 that is 0.5625.
        float scale = (this.minScale + this.maxScale) / 4.0f;
        int halfWidth = width / 2;
        int halfHeight = height / 2;
        // Scaling about the bitmap's centre leaves that centre at (halfWidth, halfHeight), so the
        // translation moves it to (screenWidth / 2, screenWidth / 2), using the width for both
        // axes.
        this.transform.postScale(scale, scale, (float) halfWidth, (float) halfHeight);
        this.transform.postTranslate((float) ((screenWidth / 2) - halfWidth), (float) ((screenWidth / 2) - halfHeight));
        invalidate();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        if (this.bitmap != null) {
            // The matrix is read as an affine map, x' = a·x + b·y + c and y' = d·x + e·y + f,
            // which fits because only scale, rotate and translate are ever posted; the bitmap's
            // four corners are mapped this way.
            float[] values = new float[9];
            this.transform.getValues(values);
            float topLeftX = (values[0] * 0.0f) + (values[1] * 0.0f) + values[2];
            float topLeftY = (values[3] * 0.0f) + (values[4] * 0.0f) + values[5];
            float topRightX = (((float) this.bitmap.getWidth()) * values[0]) + (values[1] * 0.0f) + values[2];
            float topRightY = (((float) this.bitmap.getWidth()) * values[3]) + (values[4] * 0.0f) + values[5];
            float bottomLeftX = (values[0] * 0.0f) + (((float) this.bitmap.getHeight()) * values[1]) + values[2];
            float bottomLeftY = (values[3] * 0.0f) + (((float) this.bitmap.getHeight()) * values[4]) + values[5];
            float bottomRightX = (((float) this.bitmap.getWidth()) * values[0]) + (((float) this.bitmap.getHeight()) * values[1]) + values[2];
            float bottomRightY = (((float) this.bitmap.getWidth()) * values[3]) + (((float) this.bitmap.getHeight()) * values[4]) + values[5];
            canvas.save();
            canvas.drawBitmap(this.bitmap, this.transform, null);
            // Each handle rectangle is centred on its corner with half-sizes from integer
            // division, and is rebuilt on every draw so onTouchEvent tests current positions.
            this.cancelBounds.left = (int) (topRightX - ((float) (this.cancelWidth / 2)));
            this.cancelBounds.right = (int) (((float) (this.cancelWidth / 2)) + topRightX);
            this.cancelBounds.top = (int) (topRightY - ((float) (this.cancelHeight / 2)));
            this.cancelBounds.bottom = (int) (topRightY + ((float) (this.cancelHeight / 2)));
            this.resizeBounds.left = (int) (bottomRightX - ((float) (this.resizeWidth / 2)));
            this.resizeBounds.right = (int) (bottomRightX + ((float) (this.resizeWidth / 2)));
            this.resizeBounds.top = (int) (bottomRightY - ((float) (this.resizeHeight / 2)));
            this.resizeBounds.bottom = (int) (bottomRightY + ((float) (this.resizeHeight / 2)));
            // This top-left rect is sized from the flip icon, and the bottom-left flipBounds from
            // the raise icon.
            this.raiseBounds.left = (int) (topLeftX - ((float) (this.flipWidth / 2)));
            this.raiseBounds.right = (int) (topLeftX + ((float) (this.flipWidth / 2)));
            this.raiseBounds.top = (int) (topLeftY - ((float) (this.flipHeight / 2)));
            this.raiseBounds.bottom = (int) (topLeftY + ((float) (this.flipHeight / 2)));
            this.flipBounds.left = (int) (bottomLeftX - ((float) (this.raiseWidth / 2)));
            this.flipBounds.right = (int) (bottomLeftX + ((float) (this.raiseWidth / 2)));
            this.flipBounds.top = (int) (bottomLeftY - ((float) (this.raiseHeight / 2)));
            this.flipBounds.bottom = (int) (bottomLeftY + ((float) (this.raiseHeight / 2)));
            if (this.inEdit) {
                canvas.drawLine(topLeftX, topLeftY, topRightX, topRightY, this.borderPaint);
                canvas.drawLine(topRightX, topRightY, bottomRightX, bottomRightY, this.borderPaint);
                canvas.drawLine(bottomLeftX, bottomLeftY, bottomRightX, bottomRightY, this.borderPaint);
                canvas.drawLine(bottomLeftX, bottomLeftY, topLeftX, topLeftY, this.borderPaint);
                canvas.drawBitmap(this.cancelIcon, null, this.cancelBounds, null);
                canvas.drawBitmap(this.resizeIcon, null, this.resizeBounds, null);
                canvas.drawBitmap(this.flipIcon, null, this.flipBounds, null);
                canvas.drawBitmap(this.raiseIcon, null, this.raiseBounds, null);
            }
            canvas.restore();
        }
    }

    /**
     * Tests the first pointer against the rectangle, edges included.
     */
    public static boolean isInside(MotionEvent motionEvent, Rect rect) {
        return motionEvent.getX(0) >= ((float) rect.left) && motionEvent.getX(0) <= ((float) rect.right) && motionEvent.getY(0) >= ((float) rect.top) && motionEvent.getY(0) <= ((float) rect.bottom);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        // scale stays 1 when a limit refuses a resize, so the later postScale then changes
        // nothing.
        float scale = 1.0f;
        boolean handled = true;
        // Action codes are MotionEvent's: 0 down, 1 up, 2 move, 3 cancel, 5 second-pointer down; a
        // pointer lifting (6) falls to default and leaves the active mode set.
        switch (motionEvent.getActionMasked()) {
            case 0:
                // Hit tests run in a fixed order, so where rectangles overlap the earlier one
                // wins: cancel, then the enlarged rotate handle, then flip, raise and finally the
                // sticker body.
                if (isInside(motionEvent, this.cancelBounds)) {
                    if (this.operationListener != null) {
                        // callback.kind picks the host activity: 27 or 28, with any other value
                        // treated as ProfileActivity. callback.host is cast to that activity and
                        // callback.payload is the view removed.
                        OperationHolder callback = (OperationHolder) this.operationListener;
                        switch (callback.kind) {
                            case 27:
                                ((DripActivity) callback.host).squareLayout.removeView((StickerView) callback.payload);
                                break;
                            case 28:
                                ((PatternActivity) callback.host).squareLayout.removeView((StickerView) callback.payload);
                                break;
                            default:
                                ((ProfileActivity) callback.host).squareLayout.removeView((StickerView) callback.payload);
                                break;
                        }
                    }
                    // A deleted sticker does not become the host's current one.
                    return true;
                } else if (isInRotateHandle(motionEvent)) {
                    // Angle and distance are both taken at this down, with center halfway between
                    // the finger and the top-left corner.
                    this.rotating = true;
                    this.lastAngle = angleTo(motionEvent);
                    updateCenter(motionEvent);
                    this.lastDistance = distanceFromCenter(motionEvent);
                } else if (isInside(motionEvent, this.flipBounds)) {
                    // The pivot is the midpoint of the top-left and bottom-right corners;
                    // postScale(-1, 1) mirrors across the vertical screen line through it, so a
                    // rotated sticker flips in screen axes, not its own.
                    PointF flipCenter = new PointF();
                    float[] values = new float[9];
                    this.transform.getValues(values);
                    float topLeftX = (values[1] * 0.0f) + (values[0] * 0.0f) + values[2];
                    float topLeftY = (values[4] * 0.0f) + (values[3] * 0.0f) + values[5];
                    float bottomRightX = (values[1] * ((float) this.bitmap.getHeight())) + (values[0] * ((float) this.bitmap.getWidth())) + values[2];
                    float bottomRightY = (values[4] * ((float) this.bitmap.getHeight())) + (values[3] * ((float) this.bitmap.getWidth())) + values[5];
                    flipCenter.set((topLeftX + bottomRightX) / 2.0f, (topLeftY + bottomRightY) / 2.0f);
                    this.transform.postScale(-1.0f, 1.0f, flipCenter.x, flipCenter.y);
                    invalidate();
                } else if (isInside(motionEvent, this.raiseBounds)) {
                    // Moves this view to the top of its parent's drawing order.
                    bringToFront();
                } else if (!isWithinBorder(motionEvent)) {
                    // A down outside every handle and outside the sticker is left unhandled and
                    // skips the host update below.
                    handled = false;
                } else {
                    this.translating = true;
                    this.lastX = motionEvent.getX(0);
                    this.lastY = motionEvent.getY(0);
                }
                break;
            case 1:
            case 3:
                // Only a full up or cancel clears all three modes.
                this.rotating = false;
                this.translating = false;
                this.scaling = false;
                break;
            case 2:
                if (this.scaling) {
                    // spanScale moves by 9% of the span's relative change: initialSpan 200 and
                    // span 300 give 1 + 0.5 × 0.09 = 1.045, and since initialSpan stays fixed,
                    // each further move at that span scales by 1.045 again. A span below 20, or 0
                    // when not exactly two pointers are down, gives 1.
                    float span = spanBetweenPointers(motionEvent);
                    float spanScale;
                    if (span != 0.0f && !(span < 20.0f)) {
                        spanScale = ((span / this.initialSpan) - 1.0f) * 0.09f + 1.0f;
                    } else {
                        spanScale = 1.0f;
                    }
                    // The current scale is estimated from the horizontal distance between the
                    // bottom-left and bottom-right handle rectangles over baseWidth; 300 pixels
                    // apart with baseWidth 540 is about 0.56 before spanScale.
                    float currentScale = Math.abs(this.flipBounds.left - this.resizeBounds.left) * spanScale / this.baseWidth;
                    // The change is refused only when it pushes further past a limit, that is when
                    // shrinking at or below minScale or growing at or above maxScale.
                    if ((!(currentScale <= this.minScale) || !(spanScale < 1.0f)) && (!(currentScale >= this.maxScale) || !(spanScale > 1.0f))) {
                        this.lastDistance = distanceFromCenter(motionEvent);
                        scale = spanScale;
                    }
                    this.transform.postScale(scale, scale, this.center.x, this.center.y);
                    invalidate();
                } else if (this.rotating) {
                    // The turn is twice the angle the finger swept around the top-left corner
                    // since the last move; lastAngle is then read again against the corner as it
                    // stands after the rotation.
                    this.transform.postRotate((angleTo(motionEvent) - this.lastAngle) * 2.0f, this.center.x, this.center.y);
                    this.lastAngle = angleTo(motionEvent);
                    // Scale follows the finger's distance from center relative to the last
                    // accepted distance and is refused when distance over halfDiagonal is already
                    // at or past a limit in that direction; if the finger has also left the
                    // enlarged handle, rotation ends.
                    float distanceRatio = distanceFromCenter(motionEvent) / this.lastDistance;
                    if ((distanceFromCenter(motionEvent) / this.halfDiagonal <= this.minScale && distanceRatio < 1.0f) || (distanceFromCenter(motionEvent) / this.halfDiagonal >= this.maxScale && distanceRatio > 1.0f)) {
                        if (!isInRotateHandle(motionEvent)) {
                            this.rotating = false;
                        }
                    } else {
                        this.lastDistance = distanceFromCenter(motionEvent);
                        scale = distanceRatio;
                    }
                    this.transform.postScale(scale, scale, this.center.x, this.center.y);
                    invalidate();
                } else if (this.translating) {
                    // Only the first pointer's movement since the previous move is applied.
                    float x = motionEvent.getX(0);
                    float y = motionEvent.getY(0);
                    this.transform.postTranslate(x - this.lastX, y - this.lastY);
                    this.lastX = x;
                    this.lastY = y;
                    invalidate();
                }
                break;
            case 5:
                // A second finger more than 20 pixels from the first starts a pinch around a fresh
                // center; either way a drag or rotation in progress stops.
                if (spanBetweenPointers(motionEvent) > 20.0f) {
                    this.initialSpan = spanBetweenPointers(motionEvent);
                    this.scaling = true;
                    updateCenter(motionEvent);
                } else {
                    this.scaling = false;
                }
                this.translating = false;
                this.rotating = false;
                break;
            default:
                break;
        }
        // Every handled event but a delete, moves and ups included, makes this sticker current. The
        // previous current sticker loses its frame and this one gains it. The host's current sticker
        // must be non-null here.
        if (handled && this.operationListener != null) {
            OperationHolder callback = (OperationHolder) this.operationListener;
            switch (callback.kind) {
                case 27:
                    ((DripActivity) callback.host).currentEditView.setInEdit(false);
                    ((DripActivity) callback.host).currentEditView = this;
                    setInEdit(true);
                    break;
                case 28:
                    ((PatternActivity) callback.host).activeSticker.setInEdit(false);
                    ((PatternActivity) callback.host).activeSticker = this;
                    setInEdit(true);
                    break;
                default:
                    ((ProfileActivity) callback.host).activeSticker.setInEdit(false);
                    ((ProfileActivity) callback.host).activeSticker = this;
                    setInEdit(true);
                    break;
            }
        }
        return handled;
    }

    /**
     * Uses the resize rectangle grown by 20 pixels on every side, so the handle is easier to hit
     * and rotation can continue slightly off it.
     */
    public final boolean isInRotateHandle(MotionEvent motionEvent) {
        return motionEvent.getX(0) >= ((float) (this.resizeBounds.left - 20)) && motionEvent.getX(0) <= ((float) (this.resizeBounds.right + 20)) && motionEvent.getY(0) >= ((float) (this.resizeBounds.top - 20)) && motionEvent.getY(0) <= ((float) (this.resizeBounds.bottom + 20));
    }

    /**
     * A touch at (500, 500) with the mapped top-left corner at (100, 100) gives a center of (300,
     * 300).
     */
    public final void updateCenter(MotionEvent motionEvent) {
        float[] values = new float[9];
        this.transform.getValues(values);
        float originX = values[0] * 0.0f + values[1] * 0.0f + values[2];
        float originY = values[3] * 0.0f + values[4] * 0.0f + values[5];
        this.center.set((motionEvent.getX(0) + originX) / 2.0f, (motionEvent.getY(0) + originY) / 2.0f);
    }

    /**
     * Returns the first pointer's direction from the mapped top-left corner in degrees, from -180
     * to 180, with y growing downward.
     */
    public final float angleTo(MotionEvent motionEvent) {
        float[] values = new float[9];
        this.transform.getValues(values);
        float originX = values[0] * 0.0f + values[1] * 0.0f + values[2];
        float originY = values[3] * 0.0f + values[4] * 0.0f + values[5];
        return (float) Math.toDegrees(Math.atan2((double) (motionEvent.getY(0) - originY), (double) (motionEvent.getX(0) - originX)));
    }

    /**
     * Returns 0 unless exactly two pointers are down, which callers treat as no pinch.
     */
    public static float spanBetweenPointers(MotionEvent motionEvent) {
        if (motionEvent.getPointerCount() != 2) {
            return 0.0f;
        }
        float x = motionEvent.getX(0) - motionEvent.getX(1);
        float y = motionEvent.getY(0) - motionEvent.getY(1);
        return (float) Math.sqrt((double) ((x * x) + (y * y)));
    }

    /**
     * Meaningful only after updateCenter has run for the current gesture.
     */
    public final float distanceFromCenter(MotionEvent motionEvent) {
        return (float) Math.hypot((double) (motionEvent.getX(0) - this.center.x), (double) (motionEvent.getY(0) - this.center.y));
    }

    public void setOperationListener(OperationListener listener) {
        this.operationListener = listener;
    }

    /**
     * Routes the bitmap into setBitmap, so it is drawn through transform in onDraw rather than by
     * ImageView's own drawing.
     */
    @Override
    public void setImageBitmap(Bitmap newBitmap) {
        setBitmap(newBitmap);
    }

    /**
     * Invalidates so the frame and icons appear or disappear on the next draw.
     */
    public void setInEdit(boolean inEdit) {
        this.inEdit = inEdit;
        invalidate();
    }

    /**
     * At most one mode acts per move, checked in the order scaling, rotating, translating.
     */
    public boolean scaling = false;
    public boolean rotating = false;
    public final Matrix transform = new Matrix();

    // The point lies inside the sticker when the four triangles it forms with the sides add up to the sticker's area.
    private boolean isWithinBorder(MotionEvent motionEvent) {
        // Each triangle's area comes from Heron's formula on its side lengths, and the sum is
        // compared with top × right within 0.5 square pixels. For a 100 × 100 sticker and a point
        // at its centre, each triangle is 2500 and the sum matches 10000; an outside point makes
        // the sum larger. If rounding makes a Heron product negative, sqrt gives NaN and the test
        // counts the point as outside.
        float[] values = new float[9];
        this.transform.getValues(values);
        float topLeftX = (values[1] * 0.0f) + (values[0] * 0.0f) + values[2];
        float topLeftY = (values[4] * 0.0f) + (values[3] * 0.0f) + values[5];
        float topRightX = (values[1] * 0.0f) + (values[0] * ((float) this.bitmap.getWidth())) + values[2];
        float topRightY = (values[4] * 0.0f) + (values[3] * ((float) this.bitmap.getWidth())) + values[5];
        float bottomLeftX = (values[1] * ((float) this.bitmap.getHeight())) + (values[0] * 0.0f) + values[2];
        float bottomLeftY = (values[4] * ((float) this.bitmap.getHeight())) + (values[3] * 0.0f) + values[5];
        float bottomRightX = (values[1] * ((float) this.bitmap.getHeight())) + (values[0] * ((float) this.bitmap.getWidth())) + values[2];
        float bottomRightY = (values[4] * ((float) this.bitmap.getHeight())) + (values[3] * ((float) this.bitmap.getWidth())) + values[5];
        float[] xs = new float[]{topLeftX, topRightX, bottomRightX, bottomLeftX};
        float[] ys = new float[]{topLeftY, topRightY, bottomRightY, bottomLeftY};
        float x = motionEvent.getX(0);
        float y = motionEvent.getY(0);
        double top = Math.hypot(xs[0] - xs[1], ys[0] - ys[1]);
        double right = Math.hypot(xs[1] - xs[2], ys[1] - ys[2]);
        double bottom = Math.hypot(xs[3] - xs[2], ys[3] - ys[2]);
        double left = Math.hypot(xs[0] - xs[3], ys[0] - ys[3]);
        double toTopLeft = Math.hypot(x - xs[0], y - ys[0]);
        double toTopRight = Math.hypot(x - xs[1], y - ys[1]);
        double toBottomRight = Math.hypot(x - xs[2], y - ys[2]);
        double toBottomLeft = Math.hypot(x - xs[3], y - ys[3]);
        double s1 = (top + toTopLeft + toTopRight) / 2.0d;
        double s2 = (right + toTopRight + toBottomRight) / 2.0d;
        double s3 = (bottom + toBottomRight + toBottomLeft) / 2.0d;
        double s4 = (left + toBottomLeft + toTopLeft) / 2.0d;
        double area1 = Math.sqrt((s1 - toTopRight) * ((s1 - toTopLeft) * ((s1 - top) * s1)));
        double area12 = Math.sqrt((s2 - toBottomRight) * ((s2 - toTopRight) * ((s2 - right) * s2))) + area1;
        double area123 = Math.sqrt((s3 - toBottomLeft) * ((s3 - toBottomRight) * ((s3 - bottom) * s3))) + area12;
        return Math.abs(top * right - (Math.sqrt((s4 - toTopLeft) * ((s4 - toBottomLeft) * ((s4 - left) * s4))) + area123)) < 0.5d;
    }

    public boolean translating;
}
