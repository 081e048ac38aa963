package app.listeners;

import android.view.View;

import com.example.dpMaker.activities.HomeActivity;
import com.google.android.gms.internal.ads.ej1;

public final class HomeRateListener implements View.OnClickListener {
    public final HomeActivity activity;

    public HomeRateListener(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    /**
     * Hands only the activity to ej1.p. No other state changes.
     */
    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        ej1.p(this.activity);
    }
}
