package demo.ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

import demo.ads.helpers.AdmobHelper;
import demo.ads.helpers.AppOpenLoadCallback;
import demo.ads.helpers.FullScreenCallback;

/**
 * Loads the app-open ad and shows it when an activity starts, unless one is already showing.
 * appOpenAd is the loaded ad and isShowingAd tells that an ad is on screen.
 */
public final class AppOpenManager implements Application.ActivityLifecycleCallbacks {
    public static boolean isShowingAd = false;
    public AppOpenAd appOpenAd = null;
    public final AdsApplication application;

    public AppOpenManager(AdsApplication application) {
        this.application = application;
        application.registerActivityLifecycleCallbacks(this);
        loadAd();
    }

    /** Loads an ad when none is held. */
    public void loadAd() {
        if (appOpenAd == null) {
            AppOpenAd.load(application, AdmobHelper.appOpenAdUnitId, new AdRequest.Builder().build(), new AppOpenLoadCallback(this));
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (!isShowingAd && appOpenAd != null) {
            appOpenAd.setFullScreenContentCallback(new FullScreenCallback(0, this));
            appOpenAd.show(activity);
        } else {
            loadAd();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
