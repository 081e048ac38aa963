/*
 * Gesture callbacks for the GestureDetector in AdjustItemTouchListener, whose onTouchEvent returns
 * what these callbacks report.
 */
package app.touch;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.listeners.OperationHolder;

public final class RecyclerTapListener extends GestureDetector.SimpleOnGestureListener {
    public final OperationHolder owner;
    public final RecyclerView recyclerView;

    public RecyclerTapListener(RecyclerView recyclerView, OperationHolder owner) {
        this.recyclerView = recyclerView;
        this.owner = owner;
    }


    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        // Returning true makes the detector report a completed single tap, the case
        // AdjustItemTouchListener uses to open a slider.
        return true;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        // Looks up the pressed row's adapter position when an item lies under the press and an
        // owner is set.
        View itemView = this.recyclerView.findChildViewUnder(e.getX(), e.getY());
        if (itemView != null && this.owner != null) {
            RecyclerView.ViewHolder holder = this.recyclerView.getChildViewHolder(itemView);
            if (holder != null) {
                holder.getAdapterPosition();
            }
        }
    }
}
