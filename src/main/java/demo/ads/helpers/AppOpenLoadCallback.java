/*
 * Keeps a successfully loaded app-open ad in the AppOpenManager it was given, where
 * FullScreenCallback clears it on dismissal; a failed load leaves the field as it was.
 */
package demo.ads.helpers;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import demo.ads.AppOpenManager;

public final class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {

    public final AppOpenManager manager;

    public AppOpenLoadCallback(AppOpenManager appOpenManager) {
        this.manager = appOpenManager;
    }

    @Override
    public final void onAdLoaded(AppOpenAd appOpenAd) {
        manager.appOpenAd = appOpenAd;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
    }

}
