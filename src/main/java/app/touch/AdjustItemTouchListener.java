/*
 * Opens an adjustment slider when a row of a RecyclerView is tapped. The intercept hook feeds each
 * event over an item to a GestureDetector whose RecyclerTapListener answers true for a single
 * tap-up, so a completed tap is what gets past the check. It then builds a SeekBarFragment for the
 * item's adapter position, swaps it into the slide container and hides the tools list. The owner's
 * host is cast to AdjustActivity and its payload to a list, so both must hold those types.
 */
package app.touch;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.example.dpMaker.activities.AdjustActivity;
import com.example.dpMaker.model.AdjustModel;
import com.example.dpmaker.R;

import app.listeners.OperationHolder;
import app.seekbar.SeekBarFragment;

import java.util.ArrayList;

public final class AdjustItemTouchListener implements RecyclerView.OnItemTouchListener {
    public final GestureDetector gestureDetector;
    public final OperationHolder owner;

    public AdjustItemTouchListener(Context context, RecyclerView rv, OperationHolder owner) {
        this.owner = owner;
        this.gestureDetector = new GestureDetector(context, new RecyclerTapListener(rv, owner));
    }


    @Override
    public final void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }


    @Override
    public final boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        View childView = rv.findChildViewUnder(e.getX(), e.getY());
        // The detector runs only when an item lies under the touch and an owner is set, and it
        // must see the down event of a gesture to recognise a tap.
        if (childView != null && this.owner != null && this.gestureDetector.onTouchEvent(e)) {
            RecyclerView.ViewHolder holder = rv.getChildViewHolder(childView);
            int index = holder != null ? holder.getAdapterPosition() : -1;
            // -1 while the adapter has pending changes: the tap opens nothing.
            if (index == -1) {
                return false;
            }
            ((AdjustActivity) owner.host).slideFragment = new SeekBarFragment(index, ((AdjustModel) ((ArrayList) owner.payload).get(index)).getText(), ((AdjustActivity) owner.host).adjusters.get(index));
            // The fragment built above reads the payload list and the activity's adjusters at the
            // same index, so both must line up with adapter positions.
            FragmentTransaction transaction = ((AdjustActivity) owner.host).getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.iSlide, ((AdjustActivity) owner.host).slideFragment);
            transaction.commit();
            ((AdjustActivity) owner.host).toolsList.setVisibility(View.GONE);
        }

        // Returning false never takes over the stream, so the RecyclerView keeps scrolling and its
        // rows still receive the events.
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {

    }
}
