/*
 * On click, shows an interstitial ad through the AdManager singleton and passes it a
 * DispatchListener built from 19 and this listener as the callback.
 */
package app.listeners;

import android.view.View;

import demo.ads.helpers.AdManager;
import com.example.dpMaker.activities.MainActivity;

public final class MainDripClickListener implements View.OnClickListener {
    
    public final MainActivity activity;

    public MainDripClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AdManager.getInstance().showInterstitialAd(activity, new DispatchListener(19, this));
    }
}
