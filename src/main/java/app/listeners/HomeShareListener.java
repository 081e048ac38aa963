package app.listeners;

import android.view.View;

import com.example.dpMaker.activities.HomeActivity;

import app.common.AppShare;

public final class HomeShareListener implements View.OnClickListener {
    public final HomeActivity activity;

    public HomeShareListener(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    /**
     * Hands only the activity to AppShare.share. No other state changes.
     */
    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        AppShare.share(this.activity);
    }
}
