package app.recycler;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView.Adapter with the project's one-argument onCreateViewHolder and the observable that
 * holders notify row changes through.
 */
public abstract class RecyclerAdapter extends RecyclerView.Adapter<ViewHolder> {
    public final AdapterObservable observable = new AdapterObservable(this);

    public abstract ViewHolder onCreateViewHolder(RecyclerView parent);

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // RecyclerView passes itself as the parent.
        return onCreateViewHolder((RecyclerView) parent);
    }
}
