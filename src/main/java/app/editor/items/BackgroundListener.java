package app.editor.items;

/**
 * Receives the position of the tapped background (list item).
 */
public interface BackgroundListener {
    void loadProductImages(int position);
}
