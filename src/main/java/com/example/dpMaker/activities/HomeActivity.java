/*
 * Shows the start screen: it hides the title bar, goes full screen and loads a banner ad into the
 * nativeLay view. Each of the four buttons is given its own listener object holding this activity.
 * Pressing back opens ExitScreen instead of closing.
 */
package com.example.dpMaker.activities;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import app.listeners.HomeMainListener;
import app.listeners.HomePrivacyListener;
import app.listeners.HomeRateClickListener;
import app.listeners.HomeShareListener;

import demo.ads.helpers.AdManager;

import com.example.dpmaker.R;

import demo.ads.ExitScreen;

import base.BaseActivity;

public class HomeActivity extends BaseActivity {
    public ImageView startButton, shareButton, rateButton, privacyButton;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 1 is Window.FEATURE_NO_TITLE. Window features must be requested before setContentView,
        // or the platform throws.
        requestWindowFeature(1);
        // 1024 is WindowManager.LayoutParams.FLAG_FULLSCREEN, set in both the flags and the mask.
        getWindow().setFlags(1024, 1024);
        setContentView(R.layout.activity_home);
        AdManager.getInstance().loadBannerAd(this, findViewById(R.id.nativeLay));
        startButton = (ImageView) findViewById(R.id.get_start);
        ImageView logoView = (ImageView) findViewById(R.id.logo);
        ImageView startTextView = (ImageView) findViewById(R.id.text_start);
        this.shareButton = (ImageView) findViewById(R.id.share);
        this.rateButton = (ImageView) findViewById(R.id.rate);
        this.privacyButton = (ImageView) findViewById(R.id.privacy);
        startButton.setOnClickListener(new HomeMainListener(this));

        this.shareButton.setOnClickListener(new HomeShareListener(this));
        this.rateButton.setOnClickListener(new HomeRateClickListener(this));
        this.privacyButton.setOnClickListener(new HomePrivacyListener(this));
    }

    /**
     * Does not call super, so the activity is not finished here and stays beneath ExitScreen.
     */
    @Override
    public final void onBackPressed() {
        Intent intent = new Intent(this, ExitScreen.class);
        startActivity(intent);
    }
}
