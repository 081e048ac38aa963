/*
 * On click, shows an interstitial ad through the AdManager singleton and passes it a
 * MainFinishCallback built from 19 and this listener as the callback.
 */
package app.listeners;

import android.view.View;

import demo.ads.helpers.AdManager;
import com.example.dpMaker.activities.MainActivity;

public final class MainPatternClickListener implements View.OnClickListener {
    
    public final MainActivity activity;

    public MainPatternClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AdManager.getInstance().showInterstitialAd(activity, new MainFinishCallback(19, this));
    }
}
