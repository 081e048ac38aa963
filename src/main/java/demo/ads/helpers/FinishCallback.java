/*
 * Signals that an interstitial flow is over, whether the ad was shown, skipped or failed.
 */
package demo.ads.helpers;

public interface FinishCallback {
    public void onFinish();
}
