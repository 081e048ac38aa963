/*
 * Shows one finished bitmap in three CornerImage views, ivFacebook, ivInstagram and ivWhatsapp, so
 * a single result appears in every slot. It loads nothing itself: the bitmap comes from static
 * fields set before the screen opens.
 */
package com.example.dpMaker.activities;

import android.graphics.Bitmap;
import android.os.Bundle;

import demo.ads.helpers.AdManager;

import com.example.dpMaker.views.CornerImage;
import com.example.dpmaker.R;

import app.common.AppState;

import app.listeners.PreviewBackListener;
import app.listeners.PermissionBaseActivity;

public class PreviewActivity extends PermissionBaseActivity {
    public static Bitmap previewBitmap = null;
    public CornerImage facebookView;
    public CornerImage instagramView;
    public CornerImage whatsappView;

    /**
     * Unlike the editor screens, back finishes this screen and returns to whichever screen opened
     * it.
     */
    @Override
    public final void onBackPressed() {
        finish();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_preview);
        AdManager.getInstance().loadBannerAd(this, findViewById(R.id.nativeLay));
        findViewById(R.id.ivClose).setOnClickListener(new PreviewBackListener(this));
        // AppState.previewBitmap wins when it is set. Otherwise previewBitmap keeps its earlier
        // static value, which may be null or left from a previous preview.
        Bitmap bitmap = AppState.previewBitmap;
        if (bitmap != null) {
            previewBitmap = bitmap;
        }
        this.facebookView = (CornerImage) findViewById(R.id.ivFacebook);
        this.instagramView = (CornerImage) findViewById(R.id.ivInstagram);
        this.whatsappView = (CornerImage) findViewById(R.id.ivWhatsapp);
        // All three views receive the same bitmap instance.
        this.facebookView.setImageBitmap(previewBitmap);
        this.instagramView.setImageBitmap(previewBitmap);
        this.whatsappView.setImageBitmap(previewBitmap);
    }

    @Override
    public final void onResume() {
        super.onResume();
    }
}
