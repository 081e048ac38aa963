/*
 * Turns gestures on a TwoLineSeekBar into step changes, reading and writing the bar's public
 * fields directly. A tap moves one step toward the tapped side, animates the thumb there with the
 * bar's scroller and reports the new value. A drag moves the thumb by the finger's distance,
 * clamps it to the track and converts its position to a step. Both paths clamp the step to
 * 0..maxStep before passing it to TwoLineSeekBar.applyStep.
 */
package app.seekbar;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.example.dpMaker.views.TwoLineSeekBar;

public final class SeekBarGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final TwoLineSeekBar seekBar;

    public SeekBarGestureListener(TwoLineSeekBar twoLineSeekBar) {
        this.seekBar = twoLineSeekBar;
    }

    /**
     * Returning true marks the down as consumed, and GestureDetector passes that result back from
     * onTouchEvent.
     */
    @Override
    public final boolean onDown(MotionEvent motionEvent) {
        return true;
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent motionEvent) {
        TwoLineSeekBar twoLineSeekBar = this.seekBar;
        // With tapEnabled false the tap is left unconsumed and nothing moves.
        if (!twoLineSeekBar.tapEnabled) {
            return false;
        }
        // Only the side of the thumb matters, not the distance: a tap exactly on thumbPosition
        // counts as left, and at step 0 a left tap gives -1, clamped back to 0.
        int step = (-1) + twoLineSeekBar.currentStep;
        if (motionEvent.getX() > twoLineSeekBar.thumbPosition) {
            step = 1 + twoLineSeekBar.currentStep;
        }
        if (step < 0) {
            step = 0;
        }
        if (step > twoLineSeekBar.maxStep) {
            step = twoLineSeekBar.maxStep;
        }
        TwoLineSeekBar.applyStep(twoLineSeekBar, Math.round((float) step));
        // The thumb is moved to the new step's place only to read the target, then put back at
        // startPosition so the 400 ms scroll starts from where the thumb was.
        float startPosition = twoLineSeekBar.thumbPosition;
        twoLineSeekBar.updateThumbPosition();
        twoLineSeekBar.scroller.startScroll(0, Math.round(startPosition), 0, Math.round(twoLineSeekBar.thumbPosition - startPosition), 400);
        twoLineSeekBar.thumbPosition = startPosition;
        twoLineSeekBar.postInvalidate();
        SeekChangeListener listener = twoLineSeekBar.seekChangeListener;
        if (listener != null) {
            int currentStep = twoLineSeekBar.currentStep;
            int minValue = twoLineSeekBar.minValue;
            float stepSize = twoLineSeekBar.stepSize;
            // With minValue -10, currentStep 12 and stepSize 1 the listener receives 2.0.
            listener.onSeekChanged(minValue + currentStep * stepSize);
        }
        return true;
    }

    @Override
    public final boolean onScroll(MotionEvent downEvent, MotionEvent moveEvent, float distanceX, float distanceY) {
        TwoLineSeekBar twoLineSeekBar = this.seekBar;
        // distanceX is the previous x minus the current one, so subtracting it moves the thumb
        // with the finger; the position is then clamped between minPosition and maxPosition, each
        // less thumbOffset.
        twoLineSeekBar.thumbPosition -= distanceX;
        float position = twoLineSeekBar.thumbPosition;
        float minPosition = twoLineSeekBar.minPosition;
        float offset = twoLineSeekBar.thumbOffset;
        if (position < minPosition - offset) {
            twoLineSeekBar.thumbPosition = minPosition - offset;
        }
        float clampedPosition = twoLineSeekBar.thumbPosition;
        float maxPosition = twoLineSeekBar.maxPosition;
        if (clampedPosition > maxPosition - offset) {
            twoLineSeekBar.thumbPosition = maxPosition - offset;
        }
        // With maxStep 20, zeroStep 10, trackLength 400, zeroPosition 200 and zeroHalfWidth 10,
        // position 95 gives 95 × 18 / 380 = 4.5, which rounds to step 5; position 300 gives 90 ×
        // 18 / 380 + 11 ≈ 15.3, step 15; anything from 190 to 210 gives step 10.
        float current = twoLineSeekBar.thumbPosition;
        float zeroPosition = twoLineSeekBar.zeroPosition;
        float halfWidth = twoLineSeekBar.zeroHalfWidth;
        // positions left and right of the zero region map linearly to steps; inside it the step is zeroStep
        float step = current < zeroPosition - halfWidth ? ((current * ((float) (twoLineSeekBar.maxStep - 2))) / (twoLineSeekBar.trackLength - (halfWidth * 2.0f))) : current > zeroPosition + halfWidth ? (((current - zeroPosition) - halfWidth) * ((float) (twoLineSeekBar.maxStep - 2))) / (twoLineSeekBar.trackLength - (halfWidth * 2.0f)) + ((float) twoLineSeekBar.zeroStep) + 1.0f : (float) twoLineSeekBar.zeroStep;
        // When zero sits at either end there is no middle region and the whole track maps
        // linearly: maxStep 100, trackLength 400 and position 200 give step 50.
        if (twoLineSeekBar.zeroStep == 0 || twoLineSeekBar.zeroStep == twoLineSeekBar.maxStep) {
            step = (current * ((float) twoLineSeekBar.maxStep)) / twoLineSeekBar.trackLength;
        }
        // Keeps the rounded step inside 0..maxStep whatever the position formulas produce.
        if (step < 0.0f) {
            step = 0.0f;
        }
        if (step > ((float) twoLineSeekBar.maxStep)) {
            step = (float) twoLineSeekBar.maxStep;
        }
        TwoLineSeekBar.applyStep(twoLineSeekBar, Math.round(step));
        this.seekBar.invalidate();
        return true;
    }
}
