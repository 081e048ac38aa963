package demo.ads.helpers;

import android.view.View;

import demo.ads.ExitScreen;

import app.common.AppShare;

public final class ExitClickListener implements View.OnClickListener {

    public final ExitScreen screen;
    public final int action;

    public ExitClickListener(ExitScreen screen, int action) {
        this.action = action;
        this.screen = screen;
    }

    /**
     * Action 0 hands the screen to AppShare.share. Action 1 closes this activity and those below it in its
     * task. Any other value closes only this screen.
     */
    @Override
    public final void onClick(View view) {
        int action = this.action;
        ExitScreen screen = this.screen;
        switch (action) {
            case 0: {
                AppShare.share(screen);
                break;
            }
            case 1: {
                screen.finishAffinity();
                break;
            }
            default: {
                screen.finish();
                break;
            }
        }
    }
}
