/*
 * Shows the static bitmap in a GPU-rendered preview and offers a horizontal list of adjustment
 * tools. onCreate builds eleven AdjustOption objects, each from one to three SeekItem entries,
 * next to eleven tool items. Each time an option is applied, updateFilter keeps one filter per
 * option type in two parallel lists and rebuilds the whole filter group from them, so editing the
 * same tool again replaces its filter instead of stacking a new one. The static bitmap must be set
 * before the activity is created, because onCreate reads its size and hands it to the preview.
 */
package com.example.dpMaker.activities;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.editor.adjust.AdjustOption;
import app.editor.adjust.ListAdjustOption;
import app.editor.adjust.SeekItem;
import app.editor.items.AdjustAdapter;
import app.listeners.AdjustBackListener;
import app.listeners.AdjustSaveListener;
import app.listeners.AdjustTouchListener;
import app.listeners.OperationHolder;
import app.listeners.PermissionBaseActivity;
import app.seekbar.SeekBarFragment;
import app.touch.AdjustItemTouchListener;

import com.example.dpMaker.model.AdjustModel;
import com.example.dpmaker.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.GPUImageView;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageBrightnessFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup;

public class AdjustActivity extends PermissionBaseActivity {
    /**
     * Shared input image; onCreate reads its width and height and passes it to the preview, so it
     * must be assigned before this activity starts.
     */
    public static Bitmap bitmap;
    public ArrayList<AdjustOption> adjusters;
    public AdjustAdapter toolAdapter;
    public GPUImageView gpuImageView;
    public SeekBarFragment slideFragment;
    public RecyclerView toolsList;
    /**
     * Starts as an empty group; updateFilter replaces it with a new group each time, and
     * onBackPressed uses its filter count to decide how to leave.
     */
    public GPUImageFilterGroup filter = new GPUImageFilterGroup();

    public final GPUImageBrightnessFilter originalFilter = new GPUImageBrightnessFilter(0);
    /**
     * Parallel lists: the type at index i in appliedTypes owns the filter at index i in
     * appliedValues. updateFilter keeps each type at most once, so the two sizes always match and
     * grow only when a new type is applied.
     */
    public final ArrayList appliedTypes = new ArrayList();
    public final ArrayList appliedValues = new ArrayList();
    /**
     * Built at field initialisation with this activity and attached to the compare button in
     * onCreate.
     */
    public final AdjustTouchListener compareTouchListener = new AdjustTouchListener(0, this);

    @Override
    public final void onBackPressed() {

        // When the filter chain is non-empty, the tool list's adapter is detached before the default back
        // handling; otherwise the activity only finishes.
        if (this.filter.getFilters().size() != 0) {
            this.toolsList.setAdapter(null);
            super.onBackPressed();

        } else {
            finish();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_adjust);
        this.toolsList = findViewById(R.id.rvTool);
        this.gpuImageView = findViewById(R.id.ivMain);
        findViewById(R.id.ivCompare).setOnTouchListener(this.compareTouchListener);
        FragmentContainerView slideView = findViewById(R.id.iSlide);
        // The float casts avoid integer division: a 1080 by 1920 bitmap gives 0.5625, where int
        // division would give 0.
        this.gpuImageView.setRatio(((float) AdjustActivity.bitmap.getWidth()) / ((float) AdjustActivity.bitmap.getHeight()));
        this.gpuImageView.setScaleType(GPUImage.ScaleType.CENTER_INSIDE);
        this.gpuImageView.setImage(AdjustActivity.bitmap);
        findViewById(R.id.ivClose).setOnClickListener(new AdjustBackListener(this));
        findViewById(R.id.ivDone).setOnClickListener(new AdjustSaveListener(this));
        final GPUImageBrightnessFilter slider = this.originalFilter;
        slider.setBrightness(0.0f);
        // Eleven options, the same count as the eleven tool items built next; most carry one
        // SeekItem, while four carry two or three. The last constructor argument is a distinct
        // integer from 0 to 10 for each option.
        this.adjusters = new ArrayList(Arrays.asList(
                new ListAdjustOption(new ArrayList(Collections.singletonList(new SeekItem(-0.6f, 0.0f, 0.6f, -50.0f, 50.0f))), this, 2),
                new ListAdjustOption(new ArrayList(Collections.singletonList(new SeekItem(0.5f, 1.0f, 1.7f, -50.0f, 50.0f))), this, 0),
                new ListAdjustOption(new ArrayList(Collections.singletonList(new SeekItem(0.0f, 1.0f, 1.7f, -50.0f, 50.0f))), this, 6),
                new ListAdjustOption(new ArrayList(Arrays.asList(new SeekItem(3600.0f, 5550.0f, 12000.0f, -50.0f, 50.0f), new SeekItem(-100.0f, 0.0f, 100.0f, -50.0f, 50.0f))), this, 10),
                new ListAdjustOption(new ArrayList(Collections.singletonList(new SeekItem(-0.5f, 0.0f, 1.0f, -50.0f, 50.0f))), this, 8),
                new ListAdjustOption(new ArrayList(Collections.singletonList(new SeekItem(0.0f, 0.0f, 4.0f, 0.0f, 100.0f))), this, 1),
                new ListAdjustOption(new ArrayList(Arrays.asList(new SeekItem(1.0f, 1.0f, -0.5f, 0.0f, 100.0f), new SeekItem(0.0f, 0.0f, 1.5f, 0.0f, 100.0f))), this, 3),
                new ListAdjustOption(new ArrayList(Collections.singletonList(new SeekItem(0.0f, 0.0f, 355.0f, 0.0f, 100.0f))), this, 4),
                new ListAdjustOption(new ArrayList(Arrays.asList(new SeekItem(0.1f, 1.0f, 2.0f, -50.0f, 50.0f), new SeekItem(0.1f, 1.0f, 2.0f, -50.0f, 50.0f), new SeekItem(0.1f, 1.0f, 2.0f, -50.0f, 50.0f))), this, 5),
                new ListAdjustOption(new ArrayList(Collections.singletonList(new SeekItem(0.0f, 0.0f, 1.5f, 0.0f, 100.0f))), this, 7),
                new ListAdjustOption(new ArrayList(Arrays.asList(new SeekItem(0.5f, 0.5f, 0.0f, 0.0f, 100.0f), new SeekItem(1.7f, 1.7f, 0.55f, 0.0f, 100.0f))), this, 9)));
        // Eleven entries, each pairing a drawable with a string resource; the same list goes to
        // the adapter and to the OperationHolder created below.
        ArrayList toolItems = new ArrayList(Arrays.asList(new AdjustModel(ContextCompat.getDrawable(this, R.drawable.ic_brightness), getResources().getString(R.string.brightness)), new AdjustModel(ContextCompat.getDrawable(this, R.drawable.ic_contrast), getResources().getString(R.string.contrast)), new AdjustModel(ContextCompat.getDrawable(this, R.drawable.ic_saturation), getResources().getString(R.string.saturation)), new AdjustModel(ContextCompat.getDrawable(this, R.drawable.ic_wb), getResources().getString(R.string.wb)), new AdjustModel(ContextCompat.getDrawable(this, R.drawable.ic_vibrance), getResources().getString(R.string.vibrance)), new AdjustModel(ContextCompat.getDrawable(this, R.drawable.ic_sharpen), getResources().getString(R.string.emboss)), new AdjustModel(ContextCompat.getDrawable(this, R.drawable.ic_temperature), getResources().getString(R.string.shadow)), new AdjustModel(ContextCompat.getDrawable(this, R.drawable.ic_hue), getResources().getString(R.string.hue)), new AdjustModel(ContextCompat.getDrawable(this, R.drawable.ic_vignette), getResources().getString(R.string.rgb)), new AdjustModel(ContextCompat.getDrawable(this, R.drawable.ic_sharpene), getResources().getString(R.string.sharpen)), new AdjustModel(ContextCompat.getDrawable(this, R.drawable.ic_vignettes), getResources().getString(R.string.vignette))));
        this.toolAdapter = new AdjustAdapter(toolItems);
        this.toolsList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        this.toolsList.setAdapter(this.toolAdapter);
        final RecyclerView toolsView = this.toolsList;
        OperationHolder helper = new OperationHolder(this, toolItems, 26);
        // Registered on the tool list itself, together with the holder that also received
        // toolItems.
        AdjustItemTouchListener touch = new AdjustItemTouchListener(this, toolsView, helper);
        this.toolsList.addOnItemTouchListener(touch);
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    /**
     * The filter is rebuilt before the fragment transaction, so the preview already matches the
     * option when the slider closes.
     */
    public final void closeSlideFragment(AdjustOption adjustOption) {
        updateFilter(adjustOption);
        this.toolsList.setVisibility(View.VISIBLE);
        androidx.fragment.app.FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.remove(this.slideFragment);
        transaction.commit();
    }

    /**
     * Searches appliedTypes linearly for the option's type. On a match that slot's filter is
     * replaced; otherwise the type and filter are appended. Either way a new group is built from
     * all of appliedValues, so the first time a type is applied fixes its place in the chain.
     * Example: applying types 2, then 0, then 2 again gives types [2, 0] and filters [newest
     * type-2 filter, type-0 filter].
     */
    public final void updateFilter(AdjustOption adjustOption) {
        int index = 0;
        while (true) {
            if (index < this.appliedTypes.size()) {
                if (((Integer) this.appliedTypes.get(index)).intValue() == adjustOption.type) {
                    this.appliedValues.set(index, adjustOption.getFilter());
                    this.filter = new GPUImageFilterGroup(this.appliedValues);
                    this.gpuImageView.setFilter(this.filter);
                    return;
                }
                index++;
            } else {
                // New types go to the end, so their filter runs after every filter already in the
                // group.
                this.appliedTypes.add(adjustOption.type);
                this.appliedValues.add(adjustOption.getFilter());
                this.filter = new GPUImageFilterGroup(this.appliedValues);
                this.gpuImageView.setFilter(this.filter);
                return;
            }
        }
    }
}
