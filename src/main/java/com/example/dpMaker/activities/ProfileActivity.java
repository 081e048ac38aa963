/*
 * Drives the profile editing screen for the static profileBitmap, shown directly in
 * profileImageView without segmentation. onCreate parses the profile and sticker catalogues from
 * assets. It then builds two tab rows: profile groups feed bgRecycler and sticker groups feed
 * stickerRecycler. onToolSelected switches among the iProfile, iStickers and iAdjust panels, and
 * addSticker stacks StickerView layers over squareLayout with activeSticker marking the one in
 * edit mode. profileBitmap must be set before the activity is created.
 */
package com.example.dpMaker.activities;

import app.editor.items.EditorMenuAdapter;
import app.editor.items.StickerAdapter;
import app.editor.items.ToolSelectListener;

import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import demo.ads.helpers.AdManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.example.dpMaker.model.Datum;
import com.example.dpMaker.model.RingModel;
import com.example.dpMaker.views.SquareLayout;
import com.example.dpmaker.R;
import com.google.android.material.tabs.TabLayout;

import callbacks.ListSelectCallback;

import app.common.AppState;
import app.common.EraseMode;

import app.listeners.DispatchListener;
import app.listeners.OperationHolder;
import app.seekbar.StickerView;
import app.touch.MoveTouchListener;

import java.io.IOException;
import java.io.InputStream;

import app.listeners.StickerImageTarget;
import app.listeners.StickerTouchListener;
import app.listeners.PatternImageTarget;
import app.listeners.PermissionBaseActivity;
import app.listeners.ProfileBackListener;
import app.listeners.ProfileColorSeekListener;
import app.listeners.ProfileFlipVerticalListener;
import app.listeners.ProfileFlipHorizontalListener;
import app.listeners.ProfilePreviewListener;
import app.listeners.ProfileSaveListener;
import app.listeners.ProfileTabListener;
import app.touch.OverlayTouchListener;

public class ProfileActivity extends PermissionBaseActivity implements ToolSelectListener {
    /**
     * Static and never assigned in this class. onCreate copies it into profileImageView once.
     */
    public static Bitmap profileBitmap;
    public ImageView bgIconView;
    public SquareLayout squareLayout;
    public RecyclerView toolRecycler;
    public RecyclerView bgRecycler;
    public TabLayout stickerTabs;
    public RecyclerView stickerRecycler;
    public SeekBar rotateSeekBar;
    public ImageView loadingView;
    public ImageView profileImageView;
    public TabLayout profileTabs;
    public SeekBar colorSeekBar;

    /**
     * Null until onCreate parses them. A missing or unparsable asset leaves them null, and the tab
     * loops in onCreate then throw.
     */
    public RingModel profileModel = null;
    public RingModel stickerModel = null;
    /**
     * This is the only sticker in edit mode, or null before the first addSticker.
     */
    public StickerView activeSticker;

    /**
     * Loads imageUrl as a bitmap into a PatternImageTarget with mode 1; PatternActivity's version
     * uses mode 0.
     */
    public static void fetchBitmap(ProfileActivity profileActivity, String imageUrl) {
        RequestBuilder<Bitmap> request = Glide.with(profileActivity).asBitmap().load(imageUrl);
        request.into(new PatternImageTarget(profileActivity, 1));
    }

    /**
     * The nested checks map ordinal 1 to iProfile, 4 to iStickers and 8 to iAdjust, each hiding
     * the other two panels. Any other ordinal only takes the active sticker out of edit mode. For
     * example, ordinal 4 passes ordinal != 1, fails ordinal != 4, and lands in the else branch
     * that shows iStickers.
     */
    @Override
    public final void onToolSelected(EraseMode eraseMode) {
        StickerView stickerView = this.activeSticker;
        if (stickerView != null) {
            stickerView.setInEdit(false);
        }
        int ordinal = eraseMode.ordinal();
        if (ordinal != 1) {
            if (ordinal != 4) {
                if (ordinal == 8) {
                    findViewById(R.id.iProfile).setVisibility(View.GONE);
                    AppState.show(findViewById(R.id.iAdjust));
                    findViewById(R.id.iStickers).setVisibility(View.GONE);
                }
            } else {
                findViewById(R.id.iProfile).setVisibility(View.GONE);
                AppState.show(findViewById(R.id.iStickers));
                findViewById(R.id.iAdjust).setVisibility(View.GONE);
            }
        } else {
            findViewById(R.id.iAdjust).setVisibility(View.GONE);
            findViewById(R.id.iStickers).setVisibility(View.GONE);
            AppState.show(findViewById(R.id.iProfile));
        }
    }

    /**
     * Does not call super, so back leaves this screen open under a newly started MainActivity.
     */
    @Override
    public final void onBackPressed() {
        startActivity(new Intent(this, MainActivity.class));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_profile);
        AdManager.getInstance().loadBannerAd(this, findViewById(R.id.nativeLay));
        // The outer catch also covers Gson errors and AppState.loadStickerJson. After a failure,
        // execution continues with whatever models were parsed.
        try {
            com.google.gson.Gson profileGson = new com.google.gson.Gson();
            String profileJson;
            try {
                // The asset is read whole in one call into a buffer sized by available(), then
                // decoded as UTF-8. A failed read sets profileJson to null, which Gson turns into
                // a null profileModel.
                InputStream inputStream = getAssets().open("iProfile.json");
                byte[] buffer = new byte[inputStream.available()];
                inputStream.read(buffer);
                inputStream.close();
                profileJson = new String(buffer, "UTF-8");
            } catch (IOException e) {
                e.printStackTrace();
                profileJson = null;
            }
            profileModel = (RingModel) profileGson.fromJson(profileJson, RingModel.class);
            // The stickers come from the same AppState.loadStickerJson source that PatternActivity
            // uses.
            stickerModel = (RingModel) new com.google.gson.Gson().fromJson(AppState.loadStickerJson(this), RingModel.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.squareLayout = (SquareLayout) findViewById(R.id.iSquare);
        this.toolRecycler = (RecyclerView) findViewById(R.id.rvTool);
        this.bgRecycler = (RecyclerView) findViewById(R.id.rvBg);
        this.stickerTabs = (TabLayout) findViewById(R.id.tabStickers);
        this.profileTabs = (TabLayout) findViewById(R.id.tabProfile);
        this.stickerRecycler = (RecyclerView) findViewById(R.id.rvStickers);
        this.rotateSeekBar = (SeekBar) findViewById(R.id.sbRotate);
        this.colorSeekBar = (SeekBar) findViewById(R.id.sbColor);
        this.loadingView = (ImageView) findViewById(R.id.ivGone);
        this.bgIconView = (ImageView) findViewById(R.id.iBg);
        this.profileImageView = (ImageView) findViewById(R.id.ivImage);
        // profileBitmap is read once here, so a later change to the static field does not update
        // the view.
        this.profileImageView.setImageBitmap(profileBitmap);
        Glide.with(this).load(R.drawable.iv_loading).into(this.loadingView);
        this.profileImageView.setOnTouchListener(new MoveTouchListener());
        this.bgRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        // One listener class serves both bars: mode 0 for rotate and mode 1 for the colour bar.
        this.rotateSeekBar.setOnSeekBarChangeListener(new ProfileColorSeekListener(this, 0));
        this.colorSeekBar.setOnSeekBarChangeListener(new ProfileColorSeekListener(this, 1));
        this.toolRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        this.toolRecycler.setAdapter(new EditorMenuAdapter(this, this, null));
        // Adds one profile tab per group, labelled by list name. This is the first dereference of
        // profileModel, so a failed parse throws here.
        int profileTabCount = this.profileModel.getData().size();
        for (int i = 0; i < profileTabCount; i++) {
            this.profileTabs.addTab(this.profileTabs.newTab().setText(((Datum) this.profileModel.getData().get(i)).getList_name()));
        }

        Log.e(ContentValues.TAG, "onCreate: " + profileTabs.getSelectedTabPosition());
        // The first tab added is selected automatically. With at least one group, this shows the
        // first profile group in bgRecycler with DispatchListener code 20 as its callback. With
        // none, the position is -1 and no adapter is set.
        if (profileTabs.getSelectedTabPosition() == 0) {
            EditorMenuAdapter editorMenuAdapter = new EditorMenuAdapter(this, true, (Datum) this.profileModel.getData().get(0), new DispatchListener(20, this));
            this.bgRecycler.setAdapter(editorMenuAdapter);
        }
        // Attached after the tabs, so the automatic first selection does not reach it.
        // ProfileTabListener mode 0 handles profile tabs, and mode 1 handles sticker tabs below.
        this.profileTabs.addOnTabSelectedListener(new ProfileTabListener(this, 0));
        int stickerTabCount = this.stickerModel.getData().size();
        for (int i = 0; i < stickerTabCount; i++) {
            this.stickerTabs.addTab(this.stickerTabs.newTab().setText(((Datum) this.stickerModel.getData().get(i)).getList_name()));
        }
        Log.e(ContentValues.TAG, "onCreate: " + stickerTabs.getSelectedTabPosition());
        // The same first-tab rule applies. The first sticker group's selections go to
        // ListSelectCallback code 22, where PatternActivity passes a PatternSegmentListener.
        if (stickerTabs.getSelectedTabPosition() == 0) {
            StickerAdapter stickerAdapter = new StickerAdapter(this, (Datum) this.stickerModel.getData().get(0), new ListSelectCallback(22, this));
            this.stickerRecycler.setAdapter(stickerAdapter);
        }
        this.stickerTabs.addOnTabSelectedListener(new ProfileTabListener(this, 1));
        // Mode 3 here, versus mode 2 in PatternActivity.
        findViewById(R.id.ivRound).setOnTouchListener(new OverlayTouchListener(3, this));
        findViewById(R.id.ivHorizontal).setOnClickListener(new ProfileFlipHorizontalListener(this));
        findViewById(R.id.ivVertical).setOnClickListener(new ProfileFlipVerticalListener(this));
        findViewById(R.id.ivClose).setOnClickListener(new ProfileBackListener(this));
        findViewById(R.id.ivDone).setOnClickListener(new ProfileSaveListener(this));
        findViewById(R.id.ivPreview).setOnClickListener(new ProfilePreviewListener(this));
    }

    /**
     * Adds a full-size sticker over squareLayout, fills it asynchronously with the image at imageUrl,
     * and makes it the only sticker in edit mode.
     */
    public final void addSticker(String imageUrl) {
        StickerView stickerView = new StickerView(this);
        RequestBuilder<Bitmap> request = Glide.with(this).asBitmap().load(imageUrl);
        // The load is asynchronous: the empty view is added below, and StickerImageTarget mode 2
        // fills it later.
        request.into(new StickerImageTarget(this, stickerView, 2));
        // Uses OperationHolder code 29, against 28 in PatternActivity.
        stickerView.setOperationListener(new OperationHolder(this, stickerView, 29));
        this.squareLayout.addView(stickerView, new RelativeLayout.LayoutParams(-1, -1));
        // Deselecting the old sticker before replacing activeSticker keeps at most one sticker in
        // edit mode.
        StickerView previousSticker = this.activeSticker;
        if (previousSticker != null) {
            previousSticker.setInEdit(false);
        }
        this.activeSticker = stickerView;
        stickerView.setInEdit(true);
        // Uses StickerTouchListener mode 2, where PatternActivity uses mode 1.
        stickerView.setOnTouchListener(new StickerTouchListener(2));
    }

    @Override
    public final void onResume() {
        super.onResume();
    }
}
