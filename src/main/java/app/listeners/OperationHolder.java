package app.listeners;

import app.seekbar.OperationListener;

/**
 * The app's shared holder; the kind picks the job. 26: AdjustActivity (host) and its label list
 * (payload) for the tool list's touch listener; 27/28/29: StickerView's listener, payload is the
 * sticker and host the Drip/Pattern/Profile activity (StickerView reads the fields). With a CardView
 * as host, setPadding sets the card's shadow padding.
 */
public final class OperationHolder implements OperationListener {
    public final int kind;
    public final Object payload;
    public final Object host;

    public OperationHolder(Object host, Object payload, int kind) {
        this.host = host;
        this.payload = payload;
        this.kind = kind;
    }

    public void setPadding(int left, int top, int right, int bottom) {
        ((android.view.View) this.host).setPadding(left, top, right, bottom);
    }
}
