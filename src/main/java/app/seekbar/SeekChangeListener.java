package app.seekbar;

/**
 * Told by TwoLineSeekBar of its new value (minValue + currentStep * stepSize) after a tap or drag.
 */
public interface SeekChangeListener {
    void onSeekChanged(float value);
}
