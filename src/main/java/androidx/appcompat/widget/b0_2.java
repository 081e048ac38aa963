package androidx.appcompat.widget;

import app.seekbar.OperationListener;

/**
 * The app's merged holder; the kind picks the job. 26: AdjustActivity (c) and its label list (b)
 * for the tool list's touch listener; 27/28/29: StickerView's listener, b is the sticker and c the
 * Drip/Pattern/Profile activity (StickerView reads the fields). With a CardView in c, D sets the
 * card's shadow padding.
 */
public final class b0_2 implements OperationListener {
    public final int a;
    public final Object b;
    public final Object c;

    public b0_2(Object host, Object payload, int kind) {
        this.c = host;
        this.b = payload;
        this.a = kind;
    }

    public void D(int left, int top, int right, int bottom) {
        ((android.view.View) this.c).setPadding(left, top, right, bottom);
    }
}
