package app.seekbar;

/**
 * Told by DrawingView when a lasso path has been closed and waits for a side to be cut.
 */
public interface ActionListener {
    void onLassoClosed();
}
