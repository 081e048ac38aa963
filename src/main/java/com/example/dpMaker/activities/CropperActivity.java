/*
 * Shows the static source bitmap in a crop view locked to square mode, loads a banner ad into the
 * layout, reads the openFrom extra, and wires six buttons to listener objects that each receive
 * this activity.
 */
package com.example.dpMaker.activities;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;

import app.listeners.CropperBackListener;
import app.listeners.CropperRotateLeftListener;
import app.listeners.CropperSaveListener;
import app.listeners.CropperRotateRightListener;
import app.listeners.CropperFlipVerticalListener;
import app.listeners.CropperFlipHorizontalListener;
import app.listeners.PermissionBaseActivity;
import app.common.AppState;

import com.example.dpmaker.R;
import com.isseiaoki.simplecropview.CropImageView;

import demo.ads.helpers.AdManager;

public class CropperActivity extends PermissionBaseActivity {

    /**
     * Must be assigned before this activity starts; onCreate passes it straight to the crop view.
     */
    public static Bitmap sourceBitmap;

    /**
     * Taken from the openFrom intent extra; getStringExtra gives null when the caller did not put
     * it.
     */
    public String openFrom;
    public CropImageView cropView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cropper);

        Intent intent = getIntent();
        this.openFrom = intent.getStringExtra("openFrom");
        AdManager.getInstance().loadBannerAd(this, findViewById(R.id.nativeLay));
        this.cropView = findViewById(R.id.crop_image_view);
        this.cropView.setImageBitmap(sourceBitmap);
        // Square mode fixes the crop frame's aspect ratio at 1:1.
        this.cropView.setCropMode(CropImageView.CropMode.SQUARE);
        findViewById(R.id.iLeft).setOnClickListener(new CropperRotateLeftListener(this));
        findViewById(R.id.ivClose).setOnClickListener(new CropperBackListener(this));
        findViewById(R.id.ivDone).setOnClickListener(new CropperSaveListener(this));
        findViewById(R.id.iRight).setOnClickListener(new CropperRotateRightListener(this));
        findViewById(R.id.iVertical).setOnClickListener(new CropperFlipVerticalListener(this));
        findViewById(R.id.iHorizontal).setOnClickListener(new CropperFlipHorizontalListener(this));
    }

    @Override
    public final void onBackPressed() {
        // Back closes the screen directly, without going through the default back handling.
        finish();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }
}
