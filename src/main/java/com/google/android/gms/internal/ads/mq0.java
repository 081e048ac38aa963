package com.google.android.gms.internal.ads;

import app.editor.items.BackgroundListener;
import app.editor.items.ItemSelectListener;
import app.seekbar.SeekChangeListener;

/**
 * The app's merged list listener: {@code outer} is the tab listener or fragment that made it,
 * {@code index} the selected tab (or slider row), {@code kind} picks the job.
 * 5: a Drip sticker of tab index; 6: a Pattern sticker of tab index; 7: a Profile frame of tab index;
 * 8: a Profile sticker of tab index; 9: a slider row of SeekBarFragment.
 */
public final class mq0 implements ItemSelectListener, BackgroundListener, SeekChangeListener {
    public final Object outer;
    public final int index;
    public final int kind;

    public mq0(Object outer, int index, int kind) {
        this.outer = outer;
        this.index = index;
        this.kind = kind;
    }

    /** Kinds 5, 6 and 8: a sticker picked from the list of tab {@code index}. */
    @Override
    public final void onItemSelected(int position) {
    }

    /** Kind 7: a frame picked from the list of tab {@code index}. */
    @Override
    public final void loadProductImages(int position) {
    }

    /** Kind 9: slider row {@code index} of the SeekBarFragment moved. */
    @Override
    public final void onSeekChanged(float value) {
    }
}
