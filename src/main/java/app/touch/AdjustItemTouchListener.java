package app.touch;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.b0_2;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.example.dpMaker.activities.AdjustActivity;
import com.example.dpMaker.model.AdjustModel;
import com.example.dpmaker.R;

import app.seekbar.SeekBarFragment;

import java.util.ArrayList;

/**
 * Opens the seek-bar fragment for the tapped row.
 */
public final class AdjustItemTouchListener implements RecyclerView.OnItemTouchListener {
    public final GestureDetector gestureDetector;
    public final b0_2 host;

    public AdjustItemTouchListener(Context context, RecyclerView rv, b0_2 host) {
        this.host = host;
        this.gestureDetector = new GestureDetector(context, new RecyclerTapListener(rv, host));
    }


    @Override
    public final void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }


    @Override
    public final boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        View childView = rv.findChildViewUnder(e.getX(), e.getY());
        // Only a tap that lifts over a child row gets past this check.
        if (childView != null && this.host != null && this.gestureDetector.onTouchEvent(e)) {
            b0_2 host = this.host;
            RecyclerView.ViewHolder holder = rv.getChildViewHolder(childView);
            // The adapter position selects both the label and the adjuster passed to the fragment.
            int index = holder != null ? holder.getAdapterPosition() : -1;
            // -1 while the adapter has pending changes: the tap opens nothing.
            if (index == -1) {
                return false;
            }
            ((AdjustActivity) host.c).slideFragment = new SeekBarFragment(index, ((AdjustModel) ((ArrayList) host.b).get(index)).getText(), ((AdjustActivity) host.c).adjusters.get(index));
            FragmentTransaction transaction = ((AdjustActivity) host.c).getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.iSlide, ((AdjustActivity) host.c).slideFragment);
            transaction.commit();
            ((AdjustActivity) host.c).toolsList.setVisibility(View.GONE);
        }

        // Always false, so the RecyclerView never hands this listener the gesture and can still
        // scroll.
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {

    }
}
