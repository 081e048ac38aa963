package app.seekbar;

/**
 * StickerView's host callback. StickerView casts it to app.listeners.OperationHolder and reads its
 * kind, payload (the sticker) and host from there.
 */
public interface OperationListener {
}
