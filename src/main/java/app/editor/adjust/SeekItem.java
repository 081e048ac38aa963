package app.editor.adjust;

/**
 * One slider row: the bar runs from min to max (value, 0 at start), and the filter parameter
 * (progress) runs from atMin through atZero (bar at 0) to atMax. savedValue and savedProgress are
 * the snapshot taken when the slider sheet opens.
 */
public final class SeekItem {
    public final float atMin;
    public final float atZero;
    public final float atMax;
    public final float min;
    public final float max;
    public float value;
    public float progress;
    public float savedValue;
    public float savedProgress;

    public SeekItem(float atMin, float atZero, float atMax, float min, float max) {
        this.atMin = atMin;
        this.atZero = atZero;
        this.atMax = atMax;
        this.min = min;
        this.max = max;
        this.value = 0.0f;
        this.progress = atZero;
    }

    /** Sets the bar value and the filter parameter it maps to (linear on each side of 0). */
    public void setValue(float value) {
        this.value = value;
        if (value < 0.0f) {
            this.progress = atZero + (atMin - atZero) * (value / min);
        } else {
            this.progress = atZero + (atMax - atZero) * (value / max);
        }
    }
}
