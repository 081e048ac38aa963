/*
 * Maps the erase screen's seek bars onto the mask view, chosen by kind. Kinds 0, 1 and 2 set the
 * same offset live, and kind 3 sets the brush radius live. Any other kind sets a threshold only
 * when the finger lifts, then runs a ThresholdTask. Nothing happens while the activity's maskView
 * is still null.
 */
package app.listeners;

import android.widget.SeekBar;

import app.seekbar.DrawingView;
import app.seekbar.ThresholdTask;

import com.example.dpMaker.activities.EraseActivity;

// Açıklama: Seekbar'lar: 0-2 ofset, 3 fırça yarıçapı, diğerleri bırakılınca eşik değeri.
public final class EraseSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    /**
     * Kinds 0 to 3 act only in onProgressChanged, and any other kind acts only in
     * onStopTrackingTouch.
     */
    public final int kind;
    public final EraseActivity activity;

    public EraseSeekBarListener(EraseActivity eraseActivity, int kind) {
        this.kind = kind;
        this.activity = eraseActivity;
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        switch (kind) {
            case 0:
            case 1:
            case 2:
            case 3:
                return;

            default:
                EraseActivity activity3 = this.activity;
                if (activity3.maskView != null) {
                    // The threshold is progress plus 10, so progress 0 gives 10 and progress 50
                    // gives 60.
                    activity3.maskView.setThreshold(seekBar.getProgress() + 10);
                    DrawingView drawingView = activity3.maskView;
                    // thresholdRunning is set before the task starts. A release while a task is
                    // still running therefore only stores the new threshold and starts no second
                    // task.
                    if (drawingView.bitmap != null && !drawingView.thresholdRunning) {
                        drawingView.thresholdRunning = true;
                        new ThresholdTask(drawingView, DrawingView.thresholdInput, 0).execute(new Void[0]);
                        return;
                    }
                    return;
                }
                return;
        }
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (kind) {
            case 0:
                EraseActivity activity = this.activity;
                if (activity.maskView != null) {
                    // The offset centres on progress 150: progress 0 gives -150, 150 gives 0, and
                    // 200 gives 50. invalidate redraws the view with the new value.
                    activity.maskView.setOffset(progress - 150);
                    activity.maskView.invalidate();
                    return;
                }
                return;

            case 1:
                EraseActivity activity2 = this.activity;
                if (activity2.maskView != null) {
                    activity2.maskView.setOffset(progress - 150);
                    activity2.maskView.invalidate();
                    return;
                }
                return;

            case 2:
                EraseActivity activity3 = this.activity;
                if (activity3.maskView != null) {
                    activity3.maskView.setOffset(progress - 150);
                    activity3.maskView.invalidate();
                    return;
                }
                return;

            case 3:
                EraseActivity activity4 = this.activity;
                if (activity4.maskView != null) {
                    // The radius is progress plus 2, so progress 0 still gives a radius of 2.
                    activity4.maskView.setRadius(progress + 2);
                    activity4.maskView.invalidate();
                    return;
                }
                return;

            default:
                return;
        }
    }
}
