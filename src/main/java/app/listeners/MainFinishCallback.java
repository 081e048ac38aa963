package app.listeners;

import com.example.dpMaker.activities.MainActivity;

import app.listeners.MainPermissionClickListener;
import app.listeners.MainStorageClickListener;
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
                MainActivity mainActivity = ((MainPermissionClickListener) data).activity;
                mainActivity.adState = 2;
                MainActivity.handleAdState(mainActivity);
                break;
            }
            default: {
                MainActivity mainActivity = ((MainStorageClickListener) data).activity;
                mainActivity.adState = 4;
                MainActivity.handleAdState(mainActivity);
                break;
            }
        }
    }
}
