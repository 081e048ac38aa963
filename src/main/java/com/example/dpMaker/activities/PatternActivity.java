/*
 * Drives an editing screen for the static inputBitmap. onCreate parses three RingModel catalogues
 * from assets with Gson and binds the views. It then starts asynchronous image segmentation of
 * inputBitmap and hands menus, tabs, seek bars and buttons to listener objects that each receive
 * the activity itself. onToolSelected changes which option panel is visible, and addSticker stacks
 * StickerView layers over squareLayout while activeSticker tracks the one in edit mode.
 * inputBitmap must be assigned before the activity is created, and editedBitmap is shown when
 * request 1024 returns RESULT_OK.
 */
package com.example.dpMaker.activities;

import app.editor.items.ColorSelectListener;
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
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.StickerImageTarget;
import app.listeners.StickerTouchListener;
import app.listeners.OperationHolder;
import app.listeners.PatternBackClickListener;
import app.listeners.PatternBlackTintListener;
import app.listeners.PatternFlipHorizontalListener;
import app.listeners.PatternImageSelectListener;
import app.listeners.PatternWhiteTintListener;
import app.listeners.PatternEditClickListener;
import app.listeners.PatternImageTarget;
import app.listeners.PatternPreviewClickListener;
import app.listeners.PatternSaveClickListener;
import app.listeners.PatternSeekListener;
import app.listeners.PatternSegmentListener;
import app.listeners.PatternFlipVerticalListener;
import app.listeners.PermissionBaseActivity;
import app.listeners.TabSelectListener;

import app.touch.MoveTouchListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.example.dpMaker.model.Datum;
import com.example.dpMaker.model.RingModel;
import com.example.dpMaker.views.SquareLayout;
import com.example.dpmaker.R;
import com.google.android.material.tabs.TabLayout;
import com.huawei.hms.mlsdk.MLAnalyzerFactory;
import com.huawei.hms.mlsdk.common.MLFrame;
import com.huawei.hms.mlsdk.imgseg.MLImageSegmentationAnalyzer;
import com.huawei.hms.mlsdk.imgseg.MLImageSegmentationSetting;

import demo.ads.helpers.AdManager;

import callbacks.ListSelectCallback;

import app.common.AppState;
import app.common.EraseMode;

import app.seekbar.StickerView;
import app.touch.OverlayTouchListener;

import java.io.IOException;
import java.io.InputStream;

public class PatternActivity extends PermissionBaseActivity implements ColorSelectListener, ToolSelectListener {


    /**
     * Static and never assigned in this class. onCreate copies inputBitmap once as the
     * segmentation input, and onActivityResult only displays editedBitmap.
     */
    public static Bitmap inputBitmap = null, editedBitmap = null;
    public int tabMode = 1;
    public ImageView bgIconView;
    public SquareLayout squareLayout;
    public RecyclerView toolRecycler;
    public RecyclerView colorRecycler;
    public RecyclerView bgRecycler;
    public TabLayout stickerTabs;
    public RecyclerView stickerRecycler;
    public ImageView bgImageView;
    public SeekBar rotateSeekBar;
    public SeekBar zoomSeekBar;
    public ImageView loadingView;
    public ImageView mainImageView;

    /**
     * These catalogues are parsed in onCreate. The first patternModel group fills bgRecycler, the
     * first degradeModel group feeds the tool 6 colour menu, and stickerModel supplies the sticker
     * tabs. Gson returns null for null JSON, so a missing asset leaves the field null.
     */
    public RingModel patternModel = null;
    public RingModel degradeModel = null;
    public RingModel stickerModel = null;
    /**
     * This is the one sticker in edit mode, or null before the first addSticker. Both a tool
     * change and a new sticker take it out of edit mode.
     */
    public StickerView activeSticker;
    /**
     * Created in onCreate and used once there, for inputBitmap only.
     */
    public MLImageSegmentationAnalyzer segmentationAnalyzer;

    /**
     * Static helper that takes the activity explicitly. It hands the image at imageUrl to a
     * PatternImageTarget with mode 0; ProfileActivity uses mode 1 for the same target.
     */
    public static void fetchBitmap(PatternActivity activity, String imageUrl) {
        RequestBuilder<Bitmap> request = Glide.with(activity).asBitmap().load(imageUrl);
        request.into(new PatternImageTarget(activity, 0));
    }

    /**
     * Every tool choice first takes the active sticker out of edit mode. The switch then makes one
     * panel visible through AppState.show and hides the other three. Ordinals with no case leave
     * the panels as they are. For example, ordinal 5 hides colorRecycler, iAdjust and iStickers
     * and shows bgRecycler with the pattern backgrounds set in onCreate.
     */
    @Override
    public final void onToolSelected(EraseMode eraseMode) {
        StickerView stickerView = this.activeSticker;
        if (stickerView != null) {
            stickerView.setInEdit(false);
        }

        // Shows the panel belonging to the selected tool
        switch (eraseMode.ordinal()) {
            // Shows the sticker panel, with the tabbed sticker catalogue built in onCreate.
            case 4:
                this.colorRecycler.setVisibility(View.GONE);
                this.bgRecycler.setVisibility(View.GONE);
                AppState.show(findViewById(R.id.iStickers));
                findViewById(R.id.iAdjust).setVisibility(View.GONE);
                break;
            case 5:
                this.colorRecycler.setVisibility(View.GONE);
                findViewById(R.id.iAdjust).setVisibility(View.GONE);
                findViewById(R.id.iStickers).setVisibility(View.GONE);
                AppState.show(this.bgRecycler);
                break;
            // colorRecycler is shared with case 7, so its adapter is rebuilt on each selection
            // from the first degradeModel group, with ListSelectCallback code 21 as callback.
            // degradeModel must have parsed, or this line throws.
            case 6:
                EditorMenuAdapter editorMenuAdapter = new EditorMenuAdapter((Datum) this.degradeModel.getData().get(0), this, true, new ListSelectCallback(21, this));
                this.colorRecycler.setAdapter(editorMenuAdapter);
                findViewById(R.id.iAdjust).setVisibility(View.GONE);
                findViewById(R.id.iStickers).setVisibility(View.GONE);
                this.bgRecycler.setVisibility(View.GONE);
                AppState.show(this.colorRecycler);
                break;
            // Uses the same recycler as case 6 but with a StickerAdapter built from the activity
            // alone, replacing whatever adapter case 6 left.
            case 7:
                this.bgRecycler.setVisibility(View.GONE);
                findViewById(R.id.iAdjust).setVisibility(View.GONE);
                findViewById(R.id.iStickers).setVisibility(View.GONE);
                AppState.show(this.colorRecycler);
                this.colorRecycler.setAdapter(new StickerAdapter(this, this));
                break;
            case 8:
                this.colorRecycler.setVisibility(View.GONE);
                this.bgRecycler.setVisibility(View.GONE);
                AppState.show(findViewById(R.id.iAdjust));
                findViewById(R.id.iStickers).setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Only request code 1024 with RESULT_OK and a non-null editedBitmap replaces the main image.
     * Any other result leaves it unchanged.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 1024 && editedBitmap != null) {
            this.mainImageView.setImageBitmap(editedBitmap);
        }
    }

    /**
     * super is not called, so the back key does not finish this screen; it starts MainActivity on
     * top of it instead.
     */
    @Override
    public final void onBackPressed() {
        startActivity(new Intent(this, MainActivity.class));
    }

    /**
     * The catalogues are parsed before the views that show them. Tab listeners are attached only
     * after the tabs are added and the first sticker group is shown by hand.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_pattern);
        AdManager.getInstance().loadBannerAd(this, findViewById(R.id.nativeLay));
        findViewById(R.id.ivErase).setOnClickListener(new PatternEditClickListener(this));
        // The outer catch covers Gson parse errors and anything thrown by
        // AppState.loadStickerJson. After a failure, execution continues and any later models stay
        // null.
        try {
            com.google.gson.Gson patternGson = new com.google.gson.Gson();
            // degradeJson starts as null, so a failed iDegrade.json read leaves it null, the same
            // as the explicit null given to patternJson.
            String degradeJson = null;
            String patternJson;
            try {
                InputStream inputStream = getAssets().open("iPattern.json");
                // The buffer is sized from available() and filled by one read call, then the bytes
                // are decoded as UTF-8.
                byte[] buffer = new byte[inputStream.available()];
                inputStream.read(buffer);
                inputStream.close();
                patternJson = new String(buffer, "UTF-8");
            } catch (IOException e) {
                e.printStackTrace();
                patternJson = null;
            }
            this.patternModel = (RingModel) patternGson.fromJson(patternJson, RingModel.class);
            com.google.gson.Gson degradeGson = new com.google.gson.Gson();
            try {
                InputStream inputStream = getAssets().open("iDegrade.json");
                byte[] buffer = new byte[inputStream.available()];
                inputStream.read(buffer);
                inputStream.close();
                degradeJson = new String(buffer, "UTF-8");
            } catch (IOException e) {
                e.printStackTrace();
            }
            this.degradeModel = (RingModel) degradeGson.fromJson(degradeJson, RingModel.class);
            // The sticker groups come from AppState.loadStickerJson, which reads the asset iSticker.json.
            this.stickerModel = (RingModel) new com.google.gson.Gson().fromJson(AppState.loadStickerJson(this), RingModel.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // These logs dereference all three models. If any asset was missing or unparsable,
        // onCreate throws here, before any view is bound.
        Log.e(ContentValues.TAG, "onCreate: setFrame " + this.patternModel.getData());
        Log.e(ContentValues.TAG, "onCreate: setFrame " + this.stickerModel.getData());
        Log.e(ContentValues.TAG, "onCreate: setFrame " + this.degradeModel.getData());
        this.squareLayout = (SquareLayout) findViewById(R.id.iSquare);
        this.toolRecycler = (RecyclerView) findViewById(R.id.rvTool);
        this.colorRecycler = (RecyclerView) findViewById(R.id.rvColor);
        this.bgRecycler = (RecyclerView) findViewById(R.id.rvBg);
        this.stickerTabs = (TabLayout) findViewById(R.id.tabStickers);
        this.stickerRecycler = (RecyclerView) findViewById(R.id.rvStickers);
        this.bgImageView = (ImageView) findViewById(R.id.ivBg);
        this.rotateSeekBar = (SeekBar) findViewById(R.id.sbRotate);
        this.zoomSeekBar = (SeekBar) findViewById(R.id.sbZoom);
        this.loadingView = (ImageView) findViewById(R.id.ivGone);
        this.bgIconView = (ImageView) findViewById(R.id.iBg);
        this.mainImageView = (ImageView) findViewById(R.id.ivImage);
        // Read only once, so assigning inputBitmap after onCreate does not start a new analysis.
        Bitmap bitmap = inputBitmap;
        // The segmentation setting is built with analyzer type 0.
        MLImageSegmentationSetting segmentationSetting = new MLImageSegmentationSetting.Factory().setAnalyzerType(0).create();
        this.segmentationAnalyzer = MLAnalyzerFactory.getInstance().getImageSegmentationAnalyzer(segmentationSetting);
        // Segmentation is asynchronous. PatternSegmentListener gets the result and
        // PatternImageSelectListener gets errors. Without a bitmap, only a toast is shown and
        // nothing is analysed.
        if (bitmap != null) {
            MLFrame frame = new MLFrame.Creator().setBitmap(bitmap).create();
            this.segmentationAnalyzer.asyncAnalyseFrame(frame).addOnSuccessListener(new PatternSegmentListener(this)).addOnFailureListener(new PatternImageSelectListener(this));
        } else {
            Toast.makeText(getApplicationContext(), R.string.txt_not_detect_human, 0).show();
        }
        Glide.with(this).load(R.drawable.iv_loading).into(this.loadingView);
        this.mainImageView.setOnTouchListener(new MoveTouchListener());
        this.colorRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        this.bgRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        // One listener class serves both bars: mode 0 goes to the rotate bar and mode 1 to the
        // zoom bar.
        this.rotateSeekBar.setOnSeekBarChangeListener(new PatternSeekListener(this, 0));
        this.zoomSeekBar.setOnSeekBarChangeListener(new PatternSeekListener(this, 1));
        this.toolRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        this.toolRecycler.setAdapter(new EditorMenuAdapter(this, this, 0));
        // Background choices come from the first pattern group only. The callback is a
        // PatternImageSelectListener, the same class given the segmentation failures above.
        EditorMenuAdapter editorMenuAdapter = new EditorMenuAdapter((Datum) this.patternModel.getData().get(0), this, false, new PatternImageSelectListener(this));
        this.bgRecycler.setAdapter(editorMenuAdapter);
        // Adds one tab per sticker group, labelled by its list name. An empty list adds no tabs.
        int size = this.stickerModel.getData().size();
        for (int i = 0; i < size; i++) {
            this.stickerTabs.addTab(this.stickerTabs.newTab().setText(((Datum) this.stickerModel.getData().get(i)).getList_name()));
        }
        Log.e(ContentValues.TAG, "onCreate: " + this.stickerTabs.getSelectedTabPosition());
        // TabLayout selects the first tab added, so this is 0 whenever at least one group exists
        // and -1 otherwise. With no groups, the sticker recycler gets no adapter and get(0) is
        // never reached.
        if (this.stickerTabs.getSelectedTabPosition() == 0) {
            this.stickerRecycler.setAdapter(new StickerAdapter(this, (Datum) this.stickerModel.getData().get(0), new PatternSegmentListener(this)));
        }
        // Attached after the tabs exist, so the automatic selection of the first tab does not
        // reach it. That is why the first group's adapter is set by hand above. Later tab changes
        // go to TabSelectListener mode 1.
        this.stickerTabs.addOnTabSelectedListener(new TabSelectListener(this, 1));
        // OverlayTouchListener gets mode 2 here; ProfileActivity gives mode 3 to the same view id.
        findViewById(R.id.ivRound).setOnTouchListener(new OverlayTouchListener(2, this));
        // The tint, flip, close, save and preview buttons each get their own listener class
        // holding this activity.
        findViewById(R.id.iWhite).setOnClickListener(new PatternWhiteTintListener(this));
        findViewById(R.id.iBlack).setOnClickListener(new PatternBlackTintListener(this));
        findViewById(R.id.ivHorizontal).setOnClickListener(new PatternFlipHorizontalListener(this));
        findViewById(R.id.ivVertical).setOnClickListener(new PatternFlipVerticalListener(this));
        findViewById(R.id.ivClose).setOnClickListener(new PatternBackClickListener(this));
        findViewById(R.id.ivDone).setOnClickListener(new PatternSaveClickListener(this));
        findViewById(R.id.ivPreview).setOnClickListener(new PatternPreviewClickListener(this));
    }


    /**
     * Adds a full-size sticker view over squareLayout, fills it asynchronously with the image at
     * imageUrl, and makes it the only sticker in edit mode.
     */
    public final void addSticker(String imageUrl) {
        StickerView stickerView = new StickerView(this);
        // The load is asynchronous. The view is added to the layout while still empty, and
        // StickerImageTarget mode 1 fills it when the bitmap arrives.
        RequestBuilder<Bitmap> request = Glide.with(this).asBitmap().load(imageUrl);
        request.into(new StickerImageTarget(this, stickerView, 1));
        // Uses OperationHolder code 28; ProfileActivity's stickers use 29.
        stickerView.setOperationListener(new OperationHolder(this, stickerView, 28));
        // -1 by -1 is MATCH_PARENT in both directions, so every sticker layer covers the whole
        // square.
        this.squareLayout.addView(stickerView, new RelativeLayout.LayoutParams(-1, -1));
        // The previous sticker leaves edit mode before activeSticker moves, which keeps at most
        // one sticker in edit mode.
        StickerView previousSticker = this.activeSticker;
        if (previousSticker != null) {
            previousSticker.setInEdit(false);
        }
        this.activeSticker = stickerView;
        stickerView.setInEdit(true);
        // Touch uses StickerTouchListener mode 1, where ProfileActivity uses mode 2.
        stickerView.setOnTouchListener(new StickerTouchListener(1));
    }

    @Override
    public final void onResume() {
        super.onResume();
    }
}
