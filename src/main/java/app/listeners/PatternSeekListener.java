/*
 * Applies seek bar changes to the pattern screen's icon view: mode 0 rotates it and any other mode
 * scales it. Only the progress value is used, so changes made by code and by touch act the same
 * way.
 */
package app.listeners;

import android.widget.SeekBar;

import com.example.dpMaker.activities.PatternActivity;

public final class PatternSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final int mode;
    public final PatternActivity activity;

    public PatternSeekListener(final PatternActivity activity, final int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onProgressChanged(final SeekBar seekBar, final int progress, final boolean fromUser) {
        switch (this.mode) {
            case 0:
                // progress 0..100 maps to -360..360 degrees, 50 being no rotation
                if (progress <= 50) {
                    // This uses integer maths: progress 25 gives -360*25/50 = -180 degrees, and
                    // progress 0 gives -360.
                    this.activity.bgIconView.setRotation(-360 * (50 - progress) / 50);
                    break;
                }
                // Progress 75 gives 360*25/50 = 180 degrees, and progress 100 gives 360.
                this.activity.bgIconView.setRotation(360 * (progress - 50) / 50);
                break;
            // Any other mode scales both axes equally by 1 + progress/20, so 0 keeps the original size
            // and 20 doubles it.
            default:
                final Float value = 1.0f + progress / 20.0f;
                this.activity.bgIconView.setScaleX(value);
                this.activity.bgIconView.setScaleY(value);
                break;
        }
    }

    @Override
    public final void onStartTrackingTouch(final SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(final SeekBar seekBar) {
    }

}
