/*
 * Wraps one RecyclerView adapter so holders can report a changed row by its position; each call
 * goes straight to that adapter's notifyItemChanged.
 */
package app.recycler;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Tells an adapter's RecyclerView that rows changed.
 */
public final class AdapterObservable {
    private final RecyclerView.Adapter<?> adapter;

    public AdapterObservable(RecyclerView.Adapter<?> adapter) {
        this.adapter = adapter;
    }

    public void notifyItemChanged(int position) {
        adapter.notifyItemChanged(position);
    }
}
