/*
 * On a click, asks the shared AdManager to show an interstitial ad over the stored MainActivity,
 * passing a new MainFinishCallback built from 20 and this listener.
 */
package app.listeners;

import android.view.View;

import demo.ads.helpers.AdManager;
import com.example.dpMaker.activities.MainActivity;

public final class MainWorksClickListener implements View.OnClickListener {
    
    public final MainActivity activity;

    public MainWorksClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AdManager.getInstance().showInterstitialAd(activity, new MainFinishCallback(20, this));
    }
}
