/*
 * Handles full-screen ad events for one of two owners, chosen by kind. Kind 0 means target is an
 * AppOpenManager; any other value, such as the 1 passed by InterstitialLoadCallback, means an
 * InterstitialLoadCallback. For app-open ads it keeps AppOpenManager.isShowingAd up to date and
 * loads a new ad after dismissal. For interstitials, dismissal and failure to show both end in the
 * owning AdManager's finishCallback.
 */
package demo.ads.helpers;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import demo.ads.AppOpenManager;

public final class FullScreenCallback extends FullScreenContentCallback {

    public final int kind;
    public final Object target;

    public FullScreenCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        switch (kind) {
            case 0: {
                AppOpenManager manager = (AppOpenManager) target;
                // The ad and the showing flag are cleared before manager.loadAd() runs.
                manager.appOpenAd = null;
                AppOpenManager.isShowingAd = false;
                manager.loadAd();
                break;
            }
            default: {
                // For any kind other than 0 the target must be an InterstitialLoadCallback, or
                // this cast throws.
                InterstitialLoadCallback cb = (InterstitialLoadCallback) target;
                cb.owner.finishCallback.onFinish();
                break;
            }
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        switch (kind) {
            case 0: {
                // An app-open ad that fails to show leaves both the stored ad and isShowingAd
                // unchanged.
                return;
            }
            default: {
                InterstitialLoadCallback cb = (InterstitialLoadCallback) target;
                cb.owner.finishCallback.onFinish();
                break;
            }
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        switch (kind) {
            case 0: {
                // Set only once the ad is on screen; dismissal resets it.
                AppOpenManager.isShowingAd = true;
                break;
            }
            default:
        }
    }
}
