package app.seekbar;

/**
 * Told by DrawingView after every change of its history, so the undo and redo buttons can follow.
 */
public interface UndoRedoListener {
    void onHistoryChanged(boolean canUndo, boolean canRedo);
}
