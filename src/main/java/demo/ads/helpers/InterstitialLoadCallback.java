/*
 * Finishes the asynchronous load started by AdManager.showInterstitialAd. In both outcomes it
 * first closes the loading dialog. It then either shows the ad, which finishes the flow on
 * dismissal, or shows the error and finishes at once.
 */
package demo.ads.helpers;

import android.app.Activity;
import android.app.Dialog;
import android.widget.Toast;

import com.example.dpMaker.activities.MainActivity;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {

    public final AdManager owner;
    public final Activity activity;

    public InterstitialLoadCallback(AdManager adManager, MainActivity mainActivity) {
        this.owner = adManager;
        this.activity = mainActivity;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        String message = loadAdError.getMessage();
        // The toast shows the SDK's raw error message to the user.
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
        AdManager adManager = owner;
        Dialog dialog = adManager.loadingDialog;
        // The dialog is null when showInterstitialAd never created it, so it is checked before
        // cancelling.
        if (dialog != null && dialog.isShowing()) {
            adManager.loadingDialog.cancel();
        }
        // AdManager always sets finishCallback before starting the load that leads here.
        adManager.finishCallback.onFinish();
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        // The callback is attached before show so that dismissal or failure to show reaches
        // finishCallback through FullScreenCallback kind 1.
        interstitialAd.setFullScreenContentCallback(new FullScreenCallback(1, this));
        AdManager adManager = owner;
        Dialog dialog = adManager.loadingDialog;
        if (dialog != null && dialog.isShowing()) {
            adManager.loadingDialog.cancel();
        }
        interstitialAd.show(activity);
    }
}
