/*
 * Splash screen that starts a background task with five ad unit id strings and a
 * CompositeListener. Three seconds later it runs a DispatchRunnable built with code 15 and this
 * activity.
 */
package com.example.dpMaker.activities;

import android.os.Bundle;
import android.os.Handler;

import com.example.dpmaker.R;

import app.listeners.AdjustSaveTask;
import app.listeners.CompositeListener;
import app.listeners.DispatchRunnable;
import app.listeners.PermissionBaseActivity;

public class SplashActivity extends PermissionBaseActivity {

    public static final int defaultCode = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // Hand the ad unit ids over to the background task
        new AdjustSaveTask(this, new String[]{getString(R.string.bnr_admob),getString(R.string.native_admob),getString(R.string.int_admob),getString(R.string.app_open_admob),getString(R.string.video_admob)}, new CompositeListener()).execute();

        // The no-argument Handler posts to this thread's looper, so the runnable runs on the main
        // thread after 3000 ms.
        new Handler().postDelayed(new DispatchRunnable(15, this), 3000);


    }
}
