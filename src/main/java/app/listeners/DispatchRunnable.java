package app.listeners;

import android.content.Intent;

import com.example.dpMaker.activities.HomeActivity;
import com.example.dpMaker.activities.SplashActivity;

/**
 * The app's shared Runnable; the kind picks the job.
 * 12: redo the last undone erase step; 13: undo the last erase step (both on the UI thread);
 * 15: the splash delay is over: open the home screen and close the splash.
 */
public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object data;

    public DispatchRunnable(int kind, Object data) {
        this.kind = kind;
        this.data = data;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 12:
                ((EraseLoadTask) this.data).activity.maskView.redo();
                break;
            case 13:
                ((EraseLoadTask) this.data).activity.maskView.undo();
                break;
            default: {
                SplashActivity splash = (SplashActivity) this.data;
                splash.startActivity(new Intent(splash, HomeActivity.class));
                splash.finish();
                break;
            }
        }
    }
}
