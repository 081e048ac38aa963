/*
 * Hosts the image-erasing screen. onCreate binds the layout's buttons, seek bars and tool menu to
 * listener objects, then queues a deferred EraseLoadTask that runs after onCreate returns. Tool
 * choices from the EditorMenuAdapter arrive through onToolSelected, which sets the DrawingView's
 * mode and editability and shows the control panel that belongs to that tool. Undo and redo run
 * EraseLoadTask on new threads, told apart from the deferred task by an integer code. Static
 * bitmaps and sizes are shared by every instance and outlive it; onDestroy releases cachedBitmap
 * and any progress dialog the DrawingView still shows.
 */
package com.example.dpMaker.activities;

import app.editor.items.EditorMenuAdapter;
import app.editor.items.ToolSelectListener;
import app.image.BitmapHelper;
import app.listeners.EraseBackListener;
import app.listeners.EraseBackgroundCycleListener;
import app.listeners.EraseLoadTask;
import app.listeners.EraseSaveListener;
import app.listeners.EraseSeekBarListener;
import app.listeners.PermissionBaseActivity;
import app.seekbar.DrawingView;
import app.touch.DragTouchListener;
import app.common.AppState;
import app.common.EraseMode;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.dpmaker.R;

public class EraseActivity extends PermissionBaseActivity implements View.OnClickListener, ToolSelectListener {
    /**
     * These fields are static, so they belong to the class rather than one screen and stay set
     * after the activity is destroyed; only cachedBitmap is released in onDestroy.
     */
    public static Bitmap erasedBitmap;
    public static Bitmap cachedBitmap;
    /**
     * Starts at 1 and is reset to 1 in every onCreate.
     */
    public static int backdropIndex = 1;
    public static int imageHeight;
    public static int imageWidth;
    public static BitmapShader checkerShader;
    public RelativeLayout mainLayout;
    public Bitmap workingBitmap;
    /**
     * Not assigned in onCreate; until it is set, onClick only shows a warning toast and onDestroy
     * depends on its catch blocks.
     */
    public DrawingView maskView;
    public ImageView cutOutButton;
    public ImageView cutInButton;
    public ImageView undoButton;
    public ImageView redoButton;
    public ImageView changeImageView;
    public ImageView extraImageView;

    /**
     * The three offset bars hold the DrawingView offset shifted by 150, so a progress of 150 means
     * offset 0; onToolSelected writes the current offset into the bar of the panel it shows.
     */
    public SeekBar offsetSeekBar;
    public SeekBar brushOffsetSeekBar;
    public SeekBar extractOffsetSeekBar;
    public SeekBar sizeSeekBar;
    public SeekBar thresholdSeekBar;

    /**
     * Initialised to true, but onCreate sets it to false.
     */
    public boolean darkTheme = true;
    public boolean importFailed = false;

    public LinearLayout autoLayout;
    public LinearLayout eraserLayout;
    public LinearLayout lassoLayout;
    public RecyclerView optionsRecycler;

    public String openFrom;
    public int screenWidth;
    public int canvasHeight;
    public ImageView backgroundCoverView;

    /**
     * Every handled case sets the DrawingView mode (ZOOM 0, ERASE 1, MAGIC 2, LASSO 3, RESTORE 4)
     * and redraws it, leaving at most one of the three panels visible. Editing tools make the view
     * editable and remove any DragTouchListener that ZOOM left on mainLayout, while ZOOM does the
     * reverse. Any other enum value changes nothing.
     */
    @Override
    public final void onToolSelected(EraseMode eraseMode) {
        switch (eraseMode) {
            case ERASE:
                maskView.setEditable(true);
                mainLayout.setOnTouchListener(null);
                maskView.setMode(1);
                maskView.invalidate();
                // Example: an offset of -20 gives progress 130. ERASE and RESTORE share the eraser
                // panel and this bar.
                brushOffsetSeekBar.setProgress(maskView.getOffset() + 150);
                eraserLayout.setVisibility(View.VISIBLE);
                autoLayout.setVisibility(View.GONE);
                lassoLayout.setVisibility(View.GONE);
                return;
            case MAGIC:
                maskView.setEditable(true);
                mainLayout.setOnTouchListener(null);
                maskView.setMode(2);
                maskView.invalidate();
                // MAGIC uses the offset bar in the auto panel.
                offsetSeekBar.setProgress(maskView.getOffset() + 150);
                eraserLayout.setVisibility(View.GONE);
                autoLayout.setVisibility(View.VISIBLE);
                lassoLayout.setVisibility(View.GONE);
                return;
            case LASSO:
                maskView.setEditable(true);
                mainLayout.setOnTouchListener(null);
                maskView.setMode(3);
                maskView.invalidate();
                // LASSO uses the extract offset bar in the lasso panel.
                extractOffsetSeekBar.setProgress(maskView.getOffset() + 150);
                eraserLayout.setVisibility(View.GONE);
                autoLayout.setVisibility(View.GONE);
                lassoLayout.setVisibility(View.VISIBLE);
                return;
            case ZOOM:
                maskView.setEditable(false);
                // A new listener is created on each ZOOM selection, replacing any earlier one.
                mainLayout.setOnTouchListener(new DragTouchListener());
                maskView.setMode(0);
                maskView.invalidate();
                eraserLayout.setVisibility(View.GONE);
                autoLayout.setVisibility(View.GONE);
                lassoLayout.setVisibility(View.GONE);
                return;
            case RESTORE:
                maskView.setEditable(true);
                mainLayout.setOnTouchListener(null);
                maskView.setMode(4);
                maskView.invalidate();
                brushOffsetSeekBar.setProgress(maskView.getOffset() + 150);
                eraserLayout.setVisibility(View.VISIBLE);
                autoLayout.setVisibility(View.GONE);
                lassoLayout.setVisibility(View.GONE);
                return;
            default:
                return;
        }
    }

    /**
     * Redo and undo each start an EraseLoadTask on a fresh thread, with codes 0 and 1. The cut-in
     * and cut-out buttons set which side the DrawingView cuts and stop any animation on both
     * buttons. The 0 passed to Toast is Toast.LENGTH_SHORT given as a raw constant, which the lint
     * suppression covers.
     */
    @Override
    @SuppressLint("WrongConstant")
    public void onClick(View view) {
        // Guards every button against a DrawingView that has not been set yet.
        if (this.maskView != null) {
            switch (view.getId()) {
                case R.id.imageViewCutInSide:
                    this.maskView.setCutInside(true);
                    this.cutInButton.clearAnimation();
                    this.cutOutButton.clearAnimation();
                    return;
                case R.id.imageViewCutOutSide:
                    this.maskView.setCutInside(false);
                    this.cutInButton.clearAnimation();
                    this.cutOutButton.clearAnimation();
                    return;
                case R.id.imageViewRedo:
                    new Thread(new EraseLoadTask(this, 0)).start();
                    return;
                case R.id.imageViewUndo:
                    new Thread(new EraseLoadTask(this, 1)).start();
                    return;
                default:
                    return;
            }
        } else {
            Toast.makeText(this, getResources().getString(R.string.import_img_warning), 0).show();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_erase);
        Intent intent = getIntent();

        // The image path comes from shared AppState, not from the intent; the intent only supplies
        // where the screen was opened from.
        String imagePath = AppState.imagePath;
        this.openFrom = intent.getStringExtra("openFrom");
        RelativeLayout seekBarLayout = (RelativeLayout) findViewById(R.id.relativeLayoutSeekBar);
        this.changeImageView = (ImageView) findViewById(R.id.ivChange);
        this.mainLayout = (RelativeLayout) findViewById(R.id.main_rel);
        this.autoLayout = (LinearLayout) findViewById(R.id.linearLayoutAuto);
        this.eraserLayout = (LinearLayout) findViewById(R.id.linearLayoutEraser);
        this.lassoLayout = (LinearLayout) findViewById(R.id.lay_lasso_cut);
        this.cutInButton = (ImageView) findViewById(R.id.imageViewCutInSide);
        this.cutOutButton = (ImageView) findViewById(R.id.imageViewCutOutSide);
        this.undoButton = (ImageView) findViewById(R.id.imageViewUndo);
        this.redoButton = (ImageView) findViewById(R.id.imageViewRedo);
        this.backgroundCoverView = (ImageView) findViewById(R.id.imageViewBackgroundCover);
        this.undoButton.setOnClickListener(this);
        this.redoButton.setOnClickListener(this);
        // Undo and redo start disabled.
        this.undoButton.setEnabled(false);
        this.redoButton.setEnabled(false);
        this.cutInButton.setOnClickListener(this);
        this.cutOutButton.setOnClickListener(this);
        this.brushOffsetSeekBar = (SeekBar) findViewById(R.id.seekBarBrushOffset);
        this.offsetSeekBar = (SeekBar) findViewById(R.id.sbOffset);
        this.extractOffsetSeekBar = (SeekBar) findViewById(R.id.seekBarExtractOffset);
        // Each EraseSeekBarListener gets a code for the bar it serves: 0 brush offset, 1 offset, 2
        // extract offset, 3 size, 4 threshold.
        this.brushOffsetSeekBar.setOnSeekBarChangeListener(new EraseSeekBarListener(this, 0));
        this.offsetSeekBar.setOnSeekBarChangeListener(new EraseSeekBarListener(this, 1));
        this.extractOffsetSeekBar.setOnSeekBarChangeListener(new EraseSeekBarListener(this, 2));
        SeekBar sizeBar = (SeekBar) findViewById(R.id.sbSize);
        this.sizeSeekBar = sizeBar;
        sizeBar.setOnSeekBarChangeListener(new EraseSeekBarListener(this, 3));
        SeekBar thresholdBar = (SeekBar) findViewById(R.id.seekBarThreshold);
        this.thresholdSeekBar = thresholdBar;
        thresholdBar.setOnSeekBarChangeListener(new EraseSeekBarListener(this, 4));
        // Close and done are handled by separate listener objects that each receive this activity.
        findViewById(R.id.ivClose).setOnClickListener(new EraseBackListener(this));

        findViewById(R.id.ivDone).setOnClickListener(new EraseSaveListener(this));
        this.darkTheme = false;

        // Screen width and the canvas height below are kept in fields.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int displayHeight = displayMetrics.heightPixels;
        this.screenWidth = displayMetrics.widthPixels;
        // The canvas is the full display height minus the value BitmapHelper.dpToPx gives for 120.
        this.canvasHeight = displayHeight - BitmapHelper.dpToPx(this, 120.0f);

        // Reset here so the backdrop toggle starts from the first backdrop; EraseBackgroundCycleListener
        // reads it.
        backdropIndex = 1;
        // Posted on mainLayout with a 10 ms delay instead of run inline, so the task runs on the
        // UI thread after onCreate returns. Its code 2 is distinct from redo 0 and undo 1.
        this.mainLayout.postDelayed(new EraseLoadTask(this, 2), 10L);

        findViewById(R.id.ivChange).setOnClickListener(new EraseBackgroundCycleListener(this));
        this.optionsRecycler = (RecyclerView) findViewById(R.id.rvOptions);
        // Horizontal tool menu. The adapter receives this activity twice, as context and as the
        // ToolSelectListener that onToolSelected serves.
        this.optionsRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        this.optionsRecycler.setAdapter(new EditorMenuAdapter(this, this));
    }

    /**
     * Recycles the static cachedBitmap and nulls it so no later code reuses a recycled bitmap. If
     * maskView is still null, the NullPointerException is caught and printed, and super.onDestroy
     * still runs.
     */
    @Override
    public final void onDestroy() {
        if (cachedBitmap != null) {
            cachedBitmap.recycle();
            cachedBitmap = null;
        }
        try {
            if (this.maskView.progressDialog != null) {
                if (this.maskView.progressDialog.isShowing()) {
                    this.maskView.progressDialog.dismiss();
                }
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        super.onDestroy();
    }

    /**
     * Only finishes the activity.
     */
    @Override
    public final void onBackPressed() {
        finish();
    }

    /**
     * Adds nothing beyond the superclass.
     */
    @Override
    public final void onResume() {
        super.onResume();
    }
}
