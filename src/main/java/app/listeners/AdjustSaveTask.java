/*
 * Runs one of two background jobs, chosen by which constructor built the task. Mode 0 writes a
 * rendered, filtered bitmap under a timestamp name, then on the main thread either opens
 * ShareActivity with the saved path or shows a toast. Mode 1 copies four ad unit ids into
 * AdmobHelper's static fields off the main thread, then starts an app open manager when a usable
 * app open id was stored. The input and payload fields change meaning with mode, so every cast
 * below relies on the mode switch.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

import com.example.dpMaker.activities.AdjustActivity;
import com.example.dpMaker.activities.ShareActivity;
import com.example.dpmaker.R;

import demo.ads.AdsApplication;
import demo.ads.AppOpenManager;
import demo.ads.helpers.AdmobHelper;

import storage.ImageSaver;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

// Açıklama: mode 0: filtreli bitmap'i diske kaydet, başarı durumunda paylaşma activitysine yönlendir;
// mode 1: reklam kimliklerini sakla ve gerekirse uygulama açılış reklamını başlat.
public final class AdjustSaveTask extends AsyncTask {
    /**
     * Static, so the most recent mode 1 task to be built sets it for all tasks, and the mode 1
     * error toast reads it.
     */
    public static Activity hostActivity;
    public final int mode;
    /**
     * Mode 0 holds the AdjustActivity here, and mode 1 holds the String array of ad unit ids.
     */
    public final Object input;
    /**
     * Mode 0 holds the rendered Bitmap here, and mode 1 holds the AdsConfigCallback.
     */
    public final Object payload;

    /**
     * Renders the current filter chain at the image's size on the calling thread and keeps the
     * bitmap.
     */
    public AdjustSaveTask(AdjustActivity adjustActivity) {
        mode = 0;
        this.input = adjustActivity;

        // Filtreyi uygulayıp sonucu bitmap olarak al
        this.payload = adjustActivity.gpuImageView.getGPUImage().getBitmapWithFilterApplied();
    }

    /**
     * Mode 1 expects adUnitIds in the order banner, rewarded, interstitial, app open.
     */
    public AdjustSaveTask(Activity activity, String[] adUnitIds, AdsConfigCallback callback) {
        mode = 1;
        hostActivity = activity;
        this.input = adUnitIds;
        this.payload = callback;
        AdmobHelper.initPreferences(activity);
    }

    @Override
    public final Object doInBackground(Object[] objArr) {
        switch (mode) {

            case 0:
                AdjustActivity adjustActivity = (AdjustActivity) this.input;
                Bitmap bitmap = (Bitmap) this.payload;

                String savedPath;

                try {
                    // Locale.ENGLISH keeps the digits ASCII whatever the device locale is.
                    String fileName = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH).format(new Date());
                    savedPath = ImageSaver.saveBitmap(adjustActivity, bitmap, fileName).getAbsolutePath();
                } catch (IOException e) {
                    e.printStackTrace();
                    // A null path makes onPostExecute show the failure toast instead of opening
                    // ShareActivity.
                    savedPath = null;
                }

                return savedPath;

            default:
                try {
                    // Entries are stored one at a time, so a short array keeps those before the
                    // failing index. With two entries, banner and rewarded are set, index 2
                    // throws, and the toast shows the exception message.
                    AdmobHelper.bannerAdUnitId = ((String[]) this.input)[0];
                    AdmobHelper.rewardedAdUnitId = ((String[]) this.input)[1];
                    AdmobHelper.interstitialAdUnitId = ((String[]) this.input)[2];
                    AdmobHelper.appOpenAdUnitId = ((String[]) this.input)[3];
                } catch (Exception e2) {
                    // This runs on a worker thread, so the toast goes to the main thread.
                    hostActivity.runOnUiThread(() -> Toast.makeText(hostActivity, e2.getMessage(), Toast.LENGTH_SHORT).show());
                }
                // Mode 1 returns TRUE even when storing the ids failed.
                return Boolean.TRUE;
        }

    }

    @Override
    public final void onPreExecute() {

    }

    @Override
    public final void onPostExecute(Object obj) {
        switch (mode) {
            case 0:

                String savedPath = (String) obj;
                AdjustActivity adjustActivity = (AdjustActivity) this.input;
                if (savedPath == null) {
                    // Toast duration 1 is LENGTH_LONG.
                    Toast.makeText(adjustActivity.getApplicationContext(), R.string.txt_select_picture, 1).show();
                } else {
                    Intent intent = new Intent(adjustActivity, ShareActivity.class);
                    // The absolute path travels under the "img" key.
                    intent.putExtra("img", savedPath);
                    adjustActivity.startActivity(intent);
                }

                return;

            default:
                String appOpenId = AdmobHelper.appOpenAdUnitId;
                // An id that is null, empty or "0" skips the app open manager.
                if (appOpenId != null && !appOpenId.isEmpty() && !AdmobHelper.appOpenAdUnitId.equals("0")) {
                    AdsApplication application;
                    // Reads the shared application instance while holding the AdsApplication class
                    // lock.
                    synchronized (AdsApplication.class) {
                        application = AdsApplication.instance;
                    }
                    new AppOpenManager(application);
                }

                super.onPostExecute(obj);
                return;
        }
    }
}
