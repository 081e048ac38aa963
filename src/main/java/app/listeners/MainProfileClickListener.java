/*
 * On click, asks the AdManager singleton to show an interstitial ad on MainActivity and passes it
 * a DispatchHolder built from 22 and this listener as the callback.
 */
package app.listeners;

import android.view.View;

import app.image.DispatchHolder;

import demo.ads.helpers.AdManager;
import com.example.dpMaker.activities.MainActivity;

public final class MainProfileClickListener implements View.OnClickListener {
    
    public final MainActivity activity;

    public MainProfileClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AdManager.getInstance().showInterstitialAd(activity, new DispatchHolder(22, this));
    }
}
