/*
 * Holds one of two deferred view updates, chosen by which constructor built it. The erase-screen
 * constructor (mode 0) makes run set an image resource and the enabled state on the given image
 * view. The other constructor (mode 1) keeps a ka0 and a frame layout. When run, it passes that
 * layout, three values from the ka0's t field, the flag, j() and resId to d on its k field.
 */
package app.listeners;

import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.example.dpMaker.activities.EraseActivity;
import com.google.android.gms.internal.ads.ka0;

public final class ViewUpdateRunnable implements Runnable {
    public final int mode;
    public final KeyEvent.Callback view;
    public final Object target;
    public final int resId;
    public final boolean enabled;

    /**
     * The parameter order differs from the other constructor: enabled comes before resId here.
     */
    public ViewUpdateRunnable(final ka0 target, final FrameLayout view, final boolean enabled, final int resId) {
        this.mode = 1;
        this.target = target;
        this.view = view;
        this.enabled = enabled;
        this.resId = resId;
    }

    public ViewUpdateRunnable(final EraseActivity activity, final ImageView target, final int resId, final boolean enabled) {
        this.mode = 0;
        this.view = activity;
        this.target = target;
        this.resId = resId;
        this.enabled = enabled;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                ((ImageView) this.target).setImageResource(this.resId);
                ((ImageView) this.target).setEnabled(this.enabled);
                break;
            default:
                final ka0 target = (ka0) this.target;
                target.k.d((View) view, target.t.zzf(), ((ka0) this.target).t.zzl(), ((ka0) this.target).t.zzm(), this.enabled, ((ka0) this.target).j(), this.resId);
                break;
        }
    }
}
