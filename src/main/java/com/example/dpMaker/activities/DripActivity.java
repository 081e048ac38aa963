/*
 * Builds a layered editing screen around the static inputBitmap. Two RingModel configurations are
 * read from JSON, one from the iDrip.json asset and one from AppState, and feed the background
 * list and the sticker tabs. The input bitmap goes to an HMS ML image segmentation analyzer whose
 * result arrives asynchronously at listeners holding this activity, while onCreate goes on wiring
 * lists and buttons. onToolSelected picks one of three panels and hides the other two, addSticker
 * layers new sticker views into the square layout, and an image returned for request code 1024
 * replaces the preview.
 */
package com.example.dpMaker.activities;

import app.editor.items.ColorPairAdapter;
import app.editor.items.EditorMenuAdapter;
import app.editor.items.StickerAdapter;
import app.editor.items.ColorPairHost;
import app.editor.items.ToolSelectListener;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.image.DispatchHolder;
import app.listeners.DispatchListener;
import app.listeners.DripBackClickListener;
import app.listeners.DripEditClickListener;
import app.listeners.DripImageSelectListener;
import app.listeners.StickerImageTarget;
import app.listeners.DripPreviewClickListener;
import app.listeners.DripSaveClickListener;
import app.listeners.StickerTouchListener;
import app.listeners.OperationHolder;
import app.listeners.PermissionBaseActivity;
import app.listeners.TabSelectListener;
import app.seekbar.StickerView;
import app.common.AppState;
import app.common.EraseMode;
import app.touch.MoveTouchListener;
import app.touch.OverlayTouchListener;

import demo.ads.helpers.AdManager;

import com.example.dpMaker.model.Datum;
import com.example.dpMaker.model.RingModel;
import com.example.dpMaker.views.SquareLayout;
import com.example.dpmaker.R;
import com.google.android.material.tabs.TabLayout;
import com.huawei.hms.mlsdk.MLAnalyzerFactory;
import com.huawei.hms.mlsdk.common.MLFrame;
import com.huawei.hms.mlsdk.imgseg.MLImageSegmentationAnalyzer;
import com.huawei.hms.mlsdk.imgseg.MLImageSegmentationSetting;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class DripActivity extends PermissionBaseActivity implements ColorPairHost, ToolSelectListener {
    /**
     * Input image for segmentation; when it is null, onCreate shows a toast and never starts the
     * analyzer.
     */
    public static Bitmap inputBitmap;
    /**
     * Using MODE_FRAME before its declaration compiles because it is a static constant. In this
     * class, only the ordinal-7 tool switches mode, to MODE_EDIT, or to 2 when swapped.
     */
    public int mode = MODE_FRAME;
    private static final int MODE_FRAME = 1;
    private static final int MODE_EDIT = 3;
    public SquareLayout squareLayout;
    /**
     * Read by onActivityResult; it is shown only if it is non-null when a result for request 1024
     * arrives.
     */
    public static Bitmap resultBitmap;

    public RecyclerView toolList;
    public RecyclerView colorList;
    public RecyclerView bgList;
    public RecyclerView stickerList;
    public TabLayout stickerTabs;

    public ImageView loadingView;
    public ImageView backImage;
    public ImageView frontImage;
    public ImageView previewImage;

    /**
     * The sticker currently in edit mode, or null. addSticker and onToolSelected switch its edit
     * state off first, so through this class at most one sticker is in edit mode.
     */
    public StickerView currentEditView;
    public MLImageSegmentationAnalyzer segmenter;

    /**
     * Both models are parsed in onCreate, which then reads getData() from each, so parsing must
     * succeed for the screen to be built.
     */
    public RingModel dripModel = null;
    public RingModel stickerModel = null;

    public boolean swapped = false;

    @Override
    public final void onToolSelected(EraseMode tool) {
        // 8 is the value of View.GONE, used to hide the two panels that are not chosen.
        int i = 8;
        if (currentEditView != null) {
            currentEditView.setInEdit(false);
        }
        // Only ordinals 7, 2 and 4 change anything: each hides two of the three panels and passes
        // the remaining one to AppState.show. For example, ordinal 2 hides rvColor and iStickers
        // and passes rvBg; any other ordinal only ends the current sticker's edit mode.
        switch (tool.ordinal()) {
            case 7 -> {
                mode = swapped ? 2 : MODE_EDIT;
                bgList.setVisibility(i);
                findViewById(R.id.iStickers).setVisibility(i);
                AppState.show(colorList);
            }
            case 2 -> {
                colorList.setVisibility(i);
                findViewById(R.id.iStickers).setVisibility(i);
                AppState.show(bgList);
            }
            case 4 -> {
                colorList.setVisibility(i);
                bgList.setVisibility(i);
                AppState.show(findViewById(R.id.iStickers));
            }
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK; the preview changes only for an OK result to request 1024
        // while resultBitmap is set, and otherwise stays as it was.
        if (resultCode == -1 && requestCode == 1024 && resultBitmap != null) {
            previewImage.setImageBitmap(resultBitmap);
        }
    }

    @Override
    public final void onBackPressed() {
        // Back starts MainActivity instead of calling the default handler, so this activity is not
        // finished here.
        startActivity(new Intent(this, MainActivity.class));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_drip);
        AdManager.getInstance().loadBannerAd(this, findViewById(R.id.nativeLay));
        try {
            com.google.gson.Gson gson = new com.google.gson.Gson();
            String json;
            try {
                InputStream stream = getAssets().open("iDrip.json");
                byte[] buffer = new byte[stream.available()];
                stream.read(buffer);
                stream.close();
                json = new String(buffer, "UTF-8");
            } catch (IOException e) {
                e.printStackTrace();
                // When the asset cannot be read, json stays null, and Gson returns null for null
                // input, which leaves dripModel null.
                json = null;
            }
            this.dripModel = (RingModel) gson.fromJson(json, RingModel.class);
            this.stickerModel = (RingModel) new com.google.gson.Gson().fromJson(AppState.loadStickerJson(this), RingModel.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.e("ContentValues", "onCreate: setFrame " + this.dripModel.getData());
        Log.e("ContentValues", "onCreate: setFrame " + this.stickerModel.getData());
        squareLayout = findViewById(R.id.iSquare);
        toolList = findViewById(R.id.rvTool);
        colorList = findViewById(R.id.rvColor);
        bgList = findViewById(R.id.rvBg);
        stickerTabs = findViewById(R.id.tabStickers);
        stickerList = findViewById(R.id.rvStickers);

        backImage = findViewById(R.id.ivBack);
        loadingView = findViewById(R.id.ivGone);
        frontImage = findViewById(R.id.ivFront);
        previewImage = findViewById(R.id.ivImage);
        Bitmap originalImage = inputBitmap;
        MLImageSegmentationSetting setting = new MLImageSegmentationSetting.Factory()
                .setAnalyzerType(0).create();
        this.segmenter = MLAnalyzerFactory.getInstance().getImageSegmentationAnalyzer(setting);
        if (originalImage != null) {
            MLFrame frame = new MLFrame.Creator().setBitmap(originalImage).create();
            // Analysis runs asynchronously: success goes to a DispatchListener with code 17 and
            // failure to a DripImageSelectListener, both holding this activity, while onCreate
            // carries on.
            segmenter.asyncAnalyseFrame(frame).addOnSuccessListener(new DispatchListener(17, this)).addOnFailureListener(new DripImageSelectListener(this));
        } else {
            Toast.makeText(getApplicationContext(), R.string.txt_not_detect_human, Toast.LENGTH_SHORT).show();
        }

        com.bumptech.glide.Glide.with(this).load(R.drawable.iv_loading).into(loadingView);

        previewImage.setOnTouchListener(new MoveTouchListener());
        colorList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        bgList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        toolList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        // This activity is the ToolSelectListener given to the tool adapter; its onToolSelected
        // chooses the visible panel.
        toolList.setAdapter(new EditorMenuAdapter((Context) this, (ToolSelectListener) this, (Object) null));
        colorList.setAdapter(new ColorPairAdapter(this, true));
        // Uses the first entry of dripModel's data, so that list must not be empty.
        bgList.setAdapter(new EditorMenuAdapter(this, false, (Datum) this.dripModel.getData().get(0), new DispatchHolder(20, this)));
        // One tab per sticker category, in the order of stickerModel's data.
        for (int i = 0; i < this.stickerModel.getData().size(); i++) {
            stickerTabs.addTab(stickerTabs.newTab().setText(((Datum) this.stickerModel.getData().get(i)).getList_name()));
        }
        Log.e("ContentValues", "onCreate: "+stickerTabs.getSelectedTabPosition() );
        // TabLayout selects the first tab that is added, so the position here is 0 when
        // stickerModel has data and -1 when it has none, in which case no sticker adapter is set.
        if (stickerTabs.getSelectedTabPosition() == 0) {
            stickerList.setAdapter(new StickerAdapter(this, (Datum) this.stickerModel.getData().get(0), new DripImageSelectListener(this)));
        }
        // Registered after the tabs were added, so the automatic selection of the first tab does
        // not reach this listener.
        stickerTabs.addOnTabSelectedListener(new TabSelectListener(this, 0));
        findViewById(R.id.ivFront).setOnTouchListener(new OverlayTouchListener(1, this));
        findViewById(R.id.ivClose).setOnClickListener(new DripBackClickListener(this));
        findViewById(R.id.ivErase).setOnClickListener(new DripEditClickListener(this));
        findViewById(R.id.ivDone).setOnClickListener(new DripSaveClickListener(this));
        findViewById(R.id.ivPreview).setOnClickListener(new DripPreviewClickListener(this));
    }

    /**
     * Creates a sticker view, starts loading the image into it asynchronously with Glide through a
     * StickerImageTarget, adds it on top of the square layout's existing children, and makes it
     * the sticker in edit mode.
     */
    public final void addSticker(String img) {
        StickerView stickerView = new StickerView(this);
        com.bumptech.glide.RequestBuilder<Bitmap> request = com.bumptech.glide.Glide.with(this).asBitmap().load(img);
        request.into(new StickerImageTarget(this, stickerView,0));
        stickerView.setOperationListener(new OperationHolder(this, stickerView,27));
        // -1 for both sizes is LayoutParams.MATCH_PARENT, so the sticker view spans the whole
        // square layout.
        squareLayout.addView(stickerView, new RelativeLayout.LayoutParams(-1, -1));
        if (currentEditView != null) {
            currentEditView.setInEdit(false);
        }
        currentEditView = stickerView;
        currentEditView.setInEdit(true);
        stickerView.setOnTouchListener(new StickerTouchListener(0));
    }

    @Override
    public final void onResume() {
        super.onResume();
    }
}
