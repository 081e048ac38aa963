package app.seekbar;

/**
 * StickerView's host callback. StickerView casts it to androidx.appcompat.widget.b0_2 and reads its
 * kind, sticker and host from there.
 */
public interface OperationListener {
}
