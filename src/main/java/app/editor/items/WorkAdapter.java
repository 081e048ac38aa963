/*
 * Grid adapter over a list of saved files: each row inflates item_work into an ImageHolder, and
 * binding loads the file at that position into the holder's image through Glide.
 */
package app.editor.items;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.dpMaker.activities.WorkActivity;
import com.example.dpmaker.R;

import app.image.DispatchHolder;

import java.io.File;
import java.util.ArrayList;

/**
 * The saved works grid: one ImageHolder per file; a tap opens the image (see ImageHolder).
 */
public final class WorkAdapter extends RecyclerView.Adapter<ImageHolder> {
    public final WorkActivity activity;
    /**
     * A raw list: entries are cast to File only at bind time, so an entry of any other type throws
     * ClassCastException there.
     */
    public ArrayList files;
    public final DispatchHolder dispatch;

    public WorkAdapter(WorkActivity activity, ArrayList files, DispatchHolder dispatch) {
        this.activity = activity;
        this.files = files;
        this.dispatch = dispatch;
    }

    @Override
    public ImageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ImageHolder(this, LayoutInflater.from(parent.getContext()).inflate(R.layout.item_work, parent, false));
    }

    @Override
    public void onBindViewHolder(ImageHolder holder, int position) {
        // The load is tied to the activity, so Glide stops it when that activity is destroyed.
        Glide.with(activity).load((File) files.get(position)).into(holder.image);
    }

    @Override
    public int getItemCount() {
        return files.size();
    }
}
