/*
 * Shows AdMob banner and interstitial ads, but only when a Wi-Fi or mobile network is active and
 * the "ads" preference in AdmobHelper.prefs is not false. Ad unit ids are read from AdmobHelper's
 * static fields each time an ad is requested. For interstitials, the shared instance holds the
 * loading dialog and the FinishCallback while the load runs in the background.
 * InterstitialLoadCallback and FullScreenCallback read both of them back to close the dialog and
 * end the flow.
 */
package demo.ads.helpers;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.example.dpMaker.activities.MainActivity;
import com.example.dpmaker.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;

public final class AdManager {
    /**
     * The shared instance, created lazily by getInstance.
     */
    public static AdManager instance;
    /**
     * Replaced by each showInterstitialAd call that gets past the checks; InterstitialLoadCallback
     * cancels it when the load succeeds or fails.
     */
    public Dialog loadingDialog;
    /**
     * Set at the start of every showInterstitialAd call, so a second call made before the first
     * ends replaces the callback the first would have reached.
     */
    public FinishCallback finishCallback;
    public NativeAd nativeAd;

    /**
     * Returns true only when there is an active network and its type is Wi-Fi or mobile; any other
     * type, or no active network, gives false.
     */
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = cm.getActiveNetworkInfo();
        if (activeNetworkInfo != null) {
            if (activeNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                return true;
            } else if (activeNetworkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                return true;
            }
        }
        return false;
    }

    /**
     * The null check is repeated inside the lock, so two threads that both pass the first check
     * still create only one instance.
     */
    public static AdManager getInstance() {
        if (instance == null) {
            synchronized (AdManager.class) {
                if (instance == null) {
                    instance = new AdManager();
                }
            }
        }
        return instance;
    }

    /**
     * Returns without doing anything when offline, when the preferences have not been loaded, or
     * when "ads" is stored as false.
     */
    public final void loadBannerAd(Context context, View container) {
        if (!isNetworkConnected(context)) {
            return;
        }
        SharedPreferences prefs = AdmobHelper.prefs;
        // The preference defaults to true, so ads are shown until something stores "ads" as false.
        if (!(prefs != null && prefs.getBoolean("ads", true))) {
            return;
        }
        // Create and configure the AdView object
        AdView adView = new AdView(context);
        adView.setAdSize(AdSize.BANNER);
        String str = AdmobHelper.bannerAdUnitId;
        adView.setAdUnitId(str);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // Only these three container types receive the banner; for any other View the ad still
        // loads but is never attached.
        if (container instanceof LinearLayout) {
            LinearLayout adContainer = (LinearLayout) container;
            // Clearing the container first means repeated calls replace the old banner rather than
            // stacking banners.
            adContainer.removeAllViews();
            adContainer.addView(adView);
        } else if (container instanceof RelativeLayout) {
            RelativeLayout adContainer = (RelativeLayout) container;
            adContainer.removeAllViews();
            adContainer.addView(adView);
        } else if (container instanceof FrameLayout) {
            FrameLayout adContainer = (FrameLayout) container;
            adContainer.removeAllViews();
            adContainer.addView(adView);
        }

        // The listener ignores load failures, so a failed banner just shows nothing.
        adView.setAdListener(new EmptyAdListener());
    }

    /**
     * Every path ends in finishCallback.onFinish. It runs right away when offline or when ads are
     * off; otherwise InterstitialLoadCallback or FullScreenCallback runs it later.
     */
    public final void showInterstitialAd(final MainActivity activity, FinishCallback callback) {
        finishCallback = callback;
        // The banner path never loads the preferences, so they may still be null here and are
        // loaded on demand.
        if (AdmobHelper.prefs == null) {
            AdmobHelper.initPreferences(activity);
        }
        if (AdManager.isNetworkConnected(activity)) {
            SharedPreferences prefs = AdmobHelper.prefs;
            if (prefs != null && prefs.getBoolean("ads", true)) {
                loadingDialog = new Dialog(activity);
                loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // Android requires requestWindowFeature to be called before setContentView, so
                // these two calls cannot be swapped.
                loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                loadingDialog.setContentView(R.layout.loading_dialog);
                // The user cannot dismiss the dialog; it stays up until the load callback cancels
                // it.
                loadingDialog.setCancelable(false);
                // Showing a dialog on a finishing activity can fail, so the dialog is skipped
                // then, while the load still goes ahead.
                if (!loadingDialog.isShowing() && !activity.isFinishing()) {
                    loadingDialog.show();
                }
                AdRequest adRequest = new AdRequest.Builder().build();
                // The callback keeps this manager and the activity, so the result can close the
                // dialog and show the ad on that activity.
                InterstitialAd.load(activity, AdmobHelper.interstitialAdUnitId,
                        adRequest, new InterstitialLoadCallback(this, activity));
            } else {
                finishCallback.onFinish();
            }
        } else {
            finishCallback.onFinish();
        }
    }
}
