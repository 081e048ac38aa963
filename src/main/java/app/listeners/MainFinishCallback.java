package app.listeners;

import com.example.dpMaker.activities.MainActivity;

import demo.ads.helpers.FinishCallback;

/**
 * The app's shared finish callback; the kind picks the job. 19: MainActivity's Pattern button,
 * 20: its My works button, each after its interstitial.
 */
public final class MainFinishCallback implements FinishCallback {
    public final int kind;
    public final Object data;

    public MainFinishCallback(int kind, Object data) {
        this.kind = kind;
        this.data = data;
    }

    @Override
    public final void onFinish() {
        switch (kind) {
            case 19: {
                MainActivity mainActivity = ((MainPatternClickListener) data).activity;
                mainActivity.pendingAction = 2;
                MainActivity.runPendingAction(mainActivity);
                break;
            }
            default: {
                MainActivity mainActivity = ((MainWorksClickListener) data).activity;
                mainActivity.pendingAction = 4;
                MainActivity.runPendingAction(mainActivity);
                break;
            }
        }
    }
}
